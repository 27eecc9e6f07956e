package FenroZa;

import net.minecraft.jx;

public class SayCommand extends Module2 {
    public SayCommand() {
        super(strings[1], new String[]{""}, "", strings[0]);
    }

    @Override
    public String execute(String[] args) {
        int[] flags = CommandFlags.getFlags();
        String message = "";
        int start = 0;
        if (flags == null) {
            // without flags the first argument is read before any length check
            message = message + args[0] + " ";
            start = 1;
        }
        for (int i = start; i < args.length; i++) {
            message = message + args[i] + " ";
        }
        Client.game.x.a(message.trim());
        if (jx.aD() != null) {
            CommandFlags.setFlags(new int[5]);
        }
        return null;
    }
    
    
    private static final String strings[];

    // decodes a length-prefixed segment
    static {
        String[] _tmp = new String[2]; java.util.Arrays.fill(_tmp, ""); 
        int _index = 0;
        String str = "";
        int c = 6;
        int i = 0;
        while (!str.isEmpty()) {
            char[] chars = str.substring(i, i + c).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int mask;
                switch (k % 7) {
                    case 0:
                        mask = 112;
                        break;
                    case 1:
                        mask = 32;
                        break;
                    case 2:
                        mask = 110;
                        break;
                    case 3:
                        mask = 47;
                        break;
                    case 4:
                        mask = 43;
                        break;
                    case 5:
                        mask = 112;
                        break;
                    default:
                        mask = 35;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (103 ^ mask));
            }
            _tmp[_index++] = new String(chars).intern();
            i += c;
            if (i >= str.length()) {
                break;
            }
            c = str.charAt(i);
            i++;
        }
        strings = _tmp;
    }
}
