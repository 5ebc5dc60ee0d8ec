// Stand-in for Fabric Loader's FabricLoader: config folder from configDir.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
	static FabricLoader getInstance() {
		return () -> Path.of(System.getProperty("configDir", "config"));
	}

	Path getConfigDir();
}
