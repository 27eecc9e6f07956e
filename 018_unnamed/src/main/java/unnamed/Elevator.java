package unnamed;

import net.minecraft.client.nv;
import net.minecraft.cpb;

import org.lwjgl.input.Keyboard;

public class Elevator extends ModuleBase {
    boolean wasOnGround = true;
    double lastGroundY = -1;
    private static final String[] STRINGS;

    // Decodes the XOR-obfuscated string table
    static {
        String[] result = new String[2];
        String[] target = result;
        int slot = 0;
        String encoded = "";
        int stage = -1;
        decode: while (true) {
            int currentStage = stage;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int end = length;
            char[] buffer = chars;
            int done;
            if (length == 1) {
                done = 0;
            } else {
                done = 1;
            }
            while (true) {
                if (done == 0) {
                    char[] work = buffer;
                    int at = pos;
                    while (true) {
                        char c = work[at];
                        int key;
                        switch (pos % 5) {
                            case 0:
                                key = 88;
                                break;
                            case 1:
                                key = 49;
                                break;
                            case 2:
                                key = 79;
                                break;
                            case 3:
                                key = 73;
                                break;
                            default:
                                key = 66;
                                break;
                        }
                        work[at] = (char) (c ^ key);
                        pos++;
                        if (end != 0) {
                            break;
                        }
                        work = buffer;
                        at = end;
                    }
                    done = 1;
                    continue;
                }
                if (end <= pos) {
                    String decoded = new String(buffer).intern();
                    switch (currentStage) {
                        case 0:
                            target[slot] = decoded;
                            STRINGS = result;
                            break decode;
                        default:
                            target[slot] = decoded;
                            target = result;
                            slot = 1;
                            encoded = "";
                            stage = 0;
                            continue decode;
                    }
                }
                done = 0;
            }
        }
    }

    public Elevator() {
        super(STRINGS[0], Category.MOVEMENT, STRINGS[1]);
        EventBus2.register(this);
    }

    @Override
    public void onEnable() {
        if (Client.getMinecraft().y != null)
            PlayerUtils.prepare(5);
    }

    @EventHandler
    public void onMotion(MoveEvent e) {
        boolean dev = MotionModule.debug;
        double boost = 0.4;

        if (!e.player.x && wasOnGround)
            lastGroundY = e.player.n + 0;

        if (e.player.x)
            lastGroundY = -1;

        if (e.player.x && !wasOnGround && enabled)
            setEnabled(false, true);

        wasOnGround = e.player.x;

        if (!enabled)
            return;

        motion: {
            if (!e.player.E_2() && !e.player.x) {
                if (Keyboard.isKeyDown(Keyboard.KEY_SPACE)) {
                    if (lastGroundY == -1) break motion;

                    if (e.player.n + boost > lastGroundY) {
                        e.player.q = 0;

                        if (!dev) break motion;
                    }

                    e.player.q = boost;

                    if (!dev) break motion;
                }

                if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
                    e.player.q = -boost;

                    if (dev)
                        e.player.q = 0;
                } else
                    e.player.q = 0;
            }
        }

        // Keeps the player from rising above the recorded height
        if (lastGroundY != -1 && e.player.n > lastGroundY)
            e.player.a(e.player.m, lastGroundY, e.player.o_2);
    }

    @EventHandler
    public void onRender(RenderEvent e) {
        if (!enabled)
            return;

        if (lastGroundY == -1)
            return;

        double xValue = 0;
        double yValue = lastGroundY - nv.f + Client.getMinecraft().y.G;
        double zValue = 0;

        int rgb = 0xFF0000;

        RenderUtils.drawBoxFilled(new cpb(-2, 0 + yValue, -2, 2, 0 + yValue, 2), 0x20FF0000, false);
        RenderUtils.drawBoxOutline(new cpb(-2, 0 + yValue, -2, 2, 0 + yValue, 2), rgb, false);
    }
}
