// Stand-in for Minecraft's MappedRegistry: the registry store, in registration order.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public T get(ResourceLocation id) {
		Holder.Reference<T> h = byLocation.get(id);
		return h == null ? null : h.value();
	}

	@Override
	public ResourceLocation getKey(T value) {
		Holder.Reference<T> h = byValue.get(value);
		return h == null ? null : h.key().location();
	}

	@Override
	public Optional<ResourceKey<T>> getResourceKey(T value) {
		return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
	}

	@Override
	public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
		return Optional.ofNullable(byLocation.get(id));
	}

	@Override
	public Set<ResourceLocation> keySet() {
		return byLocation.keySet();
	}

	@Override
	public Iterator<T> iterator() {
		return byLocation.values().stream().map(Holder.Reference::value).iterator();
	}

	@Override
	public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
		// Only the id is checked for duplicates; the game's registry also refuses a value already
		// registered, while here a second registration of the same value takes over getKey for it.
		if (byLocation.containsKey(entryKey.location()))
			throw new IllegalStateException("Duplicate registration in " + key.location() + ": " + entryKey.location());
		Holder.Reference<T> holder = new Holder.Reference<>(entryKey, value);
		byLocation.put(entryKey.location(), holder);
		byValue.put(value, holder);
		return holder;
	}

	@Override
	public String toString() {
		return "Registry[" + key.location() + "]";
	}
}
