/*
 * Puts the given entity into a frozen state by setting its frozen-tick counter to 200, replacing
 * any current value; a null entity is ignored.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.minecraft.world.entity.Entity;

public class SnowKoghdaSnariadPopadaietVSushchnostProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setTicksFrozen(200);
	}
}
