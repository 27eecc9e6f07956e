package unnamed;

import net.minecraft.client.K;

public class GuiModule
        extends BaseModule {
    public static boolean guard = false;
    private static final String[] strings = { decode(""), decode(""), decode("") };

    public GuiModule() {
        super(strings[1], 54, Category.NONE, strings[2], false);
    }

    @Override
    public void onDisable() {
    }

    @Override
    public void onEnable() {
        ChatInputHud.sharedTimer.reset();
        K.M().a(new ChatUtil());
    }

    @Subscribe
    public void onUpdate(UpdateEvent event) {
        if (GuiModule.mc.K instanceof ChatUtil) {
            ChatUtil.refresh();
            if (!guard) return;
            this.disable();
            ModCore.getInstance().logMessage(strings[0]);
            return;
        }
        this.disable();
        ModCore.getInstance().logMessage(strings[0]);
    }

    // Reverses the XOR obfuscation applied to the string constants.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        while (index < chars.length) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 13;
                    break;
                case 1:
                    key = 99;
                    break;
                case 2:
                    key = 101;
                    break;
                case 3:
                    key = 60;
                    break;
                default:
                    key = 46;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String(chars).intern();
    }
}
