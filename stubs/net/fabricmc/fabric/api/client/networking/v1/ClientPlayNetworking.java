// Fabric API stand-in.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayNetworking {
    /**
     * Hands the payload straight to the server receiver in this call, unlike Fabric, which sends a
     * packet.
     */
    public static <T extends CustomPacketPayload> void send(T payload) {
        var codec = (StreamCodec<RegistryFriendlyByteBuf, T>) PayloadTypeRegistry.CODECS.get(payload.type());
        var receiver = (BiConsumer<T, ServerPlayNetworking.Context>) ServerPlayNetworking.RECEIVERS.get(payload.type());
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        codec.encode(buffer, payload);
        Minecraft minecraft = Minecraft.getInstance();
        receiver.accept(codec.decode(buffer), new ServerPlayNetworking.Context(
                minecraft.server.getPlayerList().getPlayer(minecraft.player.getUUID())));
    }
}
