/*
 * An arrow-style projectile drawn as an item sprite. It passes the coordinates of the block it
 * strikes to its hit procedure and removes itself once lodged. The static shoot method builds one
 * from a living shooter and adds it to the level.
 */
package net.mcreator.replicatorfirsttype.entity;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModItems;
import net.mcreator.replicatorfirsttype.procedures.MeteoritesKoghdaSnariadPopadaietVBlok2Procedure;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Launched by the second meteorite item and drawn as that item.
 * It runs its hit procedure at the block it hits and is gone once it lands.
 */
public class Meteorites2Entity extends AbstractArrow implements ItemSupplier {
	public Meteorites2Entity(EntityType<? extends Meteorites2Entity> type, Level world) {
		super(type, world);
	}

	public Meteorites2Entity(EntityType<? extends Meteorites2Entity> type, LivingEntity entity, Level world) {
		// The stack becomes the arrow's pickup item, and the null argument records no firing
		// weapon.
		super(type, entity, world, new ItemStack(ReplicatorFirstTypeModItems.METEORITE_2.get()), null);
	}

	public ItemStack getItem() {
		return new ItemStack(ReplicatorFirstTypeModItems.METEORITE_2.get());
	}

	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(ReplicatorFirstTypeModItems.METEORITE_2.get());
	}

	protected void onHitBlock(BlockHitResult blockHitResult) {
		// Base handling runs first. The procedure then gets the struck block's position rather
		// than the arrow's own.
		super.onHitBlock(blockHitResult);
		MeteoritesKoghdaSnariadPopadaietVBlok2Procedure.execute(this.level(), blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ());
	}

	public void tick() {
		super.tick();
		// This is checked after super.tick has moved the arrow, so a landing is removed within the
		// same tick and the arrow is never left to be picked up.
		if (this.inGround)
			this.discard();
	}

	/**
	 * Launches one from the shooter along its look at speed 2, with no spread.
	 */
	public static Meteorites2Entity shoot(Level world, LivingEntity entity, RandomSource source) {
		Meteorites2Entity entityarrow = new Meteorites2Entity(ReplicatorFirstTypeModEntities.METEORITES_2.get(), entity, world);
		// shoot scales the look vector at partial tick 1 to length 2. A shooter facing due east
		// gives a velocity of (2, 0, 0) blocks per tick.
		entityarrow.shoot(entity.getViewVector(1).x, entity.getViewVector(1).y, entity.getViewVector(1).z, 2, 0);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
