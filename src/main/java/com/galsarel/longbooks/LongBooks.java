/*
 * Reads the server's title and page limits from long_books.properties in the config folder during
 * initialisation, keeping the Short.MAX_VALUE defaults when the file or a key is absent. It then
 * registers the settings payload and sends both limits to every joining player, reading the
 * mutable statics at join time.
 */
package com.galsarel.longbooks;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import com.galsarel.longbooks.network.packet.s2c.play.SyncServerSettingsS2CPacket;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;

public class LongBooks implements ModInitializer {

    /**
     * The server's limits, sent to each player who joins: the common mixins' caps unless
     * long_books.properties in the config folder sets them.
     */
    public static int maxTitleLength = Short.MAX_VALUE;
    public static int maxPages = Short.MAX_VALUE;

    @Override
    public void onInitialize() {
        Path settings = FabricLoader.getInstance().getConfigDir().resolve("long_books.properties");
        if (Files.exists(settings)) {
            Properties properties = new Properties();
            try (Reader reader = Files.newBufferedReader(settings)) {
                properties.load(reader);
            } catch (IOException e) {
                // A file that exists but cannot be read fails initialisation instead of silently
                // keeping the defaults.
                throw new UncheckedIOException(e);
            }
            // A key left out passes the current value as its own default. A value that is not an
            // integer makes parseInt throw. Example: a file holding only maxTitleLength=50 gives
            // 50 and 32767.
            maxTitleLength = Integer.parseInt(properties.getProperty("maxTitleLength", String.valueOf(maxTitleLength)));
            maxPages = Integer.parseInt(properties.getProperty("maxPages", String.valueOf(maxPages)));
        }

        // Registration has to come before any send, since the payload's codec is found by its id.
        PayloadTypeRegistry.playS2C().register(SyncServerSettingsS2CPacket.ID, SyncServerSettingsS2CPacket.CODEC);
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> sender.sendPacket(new SyncServerSettingsS2CPacket(maxTitleLength, maxPages)));
    }
}
