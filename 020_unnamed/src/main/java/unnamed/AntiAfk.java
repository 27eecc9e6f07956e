package unnamed;

import java.util.Random;

import net.minecraft.a2;
import net.minecraft.client.ks;

public class AntiAfk
        extends BaseModule {
    private ElapsedTimer timer = new ElapsedTimer();
    private Label reminder = new Label(this, strings[2], "", true);
    private Label walkSetting = new Label(this, strings[6], "", true);
    private Marker delay = new Marker(this, strings[4], strings[5], 5.0, 0.1, 15.0);
    private int phase;
    private double pendingA;
    private double pendingB;
    private double pendingC;
    private double pendingD;
    private boolean sent;
    private boolean paused;
    private Random random = new Random();
    private static final String[] strings = {
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    };

    public AntiAfk() {
        super(strings[3], Category.PLAYER);
    }

    @Override
    public void onEnable() {
        this.sent = false;
        this.phase = 0;
    }

    @Subscribe
    public void onTick(FlagHolder flagHolder) {
        flagHolder.setFlag(true);
    }

    @Subscribe
    public void onUpdate(TickEvent tickEvent) {
        boolean flag = ControlFlags.toggleFlag;
        float delay = (float) (this.delay.getScale() * 60000.0 + this.random.nextInt(901));
        if (this.walkSetting.isEnabled()) {
            switch (this.phase) {
                case 1: {
                    AntiAfk.mc.V.bq.h = true;
                    if (!flag) break;
                }
                case 2: {
                    AntiAfk.mc.V.br.h = true;
                    if (!flag) break;
                }
                case 3: {
                    AntiAfk.mc.V.bt.h = true;
                    if (!flag) break;
                }
                case 4: {
                    AntiAfk.mc.V.bs.h = true;
                }
            }
        }
        if (!this.timer.hasElapsed((long) delay)) {
            return;
        }
        if (this.walkSetting.isEnabled()) {
            if (this.phase == 0 && this.timer.hasElapsed((long) delay + 200L)) {
                ModCore.getInstance().sendChatError(a2.RED + strings[1]);
                this.phase = 1;
            }
            if (this.phase == 1 && this.timer.hasElapsed((long) delay + 600L)) {
                this.phase = 2;
            }
            if (this.phase == 2 && this.timer.hasElapsed((long) delay + 1200L)) {
                this.phase = 3;
            }
            if (this.phase == 3 && this.timer.hasElapsed((long) delay + 1800L)) {
                this.phase = 4;
            }
            if (this.phase != 4) return;
            if (!this.timer.hasElapsed((long) delay + 2400L)) return;
            this.timer.reset();
            this.phase = 0;
            ks.a();
            if (!this.reminder.isEnabled()) return;
            AntiAfk.mc.A.W_3();
            if (!flag) return;
        }
        ModCore.getInstance().sendChatError(a2.RED + strings[0]);
        this.timer.reset();
        if (this.reminder.isEnabled()) {
            AntiAfk.mc.A.W_3();
        }
        this.phase = 0;
        this.sent = false;
    }

    // Reverses the XOR obfuscation applied to the string constants.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        while (index < chars.length) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 90;
                    break;
                case 1:
                    key = 45;
                    break;
                case 2:
                    key = 87;
                    break;
                case 3:
                    key = 58;
                    break;
                default:
                    key = 31;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String(chars).intern();
    }
}
