// Stand-in for Minecraft's BookEditScreen: adds pages up to 100.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_473 extends class_437 {
	public final List<String> pages = new ArrayList<>(List.of(""));
	private class_7529 field_60462;

	public class_473() {
		super(class_2561.method_43469("book.edit.title"));
	}

	public void method_2436() {
		if (pages.size() < 100) {
			pages.add("");
		}
	}
}
