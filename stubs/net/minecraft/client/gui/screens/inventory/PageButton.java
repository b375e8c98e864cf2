// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class PageButton extends Button {
    public PageButton(int x, int y, boolean isForward, Consumer<Button> onPress, boolean playTurnSound) {
        // Position and turn-sound flag are ignored.
        super(Component.literal(isForward ? ">" : "<"), onPress);
    }
}
