/*
 * Registers three block entity types, each tied to one block held in ReplicatorFirstTypeModBlocks,
 * and exposes each type as a block item-handler capability. The holders are filled only when
 * REGISTRY is resolved. registerCapabilities later calls get() on them, so it works only after
 * block entity registration has run.
 */
package net.mcreator.replicatorfirsttype.init;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.mcreator.replicatorfirsttype.block.entity.QeenSpiderEggBlockEntity;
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
	 * Deferred register for block entity types under the mod namespace; ReplicatorFirstTypeMod
	 * attaches it to the mod event bus, which resolves the holders below.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, ReplicatorFirstTypeMod.MODID);
	/**
	 * Each registry name here matches the name of the block it is built for, for example
	 * spider_egg for ReplicatorFirstTypeModBlocks.SPIDER_EGG.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SpiderEggBlockEntity>> SPIDER_EGG = register("spider_egg", ReplicatorFirstTypeModBlocks.SPIDER_EGG,
			SpiderEggBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SnowCloudBlockEntity>> SNOW_CLOUD = register("snow_cloud", ReplicatorFirstTypeModBlocks.SNOW_CLOUD,
			SnowCloudBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<QeenSpiderEggBlockEntity>> QEEN_SPIDER_EGG = register("qeen_spider_egg",
			ReplicatorFirstTypeModBlocks.QEEN_SPIDER_EGG, QeenSpiderEggBlockEntity::new);

	/**
	 * The builder is wrapped in a supplier so that block.get() runs only when the registry
	 * resolves, after the block itself exists; calling it at class load would fail because the
	 * block holder is still empty. The resulting type accepts only the one given block, and
	 * build(null) builds it with no data-fixer type.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block,
			BlockEntityType.BlockEntitySupplier<T> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	/**
	 * SidedInvWrapper takes a WorldlyContainer, so each of the three block entity classes must
	 * implement it; the wrapper then limits slot access according to the queried side.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The side may be null for sideless queries and is passed through as is.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SPIDER_EGG.get(), (blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SNOW_CLOUD.get(), (blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, QEEN_SPIDER_EGG.get(), (blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
	}
}
