// Minecraft stand-in.
package net.minecraft.core.particles;

import net.minecraft.resources.Identifier;

public interface ParticleTypes {
    /**
     * Minecraft types this as a particle type.
     */
    Identifier SOUL = new Identifier("minecraft", "soul");
}
