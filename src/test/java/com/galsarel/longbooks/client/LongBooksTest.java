/*
 * Runs the mod in one JVM. Test 1 launches it, which runs the entry points whose listeners and
 * receivers the later tests reuse. The ordered tests share LongBooks' static limits and the
 * client's serverHasMod, so they depend on their Order, and unannotated tests run after them.
 * Joining, receiving and leaving go through the Fabric events and the in-process connection, and
 * widget tests compare the positions recorded on a drawing context.
 */
package com.galsarel.longbooks.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.*;
import java.util.*;

import com.galsarel.longbooks.LongBooks;
import com.galsarel.longbooks.network.packet.s2c.play.SyncServerSettingsS2CPacket;

import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.impl.MixinClassLoader;
import net.minecraft.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LongBooksTest {
	/**
	 * Encodes into a fresh buffer and decodes from it, so a codec whose size caps refuse the value
	 * throws instead of returning it.
	 */
	static <T> T roundTrip(class_9139<class_9129, T> codec, T value) {
		class_9129 buf = new class_9129();
		codec.encode(buf, value);
		return codec.decode(buf);
	}

	@Test
	void serverAcceptsLongBooks() {
		// 150 pages and a 40-character title exceed the book-update packet's caps of 100 pages and
		// 32 characters, so this passes only with those caps raised.
		List<String> pages = Collections.nCopies(150, "page");
		class_2820 packet = new class_2820(3, pages, Optional.of("t".repeat(40)));
		assertEquals(packet, roundTrip(class_2820.CODEC, packet));
		assertEquals(pages, roundTrip(class_9301.CODEC, new class_9301(pages)).pages());
		class_9302 book = new class_9302("t".repeat(40), "author", pages);
		assertEquals(book, class_9302.CODEC.decode(class_9302.CODEC.encode(book)));
		assertEquals(book, roundTrip(class_9302.PACKET_CODEC, book));
	}

	/**
	 * Fires the server join event with the in-process connection as sender, so the settings packet
	 * reaches the client receiver at once.
	 */
	static void join() {
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(null, ClientPlayNetworking.SERVER_CONNECTION, null);
	}

	static void receive(int maxTitleLength, int maxPages) {
		ClientPlayNetworking.SERVER_CONNECTION.sendPacket(new SyncServerSettingsS2CPacket(maxTitleLength, maxPages));
	}

	static void disconnect() {
		ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, null);
	}

	/**
	 * Compares all three values as one list, so a failure shows them side by side.
	 */
	static void assertLimits(boolean serverHasMod, int maxTitleLength, int maxPages) {
		assertEquals(List.of(serverHasMod, maxTitleLength, maxPages), List.of(LongBooksClient.serverHasMod, LongBooks.maxTitleLength, LongBooks.maxPages));
	}

	@Test
	@Order(1)
	void serverSendsItsSettingsOnJoin(@TempDir Path config) throws Exception {
		// The config folder must point at the temporary directory before launch, because
		// onInitialize reads the file during launch.
		System.setProperty("configDir", config.toString());
		MixinClassLoader.launch();
		join();
		assertLimits(true, Short.MAX_VALUE, Short.MAX_VALUE);
		disconnect();

		// Relaunching reruns onInitialize, which rereads the file and registers another join
		// listener. Every listener reads the statics when it fires, so each sends 50 and 120.
		Files.writeString(config.resolve("long_books.properties"), "maxTitleLength=50\nmaxPages=120\n");
		MixinClassLoader.launch();
		join();
		assertLimits(true, 50, 120);
		disconnect();
	}

	@Test
	@Order(2)
	void clientTakesServerLimitsAndRestoresItsOwnOnLeaving() {
		// These play the client's own limits, which taking a server packet must save and leaving
		// must bring back.
		LongBooks.maxTitleLength = 10;
		LongBooks.maxPages = 20;
		receive(40, 200);
		assertLimits(true, 40, 200);
		// A second packet while connected replaces the live limits but not the saved ones, so
		// leaving still restores 10 and 20.
		receive(60, 300);
		assertLimits(true, 60, 300);

		disconnect();
		assertLimits(false, 10, 20);
		// A second disconnect with no packet taken since the first restores nothing: the locally
		// set 25 stays.
		LongBooks.maxPages = 25;
		disconnect();
		assertLimits(false, 10, 25);
	}

	/**
	 * Asks for a new page 150 times and returns how many the screen holds, which shows where its
	 * page cap stopped it.
	 */
	static int pagesAfterTurning150Times() {
		class_473 screen = new class_473();
		for (int i = 0; i < 150; i++) {
			screen.method_2436();
		}
		return screen.pages.size();
	}

	@Test
	@Order(3)
	void bookScreenAllowsPagesUpToServerLimit() {
		// With the server's 120 the screen stops at 120. After leaving, the local 500 is not
		// applied and the count falls to 100, so a local maxPages counts only while serverHasMod
		// is true.
		receive(40, 120);
		assertEquals(120, pagesAfterTurning150Times());
		disconnect();
		LongBooks.maxPages = 500;
		assertEquals(100, pagesAfterTurning150Times());
	}

	/**
	 * Opens the screen 320 wide and types 45 letters, a to z and then a to s, so the kept title
	 * shows where the length cap cut it.
	 */
	static class_11385 signWith45Typed() {
		class_11385 screen = new class_11385(List.of("page"));
		screen.open(320);
		for (int i = 0; i < 45; i++) {
			screen.field_60475.method_25400(new class_11905('a' + i % 26));
		}
		return screen;
	}

	@Test
	@Order(4)
	void signingScreenTitleBoxTakesServerTitleLimit() {
		receive(40, 120);
		class_11385 screen = signWith45Typed();
		// With the server's limit of 40, the first 40 typed letters are kept, both in the box and
		// in the screen's title string.
		String title = "abcdefghijklmnopqrstuvwxyzabcdefghijklmn";
		assertEquals(List.of(title, title), List.of(screen.field_60475.method_1882(), screen.field_60465));
		// At x 103, 106 wide inside: "ijklmn" is shifted by (106 - 36) / 2.
		class_332 context = new class_332();
		screen.field_60475.method_48579(context, 0, 0, 0);
		// 103 is (320 - 114) / 2 and 4 is the padding. 106 pixels hold 17 six-pixel characters, so
		// 40 wrap as 17, 17 and 6. The third line, "ijklmn", sits two 9-pixel rows down, at 18.
		assertEquals("text ijklmn " + (103 + 4 + 35) + " " + (50 + 4 + 18), context.drawn.get(2));
		screen.method_71544();
		assertEquals(Optional.of(title), screen.sent.title());
		screen.field_60475.method_55444(200, 40, 7, 9);
		assertEquals(List.of(192, 7), List.of(screen.field_60475.method_1859(), screen.field_60475.method_1889(0)));

		disconnect();
		// After leaving, the screen's own 15-character limit applies again, so a to o is kept.
		assertEquals("abcdefghijklmno", signWith45Typed().field_60465);
	}

	static List<String> drawBox(boolean centered) {
		// 60 wide inside: centred, "ab" is shifted by 24 and "abcdef" by 12.
		class_7529 widget = class_7529.method_71507().method_71509(new class_327(), 68, 40, null);
		((Centerable) widget).setCentered(centered);
		widget.method_44400("ab\nabcdef");
		// Indices 1 to 5 span the newline, so the selection covers "b" on the first line and "ab"
		// on the second.
		widget.field_39509.select(1, 5);
		class_332 context = new class_332();
		widget.method_48579(context, 0, 0, 0);
		return context.drawn;
	}

	@Test
	void centredEditBoxShiftsLinesAndSelection() {
		// Centred, "ab" (12 pixels in 60) starts at 4 + 24 = 28, and rows start at 4 and 13.
		// Uncentred, the first line's selection instead runs to 68.
		assertEquals(List.of("text ab 28 4", "text abcdef 16 13", "selection 34 4 40 13", "selection 16 13 28 22"), drawBox(true));
		assertEquals(List.of("text ab 4 4", "text abcdef 4 13", "selection 10 4 68 13", "selection 4 13 16 22"), drawBox(false));
	}

	static class_7530 clickedBox(boolean centered) {
		// Centred, "abcdef" is shifted by 12 and "abcd" by 18; the click is over the "c" of "abcd".
		class_7530 box = new class_7530(new class_327(), 60);
		((Centerable) box).setCentered(centered);
		box.setText("abcdef\nabcd");
		// The click is at x 31. Centred, 31 - 18 = 13 falls in the third character of "abcd".
		// Uncentred, 31 is past its 24-pixel end.
		box.method_44410(18 + 13, 10);
		return box;
	}

	@Test
	void clicksAndLineMovesFollowCentredText() {
		// Uncentred, the click clamps to the end of "abcd": line start 7 plus 4.
		assertEquals(7 + 4, clickedBox(false).method_44424());
		class_7530 box = clickedBox(true);
		assertEquals(7 + 2, box.method_44424());
		box.select(4, 4);
		// Moving one line down from index 4 of "abcdef" keeps the screen x: 12 + 4 * 6 = 36, which
		// is 18 past the start of "abcd" (shifted by 18), so index 3 and cursor 7 + 3.
		box.method_44425(1);
		assertEquals(7 + 3, box.method_44424());
	}

	static int firstCharacterAfterErasing(boolean centered) throws ReflectiveOperationException {
		// 60 wide inside: 10 of the 14 characters fit.
		class_342 field = new class_342(new class_327(), 68, 20, null);
		field.method_71502(centered);
		field.method_1852("abcdefghijklmn");
		for (int i = 0; i < 4; i++) {
			field.method_1878(-1);
		}
		// The first shown character is private, so it is read by reflection to see where the field
		// scrolled.
		var firstCharacter = class_342.class.getDeclaredField("field_2103");
		firstCharacter.setAccessible(true);
		return firstCharacter.getInt(field);
	}

	@Test
	void centredFieldShowsWholeTextOnceItFits() throws ReflectiveOperationException {
		// Erasing four characters leaves ten, exactly the 60 pixels that fit. The centred field
		// then scrolls back to show them from 0, while the plain one keeps 4.
		assertEquals(0, firstCharacterAfterErasing(true));
		assertEquals(4, firstCharacterAfterErasing(false));
	}
}
