package Taltadex;

import java.util.List;

class GuiModeListener implements SettingChangeListener {
    final ClickGuiScreen screen;

    GuiModeListener(final ClickGuiScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onChange(final OptionList options) {
        int state = ListenerFlags.state;
        this.screen.guiMode = options.getSelectedIndex();
        switch (this.screen.guiMode) {
            default: {
                break;
            }
            case 0: {
                screen.setStyle(new HudManager());
                if (state == 0) {
                    break;
                }
            }
            case 1: {
                this.screen.setStyle(new Theme());
                if (state == 0) {
                    break;
                }
            }
            case 2: {
                this.screen.setStyle(new ModuleRegistry());
                break;
            }
        }
        for (final Module2 module : (List<Module2>) this.screen.items) {
            module.applyStyle(this.screen.getStyle());
            if (state != 0) {
                return;
            }
        }
        ConfigStore.set(configEntry, this.screen.guiMode);
    }
    private final static String configEntry = DecryptString("");

    private static final String DecryptString(final String text) {
        final char[] charArray = text.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 5) {
            case 0:
                charArray[i] = (char) (charArray[i] ^ 0x52);
                break;
            case 1:
                charArray[i] = (char) (charArray[i] ^ 0x24);
                break;
            case 2:
                charArray[i] = (char) (charArray[i] ^ 0x3b);
                break;
            case 3:
                charArray[i] = (char) (charArray[i] ^ 0x6b);
                break;
            default:
                charArray[i] = (char) (charArray[i] ^ 0x4d);
                break;
            }
        }
        return new String(charArray).intern();
    }
}
