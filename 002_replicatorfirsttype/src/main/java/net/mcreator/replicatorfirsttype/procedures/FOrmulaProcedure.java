package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FOrmulaProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Max health follows a quadratic in attribute I, movement speed drops with log10 of I; log10
		// needs I above 0, so otherwise the speed is left as it is
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livEnt0.getAttribute(Attributes.MAX_HEALTH)
					.setBaseValue((-20 * Math.pow(entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I) ? _livEnt2.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() : 0, 2)
							+ 517 * (entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I) ? _livEnt4.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() : 0) + 295) / 99.0);
		if (entity instanceof LivingEntity _livEnt6 && _livEnt6.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) && _livEnt6.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
				&& _livEnt6.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() > 0)
			_livEnt6.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.2 - 0.1 * Math.log10(entity instanceof LivingEntity _livEnt8 && _livEnt8.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I) ? _livEnt8.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() : 0));
	}
}
