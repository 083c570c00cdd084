/*
 * Blasts a point with a power-3 TNT-style explosion on the server, then sets fire to the impact
 * block, the block above it, and up to 40 random spots nearby. A spot catches fire only if it
 * holds air's default state, or a bonemealable block whose state is not exactly the default grass
 * or moss block state. The explosion runs before any test, so the checks see the blocks it has
 * just cleared.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;

public class MeteoritesKoghdaSnariadPopadaietVBlok2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double chaos_setka_x = 0;
		double chaos_setka_y = 0;
		double chaos_setka_z = 0;
		if (world instanceof Level _level && !_level.isClientSide())
			_level.explode(null, x, y, z, 3, Level.ExplosionInteraction.TNT);
		// The tests compare block states with ==, so only the exact default air state passes the
		// air check. Other grass or moss states are not caught by the exclusions. Flag 3 updates
		// neighbours and sends the change to clients.
		if (world.getBlockState(BlockPos.containing(x, y, z)) == Blocks.AIR.defaultBlockState()
				|| world.getBlockState(BlockPos.containing(x, y, z)).getBlock() instanceof BonemealableBlock
						&& (world.getBlockState(BlockPos.containing(x, y, z)) != Blocks.GRASS_BLOCK.defaultBlockState() && world.getBlockState(BlockPos.containing(x, y, z)) != Blocks.MOSS_BLOCK.defaultBlockState()))
			world.setBlock(BlockPos.containing(x, y, z), Blocks.FIRE.defaultBlockState(), 3);
		if (world.getBlockState(BlockPos.containing(x, y + 1, z)) == Blocks.AIR.defaultBlockState()
				|| world.getBlockState(BlockPos.containing(x, y + 1, z)).getBlock() instanceof BonemealableBlock
						&& (world.getBlockState(BlockPos.containing(x, y + 1, z)) != Blocks.GRASS_BLOCK.defaultBlockState() && world.getBlockState(BlockPos.containing(x, y + 1, z)) != Blocks.MOSS_BLOCK.defaultBlockState()))
			world.setBlock(BlockPos.containing(x, y + 1, z), Blocks.FIRE.defaultBlockState(), 3);
		// Each of the 40 tries draws offsets from a fresh RandomSource. Mth.nextInt bounds are
		// inclusive, so x and z span -5 to 5 and y spans 0 to 1: an 11 by 2 by 11 box. Picks may
		// repeat, so fewer than 40 distinct spots may be lit.
		for (int index0 = 0; index0 < 40; index0++) {
			chaos_setka_x = Mth.nextInt(RandomSource.create(), -5, 5);
			chaos_setka_y = Mth.nextInt(RandomSource.create(), 0, 1);
			chaos_setka_z = Mth.nextInt(RandomSource.create(), -5, 5);
			if (world.getBlockState(BlockPos.containing(x + chaos_setka_x, y + chaos_setka_y, z + chaos_setka_z)) == Blocks.AIR.defaultBlockState()
					|| world.getBlockState(BlockPos.containing(x + chaos_setka_x, y + chaos_setka_y, z + chaos_setka_z)).getBlock() instanceof BonemealableBlock
							&& (world.getBlockState(BlockPos.containing(x + chaos_setka_x, y + chaos_setka_y, z + chaos_setka_z)) != Blocks.GRASS_BLOCK.defaultBlockState()
									&& world.getBlockState(BlockPos.containing(x + chaos_setka_x, y + chaos_setka_y, z + chaos_setka_z)) != Blocks.MOSS_BLOCK.defaultBlockState()))
				world.setBlock(BlockPos.containing(x + chaos_setka_x, y + chaos_setka_y, z + chaos_setka_z), Blocks.FIRE.defaultBlockState(), 3);
		}
	}
}
