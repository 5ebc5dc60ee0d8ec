// Stand-in for Minecraft's WrittenBookContentComponent: 32-character titles.
package net.minecraft;

import java.util.List;

import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Lacks Minecraft's generation and resolved fields, and its pages here are strings, not filtered
 * text.
 */
public record class_9302(String title, String author, List<String> pages) {
	public static final RecordCodecBuilder<class_9302, class_9302> CODEC = RecordCodecBuilder.create(class_9302::method_57520);
	private static final class_9139<class_9129, String> TITLE = class_9135.string(32);
	private static final class_9139<class_9129, String> TEXT = class_9135.string(1024);
	private static final class_9139<class_9129, List<String>> PAGES = class_9135.list(TEXT, Integer.MAX_VALUE);
	public static final class_9139<class_9129, class_9302> PACKET_CODEC = class_9139.of(buf -> new class_9302(TITLE.decode(buf), TEXT.decode(buf), PAGES.decode(buf)), (buf, book) -> {
		TITLE.encode(buf, book.title);
		TEXT.encode(buf, book.author);
		PAGES.encode(buf, book.pages);
	});

	private static App<RecordCodecBuilder.Mu<class_9302>, class_9302> method_57520(RecordCodecBuilder.Instance<class_9302> instance) {
		return instance.group(RecordCodecBuilder.field("title", 32, class_9302::title), RecordCodecBuilder.field("author", 1024, class_9302::author), RecordCodecBuilder.field("pages", Integer.MAX_VALUE, class_9302::pages), class_9302::new);
	}
}
