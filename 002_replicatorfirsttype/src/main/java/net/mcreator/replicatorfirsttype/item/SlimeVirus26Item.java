/*
 * Item type that sets uncommon rarity on the given properties before passing them to Item.
 */
package net.mcreator.replicatorfirsttype.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SlimeVirus26Item extends Item {
	public SlimeVirus26Item(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
