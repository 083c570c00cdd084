/*
 * A wandering spider mob with no target or attack goals whose hitbox follows a size factor. Each
 * base tick refreshes dimensions. The refresh calls getDefaultDimensions, which scales the base
 * box by the value GenTi2Procedure returns for this mob.
 */
package net.mcreator.replicatorfirsttype.entity;

import net.mcreator.replicatorfirsttype.procedures.GenTi2Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Spawned by a hunter whose hunt limit reaches 25; it has no tick procedure.
 */
public class SpiderQueenEntity extends PathfinderMob {
	public SpiderQueenEntity(EntityType<SpiderQueenEntity> type, Level world) {
		super(type, world);
		// Killing it yields no experience.
		this.xpReward = 0;
		this.setNoAi(false);
	}

	protected void registerGoals() {
		super.registerGoals();
		// Only idle goals are registered, so it never targets or bites anything, even though its
		// attributes include attack damage 2.
		this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1.0));
		this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(3, new FloatGoal(this));
	}

	public void playStepSound(BlockPos pos, BlockState blockIn) {
		this.playSound(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.spider.step")), 0.15F, 1.0F);
	}

	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.spider.hurt"));
	}

	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.spider.death"));
	}

	/**
	 * No tick procedure; dimensions are refreshed each tick so that an inherited TI takes effect.
	 */
	public void baseTick() {
		super.baseTick();
		// Dimensions are otherwise kept until something triggers a refresh, so without this call a
		// changed factor would leave the old box in place.
		this.refreshDimensions();
	}

	/**
	 * Guess: the hitbox follows TI as the slime's follows I; the renderer scales the drawing by TI.
	 */
	public EntityDimensions getDefaultDimensions(Pose pose) {
		// The value is cast to float for scale. Factor 1 keeps the base box, and 0.5 halves both
		// its width and height.
		return super.getDefaultDimensions(pose).scale((float) GenTi2Procedure.execute(this));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 16.0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 2.0);
		// Same speed, health, damage and follow range as the hunter.
		return builder.add(Attributes.FOLLOW_RANGE, 16.0);
	}
}
