/*
 * Tests whether a living entity's mod attribute J, modifiers included, equals exactly -1. Null or
 * non-living entities and those lacking J read as 0, so they give false.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GenJ2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)
				? _livEnt0.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue()
				: 0) == (-1);
	}
}
