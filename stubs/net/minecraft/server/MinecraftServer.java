// Minecraft stand-in.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();
    private int tickCount;

    public ServerLevel overworld() { return this.overworld; }

    public PlayerList getPlayerList() { return this.playerList; }

    public int getTickCount() { return this.tickCount; }

    public void tickServer() {
        // Only counts and fires end-tick listeners; the game also runs worlds.
        this.tickCount++;
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.accept(this));
    }
}
