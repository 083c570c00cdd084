// Stand-in for Minecraft's NonNullList: a fixed-size list whose cleared slots go back to a default.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private final E defaultValue;

	private NonNullList(List<E> list, E defaultValue) {
		this.list = list;
		this.defaultValue = defaultValue;
	}

	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> withSize(int size, E defaultValue) {
		Object[] values = new Object[size];
		Arrays.fill(values, defaultValue);
		return new NonNullList<>(Arrays.asList((E[]) values), defaultValue);
	}

	@Override
	public E get(int i) {
		return list.get(i);
	}

	@Override
	public E set(int i, E value) {
		// Accepts null, unlike Minecraft's NonNullList, which throws on a null value.
		return list.set(i, value);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public void clear() {
		for (int i = 0; i < size(); i++)
			set(i, defaultValue);
	}
}
