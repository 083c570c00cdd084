/*
 * Returns 1 when the entity's mod attribute HS reads 0, which includes non-living entities and
 * those without HS. Otherwise it returns the double stored under "he" in its persistent data, or 0
 * if that key is unset. A null entity gives 0.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS) ? _livEnt0.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue() : 0) == 0
				? 1
				: (entity.getPersistentData().getDoubleOr("he", 0.0));
	}
}
