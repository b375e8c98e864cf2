// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * Holds only formatting colors, not arbitrary RGB values.
 */
public record TextColor(ChatFormatting format) {
    public static final TextColor BLUE = new TextColor(ChatFormatting.BLUE);

    public int getValue() { return this.format.getColor(); }

    @Override
    public String toString() { return this.format.name().toLowerCase(); }
}
