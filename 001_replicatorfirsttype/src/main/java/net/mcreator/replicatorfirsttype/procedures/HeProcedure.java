/*
 * Returns 1 when the entity's HS attribute is 0, and otherwise the double stored under "he" in its
 * persistent data. A null entity gives 0.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Non-living entities, and those lacking HS, read HS as 0 and so also return 1.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)
				? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue()
				: 0) == 0)
			return 1;
		// If the "he" key was never written, getDouble yields 0.
		return entity.getPersistentData().getDouble("he");
	}
}
