// Stand-in for Minecraft's EditBox: wrapped text, a cursor and a selection.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_7530 {
	private final class_327 textRenderer;
	private final int field_39520;
	private String field_39515 = "";
	private int cursor;
	private int selectionStart;
	private int maxLength = Integer.MAX_VALUE;
	private Consumer<String> changeListener = text -> {};

	public class_7530(class_327 textRenderer, int width) {
		this.textRenderer = textRenderer;
		field_39520 = width;
	}

	public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
	public void setChangeListener(Consumer<String> changeListener) { this.changeListener = changeListener; }
	public String method_44421() { return field_39515; }
	public int method_44424() { return cursor; }
	public String method_44436() { return text(selection()); }
	/**
	 * Both arguments are ignored and the cursor always jumps to the end with nothing selected,
	 * unlike Minecraft, which moves by the offset from the point the movement names.
	 */
	public void method_44412(class_7533 movement, int offset) { select(field_39515.length(), field_39515.length()); }
	public class_7531 selection() { return new class_7531(Math.min(cursor, selectionStart), Math.max(cursor, selectionStart)); }
	private String text(class_7531 range) { return field_39515.substring(range.comp_862(), range.comp_863()); }

	public void select(int start, int cursor) {
		selectionStart = start;
		this.cursor = cursor;
	}

	public void setText(String text) {
		select(0, field_39515.length());
		method_44420(text);
	}

	public void method_44420(String text) {
		class_7531 selection = selection();
		String inserted = text.substring(0, Math.max(0, Math.min(text.length(), maxLength - field_39515.length() + selection.comp_863() - selection.comp_862())));
		field_39515 = field_39515.substring(0, selection.comp_862()) + inserted + field_39515.substring(selection.comp_863());
		select(selection.comp_862() + inserted.length(), selection.comp_862() + inserted.length());
		changeListener.accept(field_39515);
	}

	/**
	 * Breaks a line at the first character that overflows the width, where Minecraft breaks lines
	 * at spaces when it can.
	 */
	public List<class_7531> lines() {
		List<class_7531> lines = new ArrayList<>();
		for (int begin = 0, i = 0; i <= field_39515.length(); i++) {
			if (i == field_39515.length() || field_39515.charAt(i) == '\n') {
				lines.add(new class_7531(begin, i));
				begin = i + 1;
			} else if (textRenderer.method_1727(field_39515.substring(begin, i + 1)) > field_39520) {
				lines.add(new class_7531(begin, i));
				begin = i;
			}
		}
		return lines;
	}

	protected class_7531 method_44439() {
		return lines().stream().filter(line -> cursor <= line.comp_863()).findFirst().orElseThrow();
	}

	private class_7531 line(int index) {
		List<class_7531> lines = lines();
		return lines.get(Math.max(0, Math.min(lines.size() - 1, index)));
	}

	public void method_44410(double x, double y) {
		class_7531 line = line((int) Math.floor(y / 9));
		int index = line.comp_862() + textRenderer.method_27523(text(line), (int) Math.floor(x)).length();
		select(index, index);
	}

	public void method_44425(int offset) {
		class_7531 line = method_44439();
		class_7531 target = line(lines().indexOf(line) + offset);
		int index = target.comp_862() + textRenderer.method_27523(text(target), textRenderer.method_1727(field_39515.substring(line.comp_862(), cursor))).length();
		select(index, index);
	}

	public record class_7531(int comp_862, int comp_863) {}
}
