// Stand-in for DataFixerUpper's RecordCodecBuilder: a codec to a map of fields.
package com.mojang.serialization.codecs;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import com.mojang.datafixers.kinds.App;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
	private final Function<O, Map<String, Object>> encoder;
	private final Function<Map<String, Object>, F> decoder;

	private RecordCodecBuilder(Function<O, Map<String, Object>> encoder, Function<Map<String, Object>, F> decoder) {
		this.encoder = encoder;
		this.decoder = decoder;
	}

	/**
	 * Returns the built builder itself, where DataFixerUpper's create returns a Codec working
	 * through DynamicOps rather than a plain map.
	 */
	public static <O> RecordCodecBuilder<O, O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
		return (RecordCodecBuilder<O, O>) builder.apply(new Instance<>());
	}

	/**
	 * DataFixerUpper has no such field. Here each value's toString length is checked on both
	 * encode and decode.
	 */
	public static <O, F> RecordCodecBuilder<O, F> field(String name, int maxLength, Function<O, F> getter) {
		Function<Object, F> checked = value -> {
			if (value.toString().length() > maxLength) {
				throw new IllegalArgumentException(name + " is longer than " + maxLength);
			}
			return (F) value;
		};
		return new RecordCodecBuilder<>(value -> Map.of(name, checked.apply(getter.apply(value))), map -> checked.apply(map.get(name)));
	}

	public Map<String, Object> encode(O value) {
		return encoder.apply(value);
	}

	public F decode(Map<String, Object> map) {
		return decoder.apply(map);
	}

	public static final class Mu<O> {}

	public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }

	public static final class Instance<O> {
		public <A, B, C> RecordCodecBuilder<O, O> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, Function3<A, B, C, O> to) {
			return new RecordCodecBuilder<>(value -> {
				Map<String, Object> map = new HashMap<>(a.encode(value));
				map.putAll(b.encode(value));
				map.putAll(c.encode(value));
				return map;
			}, map -> to.apply(a.decode(map), b.decode(map), c.decode(map)));
		}
	}
}
