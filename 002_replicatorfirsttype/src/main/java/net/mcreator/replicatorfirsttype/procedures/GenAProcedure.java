/*
 * Tests whether a living entity's mod attribute A, modifiers included, equals exactly 1. Null or
 * non-living entities, and those without A, count as 0 and give false.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GenAProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A) ? _livEnt0.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue() : 0) == 1;
	}
}
