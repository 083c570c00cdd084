// Stand-in for Minecraft's Inventory: 36 main slots (0..8 the hotbar), armour and off hand.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		// Minecraft returns an empty stack when selected is outside hotbar slots 0..8; this stub
		// reads whatever slot index selected holds.
		return items.get(selected);
	}

	/** Removes up to maxCount matching items (0: only counts them) from the inventory and the crafting grid; returns how many. */
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		// Minecraft also clears or counts the stack carried on the cursor in the open menu; this
		// stub covers only the compartments and craftSlots.
		int count = 0;
		boolean countOnly = maxCount == 0;
		for (List<ItemStack> list : compartments)
			count += clearOrCount(list, predicate, countOnly ? 0 : maxCount - count, countOnly);
		List<ItemStack> craft = new java.util.ArrayList<>();
		for (int i = 0; i < craftSlots.getContainerSize(); i++)
			craft.add(craftSlots.getItem(i));
		int removed = clearOrCount(craft, predicate, countOnly ? 0 : maxCount - count, countOnly);
		for (int i = 0; i < craft.size(); i++)
			craftSlots.setItem(i, craft.get(i));
		return count + removed;
	}

	private static int clearOrCount(List<ItemStack> list, Predicate<ItemStack> predicate, int max, boolean countOnly) {
		int count = 0;
		for (int i = 0; i < list.size(); i++) {
			ItemStack stack = list.get(i);
			if (stack.isEmpty() || !predicate.test(stack))
				continue;
			int take = countOnly ? stack.getCount() : Math.min(max - count, stack.getCount());
			count += take;
			if (!countOnly) {
				stack.shrink(take);
				if (stack.isEmpty())
					list.set(i, ItemStack.EMPTY);
				if (count >= max)
					break;
			}
		}
		return count;
	}

	@Override
	public int getContainerSize() {
		return items.size() + armor.size() + offhand.size();
	}

	@Override
	public boolean isEmpty() {
		return compartments.stream().allMatch(l -> l.stream().allMatch(ItemStack::isEmpty));
	}

	private List<ItemStack> compartmentOf(int slot) {
		return slot < items.size() ? items : slot < items.size() + armor.size() ? armor : offhand;
	}

	private int indexIn(int slot) {
		return slot < items.size() ? slot : slot < items.size() + armor.size() ? slot - items.size() : slot - items.size() - armor.size();
	}

	@Override
	public ItemStack getItem(int slot) {
		return compartmentOf(slot).get(indexIn(slot));
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		return ContainerHelper.removeItem(compartmentOf(slot), indexIn(slot), amount);
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		return ContainerHelper.takeItem(compartmentOf(slot), indexIn(slot));
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		compartmentOf(slot).set(indexIn(slot), stack);
	}

	@Override
	public void clearContent() {
		compartments.forEach(List::clear);
	}
}
