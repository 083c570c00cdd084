/*
 * Lifts an entity one block above the given coordinates when its F attribute is exactly 1; any
 * other value, a missing attribute or a non-living entity leaves it in place.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SpiderEggKoghdaSushchnostKhoditPoBlokuProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue() : 0 : 0) == 1) {
			{
				Entity _ent = entity;
				_ent.teleportTo(x, (y + 1), z);
				// A server player also gets a connection teleport keeping its current rotation, so
				// its client moves to the new position too.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(x, (y + 1), z, _ent.getYRot(), _ent.getXRot());
			}
		}
	}
}
