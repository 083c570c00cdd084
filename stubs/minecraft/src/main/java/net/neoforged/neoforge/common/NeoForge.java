// Stand-in for NeoForge's NeoForge: the game event bus.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class NeoForge {
	static {
		// The bus logs through log4j-api; with no log4j-core here, use its simple logger instead of a startup warning.
		if (System.getProperty("log4j2.loggerContextFactory") == null)
			System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
