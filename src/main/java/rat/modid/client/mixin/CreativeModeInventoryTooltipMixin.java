/*
 * Changes the tooltip the creative inventory builds for a stack. Once the vanilla method has built
 * its list, and only for the death note, it drops every line whose colour is blue. Tooltips for
 * all other items pass through unchanged.
 */
package rat.modid.client.mixin;

import java.util.List;

import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import rat.modid.item.ModItems;

@Mixin(CreativeModeInventoryScreen.class)
public class CreativeModeInventoryTooltipMixin {
    /**
     * Injecting at RETURN lets vanilla build the full list first, and cancellable is required so
     * setReturnValue may replace it.
     */
    @Inject(method = "getTooltipFromContainerItem", at = @At("RETURN"), cancellable = true)
    private void deathNote$hideCreativeTabLines(ItemStack stack, CallbackInfoReturnable<List<Component>> cir) {
        if (stack.getItem() != ModItems.DEATH_NOTE) {
            return;
        }
        List<Component> lines = cir.getReturnValue();
        if (lines == null) {
            return;
        }
        // Lines with no colour are kept. Colours are compared by RGB value, so any line coloured
        // 0x5555FF is dropped, whichever TextColor instance it uses.
        List<Component> filtered = lines.stream()
                .filter(line -> {
                    TextColor color = line.getStyle().getColor();
                    return color == null || color.getValue() != TextColor.BLUE.getValue();
                })
                .toList();
        cir.setReturnValue(filtered);
    }
}
