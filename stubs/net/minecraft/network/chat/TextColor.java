// Stands in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record TextColor(int value, String name) {
    public static final TextColor BLUE = fromLegacyFormat(ChatFormatting.BLUE);

    public static TextColor fromLegacyFormat(ChatFormatting format) {
        return new TextColor(format.getColor(), format.name().toLowerCase());
    }

    public int getValue() { return this.value; }

    @Override
    public String toString() { return this.name; }
}
