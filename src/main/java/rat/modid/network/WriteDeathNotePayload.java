/*
 * Carries one page's raw text from client to server under the id write_death_note in the mod's
 * namespace. The codec writes and reads the single text field as a UTF-8 string and rebuilds the
 * record through its constructor.
 */
package rat.modid.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import rat.modid.DeathNoteMod;

/** One page of the note, as written in the book. */
public record WriteDeathNotePayload(String text) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<WriteDeathNotePayload> TYPE =
            new CustomPacketPayload.Type<>(DeathNoteMod.id("write_death_note"));

    public static final StreamCodec<RegistryFriendlyByteBuf, WriteDeathNotePayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8,
            WriteDeathNotePayload::text,
            WriteDeathNotePayload::new);

    @Override
    public CustomPacketPayload.Type<WriteDeathNotePayload> type() {
        return TYPE;
    }
}
