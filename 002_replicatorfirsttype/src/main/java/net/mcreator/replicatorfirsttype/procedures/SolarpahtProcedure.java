package net.mcreator.replicatorfirsttype.procedures;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SolarpahtProcedure {
	/**
	 * True when solar energy is below 55 and "path" is 0. An absent "path" key reads as 0.
	 */
	public static boolean execute(Entity entity) {
	    // Perform the check if entity is not null
	    if (entity == null) {
	        // Null returns false instead of being treated as energy 0.
	        return false;
	    }

	    // Check if the energy is less than 55 and no path is set, and return true or false accordingly
	    return ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY) 
	        ? _livEnt.getAttribute(ReplicatorFirstTypeModAttributes.SOLARENERGY).getValue() 
	        : 0.0) < 55) && entity.getPersistentData().getDoubleOr("path", 0) == 0.0 ;
	}
}
