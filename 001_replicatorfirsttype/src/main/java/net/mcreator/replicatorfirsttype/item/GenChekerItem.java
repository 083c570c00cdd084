/*
 * Defines a plain item type whose only configured property is rare rarity.
 */
package net.mcreator.replicatorfirsttype.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GenChekerItem extends Item {
	public GenChekerItem() {
		super(new Item.Properties().rarity(Rarity.RARE));
	}
}
