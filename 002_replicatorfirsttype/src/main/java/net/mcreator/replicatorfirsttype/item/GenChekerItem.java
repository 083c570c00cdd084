/*
 * Item type that forces rare rarity onto whatever properties it is built with.
 */
package net.mcreator.replicatorfirsttype.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GenChekerItem extends Item {
	public GenChekerItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE));
	}
}
