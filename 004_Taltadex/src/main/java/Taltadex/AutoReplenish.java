package Taltadex;

import net.minecraft.a9;
import net.minecraft.client.lf;
import net.minecraft.client.zf;

public class AutoReplenish extends Module {
    public static int delay;
    long nextActionTime = 0;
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
                            case 0: key = 11; break;
                            case 1: key = 125; break;
                            case 2: key = 18; break;
                            case 3: key = 17; break;
                            default: key = 71; break;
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
                            delay = 1;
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

    public AutoReplenish() {
        super(strings[1], new String[] {strings[3]}, Category.AUTO, Boolean.valueOf(true), Boolean.valueOf(true));

        if (getValue(strings[2]) != null) {
            try {
                delay = Integer.valueOf(this.getValue(strings[2]));
            } catch (Exception ignored) {
            }
        }

        NumberSetting delay = new NumberSetting(strings[0], AutoReplenish.delay, 1.0, 20.0, 1.0, ValueType.INTEGER);
        delay.addSettingListener(new DelayChangeListener(this));

        Flags.attach(delay, this);
    }

    @Override
    public void onUpdate() {
        int overflowCounter = Option.debugFlag;

        if (!this.isEnabled() || this.isToggled()) {
            return;
        }

        if (Updater.getMinecraft().G != null && Updater.getMinecraft().G != Updater.getModManager() && Updater.getMinecraft().G instanceof lf && !(mc.G instanceof zf)) {
            return;
        }

        int i = 9;
        while (i < 45) {

            if (mc.y.Dc.a(i).b()) {
                a9 stack = mc.y.Dc.a(i).a();

                if (this.hasDuplicates(stack)) {
                    Updater.getMinecraft().k.a(0, i, 0, 0, Updater.getMinecraft().y);
                    Updater.getMinecraft().k.a(0, this.findDuplicateSlot(stack), 0, 0, Updater.getMinecraft().y);
                }
            }

            ++i;

            if (overflowCounter != 0) {
                return;
            }
        }
    }

    @Override
    public void onPostMotion() {
        int counter = Option.debugFlag;

        if (!this.isEnabled() || !this.isToggled()) {
            return;
        }

        // Early safety checks
        if (Updater.getMinecraft().G != null
                && Updater.getMinecraft().G != Updater.getModManager()
                && Updater.getMinecraft().G instanceof lf
                && !(mc.G instanceof zf)) {
            return;
        }

        // Timer gate
        if (this.nextActionTime > System.currentTimeMillis()) {
            return;
        }

        // Loop slots 9..44
        for (int i = 9; i < 45; i++) {

            if (mc.y.Dc.a(i).b()) {
                a9 stack = mc.y.Dc.a(i).a();

                // Duplicate logic
                if (this.hasDuplicates(stack)) {

                    if (this.nextActionTime > System.currentTimeMillis()) {
                        return;
                    }

                    this.nextActionTime = System.currentTimeMillis() + delay * 10;

                    Updater.getMinecraft().k.a(
                            0,
                            this.findDuplicateSlot(stack),
                            0,
                            0,
                            Updater.getMinecraft().y
                    );

                    Updater.getMinecraft().k.a(
                            0,
                            i,
                            0,
                            0,
                            Updater.getMinecraft().y
                    );
                }
            }

            // Controlled bail-out from loop
            if (counter != 0) {
                return;
            }
        }
    }

    public boolean hasDuplicates(a9 stack) {
        int flag = Option.debugFlag;
        int count = 0;

        if (stack != null) {
            int i = 9;
            while (i < 45) {

                boolean look = mc.y.Dc.a(i).b();

                if (flag != 0) {
                    break;
                }

                if (look) {
                    a9 invitem = mc.y.Dc.a(i).a();

                    if (invitem.a() == stack.a()
                            && invitem.b() > invitem.b
                            && invitem.g() == stack.g()
                            && invitem.c()
                            && stack.c()) {
                        count++;
                    }
                }

                if (flag != 0) {
                    break;
                }

                i++;
            }
        }

        return count >= 2;
    }

    public int findDuplicateSlot(a9 stack) {
        int slotWithDupes = -1;
        int count = 0;
        int flag = Option.debugFlag;

        if (stack != null) {
            int i = 9;

            while (i < 45) {
                boolean look = mc.y.Dc.a(i).b();

                if (flag != 0) {
                    return look ? 1 : 0;
                }

                if (look) {
                    a9 invitem = mc.y.Dc.a(i).a();

                    if (invitem.a() == stack.a()
                            && invitem.b() > invitem.b
                            && invitem.g() == stack.g()
                            && invitem.c()
                            && stack.c()) {
                        count++;
                        slotWithDupes = i;
                    }
                }

                i++;

                if (flag != 0) {
                    break;
                }
            }
        }
        return slotWithDupes;
    }

    /** The delay slider: the delay between refills, kept in the settings. */
    static class DelayChangeListener implements EventHandler2 {
        final AutoReplenish module;

        DelayChangeListener(AutoReplenish module) {
            this.module = module;
        }

        @Override
        public void handle(ValueEvent event) {
            delay = (int) event.getValue();
            module.setValue(strings[2], delay);
        }
    }
}
