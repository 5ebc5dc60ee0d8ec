// Stand-in for Minecraft's ClickableWidget, with its Element and Widget members.
package net.minecraft;

import java.time.Duration;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

public abstract class class_339 {
	protected int field_22758;
	protected int field_22759;
	public boolean field_22764 = true;
	private int x;
	private int y;
	private class_2561 message;

	public class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		field_22758 = width;
		field_22759 = height;
		this.message = message;
	}

	protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks);

	public void method_46421(int x) { this.x = x; }
	public void method_46419(int y) { this.y = y; }
	public int method_46426() { return x; }
	public int method_46427() { return y; }
	public int method_25368() { return field_22758; }
	public int method_25364() { return field_22759; }
	public void method_25358(int width) { field_22758 = width; }
	public void method_53533(int height) { field_22759 = height; }
	public void method_55445(int width, int height) { field_22758 = width; field_22759 = height; }
	public class_2561 method_25369() { return message; }
	public void method_25355(class_2561 message) { this.message = message; }
	protected class_5250 method_25360() { return class_2561.method_43469("gui.narrate.button", message); }
	public void method_55444(int width, int height, int x, int y) { method_55445(width, height); method_48229(x, y); }
	public void method_48229(int x, int y) { this.x = x; this.y = y; }
	public void method_25350(float alpha) {}
	public void method_47400(class_7919 tooltip) {}
	public void method_47402(Duration tooltipDelay) {}
	public void method_25348(class_11909 click, boolean doubled) {}
	public void method_25357(class_11909 click) {}
	protected void method_25349(class_11909 click, double offsetX, double offsetY) {}
	public void method_25354(class_1144 soundManager) {}
	/**
	 * Always false and ignores the click, where Minecraft's widget handles a click on itself when
	 * active and visible.
	 */
	public boolean method_25402(class_11909 click, boolean doubled) { return false; }
	public boolean method_25406(class_11909 click) { return false; }
	public boolean method_25403(class_11909 click, double offsetX, double offsetY) { return false; }
	public boolean method_25404(class_11908 input) { return false; }
	public boolean method_16803(class_11908 input) { return false; }
	public boolean method_25400(class_11905 input) { return false; }
	public void method_16014(double mouseX, double mouseY) {}
	public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }
	/**
	 * Always false, where Minecraft's compares the point with the widget's bounds.
	 */
	public boolean method_25405(double mouseX, double mouseY) { return false; }
	/**
	 * No focus is kept: setting it does nothing and the getter below is always false, unlike
	 * Minecraft's widget.
	 */
	public void method_25365(boolean focused) {}
	public boolean method_25370() { return false; }
	public boolean method_49606() { return false; }
	public boolean method_25367() { return false; }
	public class_8016 method_48205(class_8023 navigation) { return null; }
	public class_8016 method_48218() { return null; }
	public class_8030 method_48202() { return null; }
	public class_8030 method_65515(class_8028 direction) { return null; }
	public int method_48590() { return 0; }
	public void method_48591(int navigationOrder) {}
	public class_6379.class_6380 method_37018() { return null; }
	public Collection<? extends class_6379> method_65516() { return List.of(); }
	public void method_48206(Consumer<class_339> consumer) {}
	protected void method_47399(class_6382 builder) {}
	public void method_37021(class_6382 builder) {}
}
