// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class Hq {
    public final io.netty.buffer.ByteBuf buf;
    public Hq(io.netty.buffer.ByteBuf buf) { this.buf = buf; }
    public int W() { int value = 0, shift = 0; byte b; do { b = buf.readByte(); value |= (b & 0x7F) << shift; shift += 7; } while ((b & 0x80) != 0); return value; }
    public void B(int value) { while ((value & ~0x7F) != 0) { buf.writeByte(value & 0x7F | 0x80); value >>>= 7; } buf.writeByte(value); }
    public double readDouble() { return buf.readDouble(); }
    public float readFloat() { return buf.readFloat(); }
    public short readUnsignedByte() { return buf.readUnsignedByte(); }
}
