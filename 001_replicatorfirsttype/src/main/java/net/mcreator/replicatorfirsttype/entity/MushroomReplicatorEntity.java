/*
 * A wandering mob with slime sounds whose per-tick behaviour and right-click response are
 * delegated to procedures that receive the mob itself. Each base tick runs the tick procedure,
 * then refreshes dimensions. The refresh calls getDefaultDimensions, which rescales the base box
 * by the factor GenI2Procedure returns for this mob. Because of that order, a change the tick
 * procedure makes shows in the hitbox on the same tick.
 */
package net.mcreator.replicatorfirsttype.entity;

import net.mcreator.replicatorfirsttype.procedures.GenI2Procedure;
import net.mcreator.replicatorfirsttype.procedures.ReplicatorSlimePriObnovlieniiTikaSushchnosti3Procedure;
import net.mcreator.replicatorfirsttype.procedures.ReplicatorSlimePriShchielchkiePKMPoSushchnosti4Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * What a slime turns into at gene M 4. Its tick only grows energy once GROWING is set, and it
 * spawns another of its kind at 100 energy. Registered in part 001 only.
 */
public class MushroomReplicatorEntity extends PathfinderMob {
	public MushroomReplicatorEntity(EntityType<MushroomReplicatorEntity> type, Level world) {
		super(type, world);
		// Killing it yields no experience.
		this.xpReward = 0;
		this.setNoAi(false);
	}

	protected void registerGoals() {
		super.registerGoals();
		// Lower numbers mean higher priority. Floating uses a separate control flag from
		// strolling, so both can run together in water.
		this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1.0));
		this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(3, new FloatGoal(this));
	}

	public void playStepSound(BlockPos pos, BlockState blockIn) {
		this.playSound(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.slime_block.step")), 0.15F, 1.0F);
	}

	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.slime.hurt"));
	}

	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.slime.death"));
	}

	/**
	 * The gene checker readout lists the mushroom's gene set; the click reports success either
	 * way.
	 */
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Taken before the base call, whose own result is dropped. It is success on the client and
		// consume on the server.
		InteractionResult retval = InteractionResult.sidedSuccess(this.level().isClientSide());
		super.mobInteract(sourceentity, hand);
		// Runs on both sides, since nothing here checks isClientSide. The procedure gets the
		// level, the mob's position, the mob and the clicking player.
		ReplicatorSlimePriShchielchkiePKMPoSushchnosti4Procedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this, sourceentity);
		return retval;
	}

	public void baseTick() {
		super.baseTick();
		ReplicatorSlimePriObnovlieniiTikaSushchnosti3Procedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
		this.refreshDimensions();
	}

	/**
	 * The factor multiplies both width and height: for example, a base box 1.0 wide at factor 2
	 * becomes 2.0 wide.
	 */
	public EntityDimensions getDefaultDimensions(Pose pose) {
		// Scaled by I once growing, 0.1 before (guess, as the slime is scaled by I).
		return super.getDefaultDimensions(pose).scale((float) GenI2Procedure.execute(this));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.2);
		builder = builder.add(Attributes.MAX_HEALTH, 8.0);
		builder = builder.add(Attributes.ARMOR, 0.0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 2.0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16.0);
		// A step height of 1 lets it walk up full blocks without jumping.
		return builder.add(Attributes.STEP_HEIGHT, 1.0);
	}
}
