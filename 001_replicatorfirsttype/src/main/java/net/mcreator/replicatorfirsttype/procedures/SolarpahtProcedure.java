/*
 * Returns true only when the entity's SOLARENERGY is below 55 and its persistent "path" tag is 0;
 * a null entity gives false.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SolarpahtProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Energy falls back to 0 for non-living entities or a missing attribute, and an absent
		// "path" reads 0, so such entities pass.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY) ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() : 0 : 0) < 55
				&& entity.getPersistentData().getDouble("path") == 0) {
			return true;
		}
		return false;
	}
}
