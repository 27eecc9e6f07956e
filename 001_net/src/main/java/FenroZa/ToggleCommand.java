package FenroZa;

import net.minecraft.a2;
import FenroZa.Util.ChatUtil;

public class ToggleCommand extends Module2 {
    private static final String[] STRINGS;

    // Decodes the string table used by this command.
    static {
        String[] decoded = new String[12]; java.util.Arrays.fill(decoded, ""); 
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '\u0004';
        int position = -1;
        outer: while (true) {
            if (packed.isEmpty()) {
                STRINGS = decoded;
                break;
            }
            int key = 111;
            position++;
            String chunk = packed.substring(position, position + chunkLength);
            int stage = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int index = 0; index < chars.length; index++) {
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 117;
                            break;
                        case 1:
                            mask = 65;
                            break;
                        case 2:
                            mask = 42;
                            break;
                        case 3:
                            mask = 97;
                            break;
                        case 4:
                            mask = 36;
                            break;
                        case 5:
                            mask = 26;
                            break;
                        default:
                            mask = 106;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                }
                String value = new String(chars).intern();
                switch (stage) {
                    case 0:
                        decoded[count++] = value;
                        if ((position += chunkLength) < packedLength) {
                            chunkLength = packed.charAt(position);
                            break;
                        }
                        STRINGS = decoded;
                        break outer;
                    default:
                        decoded[count++] = value;
                        if ((position += chunkLength) < packedLength) {
                            chunkLength = packed.charAt(position);
                            continue outer;
                        }
                        packed = "";
                        packedLength = "".length();
                        chunkLength = '\t';
                        position = -1;
                        break;
                }
                key = 104;
                position++;
                chunk = packed.substring(position, position + chunkLength);
                stage = 0;
            }
        }
    }

    public ToggleCommand() {
        super("", new String[]{STRINGS[7], STRINGS[4], STRINGS[8], STRINGS[6]}, "", STRINGS[3]);
    }

    @Override
    public String execute(final String[] args) {
        if (args.length == 0) {
            ChatUtil.sendGrayMessage(STRINGS[5]);
            return null;
        }
        for (final String s : args) {
            boolean moduleFound = false;
            final Module module = Client.instance.getModuleManager().getModuleByName(s);
            if (module != null) {
                if (!module.isEnabled()) {
                    module.setEnabled(true);
                } else {
                    module.setEnabled(false);
                }
                moduleFound = true;
                if (module.isEnabled()) {
                    ChatUtil.sendGrayMessage(new StringBuilder().append(module.getName()).append(a2.GRAY).append(STRINGS[0]).append(a2.GREEN).append(STRINGS[9]).toString());
                } else {
                    ChatUtil.sendGrayMessage(new StringBuilder().append(module.getName()).append(a2.GRAY).append(STRINGS[11]).append(a2.RED).append(STRINGS[10]).toString());
                }
            }
            if (moduleFound) {
                continue;
            }
            ChatUtil.sendGrayMessage(new StringBuilder().append(STRINGS[1]).append(a2.RED).append(s).append(a2.GRAY).append(STRINGS[2]).toString());
        }
        return null;
    }
}
