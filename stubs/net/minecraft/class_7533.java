// Stand-in for Minecraft's CursorMovement; field_39537 is END.
package net.minecraft;

public enum class_7533 { field_39537 }
