// Minecraft stand-in.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only two of Minecraft's formatting values.
     */
    BLUE(0x5555FF), RED(0xFF5555);

    private final int color;

    ChatFormatting(int color) { this.color = color; }

    public Integer getColor() { return this.color; }
}
