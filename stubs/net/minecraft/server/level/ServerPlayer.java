// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/**
 * Chat and kill only print here, with no delivery to a client and no real death.
 */
public class ServerPlayer extends Player {
    private final ServerLevel level;

    public ServerPlayer(ServerLevel level, String name) {
        super(name);
        this.level = level;
    }

    public ServerLevel level() { return this.level; }

    public void sendSystemMessage(Component message) {
        System.out.printf("[chat to %s] (%s) %s%n", getScoreboardName(), message.getStyle(), message.getString());
    }

    public void kill(ServerLevel level) { System.out.println("[death] " + getScoreboardName()); }
}
