/*
 * A plain slime-sounding block like the other carrion blocks, where strength 0.5 sets break time
 * and blast resistance together.
 */
package net.mcreator.replicatorfirsttype.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Carrion2Block extends Block {
	public Carrion2Block() {
		super(BlockBehaviour.Properties.of().sound(SoundType.SLIME_BLOCK).strength(0.5f));
	}
}
