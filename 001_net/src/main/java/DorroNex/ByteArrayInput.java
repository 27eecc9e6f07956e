package DorroNex;

import java.io.IOException;

public class ByteArrayInput implements InputSource {
  byte[] data;
  long position = 0;
public ByteArrayInput(byte[] data) {
    this.data = data; } // end of ByteArrayInput(byte[])

@Override
public void seek(long position) throws IOException {
    this.position = position; } // end of seek(long)

@Override
public int read(byte[] buf, int off, int len) throws IOException {
    int avail = data.length - (int) position;
    if (avail <= 0) {
      return -1;
    }
    int toRead = len;
    if (avail < len) {
      toRead = avail;
    }
    System.arraycopy(data, (int) position, buf, off, toRead);
    position += toRead;
    return toRead;
  } // end of read(byte[], int, int)

@Override
public long length() throws IOException {
    return data.length; } // end of length()

@Override
public void close() throws IOException {
    data = null; } // end of close()

}

// end of DorroNex/ByteArrayInput.java
