// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {}
