// Stand-in for NeoForge's BlockCapability: a capability asked of a block position; answers through the providers registered per block entity type.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockCapability<T, C> {
	private final ResourceLocation name;
	private final Class<T> typeClass;
	private final Class<C> contextClass;
	private final Map<BlockEntityType<?>, ICapabilityProvider<BlockEntity, C, T>> providers = new HashMap<>();

	private BlockCapability(ResourceLocation name, Class<T> typeClass, Class<C> contextClass) {
		this.name = name;
		this.typeClass = typeClass;
		this.contextClass = contextClass;
	}

	public static <T, C> BlockCapability<T, C> create(ResourceLocation name, Class<T> typeClass, Class<C> contextClass) {
		return new BlockCapability<>(name, typeClass, contextClass);
	}

	public static <T> BlockCapability<T, Direction> createSided(ResourceLocation name, Class<T> typeClass) {
		return create(name, typeClass, Direction.class);
	}

	public ResourceLocation name() {
		return name;
	}

	public Class<T> typeClass() {
		return typeClass;
	}

	public Class<C> contextClass() {
		return contextClass;
	}

	@SuppressWarnings("unchecked")
	<BE extends BlockEntity> void registerProvider(BlockEntityType<BE> type, ICapabilityProvider<? super BE, C, T> provider) {
		// A second provider for the same block entity type replaces the first. NeoForge keeps
		// every provider and uses the first non-null answer.
		providers.put(type, (ICapabilityProvider<BlockEntity, C, T>) provider);
	}

	public T getCapability(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity, C context) {
		// A null block entity gives null without a lookup. NeoForge fetches the block entity from
		// the level at pos when none is passed.
		if (blockEntity == null)
			return null;
		ICapabilityProvider<BlockEntity, C, T> provider = providers.get(blockEntity.getType());
		return provider == null ? null : provider.getCapability(blockEntity, context);
	}
}
