// Stand-in for Minecraft's RegistryByteBuf: bytes read back in order.
package net.minecraft;

import java.io.ByteArrayOutputStream;

public class class_9129 extends ByteArrayOutputStream {
	private int read;

	public byte readByte() {
		return buf[read++];
	}
}
