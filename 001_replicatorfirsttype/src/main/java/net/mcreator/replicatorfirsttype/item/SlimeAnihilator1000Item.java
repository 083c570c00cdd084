/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.replicatorfirsttype.item;

import net.minecraft.world.item.Item;

public class SlimeAnihilator1000Item extends Item {
	public SlimeAnihilator1000Item() {
		super(new Item.Properties());
	}
}
