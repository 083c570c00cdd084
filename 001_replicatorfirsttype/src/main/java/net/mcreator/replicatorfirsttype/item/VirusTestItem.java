/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.replicatorfirsttype.item;

import net.minecraft.world.item.Item;

public class VirusTestItem extends Item {
	public VirusTestItem() {
		super(new Item.Properties());
	}
}
