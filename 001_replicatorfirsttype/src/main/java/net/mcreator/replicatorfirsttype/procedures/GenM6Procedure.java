/*
 * Tests whether a living entity's M attribute equals exactly -3. Null, non-living, or M-less
 * entities return false.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GenM6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// An absent M reads as 0 and never matches.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)
				? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue()
				: 0) == -3) {
			return true;
		}
		return false;
	}
}
