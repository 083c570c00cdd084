/*
 * Returns true only when the entity is living, its J attribute equals exactly -1 and its GROWING
 * attribute equals exactly 1. Null and non-living entities yield false.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GenJ2UpProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing attribute reads as 0, which matches neither -1 nor 1, so the check fails.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)
				? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue()
				: 0) == -1 && (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GROWING)
						? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.GROWING).getValue()
						: 0) == 1) {
			return true;
		}
		return false;
	}
}
