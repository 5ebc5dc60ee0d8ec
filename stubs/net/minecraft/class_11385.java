// Stand-in for Minecraft's BookSigningScreen: a 15-character title field.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_11385 extends class_437 {
	private final List<String> pages;
	public class_342 field_60475;
	public String field_60465 = "";
	public class_2820 sent;

	public class_11385(List<String> pages) {
		super(class_2561.method_43469("book.signTitle"));
		this.pages = pages;
	}

	@Override
	protected void method_25426() {
		field_60475 = new class_342(field_22793, 114, 20, class_2561.method_43469("book.signTitle"));
		field_60475.method_1880(15);
		field_60475.method_71502(true);
		field_60475.method_71503(false);
		field_60475.method_1858(false);
		field_60475.method_1863(title -> field_60465 = title);
		field_60475.method_1852(field_60465);
		field_60475.method_48229((field_22789 - 114) / 2, 50);
	}

	public void method_71544() {
		// Keeps the packet in sent, always for slot 0, where Minecraft sends it to the server with
		// the book's slot.
		sent = new class_2820(0, pages, Optional.of(field_60465));
	}
}
