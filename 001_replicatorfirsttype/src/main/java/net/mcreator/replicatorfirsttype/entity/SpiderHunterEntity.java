/*
 * A spider mob that hunts replicator slimes. Its target goal picks slimes only while
 * StophuntProcedure returns true for it, a melee goal chases and bites, and the remaining goals
 * wander. Every base tick hands the level, the position and the mob to its tick procedure. A
 * right-click hands the mob and the player to an interaction procedure.
 */
package net.mcreator.replicatorfirsttype.entity;

import net.mcreator.replicatorfirsttype.procedures.ReplicatorSlimePriShchielchkiePKMPoSushchnosti2Procedure;
import net.mcreator.replicatorfirsttype.procedures.SpiderHunterPriObnovlieniiTikaSushchnostiProcedure;
import net.mcreator.replicatorfirsttype.procedures.StophuntProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Spider that hunts replicator slimes until its hunt count is full, then lays an egg; the tick
 * procedure does the laying and the trait stats.
 */
public class SpiderHunterEntity extends PathfinderMob {
	public SpiderHunterEntity(EntityType<SpiderHunterEntity> type, Level world) {
		super(type, world);
		// Killing it yields no experience.
		this.xpReward = 0;
		this.setNoAi(false);
	}

	protected void registerGoals() {
		super.registerGoals();
		// Slimes are targeted only while hunts are left, so a hunter that reached its count stops
		// picking new prey.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<ReplicatorSlimeEntity>(this, ReplicatorSlimeEntity.class, false, false) {
			// The goal is built with mustSee and mustReach false, so prey need not be visible or
			// reachable. The base check runs first, so the procedure is consulted only after a
			// slime has been found.
			public boolean canUse() {
				return super.canUse() && StophuntProcedure.execute(SpiderHunterEntity.this);
			}
		});
		// Chases at 1.2 times its normal speed. The false flag means it stops following a target
		// it can no longer see.
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, false) {
			protected boolean canPerformAttack(LivingEntity entity) {
				// Squared distance is compared with the spider's width squared plus the target's
				// width. A spider 1.0 wide and a slime 0.5 wide can bite within a squared distance
				// of 1.5, about 1.22 blocks. The cooldown and line of sight must also pass.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth()
						&& this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 1.0));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(5, new FloatGoal(this));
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
	 * The gene checker readout lists the hunter's traits; the click reports success either way.
	 */
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Taken before the base call, whose own result is dropped.
		InteractionResult retval = InteractionResult.sidedSuccess(this.level().isClientSide());
		super.mobInteract(sourceentity, hand);
		ReplicatorSlimePriShchielchkiePKMPoSushchnosti2Procedure.execute(this, sourceentity);
		return retval;
	}

	/**
	 * The tick procedure sets the "he" size factor, so the dimensions are refreshed after it.
	 */
	public void baseTick() {
		super.baseTick();
		// Runs after the base tick on client and server alike, as nothing here checks the side.
		SpiderHunterPriObnovlieniiTikaSushchnostiProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 16.0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 2.0);
		// Follow range 16 bounds how far the target goal searches for slimes.
		return builder.add(Attributes.FOLLOW_RANGE, 16.0);
	}
}
