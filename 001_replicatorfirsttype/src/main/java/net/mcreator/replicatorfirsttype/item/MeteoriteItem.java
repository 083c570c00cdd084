/*
 * Server-side launcher item: use hands the player and the level's random source to
 * MeteoritesEntity.shoot.
 */
package net.mcreator.replicatorfirsttype.item;

import net.mcreator.replicatorfirsttype.entity.MeteoritesEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Each use launches one MeteoritesEntity along the player's look; the stack is not used up.
public class MeteoriteItem extends Item {
	public MeteoriteItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// use runs on both client and server; shooting only on the server keeps it to one entity
		// per use.
		if (!world.isClientSide())
			MeteoritesEntity.shoot(world, entity, world.getRandom());
		// Success with the same held stack, returned on both sides.
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}
}
