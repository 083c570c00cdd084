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

@EventBusSubscriber
public class ReplicatorFirstTypeModAttributes {
	/**
	 * The holders below resolve only once this register is attached to the mod bus and
	 * registration has run. Calling get on one earlier throws. Attributes are saved on each mob
	 * under these registry names, so renaming one loses the stored values on existing mobs.
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(Registries.ATTRIBUTE, ReplicatorFirstTypeMod.MODID);
	/**
	 * Genes A to H are on/off flags; the ranges are the values the inheritance procedures write,
	 * since a ranged attribute clamps anything outside them.
	 */
	public static final DeferredHolder<Attribute, Attribute> A = REGISTRY.register("a", () -> new RangedAttribute("attribute.replicator_first_type.a", 0, 0, 1).setSyncable(true));
	/**
	 * Every gene is marked syncable, so clients receive its value. The client-side sizing and
	 * rendering that read genes depend on this.
	 */
	public static final DeferredHolder<Attribute, Attribute> B = REGISTRY.register("b", () -> new RangedAttribute("attribute.replicator_first_type.b", 0, 0, 1).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> C = REGISTRY.register("c", () -> new RangedAttribute("attribute.replicator_first_type.c", 0, 0, 1).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> D = REGISTRY.register("d", () -> new RangedAttribute("attribute.replicator_first_type.d", 0, 0, 1).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> E = REGISTRY.register("e", () -> new RangedAttribute("attribute.replicator_first_type.e", 0, 0, 1).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> F = REGISTRY.register("f", () -> new RangedAttribute("attribute.replicator_first_type.f", 0, 0, 1).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> G = REGISTRY.register("g", () -> new RangedAttribute("attribute.replicator_first_type.g", 0, 0, 1).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> H = REGISTRY.register("h", () -> new RangedAttribute("attribute.replicator_first_type.h", 0, 0, 1).setSyncable(true));
	/**
	 * I is the size gene: health, speed and scale follow it, 1 gives the slime's base stats. It
	 * drifts by up to 1 either way per mutation and mushrooms can get -1, so it is unbounded.
	 */
	public static final DeferredHolder<Attribute, Attribute> I = REGISTRY.register("i", () -> new RangedAttribute("attribute.replicator_first_type.i", 1, -Double.MAX_VALUE, Double.MAX_VALUE).setSyncable(true));
	/**
	 * J and L take three values: -1, 0 and 1. A mob starts at 0.
	 */
	public static final DeferredHolder<Attribute, Attribute> J = REGISTRY.register("j", () -> new RangedAttribute("attribute.replicator_first_type.j", 0, -1, 1).setSyncable(true));
	/**
	 * K ranges from 0 to 3. A value above 3 is clamped to 3 when set.
	 */
	public static final DeferredHolder<Attribute, Attribute> K = REGISTRY.register("k", () -> new RangedAttribute("attribute.replicator_first_type.k", 0, 0, 3).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> L = REGISTRY.register("l", () -> new RangedAttribute("attribute.replicator_first_type.l", 0, -1, 1).setSyncable(true));
	// Slimes walk M up to 4 (which turns them into mushrooms), mushrooms walk it down to -4.
	public static final DeferredHolder<Attribute, Attribute> M = REGISTRY.register("m", () -> new RangedAttribute("attribute.replicator_first_type.m", 0, -4, 4).setSyncable(true));
	/**
	 * There is a floor of 0 and no practical ceiling. A new mob counts as generation 0.
	 */
	public static final DeferredHolder<Attribute, Attribute> GENERATION = REGISTRY.register("generation",
			() -> new RangedAttribute("attribute.replicator_first_type.generation", 0, 0, Double.MAX_VALUE).setSyncable(true));
	/**
	 * GROWING is a 0 or 1 flag and only the mushroom carries it.
	 */
	public static final DeferredHolder<Attribute, Attribute> GROWING = REGISTRY.register("growing", () -> new RangedAttribute("attribute.replicator_first_type.growing", 0, 0, 1).setSyncable(true));
	/**
	 * HS ranges from 0 to 2. Values outside that range are clamped when set.
	 */
	public static final DeferredHolder<Attribute, Attribute> HS = REGISTRY.register("hs", () -> new RangedAttribute("attribute.replicator_first_type.hs", 0, 0, 2).setSyncable(true));
	/**
	 * This is the hunt count. Its floor is 0, and the target goal compares it against MAX_HUNTER.
	 */
	public static final DeferredHolder<Attribute, Attribute> HUNTER = REGISTRY.register("hunter", () -> new RangedAttribute("attribute.replicator_first_type.hunter", 0, 0, Double.MAX_VALUE).setSyncable(true));
	/**
	 * 0 stands for unset and the hunter tick raises it to 2; mutations step it by one with no
	 * bound, so it may go below 0.
	 */
	public static final DeferredHolder<Attribute, Attribute> MAX_HUNTER = REGISTRY.register("max_hunter",
			() -> new RangedAttribute("attribute.replicator_first_type.max_hunter", 0, -Double.MAX_VALUE, Double.MAX_VALUE).setSyncable(true));
	/**
	 * PO is a 0 or 1 flag carried by both spiders.
	 */
	public static final DeferredHolder<Attribute, Attribute> PO = REGISTRY.register("po", () -> new RangedAttribute("attribute.replicator_first_type.po", 0, 0, 1).setSyncable(true));
	// Nothing stops the energy from draining below 0. It tops out at 100 (the readouts show "/100"):
	// the mushroom's fractional gains only land on the "== 100" it spawns at because the value clamps there.
	public static final DeferredHolder<Attribute, Attribute> SOLARENERGY = REGISTRY.register("solarenergy",
			() -> new RangedAttribute("attribute.replicator_first_type.solarenergy", 0, -Double.MAX_VALUE, 100).setSyncable(true));
	// The queen's size factor; the default of 1 is a guess, as no file sets it.
	public static final DeferredHolder<Attribute, Attribute> TI = REGISTRY.register("ti", () -> new RangedAttribute("attribute.replicator_first_type.ti", 1, 0, Double.MAX_VALUE).setSyncable(true));

	/**
	 * Each mob gets the genes its procedures read; an attribute it lacks reads as 0 there.
	 */
	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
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
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), L);
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), M);
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), GENERATION);
		event.add(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), SOLARENERGY);
		// The mushroom lacks C, D, E, G, H and K but is the only mob with GROWING.
		event.add(ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get(), A);
		event.add(ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get(), B);
		event.add(ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get(), F);
		event.add(ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get(), I);
		event.add(ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get(), J);
		event.add(ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get(), L);
		event.add(ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get(), M);
		event.add(ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get(), GENERATION);
		event.add(ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get(), GROWING);
		event.add(ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get(), SOLARENERGY);
		// Apart from GENERATION, G is the only gene the spiders share with the slime.
		event.add(ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get(), G);
		event.add(ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get(), HS);
		event.add(ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get(), PO);
		event.add(ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get(), HUNTER);
		event.add(ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get(), MAX_HUNTER);
		event.add(ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get(), GENERATION);
		// The queen carries the hunter's full set plus TI, so it can hold any value the hunter
		// holds. A TI of 0 is allowed by its range, and it would scale the queen's hitbox to zero.
		event.add(ReplicatorFirstTypeModEntities.SPIDER_QUEEN.get(), G);
		event.add(ReplicatorFirstTypeModEntities.SPIDER_QUEEN.get(), HS);
		event.add(ReplicatorFirstTypeModEntities.SPIDER_QUEEN.get(), PO);
		event.add(ReplicatorFirstTypeModEntities.SPIDER_QUEEN.get(), HUNTER);
		event.add(ReplicatorFirstTypeModEntities.SPIDER_QUEEN.get(), MAX_HUNTER);
		event.add(ReplicatorFirstTypeModEntities.SPIDER_QUEEN.get(), GENERATION);
		event.add(ReplicatorFirstTypeModEntities.SPIDER_QUEEN.get(), TI);
	}
}
