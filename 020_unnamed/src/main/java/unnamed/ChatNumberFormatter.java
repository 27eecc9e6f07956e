package unnamed;

import java.text.NumberFormat;

import net.minecraft.uE;

public class ChatNumberFormatter
extends Module {
    private static final String[] STRINGS;

    static {
        String[] strings = new String[7];
        strings[0] = decrypt("");
        strings[1] = decrypt("");
        strings[2] = decrypt("");
        strings[3] = decrypt("");
        strings[4] = decrypt("");
        strings[5] = decrypt("");
        strings[6] = decrypt("");
        STRINGS = strings;
    }

    public ChatNumberFormatter() {
        super(STRINGS[5], 0, Category.FACTIONS, STRINGS[6], true);
    }

    @Subscribe
    public void onChat(ToggleSetting e) {
        String sNF;
        String msg = e.getTarget().a().c();
        NumberFormat f = NumberFormat.getInstance();
        if (msg.startsWith(STRINGS[4]) && !ModCore.getInstance().shouldRenderHud()) {
            try {
                double d = Double.parseDouble(msg.replace(STRINGS[2], ""));
                uE formattedMsg = new uE(net.minecraft.a2.GREEN + STRINGS[1] + net.minecraft.a2.RED + "" + f.format(d), true);
                net.minecraft.client.K.M().S.e().a(formattedMsg);
                e.setEnabled(true);
                return;
            }
            catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }
        if (msg.matches(STRINGS[0])) {
            try {
                double d = Double.parseDouble(msg.split(" ", 2)[0].replace("", ""));
                String prefix = e.getTarget().a().e().split(" ", 2)[1];
                uE formattedMsg = new uE(net.minecraft.a2.GREEN + "" + f.format(d) + " " + prefix, true);
                net.minecraft.client.K.M().S.e().a(formattedMsg);
                e.setEnabled(true);
                return;
            }
            catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }
        if (msg.contains("") && msg.matches(STRINGS[3])) {
            try {
                String[] parts = msg.split(" ");
                String[] oldParts = e.getTarget().a().e().split(" ");
                sNF = "";
                int i = 0;
                for (String s : parts) {
                    if (s.startsWith("")) {
                        double d = Double.parseDouble(s.replace("", ""));
                        sNF = sNF + oldParts[i].replace(net.minecraft.a2.RESET + "", "").replace(s, "") + "" + f.format(d) + " ";
                    } else {
                        sNF = sNF + oldParts[i] + " ";
                    }
                    ++i;
                }
                uE formattedMsg = new uE(sNF, true);
                net.minecraft.client.K.M().S.e().a(formattedMsg);
                e.setEnabled(true);
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    // XOR-decodes an obfuscated string literal with a rotating five-value key.
    private static String decrypt(String encrypted) {
        char[] chars = encrypted.toCharArray();
        int index = 0;
        while (index < chars.length) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 72;
                    break;
                case 1:
                    key = 50;
                    break;
                case 2:
                    key = 82;
                    break;
                case 3:
                    key = 69;
                    break;
                default:
                    key = 98;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String(chars).intern();
    }
}
