/*
 * Keeps LongBooks.maxTitleLength and LongBooks.maxPages in line with the connected server. When a
 * SyncServerSettingsS2CPacket arrives, the receiver sets serverHasMod and replaces both limits
 * with the packet's values. On disconnect, the handler clears serverHasMod and puts back the
 * client's own limits. BookEditScreenMixin reads serverHasMod to decide whether LongBooks.maxPages
 * applies at all.
 */
package com.galsarel.longbooks.client;

import com.galsarel.longbooks.LongBooks;
import com.galsarel.longbooks.network.packet.s2c.play.SyncServerSettingsS2CPacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class LongBooksClient implements ClientModInitializer {

    public static boolean serverHasMod = false;

    /**
     * -1 means no local value is saved. The local value is captured only on the first packet, so a
     * later packet in the same session cannot overwrite it with a server value. Disconnect
     * restores it and resets the field to -1.
     */
    private static int clientMaxTitleLength = -1;
    private static int clientMaxPages = -1;

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(SyncServerSettingsS2CPacket.ID, (packet, context) -> {
            serverHasMod = true;
            if (LongBooksClient.clientMaxTitleLength == -1) {
                LongBooksClient.clientMaxTitleLength = LongBooks.maxTitleLength;
            }
            LongBooks.maxTitleLength = packet.maxTitleLength();
            if (LongBooksClient.clientMaxPages == -1) {
                LongBooksClient.clientMaxPages = LongBooks.maxPages;
            }
            LongBooks.maxPages = packet.maxPages();
        });

        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            serverHasMod = false;
            if (LongBooksClient.clientMaxTitleLength != -1) {
                LongBooks.maxTitleLength = LongBooksClient.clientMaxTitleLength;
                LongBooksClient.clientMaxTitleLength = -1;
            }
            if (LongBooksClient.clientMaxPages != -1) {
                LongBooks.maxPages = LongBooksClient.clientMaxPages;
                LongBooksClient.clientMaxPages = -1;
            }
        });
    }
}
