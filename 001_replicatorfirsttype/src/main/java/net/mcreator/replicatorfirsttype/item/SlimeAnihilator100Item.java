/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.replicatorfirsttype.item;

import net.minecraft.world.item.Item;

public class SlimeAnihilator100Item extends Item {
	public SlimeAnihilator100Item() {
		super(new Item.Properties());
	}
}
