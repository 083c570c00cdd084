/*
 * Reacts to a hit at (x, y, z). On the server only, it first sets off a power-1 explosion with
 * ExplosionInteraction.NONE. It then sets fire to the hit block, the block above it and up to 20
 * random nearby spots. A spot gets fire only if it is air, or a bonemealable block other than
 * grass or moss.
 */
package net.mcreator.replicatorfirsttype.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;

public class MeteoritesKoghdaSnariadPopadaietVBlokProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each offset holds only the latest random pick and is overwritten on every loop pass.
		double offsetX = 0;
		double offsetY = 0;
		double offsetZ = 0;
		// The explosion runs only on the server, which skips it on the client. NONE means the
		// blast breaks no blocks.
		if (world instanceof Level _level && !_level.isClientSide())
			_level.explode(null, x, y, z, 1, Level.ExplosionInteraction.NONE);
		// Grass and moss are matched against their default states, so only those exact states are
		// kept from burning.
		if (world.getBlockState(BlockPos.containing(x, y, z)) == Blocks.AIR.defaultBlockState()
				|| (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() instanceof BonemealableBlock
						&& world.getBlockState(BlockPos.containing(x, y, z)) != Blocks.GRASS_BLOCK.defaultBlockState()
						&& world.getBlockState(BlockPos.containing(x, y, z)) != Blocks.MOSS_BLOCK.defaultBlockState())) {
			// Flag 3 updates neighbouring blocks and sends the change to clients.
			world.setBlock(BlockPos.containing(x, y, z), Blocks.FIRE.defaultBlockState(), 3);
		}
		if (world.getBlockState(BlockPos.containing(x, y + 1, z)) == Blocks.AIR.defaultBlockState()
				|| (world.getBlockState(BlockPos.containing(x, y + 1, z)).getBlock() instanceof BonemealableBlock
						&& world.getBlockState(BlockPos.containing(x, y + 1, z)) != Blocks.GRASS_BLOCK.defaultBlockState()
						&& world.getBlockState(BlockPos.containing(x, y + 1, z)) != Blocks.MOSS_BLOCK.defaultBlockState())) {
			world.setBlock(BlockPos.containing(x, y + 1, z), Blocks.FIRE.defaultBlockState(), 3);
		}
		// Scatter fire at random spots around the impact point
		for (int index0 = 0; index0 < 20; index0++) {
			// Mth.nextInt bounds are inclusive, so each try lands in a 7 by 2 by 7 box; for
			// example, picks (-3, 1, 2) target x-3, y+1, z+2. A spot picked twice is already fire,
			// which is not air, so it is left alone.
			offsetX = Mth.nextInt(RandomSource.create(), -3, 3);
			offsetY = Mth.nextInt(RandomSource.create(), 0, 1);
			offsetZ = Mth.nextInt(RandomSource.create(), -3, 3);
			if (world.getBlockState(BlockPos.containing(x + offsetX, y + offsetY, z + offsetZ)) == Blocks.AIR.defaultBlockState()
					|| (world.getBlockState(BlockPos.containing(x + offsetX, y + offsetY, z + offsetZ)).getBlock() instanceof BonemealableBlock
							&& world.getBlockState(BlockPos.containing(x + offsetX, y + offsetY, z + offsetZ)) != Blocks.GRASS_BLOCK.defaultBlockState()
							&& world.getBlockState(BlockPos.containing(x + offsetX, y + offsetY, z + offsetZ)) != Blocks.MOSS_BLOCK.defaultBlockState())) {
				world.setBlock(BlockPos.containing(x + offsetX, y + offsetY, z + offsetZ), Blocks.FIRE.defaultBlockState(), 3);
			}
		}
	}
}
