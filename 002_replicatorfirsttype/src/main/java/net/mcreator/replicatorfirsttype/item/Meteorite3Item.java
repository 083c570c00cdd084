/*
 * Right-clicking calls Meteorites3Entity.shoot on the server and reports success on both sides.
 */
package net.mcreator.replicatorfirsttype.item;

import net.mcreator.replicatorfirsttype.entity.Meteorites3Entity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Each use launches one Meteorites3Entity along the player's look; the stack is not used up.
public class Meteorite3Item extends Item {
	public Meteorite3Item(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The projectile is spawned only on the server side. The client spawns nothing, but still
		// returns success so the use counts as handled.
		if (!world.isClientSide())
			Meteorites3Entity.shoot(world, entity, world.getRandom());
		// The held stack is returned as it is, so its count stays the same.
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}
}
