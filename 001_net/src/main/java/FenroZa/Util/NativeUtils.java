package FenroZa.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class NativeUtils {
    private static final String[] strings;

    static {
        strings = new String[4]; java.util.Arrays.fill(strings, "");

        int count = 0;

        String encoded = "";
        int length = encoded.length();
        char chunkLength = '\u0004';
        int pos = -1;
        outer:
        while (true) {
            if (encoded.isEmpty()) { break; }
            int key = 109;
            pos++;
            String chunk = encoded.substring(pos, pos + chunkLength);
            int pass = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int index = 0; index < chars.length; index++) {
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 103;
                            break;
                        case 1:
                            mask = 43;
                            break;
                        case 2:
                            mask = 23;
                            break;
                        case 3:
                            mask = 1;
                            break;
                        case 4:
                            mask = 110;
                            break;
                        case 5:
                            mask = 112;
                            break;
                        default:
                            mask = 60;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                }
                String decoded = new String(chars).intern();
                switch (pass) {
                    case 0:
                        strings[count++] = decoded;
                        if ((pos += chunkLength) < length) {
                            chunkLength = encoded.charAt(pos);
                            break;
                        }
                        break outer;
                    default:
                        strings[count++] = decoded;
                        if ((pos += chunkLength) < length) {
                            chunkLength = encoded.charAt(pos);
                            continue outer;
                        }
                        encoded = "";
                        length = encoded.length();
                        chunkLength = '"';
                        pos = -1;
                        break;
                }
                key = 10;
                pos++;
                chunk = encoded.substring(pos, pos + chunkLength);
                pass = 0;
            }
        }
    }

    public NativeUtils() {

        try {
        loadForPlatform();

        } catch (IOException e) {
            e.printStackTrace();
        }
        inactiveInputMethod("");
    }
    public static native void inactiveInputMethod(String window);
    public static native void activeInputMethod(String window);

    /**
     * Extracts the native library for the current platform from the program's jar
     * into a temporary file, then loads it.
     *
     */
    public void loadForPlatform() throws IOException {
        String currentUsername = ProfileLookup.getCurrentUsername();
        Arch arch = OsArchDetector.detectPlatform();
        if (currentUsername == null)
        {
            // Without a current username only the 64-bit platform loads, using the other library
            if (arch == Arch.WIN_X64) {
                extractAndLoad(strings[3]);
            }
            return;
        }

        if (arch == Arch.WIN_X64) {
            extractAndLoad(strings[2]);
        }
        else if (arch == Arch.WIN_X32) {
            extractAndLoad(strings[3]);
        }
    }

    private void extractAndLoad(String libname) throws IOException {
        // Open input stream
        InputStream in = getClass().getClassLoader().getResource(libname).openStream();
        String currentUsername = ProfileLookup.getCurrentUsername();
        // Copy the library into a temporary file
        File fileOut = File.createTempFile(this.strings[1], this.strings[0]);
        FileOutputStream out = new FileOutputStream(fileOut);

        byte[] buffer = new byte[1024];
        while(true) {
            int bytesRead = in.read(buffer);
            if (bytesRead == -1) {
                in.close();
                if (currentUsername != null) {
                    break;
                }
            }
            out.write(buffer, 0, bytesRead);
        }
        out.close();

        // Delete file on exit
        fileOut.deleteOnExit();

        // Finally, load the library
        System.load(fileOut.toString());
    }
}
