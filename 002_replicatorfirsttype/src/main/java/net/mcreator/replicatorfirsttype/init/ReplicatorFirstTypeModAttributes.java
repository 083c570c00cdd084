/*
 * Registers the mod's custom attributes through one deferred register and attaches them to its two
 * living entity types. Each attribute is a RangedAttribute with a default and clamping bounds, and
 * each is marked syncable so its value is sent to clients. The holders resolve only after REGISTRY
 * has been hooked to the mod event bus. After that, addAttributes extends the base attribute sets
 * built in ReplicatorFirstTypeModEntities.registerAttributes: the slime gets the genes and solar
 * energy, and the spider hunter gets the hunting counters. G and GENERATION go to both types.
 */
package net.mcreator.replicatorfirsttype.init;

import net.mcreator.replicatorfirsttype.ReplicatorFirstTypeMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Subscribing the class lets addAttributes run on the attribute modification event without a
 * listener being registered by hand.
 */
@EventBusSubscriber
public class ReplicatorFirstTypeModAttributes {
	/**
	 * All holders below are created through this one register under the mod id, so calling get()
	 * on any of them before registration has run fails.
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(Registries.ATTRIBUTE, ReplicatorFirstTypeMod.MODID);
	/**
	 * Genes A to H are on/off flags, J runs -1 to 1 and K 0 to 3; a ranged attribute clamps
	 * anything the procedures write outside these.
	 */
	public static final DeferredHolder<Attribute, Attribute> A = REGISTRY.register("a", () -> new RangedAttribute("attribute.replicator_first_type.a", 0, 0, 1).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> B = REGISTRY.register("b", () -> new RangedAttribute("attribute.replicator_first_type.b", 0, 0, 1).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> C = REGISTRY.register("c", () -> new RangedAttribute("attribute.replicator_first_type.c", 0, 0, 1).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> D = REGISTRY.register("d", () -> new RangedAttribute("attribute.replicator_first_type.d", 0, 0, 1).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> E = REGISTRY.register("e", () -> new RangedAttribute("attribute.replicator_first_type.e", 0, 0, 1).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> F = REGISTRY.register("f", () -> new RangedAttribute("attribute.replicator_first_type.f", 0, 0, 1).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> G = REGISTRY.register("g", () -> new RangedAttribute("attribute.replicator_first_type.g", 0, 0, 1).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> H = REGISTRY.register("h", () -> new RangedAttribute("attribute.replicator_first_type.h", 0, 0, 1).setSyncable(true));
	// The size gene drifts by up to 1 either way per mutation, so it is unbounded; 1 gives the
	// slime's base health and speed.
	public static final DeferredHolder<Attribute, Attribute> I = REGISTRY.register("i", () -> new RangedAttribute("attribute.replicator_first_type.i", 1, -Double.MAX_VALUE, Double.MAX_VALUE).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> J = REGISTRY.register("j", () -> new RangedAttribute("attribute.replicator_first_type.j", 0, -1, 1).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> K = REGISTRY.register("k", () -> new RangedAttribute("attribute.replicator_first_type.k", 0, 0, 3).setSyncable(true));
	/**
	 * Generation starts at 0 and can never go negative, but has no upper limit. The example prints
	 * it for parent and child after a split, and it sets 3 on a hunter by hand.
	 */
	public static final DeferredHolder<Attribute, Attribute> GENERATION = REGISTRY.register("generation",
			() -> new RangedAttribute("attribute.replicator_first_type.generation", 0, 0, Double.MAX_VALUE).setSyncable(true));
	/**
	 * HS is clamped to 0 to 2 and given only to the hunter. The example sets it to 2 before the
	 * hunt.
	 */
	public static final DeferredHolder<Attribute, Attribute> HS = REGISTRY.register("hs", () -> new RangedAttribute("attribute.replicator_first_type.hs", 0, 0, 2).setSyncable(true));
	/**
	 * Starts at 0 and cannot drop below it. The example treats a value of at least 1 as proof that
	 * the hunter has made a kill.
	 */
	public static final DeferredHolder<Attribute, Attribute> HUNTER = REGISTRY.register("hunter", () -> new RangedAttribute("attribute.replicator_first_type.hunter", 0, 0, Double.MAX_VALUE).setSyncable(true));
	/**
	 * The hunter tick here has no step that turns an unset 0 into 2, so the default is 2;
	 * mutations step it by one with no bound.
	 */
	public static final DeferredHolder<Attribute, Attribute> MAX_HUNTER = REGISTRY.register("max_hunter",
			() -> new RangedAttribute("attribute.replicator_first_type.max_hunter", 2, -Double.MAX_VALUE, Double.MAX_VALUE).setSyncable(true));
	/**
	 * PO is a 0 to 1 value that only the spider hunter receives.
	 */
	public static final DeferredHolder<Attribute, Attribute> PO = REGISTRY.register("po", () -> new RangedAttribute("attribute.replicator_first_type.po", 0, 0, 1).setSyncable(true));
	// Nothing stops the energy from draining below 0.
	public static final DeferredHolder<Attribute, Attribute> SOLARENERGY = REGISTRY.register("solarenergy",
			() -> new RangedAttribute("attribute.replicator_first_type.solarenergy", 0, -Double.MAX_VALUE, Double.MAX_VALUE).setSyncable(true));

	// No entity type of this part reads TI; it is here for the shared spider queen class, whose
	// hitbox scale procedure names it.
	public static final DeferredHolder<Attribute, Attribute> TI = REGISTRY.register("ti", () -> new RangedAttribute("attribute.replicator_first_type.ti", 1, 0, Double.MAX_VALUE).setSyncable(true));

	/**
	 * The modification event can only extend types that already have an attribute supplier. It
	 * therefore depends on the puts in ReplicatorFirstTypeModEntities.registerAttributes for both
	 * types, and that event fires first.
	 */
	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// The slime gets thirteen attributes: the eleven genes A to K, then GENERATION and
		// SOLARENERGY. Each slime instance keeps its own value of each one.
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), A);
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), B);
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), C);
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), D);
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), E);
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), F);
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), G);
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), H);
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), I);
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), J);
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), K);
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), GENERATION);
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), SOLARENERGY);
		// The hunter gets six: G, HS, PO, HUNTER, MAX_HUNTER and GENERATION. G and GENERATION are
		// the same holders the slime uses, so a procedure reading them works on either type.
		event.add(ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get(), G);
		event.add(ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get(), HS);
		event.add(ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get(), PO);
		event.add(ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get(), HUNTER);
		event.add(ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get(), MAX_HUNTER);
		event.add(ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get(), GENERATION);
	}
}
