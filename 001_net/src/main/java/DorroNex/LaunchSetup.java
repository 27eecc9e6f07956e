package DorroNex;

import java.io.File;
import java.util.List;

import net.minecraft.jx;
import net.minecraft.nP;
import net.minecraft.zE;

public class LaunchSetup implements nP {

    public static FileLogger store;
    private static String token;

    private static final String[] strings;

    static {
        String[] decoded = new String[9]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        setToken(null);
        // Each entry is a length character followed by its XOR-encoded characters
        char entryLength = '\u001f';
        int position = -1;
        int salt = 100;
        boolean lastPart = false;
        while (true) {
            position++;
            char[] chars =
                (packed.isEmpty() ? "" : packed.substring(position, position
                    + entryLength)).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int mask;
                switch (index % 7) {
                case 0:
                    mask = 30;
                    break;
                case 1:
                    mask = 115;
                    break;
                case 2:
                    mask = 89;
                    break;
                case 3:
                    mask = 32;
                    break;
                case 4:
                    mask = 2;
                    break;
                case 5:
                    mask = 87;
                    break;
                default:
                    mask = 101;
                    break;
                }
                chars[index] = (char) (chars[index] ^ (salt ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            position += entryLength;
            if (position < packedLength) {
                entryLength = packed.charAt(position);
            } else if (!lastPart) {
                packed = "";
                packedLength = "".length();
                entryLength = '\u001e';
                position = -1;
                salt = 111;
                lastPart = true;
            } else {
                break;
            }
        }

        strings = decoded;
        store = new FileLogger();
    }

    @Override
    public void a(List arguments,
        File modDir, File profilePath, String prefix) {
        ModLocator.modPath = modDir;
        File storeFile =
            new File(ModLocator
                .getModFile(), LaunchSetup.strings[6]);
        String token = getToken();
        LaunchSetup.store = new FileLogger(storeFile);

        LaunchSetup.store.info(LaunchSetup.strings[8]);
        LaunchSetup.store.info(LaunchSetup.strings[0]);

        if (jx.aD() != null) {
            setToken("");
        }
    }

    @Override
    public void a(zE context) {

        LaunchSetup.store.info(LaunchSetup.strings[2]);

        context.a(LaunchSetup.strings[5]);

        LaunchSetup.store.info(LaunchSetup.strings[1]);

    }

    @Override
    public String a() {

        LaunchSetup.store.info(LaunchSetup.strings[3]);

        return LaunchSetup.strings[7];
    }

    @Override
    public String[] b() {

        LaunchSetup.store.info(LaunchSetup.strings[4]);

        return new String["".length()];
    }

    public static void setToken(String value) {
        token = value;
    }

    public static String getToken() {
        return token;
    }
}
