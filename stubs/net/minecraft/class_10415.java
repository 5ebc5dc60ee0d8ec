// Stand-in for Minecraft's ScrollableTextFieldWidget, with a padding of 4.
package net.minecraft;

public abstract class class_10415 extends class_339 {
	public class_10415(int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, height, message);
	}

	@Override
	public void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		// Draws only the contents, with no background, scrollbar or scroll offset, unlike
		// Minecraft's widget.
		method_44389(context, mouseX, mouseY, deltaTicks);
	}

	protected abstract void method_44389(class_332 context, int mouseX, int mouseY, float deltaTicks);

	protected int method_65509() { return 4; }
	protected int method_65512() { return 8; }
	protected int method_65513() { return method_46426() + 4; }
	protected int method_65514() { return method_46427() + 4; }
}
