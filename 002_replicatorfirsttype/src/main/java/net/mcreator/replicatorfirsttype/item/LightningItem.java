/*
 * A plain item with no behaviour beyond the base Item class.
 */
package net.mcreator.replicatorfirsttype.item;

import net.minecraft.world.item.Item;

public class LightningItem extends Item {
	public LightningItem(Item.Properties properties) {
		super(properties);
	}
}
