/*
 * Returns the entity's TI attribute value multiplied by 3; for example, TI 2 gives 6. Null,
 * non-living, or TI-less entities give 0.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GenTiProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.TI)
				? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.TI).getValue()
				: 0)
				* 3;
	}
}
