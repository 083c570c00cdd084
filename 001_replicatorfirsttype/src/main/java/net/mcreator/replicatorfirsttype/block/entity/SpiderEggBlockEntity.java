/*
 * Backs each spider egg block with nine item slots that outside code can fill and empty from any
 * direction. Storage is a single NonNullList set up once. getItem returns the stored stack itself,
 * so changing that stack changes the slot.
 */
package net.mcreator.replicatorfirsttype.block.entity;

import java.util.stream.IntStream;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

// No menu opens this inventory; it is reached only through the item handler capability.
public class SpiderEggBlockEntity extends BlockEntity implements WorldlyContainer {
	/**
	 * Fixed at 9 entries: setItem replaces entries, and clearContent resets them to EMPTY without
	 * removing any.
	 */
	private final NonNullList<ItemStack> stacks = NonNullList.withSize(9, ItemStack.EMPTY);

	public SpiderEggBlockEntity(BlockPos position, BlockState state) {
		// The type comes from the SPIDER_EGG holder, so this entity can only be built once that
		// holder is registered.
		super(ReplicatorFirstTypeModBlockEntities.SPIDER_EGG.get(), position, state);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public boolean isEmpty() {
		return stacks.stream().allMatch(ItemStack::isEmpty);
	}

	@Override
	public ItemStack getItem(int slot) {
		return stacks.get(slot);
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		return ContainerHelper.removeItem(stacks, slot, amount);
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		return ContainerHelper.takeItem(stacks, slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		stacks.set(slot, stack);
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public void clearContent() {
		stacks.clear();
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// The array is rebuilt on each call and is [0, 1, ..., 8] for any side.
		return IntStream.range(0, getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, Direction direction) {
		return true;
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		// Extraction is open too, from any slot, for any stack, through any face.
		return true;
	}
}
