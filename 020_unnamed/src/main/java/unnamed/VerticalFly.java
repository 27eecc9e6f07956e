package unnamed;

import net.minecraft.pt;
import net.minecraft.vG;

import org.lwjgl.input.Keyboard;

public class VerticalFly extends Module
{
    private boolean active;
    private int fallTicks;
    private int tickCount;
    private double lastY;
    private double startY;
    private float speed;
    private boolean inAir;
    private final ElapsedTimer timer;
    
    public VerticalFly() {
        super(strings[1], 0, Category.MOVE, strings[0], true, true);
        this.active = false;
        this.fallTicks = 0;
        this.tickCount = 0;
        this.timer = new ElapsedTimer();
    }
    
    @Override
    public void onEnable() {
        if (mc.A == null || !this.active) return;
        this.timer.reset();
        final double playerX = mc.A.m;
        final double playerY = mc.A.n;
        final double playerZ = mc.A.o;
        TeleportModule.getInstance().sendBurstPackets(1);
        this.startY = mc.A.n;
    }
    
    @Subscribe
    public void onMotion(final PositionState positionUpdateEvent) {
        if (this.timer.hasElapsed(500L)) {
            if (mc.A.x) {
                // key code 21 leaves the ground with a tiny upward motion
                if (Keyboard.isKeyDown(21)) {
                    mc.A.x = false;
                    mc.A.q = 9.999999747378752E-5;
                }
                if (mc.V.bu.i() && mc.A.n < this.startY - 1.0) {
                    mc.A.q = 0.5;
                } else if (mc.V.bv.i()) {
                    mc.A.q = -0.5;
                }
                if (mc.A.K_2 < 2.0f) {
                    mc.A.K_2 = 2.0f;
                }
                if (!mc.A.x && !mc.V.bu.i() && !mc.V.bv.i()) {
                    mc.A.q = -0.03127;
                    final net.minecraft.bv block = mc.v.b(new vG((int)Math.round(mc.A.m), (int)Math.round(mc.A.w.b - 1.5), (int)Math.round(mc.A.o))).c();
                    if (!(block instanceof net.minecraft.bw)) {
                        this.inAir = true;
                    } else {
                        this.inAir = false;
                        this.speed = 0.6f;
                    }
                } else if (this.inAir && mc.A.x && this.speed >= 0.11) {
                    this.speed = (float)(this.speed - 0.005);
                }
            }
            this.timer.reset();
        }
        if (!mc.A.bO.b) {
            mc.A.bO.b = true;
        }
        mc.A.bO.a(0.05f);
        if (mc.V.bu.h) {
            mc.A.q = 0.25;
        }
        if (mc.V.bv.h) {
            mc.A.q = -0.25;
        }
    }
    
    @Subscribe
    public void onPacketSend(final ConfigHolder packetSendEvent) {
        if (this.active) {
            final ConfigHolder bestPlayer3WayHandshakeC2SPacketEvent = packetSendEvent;
            if (bestPlayer3WayHandshakeC2SPacketEvent.getTarget() instanceof pt) {
                final pt packet = (pt)bestPlayer3WayHandshakeC2SPacketEvent.getTarget();
                if (packet.b() > this.lastY && !mc.A.x) {
                    ++this.fallTicks;
                }
                if (Keyboard.isKeyDown(21)) {
                    packet.f = false;
                }
                if (mc.A.x) {
                    this.fallTicks = 0;
                }
                this.lastY = packet.b();
                if (this.timer.hasElapsed(1000L)) {
                    packet.b = mc.A.n + this.speed;
                    packet.f = false;
                }
            }
        }
    }
    
    @Override
    public void onDisable() {
        if (mc.A == null) return;
        if (mc.A.bO.b) {
            mc.A.bO.b = false;
        }
        mc.A.bO.a(0.05f);
    }
    
    @Subscribe
    public void onCollide(final MarkerA collisionEvent) {
        mc.A.m += 0.5;
        mc.A.bO.b = true;
    }
    
    private static final String[] strings;
    
    static {
        final String[] encoded = new String[] { "", "" };
        final String[] strings2 = new String[encoded.length];
        for (int n = 0; n < encoded.length; ++n) {
            final char[] charArray = encoded[n].toCharArray();
            int i = 0;
            // each character is XORed with a repeating five-character key
            for (; i < charArray.length; ++i) {
                charArray[i] ^= ((i % 5 != 0) ? ((i % 5 != 1) ? ((i % 5 != 2) ? ((i % 5 != 3) ? 'H' : 'o') : 'l') : '\u0019') : 'H');
            }
            strings2[n] = new String(charArray).intern();
        }
        strings = strings2;
    }
}
