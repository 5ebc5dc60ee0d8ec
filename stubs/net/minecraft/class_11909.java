// Stand-in for Minecraft's Click, a mouse-button event.
package net.minecraft;

public class class_11909 {}
