/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.replicatorfirsttype.item;

import net.minecraft.world.item.Item;

public class SlimeAnihilatorItem extends Item {
	public SlimeAnihilatorItem() {
		super(new Item.Properties());
	}
}
