// Stand-in for Minecraft's NavigationDirection.
package net.minecraft;

public enum class_8028 {}
