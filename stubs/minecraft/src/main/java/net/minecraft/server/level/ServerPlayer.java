// Stand-in for Minecraft's ServerPlayer. Stand-in constructor: new ServerPlayer(level).
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}
}
