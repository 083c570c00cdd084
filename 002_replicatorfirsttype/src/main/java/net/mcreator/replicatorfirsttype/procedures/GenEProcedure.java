/*
 * True only when a living entity's mod attribute E, modifiers included, equals exactly 1. Null,
 * non-living or E-less entities count as 0 and so give false.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GenEProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.E)
				? _livEnt0.getAttribute(ReplicatorFirstTypeModAttributes.E).getValue()
				: 0) == 1;
	}
}
