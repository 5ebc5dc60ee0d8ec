// Stand-in for Minecraft's Screen; open(width) calls method_25426 (init).
package net.minecraft;

public class class_437 {
	public int field_22789;
	protected class_327 field_22793 = new class_327();

	protected class_437(class_2561 title) {}

	protected void method_25426() {}

	public void open(int width) {
		field_22789 = width;
		method_25426();
	}
}
