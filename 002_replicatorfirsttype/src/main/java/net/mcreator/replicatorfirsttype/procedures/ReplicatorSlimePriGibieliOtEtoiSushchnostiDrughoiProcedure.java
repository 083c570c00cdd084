/*
 * Adds one to the HUNTER attribute of the given entity. It does nothing when that entity is null,
 * not living, or lacks the attribute.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReplicatorSlimePriGibieliOtEtoiSushchnostiDrughoiProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		// The new base is the current total value plus one, so modifiers fold into the base: base
		// 2 with a +1 modifier reads 3, then becomes base 4 and value 5.
		if (sourceentity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HUNTER))
			_livingEntity1.getAttribute(ReplicatorFirstTypeModAttributes.HUNTER).setBaseValue((sourceentity instanceof LivingEntity _livingEntity0
					&& _livingEntity0.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HUNTER)
							? _livingEntity0.getAttribute(ReplicatorFirstTypeModAttributes.HUNTER).getValue()
							: 0)
					+ 1);
	}
}
