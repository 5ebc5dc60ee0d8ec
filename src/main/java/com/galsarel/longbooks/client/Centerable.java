/*
 * Lets a widget store a centered flag and report it back.
 */
package com.galsarel.longbooks.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface Centerable {
    void setCentered(boolean centered);
    boolean isCentered();
}
