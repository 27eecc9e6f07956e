package Taltadex;

import java.util.HashMap;

public class TimerModule extends Module {
    public static HashMap handlers;
    public static PendingAction pendingAction;
    private static final String[] strings;

    // Decodes the string table
    static {
        String[] values = new String[4];
        String[] current = values;
        int idx = 0;
        String input = "";
        int nextState = -1;

        decode:
        while (true) {
            int state = nextState;
            char[] chars = input.toCharArray();
            int length = chars.length;
            int i = 0;
            int dis = length;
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
                    int j = i;
                    while (true) {
                        char dC = buf[j];
                        int key;
                        switch (i % 5) {
                            case 0: key = 27; break;
                            case 1: key = 2; break;
                            case 2: key = 13; break;
                            case 3: key = 65; break;
                            default: key = 13; break;
                        }
                        buf[j] = (char) (dC ^ key);
                        i++;
                        if (dis != 0) {
                            break;
                        }
                        buf = decoded;
                        j = dis;
                    }
                    phase = 1;
                    continue;
                }
                if (dis <= i) {
                    String result = (new String(decoded)).intern();
                    switch (state) {
                        case 0:
                            current[idx] = result;
                            current = values;
                            idx = 2;
                            input = "";
                            nextState = 1;
                            continue decode;
                        case 1:
                            current[idx] = result;
                            current = values;
                            idx = 3;
                            input = "";
                            nextState = 2;
                            continue decode;
                        case 2:
                            current[idx] = result;
                            strings = values;
                            handlers = new HashMap<>();
                            pendingAction = null;
                            break decode;
                        default:
                            current[idx] = result;
                            current = values;
                            idx = 1;
                            input = "";
                            nextState = 0;
                            continue decode;
                    }
                }
                phase = 0;
            }
        }
    }

    public TimerModule() {
        super(strings[1], new String[] {strings[2]}, Category.MOVEMENT, Boolean.valueOf(true), Boolean.valueOf(false));
        TextNode bar = new TextNode(strings[3]);
        bar.setSelected(false);
        bar.addListener(new OpenScreenListener(this));
        Flags.attach(bar, this);
        TextNode foo = new TextNode(strings[0]);
        foo.setSelected(false);
        foo.addListener(new OpenScreenClick(this));
        Flags.attach(foo, this);
    }
    
    @Override
    public void onUpdate() {
        if (pendingAction != null) {
            pendingAction.execute();
        }
    }

    /** The listener of the module's other button; what it did is not in the first commit, so a click does nothing. */
    static class OpenScreenListener implements ClickListener2 {
        final TimerModule module;

        OpenScreenListener(TimerModule module) {
            this.module = module;
        }

        @Override
        public void onClick(SettingsHolder button) {
        }

        @Override
        public void onRelease(SettingsHolder button) {
        }
    }
}
