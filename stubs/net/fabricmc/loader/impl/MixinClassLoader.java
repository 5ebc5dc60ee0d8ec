// Stand-in for Fabric Loader's class loading: applies the mixins, starts the mod.
package net.fabricmc.loader.impl;

import java.io.*;
import java.util.*;
import java.util.regex.Pattern;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import net.fabricmc.api.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class MixinClassLoader extends ClassLoader {
	private static final Pattern OWNED = Pattern.compile("net\\.minecraft\\.|net\\.fabricmc\\.fabric\\.|com\\.mojang\\.|com\\.galsarel\\.");
	private static IMixinTransformer transformer;

	public MixinClassLoader(ClassLoader parent) {
		super(parent);
	}

	/**
	 * Runs every main entry point, then every client one, creating new instances on each call and
	 * reading only class-name strings. Fabric Loader runs entry points once per launch and also
	 * accepts object entries.
	 */
	public static void launch() throws ReflectiveOperationException {
		for (String side : new String[] {"main", "client"}) {
			for (JsonElement name : modJson().getAsJsonObject("entrypoints").getAsJsonArray(side)) {
				Object entrypoint = Class.forName(name.getAsString(), true, getSystemClassLoader()).getDeclaredConstructor().newInstance();
				if (side.equals("main")) {
					((ModInitializer) entrypoint).onInitialize();
				} else {
					((ClientModInitializer) entrypoint).onInitializeClient();
				}
			}
		}
	}

	private static JsonObject modJson() {
		return JsonParser.parseReader(new InputStreamReader(getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
	}

	private static synchronized IMixinTransformer transformer() {
		if (transformer == null) {
			MixinBootstrap.init();
			// The side is always CLIENT and only string mixin entries are read, where Fabric takes
			// the side from the running environment and also accepts config objects.
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			modJson().getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
			transformer = ((Service) MixinService.getService()).createTransformer();
			MixinExtrasBootstrap.init();
		}
		return transformer;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			return loaded != null ? loaded : OWNED.matcher(name).lookingAt() ? findClass(name) : super.loadClass(name, resolve);
		}
	}

	@Override
	protected Class<?> findClass(String name) throws ClassNotFoundException {
		byte[] bytes;
		try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
			bytes = in == null ? transformer().generateClass(MixinEnvironment.getCurrentEnvironment(), name) : transformer().transformClassBytes(name, name, in.readAllBytes());
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
		if (bytes == null) {
			throw new ClassNotFoundException(name);
		}
		return defineClass(name, bytes, 0, bytes.length);
	}

	@SuppressWarnings("unchecked")
	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		private final Map<IPropertyKey, Object> properties = new HashMap<>();
		private IConsumer<MixinEnvironment.Phase> phaseConsumer;

		private record Key(String name) implements IPropertyKey {}

		@Override
		public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> phaseConsumer) {
			super.wire(phase, phaseConsumer);
			this.phaseConsumer = phaseConsumer;
		}

		private IMixinTransformer createTransformer() {
			phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
			return getInternal(IMixinTransformerFactory.class).createTransformer();
		}

		protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
		public String getName() { return "MixinClassLoader"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return null; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
		public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }

		@Override
		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
			InputStream in = getResourceAsStream(name.replace('.', '/') + ".class");
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}

		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
		public String getPropertyString(IPropertyKey key, String defaultValue) { return properties.containsKey(key) ? String.valueOf(properties.get(key)) : defaultValue; }
		public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
	}
}
