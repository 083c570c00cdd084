/*
 * Defines a plain item with default behaviour, configured only with uncommon rarity.
 */
package net.mcreator.replicatorfirsttype.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SlimeVirus26Item extends Item {
	public SlimeVirus26Item() {
		super(new Item.Properties().rarity(Rarity.UNCOMMON));
	}
}
