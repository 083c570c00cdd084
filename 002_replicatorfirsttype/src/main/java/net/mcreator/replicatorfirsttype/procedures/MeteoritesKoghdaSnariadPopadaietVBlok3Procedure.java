/*
 * Blasts a point with a power-5 TNT-style explosion on the server, then lights fire at the impact
 * block, the one above it, and up to 100 random nearby spots. Fire is placed only on the default
 * air state, or on a bonemealable block that is not exactly the default grass or moss block state.
 * Because the blast goes first, the tests see the crater it leaves behind.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;

public class MeteoritesKoghdaSnariadPopadaietVBlok3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double chaos_setka_x = 0;
		double chaos_setka_y = 0;
		double chaos_setka_z = 0;
		if (world instanceof Level _level && !_level.isClientSide())
			_level.explode(null, x, y, z, 5, Level.ExplosionInteraction.TNT);
		// The state checks use ==, so only the exact default states match the air test and the
		// grass and moss exclusions. Flag 3 notifies neighbours and syncs clients.
		if (world.getBlockState(BlockPos.containing(x, y, z)) == Blocks.AIR.defaultBlockState()
				|| world.getBlockState(BlockPos.containing(x, y, z)).getBlock() instanceof BonemealableBlock
						&& (world.getBlockState(BlockPos.containing(x, y, z)) != Blocks.GRASS_BLOCK.defaultBlockState() && world.getBlockState(BlockPos.containing(x, y, z)) != Blocks.MOSS_BLOCK.defaultBlockState()))
			world.setBlock(BlockPos.containing(x, y, z), Blocks.FIRE.defaultBlockState(), 3);
		if (world.getBlockState(BlockPos.containing(x, y + 1, z)) == Blocks.AIR.defaultBlockState()
				|| world.getBlockState(BlockPos.containing(x, y + 1, z)).getBlock() instanceof BonemealableBlock
						&& (world.getBlockState(BlockPos.containing(x, y + 1, z)) != Blocks.GRASS_BLOCK.defaultBlockState() && world.getBlockState(BlockPos.containing(x, y + 1, z)) != Blocks.MOSS_BLOCK.defaultBlockState()))
			world.setBlock(BlockPos.containing(x, y + 1, z), Blocks.FIRE.defaultBlockState(), 3);
		// Every try builds a new RandomSource. Inclusive bounds give x and z from -10 to 10 and y
		// from -2 to 1, a 21 by 4 by 21 box that reaches below the impact height. Repeated picks
		// mean fewer than 100 distinct spots may burn.
		for (int index1 = 0; index1 < 100; index1++) {
			chaos_setka_x = Mth.nextInt(RandomSource.create(), -10, 10);
			chaos_setka_y = Mth.nextInt(RandomSource.create(), -2, 1);
			chaos_setka_z = Mth.nextInt(RandomSource.create(), -10, 10);
			if (world.getBlockState(BlockPos.containing(x + chaos_setka_x, y + chaos_setka_y, z + chaos_setka_z)) == Blocks.AIR.defaultBlockState()
					|| world.getBlockState(BlockPos.containing(x + chaos_setka_x, y + chaos_setka_y, z + chaos_setka_z)).getBlock() instanceof BonemealableBlock
							&& (world.getBlockState(BlockPos.containing(x + chaos_setka_x, y + chaos_setka_y, z + chaos_setka_z)) != Blocks.GRASS_BLOCK.defaultBlockState()
									&& world.getBlockState(BlockPos.containing(x + chaos_setka_x, y + chaos_setka_y, z + chaos_setka_z)) != Blocks.MOSS_BLOCK.defaultBlockState()))
				world.setBlock(BlockPos.containing(x + chaos_setka_x, y + chaos_setka_y, z + chaos_setka_z), Blocks.FIRE.defaultBlockState(), 3);
		}
	}
}
