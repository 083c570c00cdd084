/*
 * Creates the mod's entity types through one deferred register and, in static event handlers, sets
 * spawn placement rules and default attributes. Each holder field wraps a builder that is built
 * only when the entity type registry fills, so a holder's get() works only after that. The five
 * MONSTER types receive attributes in registerAttributes; the six MISC types (meteorites, snow,
 * tornados) get none there. Spawn placement is handed to ReplicatorSlimeEntity alone.
 */
package net.mcreator.replicatorfirsttype.init;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.mcreator.replicatorfirsttype.entity.AntiReplicatorEntity;
import net.mcreator.replicatorfirsttype.entity.Meteorites2Entity;
import net.mcreator.replicatorfirsttype.entity.Meteorites3Entity;
import net.mcreator.replicatorfirsttype.entity.Meteorites4Entity;
import net.mcreator.replicatorfirsttype.entity.MeteoritesEntity;
import net.mcreator.replicatorfirsttype.entity.MushroomReplicatorEntity;
import net.mcreator.replicatorfirsttype.entity.ReplicatorSlimeEntity;
import net.mcreator.replicatorfirsttype.entity.SnowEntity;
import net.mcreator.replicatorfirsttype.entity.SpiderHunterEntity;
import net.mcreator.replicatorfirsttype.entity.SpiderQueenEntity;
import net.mcreator.replicatorfirsttype.entity.TornadosEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class ReplicatorFirstTypeModEntities {
	/**
	 * Every holder below comes from this register, under the mod's id as namespace, so a holder's
	 * name becomes the type's path, e.g. replicator_first_type:mushroom_replicator as LoadTest
	 * looks it up.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, ReplicatorFirstTypeMod.MODID);
	/**
	 * The ids match the spawn egg names; the sizes are the unscaled hitboxes, which the mobs scale
	 * through getDefaultDimensions.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ReplicatorSlimeEntity>> REPLICATOR_SLIME = register("replicator_slime",
			EntityType.Builder.<ReplicatorSlimeEntity>of(ReplicatorSlimeEntity::new, MobCategory.MONSTER).sized(0.6f, 0.6f));
	/**
	 * Hunter and queen share a 1.4 wide, 0.9 tall box, unlike the 0.6 cube of the slime-sized
	 * mobs.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SpiderHunterEntity>> SPIDER_HUNTER = register("spider_hunter",
			EntityType.Builder.<SpiderHunterEntity>of(SpiderHunterEntity::new, MobCategory.MONSTER).sized(1.4f, 0.9f));
	public static final DeferredHolder<EntityType<?>, EntityType<SpiderQueenEntity>> SPIDER_QUEEN = register("spider_queen",
			EntityType.Builder.<SpiderQueenEntity>of(SpiderQueenEntity::new, MobCategory.MONSTER).sized(1.4f, 0.9f));
	public static final DeferredHolder<EntityType<?>, EntityType<AntiReplicatorEntity>> ANTI_REPLICATOR = register("anti_replicator",
			EntityType.Builder.<AntiReplicatorEntity>of(AntiReplicatorEntity::new, MobCategory.MONSTER).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<MushroomReplicatorEntity>> MUSHROOM_REPLICATOR = register("mushroom_replicator",
			EntityType.Builder.<MushroomReplicatorEntity>of(MushroomReplicatorEntity::new, MobCategory.MONSTER).sized(0.6f, 0.6f));
	/**
	 * The MISC types from here down are each a 0.5 cube and have no entry in registerAttributes;
	 * the items launch them through each class's static shoot.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MeteoritesEntity>> METEORITES = register("meteorites",
			EntityType.Builder.<MeteoritesEntity>of(MeteoritesEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<Meteorites2Entity>> METEORITES_2 = register("meteorites_2",
			EntityType.Builder.<Meteorites2Entity>of(Meteorites2Entity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<Meteorites3Entity>> METEORITES_3 = register("meteorites_3",
			EntityType.Builder.<Meteorites3Entity>of(Meteorites3Entity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<Meteorites4Entity>> METEORITES_4 = register("meteorites_4",
			EntityType.Builder.<Meteorites4Entity>of(Meteorites4Entity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SnowEntity>> SNOW = register("snow",
			EntityType.Builder.<SnowEntity>of(SnowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<TornadosEntity>> TORNADOS = register("tornados",
			EntityType.Builder.<TornadosEntity>of(TornadosEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));

	// The builder is kept by the supplier and built only when the entity type registry fills.
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda captures the builder and passes the same id string to build, so the
		// registered name and the built type's id agree.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	/**
	 * Only the replicator slime's placement is set here; the other four mob types get no placement
	 * entry from this handler.
	 */
	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		ReplicatorSlimeEntity.init(event);
	}

	/**
	 * Every mob type needs its default attributes here, or it cannot be created.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() resolves here because this event fires after the types are registered; the five
		// puts are independent, so their order does not matter.
		event.put(REPLICATOR_SLIME.get(), ReplicatorSlimeEntity.createAttributes().build());
		event.put(SPIDER_HUNTER.get(), SpiderHunterEntity.createAttributes().build());
		event.put(SPIDER_QUEEN.get(), SpiderQueenEntity.createAttributes().build());
		event.put(ANTI_REPLICATOR.get(), AntiReplicatorEntity.createAttributes().build());
		event.put(MUSHROOM_REPLICATOR.get(), MushroomReplicatorEntity.createAttributes().build());
	}
}
