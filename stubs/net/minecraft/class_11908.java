// Stand-in for Minecraft's KeyInput, a key event.
package net.minecraft;

public class class_11908 {}
