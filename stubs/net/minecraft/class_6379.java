// Stand-in for Minecraft's Selectable, with its SelectionType.
package net.minecraft;

public interface class_6379 { enum class_6380 {} }
