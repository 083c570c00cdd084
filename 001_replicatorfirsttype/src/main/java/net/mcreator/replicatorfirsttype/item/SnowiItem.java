/*
 * Defines a plain item built from entirely default item properties.
 */
package net.mcreator.replicatorfirsttype.item;

import net.minecraft.world.item.Item;

public class SnowiItem extends Item {
	public SnowiItem() {
		super(new Item.Properties());
	}
}
