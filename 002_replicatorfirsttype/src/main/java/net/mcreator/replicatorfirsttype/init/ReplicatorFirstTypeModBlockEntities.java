/*
 * Declares block entity types for the spider egg and snow cloud blocks through a deferred register
 * and exposes their inventories to item-handling code. Each type is built lazily by register,
 * which pairs a constructor reference with its block holder. registerCapabilities reads the
 * resolved types, so those holders must be filled by registration before it runs.
 */
package net.mcreator.replicatorfirsttype.init;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.mcreator.replicatorfirsttype.block.entity.SnowCloudBlockEntity;
import net.mcreator.replicatorfirsttype.block.entity.SpiderEggBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class ReplicatorFirstTypeModBlockEntities {
	/**
	 * Keyed to the mod id, so each name below becomes an id in that namespace; the holders stay
	 * empty until this register fires.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, ReplicatorFirstTypeMod.MODID);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SpiderEggBlockEntity>> SPIDER_EGG = register("spider_egg", ReplicatorFirstTypeModBlocks.SPIDER_EGG, SpiderEggBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SnowCloudBlockEntity>> SNOW_CLOUD = register("snow_cloud", ReplicatorFirstTypeModBlocks.SNOW_CLOUD, SnowCloudBlockEntity::new);

	/**
	 * The lambda defers block.get() until registration, because the block holder may not be
	 * resolved when these static fields initialize; each type is valid for that one block only.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// SidedInvWrapper treats the block entity as a side-aware container, so a hopper or pipe
		// querying a face sees only the slots allowed for that face.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SPIDER_EGG.get(), (blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SNOW_CLOUD.get(), (blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
	}
}
