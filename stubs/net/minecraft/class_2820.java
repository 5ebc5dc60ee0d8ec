// Stand-in for Minecraft's BookUpdateC2SPacket: at most 100 pages, 32-character titles.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public record class_2820(int slot, List<String> pages, Optional<String> title) {
	private static final class_9139<class_9129, List<String>> PAGES = class_9135.list(class_9135.string(1024), 100);
	/**
	 * The title goes out as a list of at most one string, where Minecraft's packet uses an
	 * optional codec.
	 */
	private static final class_9139<class_9129, List<String>> TITLE = class_9135.list(class_9135.string(32), 1);
	public static final class_9139<class_9129, class_2820> CODEC = class_9139.of(buf -> new class_2820(class_9135.field_48550.decode(buf), PAGES.decode(buf), TITLE.decode(buf).stream().findFirst()), (buf, packet) -> {
		class_9135.field_48550.encode(buf, packet.slot);
		PAGES.encode(buf, packet.pages);
		TITLE.encode(buf, packet.title.stream().toList());
	});
}
