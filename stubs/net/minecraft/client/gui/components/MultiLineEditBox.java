// Minecraft stand-in.
package net.minecraft.client.gui.components;

import java.util.Arrays;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class MultiLineEditBox extends AbstractWidget {
    private final Builder builder;
    private String value = "";
    private int characterLimit = Integer.MAX_VALUE;
    private int lineLimit = Integer.MAX_VALUE;

    private MultiLineEditBox(Builder builder) { this.builder = builder; }

    public static Builder builder() { return new Builder(); }

    public void setCharacterLimit(int characterLimit) { this.characterLimit = characterLimit; }

    public void setLineLimit(int lineLimit) { this.lineLimit = lineLimit; }

    public String getValue() { return this.value; }

    public void setValue(String value) {
        String[] lines = value.split("\n", -1);
        String kept = String.join("\n", Arrays.copyOf(lines, Math.min(lines.length, this.lineLimit)));
        this.value = kept.substring(0, Math.min(kept.length(), this.characterLimit));
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor extractor) {
        if (this.value.isEmpty()) {
            extractor.text(null, this.builder.placeholder, 0, 0, 0xFF808080);
            return;
        }
        for (String line : this.value.split("\n", -1)) {
            extractor.text(null, Component.literal(line), 0, 0, this.builder.textColor);
        }
    }

    public static class Builder {
        private Component placeholder;
        private int textColor;

        /**
         * This and the following setters up to setY ignore their arguments, unlike the game's
         * builder.
         */
        public Builder setShowDecorations(boolean show) { return this; }

        public Builder setShowBackground(boolean show) { return this; }

        public Builder setTextShadow(boolean shadow) { return this; }

        public Builder setCursorColor(int color) { return this; }

        public Builder setX(int x) { return this; }

        public Builder setY(int y) { return this; }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setPlaceholder(Component placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public MultiLineEditBox build(Font font, int width, int height, Component message) { return new MultiLineEditBox(this); }
    }
}
