// Stand-in for Minecraft's PacketCodecs: var ints, limited strings and lists.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class class_9135 {
	public static final class_9139<class_9129, Integer> field_48550 = class_9139.of(buf -> {
		int value = 0;
		// There is no five-byte limit here, unlike Minecraft, which throws on longer var ints.
		for (int shift = 0; ; shift += 7) {
			byte b = buf.readByte();
			value |= (b & 0x7F) << shift;
			if (b >= 0) {
				return value;
			}
		}
	}, (buf, value) -> {
		for (; (value & ~0x7F) != 0; value >>>= 7) {
			buf.write(value & 0x7F | 0x80);
		}
		buf.write(value);
	});

	public static class_9139<class_9129, String> string(int maxLength) {
		class_9139<class_9129, List<Integer>> chars = list(field_48550, maxLength);
		// Chars go as var ints, not UTF-8 as in Minecraft.
		return class_9139.of(buf -> chars.decode(buf).stream().map(Character::toString).collect(Collectors.joining()), (buf, value) -> chars.encode(buf, value.chars().boxed().toList()));
	}

	public static <T> class_9139<class_9129, List<T>> list(class_9139<class_9129, T> element, int maxSize) {
		return class_9139.of(buf -> {
			List<T> list = new ArrayList<>();
			for (int i = limit(field_48550.decode(buf), maxSize); i > 0; i--) {
				list.add(element.decode(buf));
			}
			return list;
		}, (buf, list) -> {
			field_48550.encode(buf, limit(list.size(), maxSize));
			list.forEach(value -> element.encode(buf, value));
		});
	}

	private static int limit(int size, int max) {
		if (size > max) {
			throw new IllegalArgumentException(size + " is more than the limit of " + max);
		}
		return size;
	}
}
