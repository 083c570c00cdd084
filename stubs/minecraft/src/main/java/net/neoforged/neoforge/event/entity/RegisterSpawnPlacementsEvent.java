// Stand-in for NeoForge's RegisterSpawnPlacementsEvent (no natural spawning here, so nothing to register yet).
package net.neoforged.neoforge.event.entity;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Empty body, unlike NeoForge's event, which offers register methods.
 */
public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
}
