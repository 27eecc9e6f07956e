package FenroZa;

import FenroZa.Util.ChatUtil;

public class ModuleCommand extends Module2{
    public ModuleCommand(){
        super(strings[4], new String[]{strings[7]}, "", strings[12]);
    }

    @Override
    public String execute(String[] args) {
        int[] flags = CommandFlags.getFlags();
        if (flags != null && args.length == 0) {
            ChatUtil.sendMessage(strings[6]);
            ChatUtil.sendMessage(strings[1]);
            ChatUtil.sendMessage(strings[8]);
            ChatUtil.sendMessage(strings[13]);
            ChatUtil.sendMessage(strings[10]);
            ChatUtil.sendMessage(strings[3]);
            ChatUtil.sendMessage(strings[5]);
            ChatUtil.sendMessage(strings[2]);
            ChatUtil.sendMessage(strings[0]);
            ChatUtil.sendMessage(strings[9]);
            return null;
        }
        ChatUtil.sendGrayMessage(strings[11]);
        return null;
    }

    private static final String strings[];

    // decodes two length-prefixed segments, each with its own key
    static {
        String[] _tmp = new String[14]; java.util.Arrays.fill(_tmp, ""); 
        int _index = 0;
        String[] sources = {"", ""};
        int[] firstLengths = {35, 6};
        int[] keys = {47, 94};
        for (int segment = 0; segment < sources.length; segment++) {
            String str = sources[segment];
            int c = firstLengths[segment];
            int i = 0;
            while (!str.isEmpty()) {
                char[] chars = str.substring(i, i + c).toCharArray();
                for (int k = 0; k < chars.length; k++) {
                    int mask;
                    switch (k % 7) {
                        case 0:
                            mask = 78;
                            break;
                        case 1:
                            mask = 2;
                            break;
                        case 2:
                            mask = 19;
                            break;
                        case 3:
                            mask = 124;
                            break;
                        case 4:
                            mask = 41;
                            break;
                        case 5:
                            mask = 88;
                            break;
                        default:
                            mask = 55;
                            break;
                    }
                    chars[k] = (char) (chars[k] ^ (keys[segment] ^ mask));
                }
                _tmp[_index++] = new String(chars).intern();
                i += c;
                if (i >= str.length()) {
                    break;
                }
                c = str.charAt(i);
                i++;
            }
        }
        strings = _tmp;
    }
}
