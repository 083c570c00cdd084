package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GenIProcedure {
	/**
	 * Returns the raw value of attribute I, or 0 for null, non-living entities, or a missing
	 * attribute.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I) ? _livEnt0.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() : 0);
	}
}
