/*
 * Sets up the mod on both sides: registers the items, the serverbound note packet and its handler,
 * and a hook that runs the note scheduler at the end of every server tick.
 */
package rat.modid;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rat.modid.item.ModItems;
import rat.modid.network.DeathNoteNetworking;
import rat.modid.note.DeathNoteScheduler;

public class DeathNoteMod implements ModInitializer {
    public static final String MOD_ID = "death-note-mod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    @SuppressWarnings("null")
    public void onInitialize() {
        ModItems.initialize();
        DeathNoteNetworking.initialize();
        ServerTickEvents.END_SERVER_TICK.register(DeathNoteScheduler::tick);
        LOGGER.info("Hello Fabric world!");
    }

    /**
     * Puts every mod resource and packet id in the "death-note-mod" namespace, e.g.
     * id("write_death_note") becomes death-note-mod:write_death_note.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
