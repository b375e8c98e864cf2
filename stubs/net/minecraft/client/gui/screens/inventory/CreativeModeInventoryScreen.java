// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;

public class CreativeModeInventoryScreen {
    public List<Component> getTooltipFromContainerItem(ItemStack stack) {
        List<Component> lines = new ArrayList<>(List.of(stack.getItem().getName(stack)));
        if (CreativeModeTabs.TOOLS_AND_UTILITIES.getDisplayItems().contains(stack.getItem())) {
            lines.add(CreativeModeTabs.TOOLS_AND_UTILITIES.getDisplayName().withStyle(ChatFormatting.BLUE));
        }
        // Runs RETURN injectors through the loader stub, not a woven mixin.
        return FabricLoaderImpl.returnFrom("getTooltipFromContainerItem", stack, lines);
    }
}
