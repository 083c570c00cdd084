package net.mcreator.replicatorfirsttype;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModBlockEntities;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModBlocks;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModItems;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModMobEffects;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModSounds;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModTabs;
import net.minecraft.util.Tuple;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod("replicator_first_type")
public class ReplicatorFirstTypeMod {
	public static final String MODID = "replicator_first_type";

	public ReplicatorFirstTypeMod(IEventBus modEventBus) {
		// Registering the instance on the game bus is what delivers ServerTickEvent.Post to the
		// tick method below; without it queued work never counts down.
		NeoForge.EVENT_BUS.register(this);
		// Each register fills its holders when the registration events reach the mod bus.
		ReplicatorFirstTypeModSounds.REGISTRY.register(modEventBus);
		ReplicatorFirstTypeModBlocks.REGISTRY.register(modEventBus);
		ReplicatorFirstTypeModBlockEntities.REGISTRY.register(modEventBus);
		ReplicatorFirstTypeModItems.REGISTRY.register(modEventBus);
		ReplicatorFirstTypeModTabs.REGISTRY.register(modEventBus);
		ReplicatorFirstTypeModMobEffects.REGISTRY.register(modEventBus);
		ReplicatorFirstTypeModEntities.REGISTRY.register(modEventBus);
		ReplicatorFirstTypeModAttributes.REGISTRY.register(modEventBus);
	}

	/**
	 * A concurrent queue, so adding work while a tick walks the entries does not throw
	 * ConcurrentModificationException.
	 */
	private static final Collection<Tuple<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server tick when the count reaches 0, so a delay of 1 runs it at the
	 * end of the next server tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// A count of 0 or less is already below 0 after the first decrement, so it never equals 0
		// and the entry neither runs nor leaves the queue.
		workQueue.add(new Tuple<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<Tuple<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			// Tuple is mutable, so the lowered count is written back into the queued entry itself.
			work.setB(work.getB() - 1);
			if (work.getB() == 0)
				actions.add(work);
		});
		// Actions run after the count-down pass, so work they queue starts counting next tick.
		actions.forEach(e -> e.getA().run());
		workQueue.removeAll(actions);
	}
}
