// Stand-in for Minecraft's NarrationMessageBuilder.
package net.minecraft;

public interface class_6382 {}
