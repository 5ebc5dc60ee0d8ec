// Stand-in for Minecraft's EditBoxWidget: draws lines 9 pixels apart, and the selection.
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

public class class_7529 extends class_10415 {
	public final class_327 field_39507;
	public final class_7530 field_39509;

	class_7529(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, height, message);
		field_39507 = textRenderer;
		field_39509 = new class_7530(textRenderer, width - method_65512());
	}

	public static class_11383 method_71507() { return new class_11383(); }

	public void method_44401(Consumer<String> changeListener) { field_39509.setChangeListener(changeListener); }
	public void method_44402(int maxLength) { field_39509.setMaxLength(maxLength); }
	public void method_44400(String text) { field_39509.setText(text); }
	public String method_44405() { return field_39509.method_44421(); }

	/**
	 * Inserts any codepoint and always returns true, unlike Minecraft, which first checks focus
	 * and whether the character is valid.
	 */
	@Override
	public boolean method_25400(class_11905 input) {
		field_39509.method_44420(Character.toString(input.codepoint()));
		return true;
	}

	/**
	 * Draws no cursor and ignores scrolling, unlike Minecraft's edit box.
	 */
	@Override
	protected void method_44389(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		String text = field_39509.method_44421();
		int right = method_65513() + field_22758 - method_65509();
		List<class_7530.class_7531> lines = field_39509.lines();
		int y = method_65514();
		for (class_7530.class_7531 line : lines) {
			context.drawText(text.substring(line.comp_862(), line.comp_863()), method_65513(), y);
			y += 9;
		}
		class_7530.class_7531 selection = field_39509.selection();
		y = method_65514();
		for (class_7530.class_7531 line : lines) {
			if (selection.comp_862() < selection.comp_863() && selection.comp_862() <= line.comp_863() && selection.comp_863() > line.comp_862()) {
				int x1 = method_65513() + field_39507.method_1727(text.substring(line.comp_862(), Math.max(selection.comp_862(), line.comp_862())));
				int x2 = selection.comp_863() > line.comp_863() ? right : method_65513() + field_39507.method_1727(text.substring(line.comp_862(), selection.comp_863()));
				context.method_72238(x1, y, x2, y + 9, true);
			}
			y += 9;
		}
	}

	/**
	 * Empty here, while Minecraft extends the selection when the mouse drags.
	 */
	@Override
	public void method_25349(class_11909 click, double offsetX, double offsetY) {}
	@Override
	public void method_47399(class_6382 builder) {}

	public static class class_11383 {
		private int x;
		private int y;

		public class_11383 method_71508(int x) { this.x = x; return this; }
		public class_11383 method_71512(int y) { this.y = y; return this; }

		public class_7529 method_71509(class_327 textRenderer, int width, int height, class_2561 message) {
			return new class_7529(textRenderer, x, y, width, height, message);
		}
	}
}
