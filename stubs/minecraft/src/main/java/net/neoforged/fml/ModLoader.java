// Stand-in for FML's ModLoader. Stand-in entry: ModLoader.load(modClass) does FML's loading for one mod, once per JVM.
package net.neoforged.fml;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
	private static IEventBus modBus;

	private ModLoader() {
	}

	/**
	 * Constructs the @Mod class with a fresh mod bus, registers the @EventBusSubscriber classes of its package
	 * (mod-bus events on the mod bus, the rest on NeoForge.EVENT_BUS), then posts on the mod bus: RegisterEvent per
	 * registry, attribute creation and modification, capabilities, spawn placements, each creative tab's contents,
	 * and the client's layer definitions and renderers when the client stand-in is on the classpath.
	 */
	public static synchronized void load(Class<?> modClass) {
		// Only the first call loads anything: every later call returns here, even one with another
		// mod class. FML has no such entry point and loads every mod it discovers.
		if (modBus != null)
			return;
		Bootstrap.bootStrap();
		NeoForge.EVENT_BUS.start(); // the game bus first: its class sets up the bus library's logging
		modBus = BusBuilder.builder().build();
		construct(modClass);
		for (Class<?> subscriber : findSubscribers(modClass))
			registerStaticListeners(subscriber);
		for (Registry<?> registry : List.of(BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.ATTRIBUTE, BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.BLOCK, BuiltInRegistries.ENTITY_TYPE,
				BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB))
			modBus.post(new RegisterEvent(registry.key(), registry));
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> created = new HashMap<>();
		modBus.post(new EntityAttributeCreationEvent(created));
		Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> builders = new HashMap<>();
		builders.put(EntityType.PLAYER, new AttributeSupplier.Builder(DefaultAttributes.getSupplier(EntityType.PLAYER)));
		created.forEach((type, supplier) -> builders.put(type, new AttributeSupplier.Builder(supplier)));
		modBus.post(new EntityAttributeModificationEvent(builders));
		builders.forEach((type, builder) -> DefaultAttributes.put(type, builder.build()));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterSpawnPlacementsEvent());
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
		postClientEvent("net.neoforged.neoforge.client.event.EntityRenderersEvent$RegisterLayerDefinitions");
		postClientEvent("net.neoforged.neoforge.client.event.EntityRenderersEvent$RegisterRenderers");
	}

	public static <T extends Event & IModBusEvent> void postEvent(T event) {
		if (modBus != null)
			modBus.post(event);
	}

	private static void construct(Class<?> modClass) {
		try {
			Constructor<?> ctor;
			try {
				// Only a constructor taking IEventBus is tried, then a no-argument one. FML also
				// accepts constructor parameters for the mod container and the Dist.
				ctor = modClass.getDeclaredConstructor(IEventBus.class);
				ctor.setAccessible(true);
				ctor.newInstance(modBus);
			} catch (NoSuchMethodException e) {
				ctor = modClass.getDeclaredConstructor();
				ctor.setAccessible(true);
				ctor.newInstance();
			}
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct mod " + modClass.getName(), e);
		}
	}

	private static void postClientEvent(String className) {
		Class<?> type;
		try {
			type = Class.forName(className);
		} catch (ClassNotFoundException e) {
			return;
		}
		try {
			Constructor<?> ctor = type.getDeclaredConstructor();
			ctor.setAccessible(true);
			modBus.post((Event) ctor.newInstance());
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create " + className, e);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void registerStaticListeners(Class<?> subscriber) {
		for (Method method : subscriber.getDeclaredMethods()) {
			SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
			if (annotation == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				continue;
			Class eventType = method.getParameterTypes()[0];
			IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
			method.setAccessible(true);
			bus.addListener(annotation.priority(), annotation.receiveCanceled(), eventType, event -> {
				try {
					method.invoke(null, event);
				} catch (InvocationTargetException e) {
					throw rethrow(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}

	/** The classes of the mod class's package and subpackages, in directories and jars on the classpath, that carry @EventBusSubscriber. */
	private static List<Class<?>> findSubscribers(Class<?> modClass) {
		// Only the mod class's package and its subpackages are scanned. FML finds annotated
		// subscriber classes anywhere in the mod's file.
		ClassLoader loader = modClass.getClassLoader();
		String pkg = modClass.getPackageName().replace('.', '/');
		TreeSet<String> names = new TreeSet<>();
		try {
			for (Enumeration<URL> roots = loader.getResources(pkg); roots.hasMoreElements();) {
				URL root = roots.nextElement();
				if (root.getProtocol().equals("file"))
					collect(new File(root.toURI()), modClass.getPackageName(), names);
				else if (root.getProtocol().equals("jar"))
					try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
						for (Enumeration<JarEntry> it = jar.entries(); it.hasMoreElements();) {
							String entry = it.nextElement().getName();
							if (entry.startsWith(pkg + "/") && entry.endsWith(".class"))
								names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
						}
					}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot scan " + pkg, e);
		}
		List<Class<?>> found = new ArrayList<>();
		for (String name : names) {
			if (name.endsWith("module-info") || name.endsWith("package-info"))
				continue;
			try {
				Class<?> type = Class.forName(name, false, loader);
				// The annotation's Dist list is never read, so the class's listeners are
				// registered on either side. FML skips a subscriber class whose Dist list lacks
				// the running side.
				if (type.isAnnotationPresent(EventBusSubscriber.class))
					found.add(type);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		return found;
	}

	private static void collect(File dir, String pkg, TreeSet<String> names) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File f : files) {
			if (f.isDirectory())
				collect(f, pkg + "." + f.getName(), names);
			else if (f.getName().endsWith(".class"))
				names.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
		}
	}

	private static RuntimeException rethrow(Throwable t) {
		if (t instanceof RuntimeException r)
			return r;
		if (t instanceof Error e)
			throw e;
		return new IllegalStateException(t);
	}
}
