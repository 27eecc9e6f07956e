package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.bF;

public class ChatSpacer extends Module {
    private static final String moduleName;
    
    public ChatSpacer() {
        super(ChatSpacer.moduleName, Category.MISC, new Color(255, 255, 0, 255).getRGB(), 0, false);
    }
    
    @EventSubscribe
    public void onChatMessage(final FlaggedValue flaggedValue) {
        if (!flaggedValue.isFlag()) {
            return;
        }
        if (!(flaggedValue.getValue() instanceof bF)) {
            return;
        }
        final bF chat = (bF) flaggedValue.getValue();
        final StringBuilder builder = new StringBuilder();
        final List<String> chars = new ArrayList<String>();
        final String[] split = chat.a().split(" ");
        // Every character of every word becomes its own entry, each word followed by a space
        for (int i = 0; i < split.length; ++i) {
            final char[] charArray = split[i].toCharArray();
            for (int j = 0; j < charArray.length; ++j) {
                chars.add(String.valueOf(charArray[j]) + "");
            }
            chars.add(" ");
        }
        for (int i = 0; i < chars.size(); ++i) {
            builder.append(chars.get(i));
        }
        if (!chat.a().startsWith("")) {
            return;
        }
        chat.a(builder.toString().replaceFirst("", ""));
        chars.clear();
    }
    
    static {
        // Decodes the obfuscated module name
        final char[] charArray = "".toCharArray();
        final int key = 108;
        for (int index = 0; index < charArray.length; ++index) {
            int mask;
            switch (index % 7) {
                case 0: {
                    mask = 70;
                    break;
                }
                case 1: {
                    mask = 14;
                    break;
                }
                case 2: {
                    mask = 65;
                    break;
                }
                case 3: {
                    mask = 26;
                    break;
                }
                case 4: {
                    mask = 70;
                    break;
                }
                case 5: {
                    mask = 33;
                    break;
                }
                default: {
                    mask = 6;
                    break;
                }
            }
            charArray[index] = (char)(charArray[index] ^ (key ^ mask));
        }
        moduleName = new String(charArray).intern();
    }
}
