// Stand-in for Minecraft's Tooltip.
package net.minecraft;

public class class_7919 {}
