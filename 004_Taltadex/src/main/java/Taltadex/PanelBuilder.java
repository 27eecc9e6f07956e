package Taltadex;

class PanelBuilder implements Runnable {

    private static final String[] strings;

    final Module module;
    final TooltipElement screen;
    final ClickGuiScreen host;

    // Decodes the string table
    static {
        String[] values = new String[2];
        String[] current = values;
        int index = 0;
        String input = "";
        int nextState = -1;

        decode:
        while (true) {
            int state = nextState;
            char[] chars = input.toCharArray();
            int length = chars.length;
            int pos = 0;
            int limit = length;
            char[] decoded = chars;
            int phase;
            if (length == 1) {
                phase = 0;
            } else {
                phase = 1;
            }
            while (true) {
                if (phase == 0) {
                    char[] buf = decoded;
                    int bufIndex = pos;
                    while (true) {
                        char ch = buf[bufIndex];
                        int key;
                        switch (pos % 5) {
                            case 0: key = 50; break;
                            case 1: key = 35; break;
                            case 2: key = 10; break;
                            case 3: key = 110; break;
                            default: key = 48; break;
                        }
                        buf[bufIndex] = (char) (ch ^ key);
                        pos++;
                        if (limit != 0) {
                            break;
                        }
                        buf = decoded;
                        bufIndex = limit;
                    }
                    phase = 1;
                    continue;
                }
                if (limit <= pos) {
                    String result = new String(decoded).intern();
                    switch (state) {
                        case 0:
                            current[index] = result;
                            strings = values;
                            break decode;
                        default:
                            current[index] = result;
                            current = values;
                            index = 1;
                            input = "";
                            nextState = 0;
                            continue decode;
                    }
                }
                phase = 0;
            }
        }
    }

    PanelBuilder(ClickGuiScreen host, Module module, TooltipElement scrollPane) {
        this.host = host;
        this.module = module;
        this.screen = scrollPane;
    }

    @Override
    public void run() {
        // Key bind component
        TextNode bindFlag = new KeyBindOption(this);
        bindFlag.addListener(new KeyBindListener(this));

        screen.getContentPanel().add(bindFlag, new Tag[] {GridConstraint.FILL});

        if (module.isHideable()) {

            TextNode visibleFlag = new BooleanOption2(this, strings[1]);
            visibleFlag.addListener(new BooleanOptionListener(this));

            screen.getContentPanel().add(visibleFlag, new Tag[] {GridConstraint.FILL});
        }

        TextNode labelFlag = new NamedLabelComponent(this, strings[0]);
        labelFlag.addListener(new LabelOptionListener(this));

        screen.getContentPanel().add(labelFlag, new Tag[] {GridConstraint.FILL});
        Flags.attach(screen.getContentPanel(), module);
    }

    /** A click on the key button: the module waits for the next key as its key. */
    static class KeyBindListener implements ClickListener2 {
        final PanelBuilder builder;

        KeyBindListener(PanelBuilder builder) {
            this.builder = builder;
        }

        @Override
        public void onClick(SettingsHolder button) {
            builder.module.setActive(!builder.module.isActive());
        }

        @Override
        public void onRelease(SettingsHolder button) {
        }
    }

    /** The hidden button: on while the module is hidden; a click flips it. */
    static class BooleanOption2 extends TextNode {
        final PanelBuilder builder;

        BooleanOption2(PanelBuilder builder, String text) {
            super(text);
            this.builder = builder;
        }

        @Override
        public void repaint() {
            setSelected(builder.module.isVisible());
        }
    }

    static class BooleanOptionListener implements ClickListener2 {
        final PanelBuilder builder;

        BooleanOptionListener(PanelBuilder builder) {
            this.builder = builder;
        }

        @Override
        public void onClick(SettingsHolder button) {
            builder.module.setVisible(!builder.module.isVisible());
        }

        @Override
        public void onRelease(SettingsHolder button) {
        }
    }

    /** The toggled button: on while the module is toggled; a click flips it. */
    static class NamedLabelComponent extends TextNode {
        final PanelBuilder builder;

        NamedLabelComponent(PanelBuilder builder, String text) {
            super(text);
            this.builder = builder;
        }

        @Override
        public void repaint() {
            setSelected(builder.module.isToggled());
        }
    }

    static class LabelOptionListener implements ClickListener2 {
        final PanelBuilder builder;

        LabelOptionListener(PanelBuilder builder) {
            this.builder = builder;
        }

        @Override
        public void onClick(SettingsHolder button) {
            builder.module.toggleState();
        }

        @Override
        public void onRelease(SettingsHolder button) {
        }
    }
}
