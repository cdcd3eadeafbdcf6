// Stand-in for Minecraft's RegistryByteBuf (class_9129): bytes written and then read back in order.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Strings use Java's writeUTF form, a two-byte length and modified UTF-8, not Minecraft's
 * VarInt-prefixed UTF-8, and a buffer either writes or reads, never both.
 */
public class class_9129 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public static class_9129 reading(byte[] data) {
        class_9129 buf = new class_9129();
        buf.in = new DataInputStream(new ByteArrayInputStream(data));
        return buf;
    }

    public void writeInt(int value) {
        try {
            out.writeInt(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeString(String value) {
        try {
            out.writeUTF(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int readInt() {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String readString() {
        try {
            return in.readUTF();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
