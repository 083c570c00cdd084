/*
 * Arrow-based projectile drawn as an item. When it strikes a block, it gives that block's
 * coordinates to its hit procedure, and it discards itself as soon as it lodges. The static shoot
 * method constructs one for a living shooter and spawns it into the level.
 */
package net.mcreator.replicatorfirsttype.entity;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModItems;
import net.mcreator.replicatorfirsttype.procedures.MeteoritesKoghdaSnariadPopadaietVBlokProcedure;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Launched by the meteorite item and drawn as that item.
 * It runs its hit procedure at the block it hits and is gone once it lands.
 */
public class MeteoritesEntity extends AbstractArrow implements ItemSupplier {
	public MeteoritesEntity(EntityType<? extends MeteoritesEntity> type, Level world) {
		super(type, world);
	}

	public MeteoritesEntity(EntityType<? extends MeteoritesEntity> type, LivingEntity entity, Level world) {
		// Supplies the pickup stack to the base class, and the trailing null records no weapon
		// that fired it.
		super(type, entity, world, new ItemStack(ReplicatorFirstTypeModItems.METEORITE.get()), null);
	}

	public ItemStack getItem() {
		return new ItemStack(ReplicatorFirstTypeModItems.METEORITE.get());
	}

	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(ReplicatorFirstTypeModItems.METEORITE.get());
	}

	protected void onHitBlock(BlockHitResult blockHitResult) {
		// The base call handles the impact first, then the procedure works at the hit block's
		// position, not the arrow's.
		super.onHitBlock(blockHitResult);
		MeteoritesKoghdaSnariadPopadaietVBlokProcedure.execute(this.level(), blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ());
	}

	public void tick() {
		super.tick();
		// Placed after super.tick, so an arrow that lands during this tick's flight is removed at
		// once and never lies in the ground.
		if (this.inGround)
			this.discard();
	}

	/**
	 * Launches one from the shooter along its look at speed 2, with no spread.
	 */
	public static MeteoritesEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		MeteoritesEntity entityarrow = new MeteoritesEntity(ReplicatorFirstTypeModEntities.METEORITES.get(), entity, world);
		// shoot normalises the look vector at partial tick 1 and scales it to 2. Facing due east
		// gives (2, 0, 0) blocks per tick.
		entityarrow.shoot(entity.getViewVector(1).x, entity.getViewVector(1).y, entity.getViewVector(1).z, 2, 0);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
