// Stand-in for Minecraft's WritableBookContentComponent: at most 100 pages.
package net.minecraft;

import java.util.List;

/**
 * Pages are plain strings here, not Minecraft's filtered pairs.
 */
public record class_9301(List<String> pages) {
	private static final class_9139<class_9129, List<String>> PAGES = class_9135.list(class_9135.string(1024), 100);
	public static final class_9139<class_9129, class_9301> CODEC = class_9139.of(buf -> new class_9301(PAGES.decode(buf)), (buf, book) -> PAGES.encode(buf, book.pages));

	public class_9301 {
		if (pages.size() > 100) {
			throw new IllegalArgumentException("Got " + pages.size() + " pages, but the maximum is 100");
		}
	}
}
