package DorroNex;

import java.io.File;
import java.util.List;

import net.minecraft.jx;
import net.minecraft.nP;
import net.minecraft.zE;

import org.apache.commons.lang3.ArrayUtils;

public class ArgumentBuilder implements nP {

    private String[] arguments;
    public static FileLogger store;

    private final static String[] strings;

    static {
        String[] decoded = new String[11]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        // Each entry is a length character followed by its XOR-encoded characters
        char entryLength = '\u0018';
        int position = -1;
        int salt = 37;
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
                    mask = 59;
                    break;
                case 1:
                    mask = 9;
                    break;
                case 2:
                    mask = 92;
                    break;
                case 3:
                    mask = 39;
                    break;
                case 4:
                    mask = 14;
                    break;
                case 5:
                    mask = 16;
                    break;
                default:
                    mask = 116;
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
                entryLength = '\u001b';
                position = -1;
                salt = 103;
                lastPart = true;
            } else {
                break;
            }
        }

        strings = decoded;
        store = new FileLogger();
    }

    @Override
    public void a(List baseArguments, File modDir,
        File profilePath, String prefix) {

        ModLocator.modPath = modDir;

        String token = LaunchSetup.getToken();
        File storeFile =
            new File(ModLocator
                .getModFile(), ArgumentBuilder.strings[5]);
        ArgumentBuilder.store = new FileLogger(storeFile);

        ArgumentBuilder.store.info(ArgumentBuilder.strings[3]);
        ArgumentBuilder.store.info(ArgumentBuilder.strings[6]);

        String[] defaultArguments =
            { ArgumentBuilder.strings[10],
                modDir.getAbsolutePath(),
                ArgumentBuilder.strings[2],
                profilePath.getAbsolutePath(),
                ArgumentBuilder.strings[4], prefix, };

        Object[] combinedArguments =
            baseArguments.toArray(new String[baseArguments.size()]);

        arguments =
            (String[]) ArrayUtils.addAll(combinedArguments,
                defaultArguments);
        if (token != null) {
            jx.b(new jx[3]);
        }
    }

    @Override
    public void a(zE context) {

        ArgumentBuilder.store.info(ArgumentBuilder.strings[8]);
        ArgumentBuilder.store.info(ArgumentBuilder.strings[1]);
    }

    @Override
    public String a() {

        ArgumentBuilder.store.info(ArgumentBuilder.strings[0]);

        return ArgumentBuilder.strings[7];
    }

    @Override
    public String[] b() {

        ArgumentBuilder.store.info(ArgumentBuilder.strings[9]);

        return arguments;
    }
}
