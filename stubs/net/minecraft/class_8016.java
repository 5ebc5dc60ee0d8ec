// Stand-in for Minecraft's GuiNavigationPath.
package net.minecraft;

public interface class_8016 {}
