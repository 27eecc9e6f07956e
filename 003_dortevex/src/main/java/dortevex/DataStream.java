/*
 * Declares a binary stream that both reads and writes primitives, variable-length integers, byte
 * ranges and strings, and can be reset. Only signatures are fixed here, and every method may throw
 * IOException. Byte order and encodings are left to implementations.
 */
package dortevex;

import java.io.IOException;

public interface DataStream {

    void reset() throws IOException;

    long readVarLong() throws IOException;

    long readLong() throws IOException;

    int readVarInt() throws IOException;

    int readBytes(byte[] arr, int off, int len) throws IOException;

    int readBytes(byte[] arr) throws IOException;

    void readFully(byte[] arr) throws IOException;

    /**
     * Has the same parameter list as writeBytesRange below. The two are separate methods, and an
     * implementation must supply both.
     */
    void writeBytes(byte[] arr, int off, int len) throws IOException;

    int readBits(int readFlags) throws IOException;

    boolean readBoolean() throws IOException;

    byte readByte() throws IOException;

    int readUnsignedByte() throws IOException;

    short readShort() throws IOException;

    int readUnsignedShort() throws IOException;

    char readChar() throws IOException;

    int readInt() throws IOException;

    long readRawLong() throws IOException;

    float readFloat() throws IOException;

    double readDouble() throws IOException;

    /**
     * Strings have two read forms and three write forms, each declared separately.
     */
    String readUTF() throws IOException;

    String readString() throws IOException;

    void writeLong(long l) throws IOException;

    void writeVarLong(long l) throws IOException;

    void writeVarInt(int i) throws IOException;

    void writeBytes(byte[] arr) throws IOException;

    void writeBytesRange(byte[] arr, int off, int len) throws IOException;

    void writeBoolean(boolean b) throws IOException;

    void writeByte(int b) throws IOException;

    void writeBits(int b) throws IOException;

    void writeShort(int s) throws IOException;

    void writeInt(int i) throws IOException;

    void writeRawLong(long l) throws IOException;

    void writeFloat(float f) throws IOException;

    void writeDouble(double d) throws IOException;

    void writeUTF(String s) throws IOException;

    void writeString(String s) throws IOException;

    void writeStringRaw(String s) throws IOException;

}
