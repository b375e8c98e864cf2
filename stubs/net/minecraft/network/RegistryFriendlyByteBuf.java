// Minecraft stand-in.
package net.minecraft.network;

import io.netty.buffer.*;

/**
 * Unlike Minecraft's, it holds no registry access and wraps no buffer.
 */
public class RegistryFriendlyByteBuf extends UnpooledHeapByteBuf {
    public RegistryFriendlyByteBuf() { super(ByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }
}
