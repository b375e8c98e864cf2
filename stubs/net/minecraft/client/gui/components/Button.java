// Minecraft stand-in.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final Component message;
    private final Consumer<Button> onPress;

    protected Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder builder(Component message, Consumer<Button> onPress) { return new Builder(new Button(message, onPress)); }

    public void onPress() {
        // Ignores presses while hidden; the game's onPress has no visibility check.
        if (this.visible) {
            this.onPress.accept(this);
        }
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor extractor) {
        extractor.text(null, Component.literal("[" + this.message.getString() + "]"), 0, 0, -1);
    }

    public record Builder(Button build) {
        public Builder bounds(int x, int y, int width, int height) { return this; }
    }
}
