// Minecraft stand-in.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public void placeNewPlayer(ServerPlayer player) { this.players.add(player); }

    public void remove(ServerPlayer player) { this.players.remove(player); }

    public List<ServerPlayer> getPlayers() { return this.players; }

    public ServerPlayer getPlayer(UUID uuid) {
        return this.players.stream().filter(player -> player.getUUID().equals(uuid)).findFirst().orElse(null);
    }

    public ServerPlayer getPlayerByName(String name) {
        return this.players.stream().filter(player -> player.getScoreboardName().equals(name)).findFirst().orElse(null);
    }

    /**
     * The overlay flag is ignored here; Minecraft shows overlay messages above the hotbar, not in
     * chat.
     */
    public void broadcastSystemMessage(Component message, boolean overlay) {
        this.players.forEach(player -> player.sendSystemMessage(message));
    }
}
