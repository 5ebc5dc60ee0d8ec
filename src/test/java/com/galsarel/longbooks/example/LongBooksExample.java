// Plays the game's part: a player joins, fills a book, signs it with the title given and leaves.
package com.galsarel.longbooks.example;

import com.galsarel.longbooks.LongBooks;
import com.galsarel.longbooks.client.LongBooksClient;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.impl.MixinClassLoader;
import net.minecraft.*;

public final class LongBooksExample {
	public static void main(String[] args) throws Exception {
		// Launch must come first: it runs the entry points that register the join listener and
		// payload codec that the next line relies on.
		MixinClassLoader.launch();
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(null, ClientPlayNetworking.SERVER_CONNECTION, null);
		System.out.println("Joined: " + limits());

		class_473 editor = new class_473();
		int pages;
		// Keeps asking for another page until a call leaves the count unchanged, so pages ends as
		// the editor's cap, read before the last attempt.
		do {
			pages = editor.pages.size();
			editor.method_2436();
		} while (editor.pages.size() > pages);
		System.out.println("Book and quill: " + pages + " pages allowed");

		class_11385 signing = new class_11385(editor.pages);
		signing.open(320);
		// Types the arguments joined by spaces one code point at a time, so the title box applies
		// its own length cap as typing would.
		String.join(" ", args).codePoints().forEach(c -> signing.field_60475.method_25400(new class_11905(c)));
		System.out.println("Title box: " + signing.field_60475.getClass().getSimpleName() + " kept " + signing.field_60465.length() + " characters: " + signing.field_60465);

		signing.method_71544();
		class_9129 buf = new class_9129();
		// Round-trips the signed packet, then the written book through both of its codecs. Any
		// size cap that refuses throws IllegalArgumentException, which is printed as Refused. The
		// title is always present because method_71544 wraps it with Optional.of.
		try {
			class_2820.CODEC.encode(buf, signing.sent);
			class_2820 packet = class_2820.CODEC.decode(buf);
			System.out.println("Book-update packet: accepted");
			class_9302 book = new class_9302(packet.title().orElseThrow(), "Player", packet.pages());
			class_9302.PACKET_CODEC.encode(buf, class_9302.CODEC.decode(class_9302.CODEC.encode(book)));
			System.out.println("Written book: accepted, title " + class_9302.PACKET_CODEC.decode(buf).title());
		} catch (IllegalArgumentException e) {
			System.out.println("Refused: " + e.getMessage());
		}

		// Leaving fires the client disconnect, which is what restores the client's own limits
		// printed next.
		ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, null);
		System.out.println("Left: " + limits());
	}

	private static String limits() {
		return "server has the mod " + LongBooksClient.serverHasMod + ", title limit " + LongBooks.maxTitleLength + ", page limit " + LongBooks.maxPages;
	}
}
