// Stand-in for NeoForge's SidedInvWrapper: an IItemHandler over the slots a WorldlyContainer opens to one side.
package net.neoforged.neoforge.items.wrapper;

import java.util.stream.IntStream;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

/**
 * Unlike NeoForge's SidedInvWrapper, this stub does not implement IItemHandlerModifiable, so it
 * has no setStackInSlot, and it has no isItemValid either.
 */
public class SidedInvWrapper implements IItemHandler {
	protected final WorldlyContainer inv;
	protected final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, Direction side) {
		this.inv = inv;
		this.side = side;
	}

	private int[] slots() {
		return side == null ? IntStream.range(0, inv.getContainerSize()).toArray() : inv.getSlotsForFace(side);
	}

	private int slot(int index) {
		int[] slots = slots();
		return index < slots.length ? slots[index] : -1;
	}

	@Override
	public int getSlots() {
		return slots().length;
	}

	@Override
	public ItemStack getStackInSlot(int index) {
		int slot = slot(index);
		return slot < 0 ? ItemStack.EMPTY : inv.getItem(slot);
	}

	@Override
	public ItemStack insertItem(int index, ItemStack stack, boolean simulate) {
		int slot = slot(index);
		if (stack.isEmpty() || slot < 0 || !inv.canPlaceItemThroughFace(slot, stack, side) || !inv.canPlaceItem(slot, stack))
			return stack;
		ItemStack here = inv.getItem(slot);
		if (!here.isEmpty() && !ItemStack.isSameItemSameComponents(here, stack))
			return stack;
		int limit = Math.min(stack.getMaxStackSize(), getSlotLimit(index));
		int room = limit - here.getCount();
		if (room <= 0)
			return stack;
		int moved = Math.min(room, stack.getCount());
		if (!simulate) {
			inv.setItem(slot, stack.copyWithCount(here.getCount() + moved));
			inv.setChanged();
		}
		return moved == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - moved);
	}

	@Override
	public ItemStack extractItem(int index, int amount, boolean simulate) {
		int slot = slot(index);
		if (amount <= 0 || slot < 0)
			return ItemStack.EMPTY;
		ItemStack here = inv.getItem(slot);
		if (here.isEmpty() || !inv.canTakeItemThroughFace(slot, here, side))
			return ItemStack.EMPTY;
		if (simulate)
			return here.copyWithCount(Math.min(amount, here.getCount()));
		ItemStack taken = inv.removeItem(slot, Math.min(amount, here.getCount()));
		inv.setChanged();
		return taken;
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.getMaxStackSize();
	}
}
