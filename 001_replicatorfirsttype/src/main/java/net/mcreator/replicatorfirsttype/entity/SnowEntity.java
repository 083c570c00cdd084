package net.mcreator.replicatorfirsttype.entity;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModItems;
import net.mcreator.replicatorfirsttype.procedures.SnowKoghdaSnariadPopadaietVSushchnostProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Drawn as the snow item; it freezes the entity it hits and is gone once it lands. Nothing
 * launches it yet, so it has no shooter constructor.
 */
public class SnowEntity extends AbstractArrow implements ItemSupplier {
	public SnowEntity(EntityType<? extends SnowEntity> type, Level world) {
		super(type, world);
	}

	public ItemStack getItem() {
		return new ItemStack(ReplicatorFirstTypeModItems.SNOWI.get());
	}

	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(ReplicatorFirstTypeModItems.SNOWI.get());
	}

	protected void onHitEntity(EntityHitResult entityHitResult) {
		// The procedure runs after the arrow's own hit handling and gets the struck entity.
		super.onHitEntity(entityHitResult);
		SnowKoghdaSnariadPopadaietVSushchnostProcedure.execute(entityHitResult.getEntity());
	}

	public void tick() {
		super.tick();
		// A block landing removes it in the same tick, so only entity hits reach the procedure.
		if (this.inGround)
			this.discard();
	}
}
