// Stand-in for Minecraft's MinecraftServer: a tick ticks the players, then fires END_SERVER_TICK.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.LivingEntity;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();

    public PlayerList getPlayerList() {
        return playerList;
    }

    public void tickServer() {
        playerList.getPlayers().forEach(LivingEntity::tick);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
