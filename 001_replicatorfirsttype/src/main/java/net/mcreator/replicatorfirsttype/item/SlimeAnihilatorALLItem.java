/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.replicatorfirsttype.item;

import net.minecraft.world.item.Item;

public class SlimeAnihilatorALLItem extends Item {
	public SlimeAnihilatorALLItem() {
		super(new Item.Properties());
	}
}
