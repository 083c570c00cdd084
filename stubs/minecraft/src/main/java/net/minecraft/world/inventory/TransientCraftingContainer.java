// Stand-in for Minecraft's TransientCraftingContainer: a crafting grid's slots.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class TransientCraftingContainer implements CraftingContainer {
	private final NonNullList<ItemStack> items;

	public TransientCraftingContainer(int width, int height) {
		this.items = NonNullList.withSize(width * height, ItemStack.EMPTY);
	}

	public int getContainerSize() {
		return items.size();
	}

	public boolean isEmpty() {
		return items.stream().allMatch(ItemStack::isEmpty);
	}

	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	public ItemStack removeItem(int slot, int amount) {
		return ContainerHelper.removeItem(items, slot, amount);
	}

	public ItemStack removeItemNoUpdate(int slot) {
		return ContainerHelper.takeItem(items, slot);
	}

	public void setItem(int slot, ItemStack stack) {
		// Unlike Minecraft, setting a slot does not notify the menu to update the crafting result.
		items.set(slot, stack);
	}

	public void clearContent() {
		items.clear();
	}
}
