package DorroNex;

import java.io.IOException;

public class ByteLogSink implements ByteSink {
    byte[] buffer = new byte[256];
    int count = 0;

@Override
public void write(byte b) throws IOException {
    if (count >= 256) { dumpBuffer(); }
    buffer[count++] = b; } // end of write(byte)

@Override
public void flush() throws IOException {
} // end of flush()


@Override
public void close() throws IOException {
} // end of close()


@Override
public void log(int pos, int len) throws IOException {
    if (count > 0) {
      dumpBuffer();
    }
    System.err.println(S(0) + pos + S(3) + len);
  } // end of log(int, int)

private void dumpBuffer() {
    System.err.print(S(2));
    for (int i = 0; i < count; i++) {
      if (buffer[i] == '\n') {
        System.err.print(S(1));
      } else {
        System.err.print(String.valueOf((char) buffer[i]));
      }
    }
    System.err.println("");
    count = 0;
  } // end of dumpBuffer()

private static final String S(int i) { return strings[i]; }

private static final String[] strings = new String[4];
static { java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
// Two packed tables of length-prefixed chunks, each XOR-masked with its own key.
int i = 0;
i = unpack("", 10, 56, i);
unpack("", 6, 61, i);
} // end of <clinit>

private static int unpack(String packed, int chunkLength, int key, int i) {
    int pos = -1;
    while (!packed.isEmpty()) {
        pos++;
        char t1[] = packed.substring(pos, pos + chunkLength).toCharArray();
        for (int j = 0; j < t1.length; j++) {
            t1[j] ^= key ^ mask(j);
        }
        strings[i++] = new String(t1).intern();
        pos += chunkLength;
        if (pos >= packed.length()) {
            return i;
        }
        chunkLength = packed.charAt(pos);
    }
    return i;
}

private static int mask(int j) {
    switch (j % 7) {
        case 0: return 98;
        case 1: return 65;
        case 2: return 59;
        case 3: return 61;
        case 4: return 77;
        case 5: return 25;
        default: return 71;
    }
}

}

// end of DorroNex/ByteLogSink.java
