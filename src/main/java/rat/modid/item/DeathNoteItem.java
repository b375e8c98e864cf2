package rat.modid.item;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A note with its own writing screen; its name is shown in red.
 */
public class DeathNoteItem extends Item {
    public DeathNoteItem(Properties properties) {
        super(properties);
    }

    @Override
    public Component getName(ItemStack stack) {
        return Component.translatable(this.getDescriptionId()).withStyle(ChatFormatting.RED);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        /* The opener is only set on the client, by the client entrypoint. */
        if (level.isClientSide() && DeathNoteScreens.opener != null) {
            DeathNoteScreens.opener.open(player);
        }
        return InteractionResult.SUCCESS;
    }
}
