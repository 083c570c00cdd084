// Stand-in for Minecraft's ClimbOnTopOfPowderSnowGoal: a mob in powder snow with powder snow above it jumps up.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class ClimbOnTopOfPowderSnowGoal extends Goal {
	private final Mob mob;
	private final Level level;

	public ClimbOnTopOfPowderSnowGoal(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
		setFlags(EnumSet.of(Goal.Flag.JUMP));
	}

	@Override
	public boolean canUse() {
		return mob.isInPowderSnow && level.getBlockState(mob.blockPosition().above()).getBlock() == Blocks.POWDER_SNOW;
	}

	@Override
	public void tick() {
		// Sets upward speed directly; Minecraft triggers the jump control.
		mob.setDeltaMovement(mob.getDeltaMovement().x, 0.42, mob.getDeltaMovement().z);
	}
}
