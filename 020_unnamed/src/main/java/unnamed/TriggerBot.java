package unnamed;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.Random;

import net.minecraft.id;
import net.minecraft.ik;
import net.minecraft.mL;
import net.minecraft.client.lz;

public class TriggerBot extends Module {

    public TriggerBot() {
        super(strings[18], 0, Category.COMBAT, strings[12], true, true);
        if (guard != 0) {
            id.au_2 = !id.au_2;
        }
    }

    private Robot robot;

    BooleanSetting hitMobs = new BooleanSetting(this, strings[8], strings[4], true);
    BooleanSetting hitPlayers = new BooleanSetting(this, strings[11], strings[5], false);
    BooleanSetting ignoreFalling = new BooleanSetting(this, strings[13], strings[14], true);
    BooleanSetting randomizeAngle = new BooleanSetting(this, strings[21], strings[15], true);
    BooleanSetting swingOnly = new BooleanSetting(this, strings[9], strings[6], false);
    DoubleSetting cps = new DoubleSetting(this, strings[17], strings[20], 5.5, 0.1, 17.5);
    DoubleSetting angleRange = new DoubleSetting(this, strings[19], strings[16], 30, 0, 180);

    float lastYaw = 0;

    private boolean critical = false;
    double clickDelay = 1000 / cps.getValue();

    private FloatTimer clickTimer = new FloatTimer();
    private FloatTimer rotationTimer = new FloatTimer();
    private FloatTimer resetTimer = new FloatTimer();

    private Random random = new Random();

    DoubleSetting delayRange = new DoubleSetting(this, strings[7], strings[10], 112, 1, 350);

    @Override
    public void onEnable() {

        try {
            robot = new Robot();
        } catch (AWTException e) {
            e.printStackTrace();
            ModCore.getInstance().logMessage(strings[1]);
            ModuleManager.getModule(strings[0]).disable();
        }
        rotationTimer.reset();
        resetTimer.reset();
    }

    @Subscribe
    public void onPreMotion(PositionState event) {

    }

    @Override
    public void onDisable() {
        robot = null;
    }

    @Subscribe
    public void onUpdate(UpdateEvent event) {
        critical = false;

        clickDelay = 1000 / cps.getValue();

        // decide whether the next click may count as a critical hit
        if (mc.K == null && !net.minecraft.client.K.M().S.e().e()) {
            if (mc.A.b_4() > 2) {

                if (ignoreFalling.isEnabled()) {
                    try {
                        if (mc.A.z_3().c() == mL.a(276) || mc.A.z_3().c() == mL.a(267)) {
                            critical = true;
                        }
                    } catch (NullPointerException e) {
                        critical = false;
                        if (guard != 0) {
                            critical = true;
                        }
                    }
                } else {
                    critical = true;
                }

            }
        }

        if (rotationTimer.hasElapsed(100)) {
            lastYaw = mc.A.s;
            rotationTimer.reset();
        }

        try {
            float delay = (float) (clickDelay + (random.nextInt((int) delayRange.getValue() - 0 + 1) + 0));

            if (clickTimer.hasElapsed(delay)) {

                if (mc.U != null && mc.U.e != null) {

                    if (!((mc.U.e instanceof ik && hitPlayers.isEnabled())
                            || (mc.U.e instanceof lz && hitMobs.isEnabled()))) {
                        return;
                    }


                    if (!critical) return;


                    float yawDelta = mc.A.s - lastYaw;
                    if (swingOnly.isEnabled()) {
                        ModCore.getInstance().sendChatError(strings[3] + yawDelta);
                        ModCore.getInstance().sendChatError(strings[2] + delay);
                    }

                    if (!randomizeAngle.isEnabled() || (yawDelta > -angleRange.getValue() && yawDelta < angleRange.getValue())) {
                        robot.mousePress(InputEvent.BUTTON1_MASK);
                        robot.mouseRelease(InputEvent.BUTTON1_MASK);
                    }


                    clickTimer.reset();
                    resetTimer.reset();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static int guard;
    private static final String[] strings;

    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", ""
        };
        String[] decoded = new String[22];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int key;
                switch (j % 5) {
                    case 0: {
                        key = 33;
                        break;
                    }
                    case 1: {
                        key = 77;
                        break;
                    }
                    case 2: {
                        key = 72;
                        break;
                    }
                    case 3: {
                        key = 115;
                        break;
                    }
                    default: {
                        key = 25;
                        break;
                    }
                }
                chars[j] ^= (char) key;
            }
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }
}
