// Stand-in for Minecraft's ContainerHelper.
package net.minecraft.world;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
	public static ItemStack removeItem(List<ItemStack> stacks, int slot, int amount) {
		if (slot < 0 || slot >= stacks.size() || stacks.get(slot).isEmpty() || amount <= 0)
			return ItemStack.EMPTY;
		return stacks.get(slot).split(amount);
	}

	public static ItemStack takeItem(List<ItemStack> stacks, int slot) {
		if (slot < 0 || slot >= stacks.size())
			return ItemStack.EMPTY;
		return stacks.set(slot, ItemStack.EMPTY);
	}
}
