/*
 * Reports whether a living entity's current value of mod attribute K is exactly 3. Null or
 * non-living entities, and those without K, count as 0, so false.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GenK3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)
				? _livEnt0.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue()
				: 0) == 3;
	}
}
