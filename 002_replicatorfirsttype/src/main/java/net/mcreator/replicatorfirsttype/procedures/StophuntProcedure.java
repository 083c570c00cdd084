/*
 * Reports whether a hunter is still below its quota: true only when MAX_HUNTER's value exceeds
 * HUNTER's, false when equal, lower or for null.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StophuntProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Missing attributes read as 0, e.g. MAX_HUNTER 3 and HUNTER 2 give true.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
				? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getValue()
				: 0) > (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HUNTER)
						? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.HUNTER).getValue()
						: 0)) {
			return true;
		}
		return false;
	}
}
