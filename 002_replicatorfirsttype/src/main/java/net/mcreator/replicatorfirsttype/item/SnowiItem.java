/*
 * Item type that hands its properties to Item unchanged and adds no behaviour.
 */
package net.mcreator.replicatorfirsttype.item;

import net.minecraft.world.item.Item;

public class SnowiItem extends Item {
	public SnowiItem(Item.Properties properties) {
		super(properties);
	}
}
