/*
 * Adapts a RandomAccessFile to the SeekableStream interface by forwarding seek, read, length and
 * close straight to the wrapped file. Separately, it holds a class-wide int array that setState
 * replaces and that getState and state both return.
 */
package dortevex;

import java.io.IOException;
import java.io.RandomAccessFile;

public class Flags implements SeekableStream {
    RandomAccessFile file;
    /**
     * Shared by every caller through the static accessors, independent of any instance.
     */
    private static int[] state;
    private static int[] constants;

    static {
        initConstants();
        if (getState() != null) {
            setState(new int[Flags.constants[0]]);
        }
    }

    public Flags(final RandomAccessFile file) {
        this.file = file;
    }

    @Override
    public void seek(final long n) throws IOException {
        this.file.seek(n);
    }

    @Override
    public int read(final byte[] array, final int n, final int n2) throws IOException {
        // The returned count comes straight from RandomAccessFile, so -1 marks end of file.
        return this.file.read(array, n, n2);
    }

    @Override
    public long length() throws IOException {
        return this.file.length();
    }

    @Override
    public void close() throws IOException {
        this.file.close();
    }

    public static void setState(final int[] state) {
        Flags.state = state;
    }

    public static int[] getState() {
        return Flags.state;
    }

    public static int[] state() {
        return Flags.state;
    }

    public static boolean isDisabled() {
        return false;
    }

    private static void initConstants() {
        (Flags.constants = new int[1])[0] = " ".length();
    }
}
