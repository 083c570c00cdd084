/*
 * Server-side launcher item: use hands the player and the level's random source to
 * Meteorites4Entity.shoot.
 */
package net.mcreator.replicatorfirsttype.item;

import net.mcreator.replicatorfirsttype.entity.Meteorites4Entity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Each use launches one Meteorites4Entity along the player's look; the stack is not used up.
public class MeteoriteSecretItem extends Item {
	public MeteoriteSecretItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// use runs on both client and server; shooting only on the server keeps it to one entity
		// per use.
		if (!world.isClientSide())
			Meteorites4Entity.shoot(world, entity, world.getRandom());
		// Success with the same held stack, returned on both sides.
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}
}
