// Stand-in for NeoForge's ServerTickEvent (here posted by each ServerLevel.tick()).
package net.neoforged.neoforge.event.tick;

import net.neoforged.bus.api.Event;

/**
 * There is no Pre event or getServer() here, unlike NeoForge.
 */
public abstract class ServerTickEvent extends Event {

	public static class Post extends ServerTickEvent {
	}
}
