/*
 * Defines a server-to-client payload carrying two ints under the identifier
 * long_books:sync_server_settings.
 */
package com.galsarel.longbooks.network.packet.s2c.play;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SyncServerSettingsS2CPacket(int maxTitleLength, int maxPages) implements class_8710 {
    public static final class_8710.class_9154<SyncServerSettingsS2CPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("long_books", "sync_server_settings"));
    /**
     * CODEC writes maxTitleLength then maxPages with the same field_48550 codec, then reads them
     * back in that order into the canonical constructor, so reordering the getters would swap the
     * two values on decode.
     */
    public static final class_9139<class_9129, SyncServerSettingsS2CPacket> CODEC = class_9139.method_56435(class_9135.field_48550, SyncServerSettingsS2CPacket::maxTitleLength, class_9135.field_48550, SyncServerSettingsS2CPacket::maxPages, SyncServerSettingsS2CPacket::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
