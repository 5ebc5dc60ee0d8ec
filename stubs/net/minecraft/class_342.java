// Stand-in for Minecraft's TextFieldWidget: scrolls to keep the cursor in view.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Predicate;

public class class_342 extends class_339 {
	private final class_327 field_2105;
	private String field_2092 = "";
	private int field_2103;
	private int cursor;
	private boolean field_60437;

	public class_342(class_327 textRenderer, int width, int height, class_2561 text) {
		super(0, 0, width, height, text);
		field_2105 = textRenderer;
	}

	/**
	 * Sets the text with no length limit or predicate check, unlike Minecraft, which cuts the text
	 * to the maximum length and rejects text the predicate refuses.
	 */
	public void method_1852(String text) {
		field_2092 = text;
		cursor = text.length();
		method_52719(cursor);
	}

	public String method_1882() { return field_2092; }

	public void method_1878(int characterOffset) {
		int from = Math.min(cursor, cursor + characterOffset);
		field_2092 = field_2092.substring(0, from) + field_2092.substring(Math.max(cursor, cursor + characterOffset));
		cursor = from;
		method_52719(from);
	}

	private void method_52719(int cursor) {
		field_2103 = Math.min(field_2103, cursor);
		while (field_2105.method_1727(field_2092.substring(field_2103, cursor)) > method_1859()) {
			field_2103++;
		}
	}

	public int method_1859() { return field_22758 - 8; }
	public boolean method_71505() { return field_60437; }
	public void method_71502(boolean centered) { field_60437 = centered; }
	public int method_1881() { return cursor; }

	@Override
	public void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {}
	@Override
	public void method_47399(class_6382 builder) {}
	/**
	 * The listener is dropped, so no text change calls it, unlike Minecraft.
	 */
	public void method_1863(Consumer<String> changedListener) {}
	public String method_1866() { return ""; }
	public void method_1890(Predicate<String> textPredicate) {}
	public void method_1867(String text) {}
	public void method_1877(int wordOffset) {}
	public void method_55506(int position) {}
	public int method_1853(int wordOffset) { return 0; }
	public boolean method_20315() { return true; }
	public void method_1880(int maxLength) {}
	public boolean method_1851() { return true; }
	public void method_1858(boolean drawsBackground) {}
	public void method_1868(int editableColor) {}
	public void method_1860(int uneditableColor) {}
	public void method_1888(boolean editable) {}
	public void method_71503(boolean textShadow) {}
	public void method_1884(int index) {}
	public void method_1856(boolean focusUnlocked) {}
	public boolean method_1885() { return field_22764; }
	public void method_1862(boolean visible) {}
	public void method_1887(String suggestion) {}
	public int method_1889(int index) { return 0; }
	public void method_47404(class_2561 placeholder) {}
}
