/*
 * Flattens an area with a cluster of TNT-style explosions around a point, and does nothing on the
 * client. The blasts fire in order, so later ones act on terrain the earlier ones have already
 * broken. No fire is placed and no blocks are set directly.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MeteoritesKoghdaSnariadPopadaietVBlok4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Six server-only blasts: power 30 at the centre and at x+8, and power 15 at the other
		// four offsets of 8.
		if (world instanceof Level _level && !_level.isClientSide())
			_level.explode(null, x, y, z, 30, Level.ExplosionInteraction.TNT);
		if (world instanceof Level _level && !_level.isClientSide())
			_level.explode(null, 8 + x, y, z, 30, Level.ExplosionInteraction.TNT);
		if (world instanceof Level _level && !_level.isClientSide())
			_level.explode(null, x, y, 8 + z, 15, Level.ExplosionInteraction.TNT);
		if (world instanceof Level _level && !_level.isClientSide())
			_level.explode(null, x - 8, y, z, 15, Level.ExplosionInteraction.TNT);
		if (world instanceof Level _level && !_level.isClientSide())
			_level.explode(null, x, y, z - 8, 15, Level.ExplosionInteraction.TNT);
		// This last blast is offset 8 straight down. No offset goes upward, so damage reaches
		// deeper below the centre than above it.
		if (world instanceof Level _level && !_level.isClientSide())
			_level.explode(null, x, y - 8, z, 15, Level.ExplosionInteraction.TNT);
	}
}
