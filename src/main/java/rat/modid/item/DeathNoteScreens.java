package rat.modid.item;

import net.minecraft.world.entity.player.Player;

/**
 * The screen belongs to the client, the item to both sides. This is the one seam
 * between them, filled in only by the client entrypoint — so a dedicated server
 * never references a screen class that does not exist there.
 */
public final class DeathNoteScreens {
    public static Opener opener;

    private DeathNoteScreens() {
    }

    @FunctionalInterface
    public interface Opener {
        void open(Player player);
    }
}
