package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FOrmula2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livEnt.getAttribute(Attributes.MAX_HEALTH)
					.setBaseValue((-20
							* Math.pow((entity instanceof LivingEntity _livEnt2
									&& _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
											? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
											: 0),
									2)
							+ 517 * (entity instanceof LivingEntity _livEnt5
									&& _livEnt5.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
											? _livEnt5.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
											: 0)
							+ 295) / 99 / 1.5);
	}
}
