/*
 * A projectile on the arrow base, drawn as an item. It hands the position of the block it hits to
 * its hit procedure and discards itself once stuck in the ground. The static shoot method makes
 * one for a living shooter and adds it to the level.
 */
package net.mcreator.replicatorfirsttype.entity;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModItems;
import net.mcreator.replicatorfirsttype.procedures.MeteoritesKoghdaSnariadPopadaietVBlok4Procedure;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Launched by the secret meteorite item and drawn as that item.
 * It runs its hit procedure at the block it hits and is gone once it lands.
 */
public class Meteorites4Entity extends AbstractArrow implements ItemSupplier {
	public Meteorites4Entity(EntityType<? extends Meteorites4Entity> type, Level world) {
		super(type, world);
	}

	public Meteorites4Entity(EntityType<? extends Meteorites4Entity> type, LivingEntity entity, Level world) {
		// The stack given here is the arrow's pickup item, and null means no firing weapon is
		// stored.
		super(type, entity, world, new ItemStack(ReplicatorFirstTypeModItems.METEORITE_SECRET.get()), null);
	}

	public ItemStack getItem() {
		return new ItemStack(ReplicatorFirstTypeModItems.METEORITE_SECRET.get());
	}

	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(ReplicatorFirstTypeModItems.METEORITE_SECRET.get());
	}

	protected void onHitBlock(BlockHitResult blockHitResult) {
		// Calling the base first lets the arrow register the impact before the procedure acts on
		// the struck block's coordinates.
		super.onHitBlock(blockHitResult);
		MeteoritesKoghdaSnariadPopadaietVBlok4Procedure.execute(this.level(), blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ());
	}

	public void tick() {
		super.tick();
		// Because this follows super.tick, an arrow that lodges during this tick's movement is
		// discarded before the next tick can offer it for pickup.
		if (this.inGround)
			this.discard();
	}

	/**
	 * Launches one from the shooter along its look at speed 2, with no spread.
	 */
	public static Meteorites4Entity shoot(Level world, LivingEntity entity, RandomSource source) {
		Meteorites4Entity entityarrow = new Meteorites4Entity(ReplicatorFirstTypeModEntities.METEORITES_4.get(), entity, world);
		// The look direction at partial tick 1 is scaled to speed 2, so facing due east gives a
		// velocity of (2, 0, 0) per tick.
		entityarrow.shoot(entity.getViewVector(1).x, entity.getViewVector(1).y, entity.getViewVector(1).z, 2, 0);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
