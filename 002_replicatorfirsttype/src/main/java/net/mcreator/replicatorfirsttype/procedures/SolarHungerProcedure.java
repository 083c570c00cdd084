package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SolarHungerProcedure {
	/**
	 * True when solar energy is below 50. Non-living entities and entities without the attribute
	 * count as 0, so they return true.
	 */
	public static boolean execute(Entity entity) {
	    // Perform the check if entity is not null
	    if (entity == null) {
	        // Null returns false, so a missing entity never counts as hungry.
	        return false;
	    }

	    // Check if the energy is less than 50 and return true or false accordingly
	    return (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY) 
	        ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() 
	        : 0.0) < 50;
	}
}
