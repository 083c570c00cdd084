// Stand-in for Minecraft's Registry: id <-> value lookups; the 1.21.1 (get) and 1.21.5 (getValue) forms both.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	T get(ResourceLocation id);

	default T getValue(ResourceLocation id) {
		return get(id);
	}

	default T get(ResourceKey<T> key) {
		return get(key.location());
	}

	default T getValue(ResourceKey<T> key) {
		return get(key.location());
	}

	ResourceLocation getKey(T value);

	Optional<ResourceKey<T>> getResourceKey(T value);

	Optional<Holder.Reference<T>> getHolder(ResourceLocation id);

	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return getHolder(key.location()).orElseThrow(() -> new IllegalStateException("Missing key in " + key()  + ": " + key));
	}

	Set<ResourceLocation> keySet();

	/**
	 * Registration sits on Registry itself here; in Minecraft it belongs to WritableRegistry, and
	 * the static register helpers cast to that type.
	 */
	Holder.Reference<T> register(ResourceKey<T> key, T value);

	static <V, T extends V> T register(Registry<V> registry, String id, T value) {
		return register(registry, ResourceLocation.parse(id), value);
	}

	static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		registry.register(ResourceKey.create(registry.key(), id), value);
		return value;
	}

	static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
		return registry.register(ResourceKey.create(registry.key(), id), value);
	}
}
