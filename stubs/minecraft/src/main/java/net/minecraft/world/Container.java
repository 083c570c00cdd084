// Stand-in for Minecraft's Container: a slotted item store.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	boolean isEmpty();

	ItemStack getItem(int slot);

	ItemStack removeItem(int slot, int amount);

	ItemStack removeItemNoUpdate(int slot);

	void setItem(int slot, ItemStack stack);

	default int getMaxStackSize() {
		return 64;
	}

	/**
	 * No-op default here; Minecraft's Container declares this method and stillValid abstract.
	 */
	default void setChanged() {
	}

	default boolean stillValid(Player player) {
		return true;
	}

	default boolean canPlaceItem(int slot, ItemStack stack) {
		return true;
	}

	void clearContent();
}
