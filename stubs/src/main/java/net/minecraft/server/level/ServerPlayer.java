// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.Avatar;

public class ServerPlayer extends Avatar {
}
