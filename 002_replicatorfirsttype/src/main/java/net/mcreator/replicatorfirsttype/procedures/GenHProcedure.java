/*
 * Tests that a living entity's current mod attribute H is exactly 1. Null or non-living entities,
 * and those without H, fall back to 0 and yield false.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GenHProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.H)
				? _livEnt0.getAttribute(ReplicatorFirstTypeModAttributes.H).getValue()
				: 0) == 1;
	}
}
