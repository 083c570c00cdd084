/*
 * Returns true only when the entity is living and both its A attribute and its GROWING attribute
 * equal exactly 1. Null and non-living entities yield false.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GenAUpProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing attribute reads as 0, so it can never satisfy either equality. Values such as
		// 1.5 also fail, since the comparison is exact.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A)
				? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue()
				: 0) == 1 && (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GROWING)
						? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.GROWING).getValue()
						: 0) == 1) {
			return true;
		}
		return false;
	}
}
