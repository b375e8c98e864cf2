// Minecraft stand-in.
package net.minecraft.world.level;

/**
 * Concrete here, unlike Minecraft's abstract Level.
 */
public class Level {
    private final boolean clientSide;

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return this.clientSide; }
}
