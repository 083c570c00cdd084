package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GenI2Procedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GROWING)
				? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.GROWING).getValue()
				: 0) == 1) {
			return (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
					? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
					: 0);
		}
		return 0.1;
	}
}
