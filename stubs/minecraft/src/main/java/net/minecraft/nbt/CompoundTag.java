// Stand-in for Minecraft's CompoundTag: named values; the 1.21.1 getters (getDouble) and the 1.21.5 ones (getDoubleOr) both.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public void remove(String key) {
		values.remove(key);
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public double getDouble(String key) {
		return getDoubleOr(key, 0);
	}

	public double getDoubleOr(String key, double fallback) {
		return values.get(key) instanceof Number n ? n.doubleValue() : fallback;
	}

	public String getString(String key) {
		return getStringOr(key, "");
	}

	public String getStringOr(String key, String fallback) {
		return values.get(key) instanceof String s ? s : fallback;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
