/*
 * When the acting entity holds the GEN_CHEKER item in its main hand, sends that player a chat line
 * listing the target's GENERATION, HS, PO, G and HUNTER/MAX_HUNTER attribute values, each rounded
 * to a whole number.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ReplicatorSlimePriShchielchkiePKMPoSushchnosti2Procedure {
	/**
	 * 'entity' is the one inspected and 'sourceentity' the one acting; a null in either ends the
	 * call.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A non-living source counts as holding an empty stack, so it never matches.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ReplicatorFirstTypeModItems.GEN_CHEKER.get()) {
			// Sending only from the server keeps the client from adding a second copy, and the
			// false flag puts the text in chat rather than the action bar. Attributes the target
			// lacks are shown as 0.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal(("Generation:"
								+ Math.round((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION) ? _livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).getValue() : 0)) + " HS:"
								+ Math.round((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS) ? _livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue() : 0))
								+ " PO:" + Math.round((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO) ? _livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.PO).getValue() : 0))
								+ " G:" + Math.round((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G) ? _livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue() : 0))
								+ "   Hunter:" + Math.round((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HUNTER) ? _livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.HUNTER).getValue() : 0)) + "/"
								+ Math.round((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER) ? _livingEntity.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getValue() : 0)))),
						false);
		}
	}
}
