/*
 * Declares a mob with no experience reward that wanders, looks around and swims, using three
 * vanilla goals and a small attribute set.
 */
package net.mcreator.replicatorfirsttype.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;

/**
 * Plain mob with no procedures; slimes with gene D keep away from it.
 */
public class AntiReplicatorEntity extends PathfinderMob {
	public AntiReplicatorEntity(EntityType<AntiReplicatorEntity> type, Level world) {
		super(type, world);
		// 0 means killing it drops no experience.
		this.xpReward = 0;
		this.setNoAi(false);
	}

	protected void registerGoals() {
		super.registerGoals();
		// Lower numbers win when goals compete for the same control; FloatGoal, at 3, keeps the
		// mob rising in water.
		this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1.0));
		this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(3, new FloatGoal(this));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// The stroll goal's 1.0 multiplier scales this 0.3 speed, and 10 health is five hearts.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10.0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3.0);
		return builder.add(Attributes.FOLLOW_RANGE, 16.0);
	}
}
