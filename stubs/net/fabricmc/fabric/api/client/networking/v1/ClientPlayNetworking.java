// Stand-in for Fabric API's ClientPlayNetworking, with an in-process connection.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;

public final class ClientPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static final PacketSender SERVER_CONNECTION = payload -> {
		// Encodes and decodes the payload in place and hands it straight to the receiver with a
		// null context, where Fabric sends it over the network and gives a context.
		class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) PayloadTypeRegistry.playS2C().codecs.get(payload.method_56479());
		class_9129 buf = new class_9129();
		codec.encode(buf, payload);
		((PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479())).receive(codec.decode(buf), null);
	};

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type, handler) == null;
	}

	public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }

	public interface Context {}
}
