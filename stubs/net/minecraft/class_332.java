// Stand-in for Minecraft's DrawContext: records what is drawn, one line an item.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> drawn = new ArrayList<>();

	public void drawText(String text, int x, int y) {
		drawn.add("text " + text + " " + x + " " + y);
	}

	public void method_72238(int x1, int y1, int x2, int y2, boolean invert) {
		drawn.add("selection " + x1 + " " + y1 + " " + x2 + " " + y2);
	}
}
