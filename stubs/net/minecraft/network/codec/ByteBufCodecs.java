// Minecraft stand-in.
package net.minecraft.network.codec;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.*;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, String> STRING_UTF8 = new StreamCodec<>() {
        // Int length prefix and no length cap, unlike the game's codec.
        public String decode(ByteBuf buffer) { return buffer.readCharSequence(buffer.readInt(), UTF_8).toString(); }

        public void encode(ByteBuf buffer, String value) {
            buffer.writeInt(ByteBufUtil.utf8Bytes(value)).writeCharSequence(value, UTF_8);
        }
    };
}
