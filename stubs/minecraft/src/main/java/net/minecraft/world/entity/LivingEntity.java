// Stand-in for Minecraft's LivingEntity: attributes, health, damage and death, effects, hand items, walking physics.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	protected boolean dead;
	public int deathTime;
	public int hurtTime;
	public int invulnerableTime;
	protected float lastHurt;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR)
				.add(Attributes.STEP_HEIGHT).add(Attributes.JUMP_STRENGTH);
	}

	// ---- attributes and size

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getValue(attribute);
	}

	@Override
	public float maxUpStep() {
		return attributes.hasAttribute(Attributes.STEP_HEIGHT) ? (float) getAttributeValue(Attributes.STEP_HEIGHT) : 0.6F;
	}

	@Override
	public EntityDimensions getDimensions(Pose pose) {
		return getDefaultDimensions(pose);
	}

	public EntityDimensions getDefaultDimensions(Pose pose) {
		return getType().getDimensions();
	}

	// ---- health, damage and death

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Mth.clamp(health, 0.0F, getMaxHealth());
	}

	public final float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public boolean isDeadOrDying() {
		return health <= 0.0F;
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && health > 0.0F;
	}

	/** Vanilla's rules: 10 ticks of invulnerability after a hit (only a bigger hit gets its excess through). */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || isRemoved() || isDeadOrDying())
			return false;
		// Fire resistance blocks only these two types here; the game blocks every fire-tagged
		// damage, such as lava or fireballs.
		if ((source.is(DamageTypes.IN_FIRE) || source.is(DamageTypes.ON_FIRE)) && hasEffect(MobEffects.FIRE_RESISTANCE))
			return false;
		if (invulnerableTime > 10) {
			if (amount <= lastHurt)
				return false;
			float extra = amount - lastHurt;
			lastHurt = amount;
			amount = extra;
		} else {
			lastHurt = amount;
			invulnerableTime = 20;
			hurtTime = 10;
		}
		if (source.getEntity() instanceof LivingEntity attacker)
			setLastHurtByMob(attacker);
		// The amount lands unreduced: armour, resistance, enchantments, absorption and blocking
		// all cut damage in the game but not here.
		setHealth(getHealth() - amount);
		SoundEvent sound = isDeadOrDying() ? getDeathSound() : getHurtSound(source);
		if (sound != null)
			playSound(sound, getSoundVolume(), getVoicePitch());
		if (isDeadOrDying())
			die(source);
		return true;
	}

	public void die(DamageSource source) {
		// Only a flag is set; the game's die also drops loot and credits the killer.
		if (!isRemoved() && !dead)
			dead = true;
	}

	@Override
	public void kill() {
		hurt(damageSources().genericKill(), Float.MAX_VALUE);
	}

	@Override
	protected void onBelowWorld() {
		hurt(damageSources().fellOutOfWorld(), 4.0F);
	}

	protected void tickDeath() {
		deathTime++;
		if (deathTime >= 20 && !isRemoved())
			remove(RemovalReason.KILLED);
	}

	protected SoundEvent getHurtSound(DamageSource source) {
		return null;
	}

	protected SoundEvent getDeathSound() {
		return null;
	}

	protected float getSoundVolume() {
		return 1.0F;
	}

	public float getVoicePitch() {
		return (random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	public void setLastHurtByMob(LivingEntity mob) {
		lastHurtByMob = mob;
		lastHurtByMobTimestamp = tickCount;
	}

	public boolean canAttack(LivingEntity target) {
		return target.isAlive() && !(target instanceof Player player && (player.isCreative() || player.isSpectator()));
	}

	@Override
	public boolean isPickable() {
		return !isRemoved();
	}

	// ---- effects

	public boolean addEffect(MobEffectInstance effect) {
		MobEffectInstance current = activeEffects.get(effect.getEffect().value());
		if (current == null)
			activeEffects.put(effect.getEffect().value(), current = effect);
		else if (!current.update(effect))
			return false;
		current.getEffect().value().addAttributeModifiers(attributes, current.getAmplifier());
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect.value());
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		effect.value().removeAttributeModifiers(attributes);
		return activeEffects.remove(effect.value()) != null;
	}

	// ---- items in hand

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public void swing(InteractionHand hand) {
	}

	// ---- ticking and movement

	@Override
	public void tick() {
		super.tick();
		if (!isRemoved())
			aiStep();
		// A lowered maximum health cuts the health down to it, as the game does on the attribute change.
		if (health > getMaxHealth())
			setHealth(health);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Air simply counts down without limit; the game deals drowning damage at -20 and respects
		// water breathing and respiration.
		setAirSupply(isUnderWater() ? getAirSupply() - 1 : Math.min(getAirSupply() + 4, getMaxAirSupply()));
		if (hurtTime > 0)
			hurtTime--;
		if (invulnerableTime > 0)
			invulnerableTime--;
		if (isDeadOrDying())
			tickDeath();
		if (lastHurtByMob != null && (!lastHurtByMob.isAlive() || tickCount - lastHurtByMobTimestamp > 100))
			setLastHurtByMob(null);
		for (Iterator<MobEffectInstance> it = activeEffects.values().iterator(); it.hasNext();) {
			MobEffectInstance effect = it.next();
			// A duration of -1 gives false here and is dropped at once, whereas the game treats -1
			// as an effect that never runs out.
			if (!effect.tick()) {
				it.remove();
				effect.getEffect().value().removeAttributeModifiers(attributes);
			}
		}
	}

	public boolean isEffectiveAi() {
		return !level().isClientSide();
	}

	public void aiStep() {
		if (!isDeadOrDying() && isEffectiveAi())
			serverAiStep();
		if (isEffectiveAi())
			travel();
		int frozen = getTicksFrozen();
		setTicksFrozen(isInPowderSnow ? Math.min(getTicksRequiredToFreeze(), frozen + 1) : Math.max(0, frozen - 2));
	}

	protected void serverAiStep() {
	}

	@Override
	protected double getDefaultGravity() {
		return 0.08;
	}

	/** Vanilla's order: move by the motion, then gravity (slow falling caps it) and friction. */
	protected void travel() {
		// Ground friction is fixed at 0.6 here, whereas the game takes the block below's
		// slipperiness, and no movement input is applied.
		float friction = onGround() ? 0.6F * 0.91F : 0.91F;
		move(MoverType.SELF, getDeltaMovement());
		Vec3 d = getDeltaMovement();
		double gravity = getGravity();
		if (d.y <= 0.0 && hasEffect(MobEffects.SLOW_FALLING))
			gravity = Math.min(gravity, 0.01);
		setDeltaMovement(d.x * friction, (d.y - gravity) * 0.98, d.z * friction);
	}

	public void jumpFromGround() {
		// Jump boost and block jump factors are left out; the game adds them to this power.
		double power = getAttributes().hasAttribute(Attributes.JUMP_STRENGTH) ? getAttributeValue(Attributes.JUMP_STRENGTH) : 0.42;
		Vec3 d = getDeltaMovement();
		setDeltaMovement(d.x, Math.max(power, d.y), d.z);
	}
}
