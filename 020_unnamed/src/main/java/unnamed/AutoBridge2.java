package unnamed;

import com.google.common.base.Objects;

import java.awt.TrayIcon;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JOptionPane;

import net.minecraft.a3;
import net.minecraft.bw;
import net.minecraft.cZ;
import net.minecraft.client.K;
import net.minecraft.client.bO;
import net.minecraft.client.cJ;
import net.minecraft.client.fQ;
import net.minecraft.client.ie;
import net.minecraft.client.ks;
import net.minecraft.iP;
import net.minecraft.mL;
import net.minecraft.pv;
import net.minecraft.pw;
import net.minecraft.tZ;
import net.minecraft.vE;
import net.minecraft.vG;
import net.minecraft.vg;

import org.lwjgl.opengl.GL11;

public class AutoBridge2
extends Module {
    public a3 facing;
    public FloatTimer resetTimer = new FloatTimer();
    public FloatTimer moveTimer = new FloatTimer();
    public FloatTimer messageTimer = new FloatTimer();
    public FloatTimer delayTimer = new FloatTimer();
    public double savedX;
    public double savedZ;
    public String state = strings[1];
    private vG checkPos;
    public vG targetPos;
    private vG groundPos;
    int placeCount = 0;
    boolean firstTick = true;
    private float yaw = -1.0f;
    private float pitch = 0.0f;
    long lastPlaceTime;
    long placeDelay = 350L;
    private int blockCount = 0;
    public ElapsedTimer sideTimer = new ElapsedTimer();
    public ElapsedTimer upTimer = new ElapsedTimer();
    public ElapsedTimer downTimer = new ElapsedTimer();
    public ElapsedTimer edgeTimer = new ElapsedTimer();
    public ElapsedTimer pitchTimer = new ElapsedTimer();
    public ElapsedTimer flickTimer = new ElapsedTimer();
    private static iP pathRenderer;
    int pendingA = 0;
    int pendingB = 0;
    private static ArrayList<Vector3> pathPoints;
    public static int tickCounter;
    private static final String[] strings;

    public AutoBridge2() {
        super(strings[2], 0, Category.FACTIONS);
    }

    @Override
    public void onEnable() {
        this.state = strings[11];
        this.facing = mc.A.ar();
        if (this.facing == a3.DOWN || this.facing == a3.UP) {
            ModLogger.getInstance().log(strings[10], LogLevel.ERROR, strings[9]);
        }
        if (pathRenderer == null) {
            pathRenderer = new iP(K.M().v);
            pathRenderer.a(mc.A.m, mc.A.n, mc.A.o);
        }
        this.placeCount = 0;
        this.resetTimer.reset();
        this.messageTimer.reset();
        this.delayTimer.reset();
        this.moveTimer.reset();
    }

    @Override
    public void onDisable() {
        this.yaw = -1.0f;
        pathRenderer = null;
        AutoBridge2.mc.V.br.h = false;
        AutoBridge2.mc.V.bt.h = false;
    }

    private void swapToSand() {
        K mc = K.M();
        if (System.currentTimeMillis() - this.lastPlaceTime > this.placeDelay && (mc.K == null || mc.K instanceof bO) && !mc.A.E) {
            // refill the first empty hotbar slot with sand from the main inventory
            for (int slot = 0; slot < 9; ++slot) {
                if (mc.A.bq.a[slot] != null) continue;
                for (int i = 9; i < mc.A.bq.a.length; ++i) {
                    if (mc.A.bq.a[i] == null || mL.a(mc.A.bq.a[i].c()) != 12) continue;
                    mc.m.a(0, i, 0, 1, mc.A);
                    this.lastPlaceTime = System.currentTimeMillis();
                    break;
                }
                break;
            }
            this.lastPlaceTime = System.currentTimeMillis();
        }
        for (int slot = 0; slot < 9; ++slot) {
            if (mc.A.bq.a[slot] == null || mL.a(mc.A.bq.a[slot].c()) != 12) continue;
            mc.A.bq.c = slot;
            mc.m.e();
            break;
        }
    }

    @Subscribe
    public void onTick(PositionState event) {
        if (ModuleManager.getModule(strings[19]).isEnabled()) {
            ModuleManager.getModule(strings[20]).disable();
        }
        pathRenderer.a(mc.A.m, mc.A.n, mc.A.o);
        // nothing was placed for too long: stop moving and turn the module off
        if (this.messageTimer.hasElapsed(2500.0f)) {
            AutoBridge2.mc.V.br.h = false;
            AutoBridge2.mc.V.bt.h = false;
            AutoBridge2.mc.V.br.h = false;
            ks.a();
            this.disable();
            JOptionPane.showMessageDialog(null, strings[18]);
            ModCore.getInstance().config.getTrayIcon().displayMessage(strings[27] + ModCore.getInstance().defaultName, strings[17], TrayIcon.MessageType.INFO);
            return;
        }
        switch (this.facing) {
            case EAST: {
                this.yaw = 270.0f;
                if (this.state == strings[21]) {
                    AutoBridge2.mc.V.br.h = true;
                    AutoBridge2.mc.V.bt.h = false;
                    this.checkPos = new vG(AutoBridge2.mc.A.m + 2.0, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o - 1.0);
                    this.groundPos = new vG(AutoBridge2.mc.A.m, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o - 1.0);
                    if (!(ModCore.getBlockAt(this.groundPos) instanceof bw) && !(ModCore.getBlockAt(this.groundPos) instanceof cZ) && (ModCore.getBlockAt(this.checkPos) instanceof bw || ModCore.getBlockAt(this.checkPos) instanceof cZ) && ModCore.getBlockAt(new vG(AutoBridge2.mc.A.m, AutoBridge2.mc.A.n, AutoBridge2.mc.A.o - 1.0)) instanceof bw) {
                        this.delayTimer.reset();
                        break;
                    }
                    if (this.delayTimer.hasElapsed(800.0f)) {
                        this.state = strings[23];
                        this.targetPos = new vG(0, 0, 0);
                        this.delayTimer.reset();
                        break;
                    }
                    AutoBridge2.mc.V.br.h = false;
                    AutoBridge2.mc.V.bt.h = false;
                    AutoBridge2.mc.V.br.h = false;
                    ks.a();
                    break;
                }
                AutoBridge2.mc.V.br.h = false;
                AutoBridge2.mc.V.bt.h = true;
                this.checkPos = new vG(AutoBridge2.mc.A.m + 2.0, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o + 1.0);
                this.groundPos = new vG(AutoBridge2.mc.A.m, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o + 1.0);
                if (!(ModCore.getBlockAt(this.groundPos) instanceof bw) && !(ModCore.getBlockAt(this.groundPos) instanceof cZ) && (ModCore.getBlockAt(this.checkPos) instanceof bw || ModCore.getBlockAt(this.checkPos) instanceof cZ) && ModCore.getBlockAt(new vG(AutoBridge2.mc.A.m, AutoBridge2.mc.A.n, AutoBridge2.mc.A.o + 1.0)) instanceof bw) {
                    this.delayTimer.reset();
                    break;
                }
                if (this.delayTimer.hasElapsed(800.0f)) {
                    this.state = strings[24];
                    this.targetPos = new vG(0, 0, 0);
                    this.delayTimer.reset();
                    break;
                }
                AutoBridge2.mc.V.br.h = false;
                AutoBridge2.mc.V.bt.h = false;
                AutoBridge2.mc.V.br.h = false;
                ks.a();
                break;
            }
            case NORTH: {
                this.yaw = 180.0f;
                if (this.state == strings[15]) {
                    this.checkPos = new vG(AutoBridge2.mc.A.m - 1.0, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o - 2.0);
                    this.groundPos = new vG(AutoBridge2.mc.A.m - 1.0, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o);
                    AutoBridge2.mc.V.br.h = true;
                    AutoBridge2.mc.V.bt.h = false;
                    if (!(ModCore.getBlockAt(this.groundPos) instanceof bw) && !(ModCore.getBlockAt(this.groundPos) instanceof cZ) && (ModCore.getBlockAt(this.checkPos) instanceof bw || ModCore.getBlockAt(this.checkPos) instanceof cZ) && ModCore.getBlockAt(new vG(AutoBridge2.mc.A.m - 1.0, AutoBridge2.mc.A.n, AutoBridge2.mc.A.o)) instanceof bw) {
                        this.delayTimer.reset();
                        break;
                    }
                    if (this.delayTimer.hasElapsed(800.0f)) {
                        this.state = strings[16];
                        this.targetPos = new vG(0, 0, 0);
                        this.delayTimer.reset();
                        break;
                    }
                    AutoBridge2.mc.V.br.h = false;
                    AutoBridge2.mc.V.bt.h = false;
                    AutoBridge2.mc.V.br.h = false;
                    ks.a();
                    break;
                }
                this.checkPos = new vG(AutoBridge2.mc.A.m + 1.0, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o - 2.0);
                this.groundPos = new vG(AutoBridge2.mc.A.m + 1.0, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o);
                AutoBridge2.mc.V.br.h = false;
                AutoBridge2.mc.V.bt.h = true;
                if (!(ModCore.getBlockAt(this.groundPos) instanceof bw) && !(ModCore.getBlockAt(this.groundPos) instanceof cZ) && (ModCore.getBlockAt(this.checkPos) instanceof bw || ModCore.getBlockAt(this.checkPos) instanceof cZ) && ModCore.getBlockAt(new vG(AutoBridge2.mc.A.m + 1.0, AutoBridge2.mc.A.n, AutoBridge2.mc.A.o)) instanceof bw) {
                    this.delayTimer.reset();
                    break;
                }
                if (this.delayTimer.hasElapsed(800.0f)) {
                    this.state = strings[25];
                    this.targetPos = new vG(0, 0, 0);
                    this.delayTimer.reset();
                    break;
                }
                AutoBridge2.mc.V.br.h = false;
                AutoBridge2.mc.V.bt.h = false;
                AutoBridge2.mc.V.br.h = false;
                ks.a();
                break;
            }
            case SOUTH: {
                this.yaw = 0.0f;
                if (this.state == strings[22]) {
                    this.checkPos = new vG(AutoBridge2.mc.A.m + 1.0, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o + 2.0);
                    this.groundPos = new vG(AutoBridge2.mc.A.m + 1.0, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o);
                    AutoBridge2.mc.V.br.h = true;
                    AutoBridge2.mc.V.bt.h = false;
                    if (!(ModCore.getBlockAt(this.groundPos) instanceof bw) && !(ModCore.getBlockAt(this.groundPos) instanceof cZ) && (ModCore.getBlockAt(this.checkPos) instanceof bw || ModCore.getBlockAt(this.checkPos) instanceof cZ) && ModCore.getBlockAt(new vG(AutoBridge2.mc.A.m + 1.0, AutoBridge2.mc.A.n, AutoBridge2.mc.A.o)) instanceof bw) {
                        this.delayTimer.reset();
                        break;
                    }
                    if (this.delayTimer.hasElapsed(800.0f)) {
                        this.state = strings[13];
                        this.targetPos = new vG(0, 0, 0);
                        this.delayTimer.reset();
                        break;
                    }
                    AutoBridge2.mc.V.br.h = false;
                    AutoBridge2.mc.V.bt.h = false;
                    AutoBridge2.mc.V.br.h = false;
                    ks.a();
                    break;
                }
                this.checkPos = new vG(AutoBridge2.mc.A.m - 1.0, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o + 2.0);
                this.groundPos = new vG(AutoBridge2.mc.A.m - 1.0, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o);
                AutoBridge2.mc.V.br.h = false;
                AutoBridge2.mc.V.bt.h = true;
                if (!(ModCore.getBlockAt(this.groundPos) instanceof bw) && !(ModCore.getBlockAt(this.groundPos) instanceof cZ) && (ModCore.getBlockAt(this.checkPos) instanceof bw || ModCore.getBlockAt(this.checkPos) instanceof cZ) && ModCore.getBlockAt(new vG(AutoBridge2.mc.A.m - 1.0, AutoBridge2.mc.A.n, AutoBridge2.mc.A.o)) instanceof bw) {
                    this.delayTimer.reset();
                    break;
                }
                if (this.delayTimer.hasElapsed(800.0f)) {
                    this.state = strings[12];
                    this.targetPos = new vG(0, 0, 0);
                    this.delayTimer.reset();
                    break;
                }
                AutoBridge2.mc.V.br.h = false;
                AutoBridge2.mc.V.bt.h = false;
                AutoBridge2.mc.V.br.h = false;
                ks.a();
                break;
            }
            case WEST: {
                this.yaw = 90.0f;
                if (this.state == strings[26]) {
                    AutoBridge2.mc.V.br.h = true;
                    AutoBridge2.mc.V.bt.h = false;
                    this.checkPos = new vG(AutoBridge2.mc.A.m - 2.0, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o + 1.0);
                    this.groundPos = new vG(AutoBridge2.mc.A.m, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o + 1.0);
                    if (!(ModCore.getBlockAt(this.groundPos) instanceof bw) && !(ModCore.getBlockAt(this.groundPos) instanceof cZ) && (ModCore.getBlockAt(this.checkPos) instanceof bw || ModCore.getBlockAt(this.checkPos) instanceof cZ) && ModCore.getBlockAt(new vG(AutoBridge2.mc.A.m, AutoBridge2.mc.A.n, AutoBridge2.mc.A.o + 1.0)) instanceof bw) {
                        this.delayTimer.reset();
                        break;
                    }
                    if (this.delayTimer.hasElapsed(800.0f)) {
                        this.state = strings[28];
                        this.targetPos = new vG(0, 0, 0);
                        this.delayTimer.reset();
                        break;
                    }
                    AutoBridge2.mc.V.br.h = false;
                    AutoBridge2.mc.V.bt.h = false;
                    AutoBridge2.mc.V.br.h = false;
                    ks.a();
                    break;
                }
                AutoBridge2.mc.V.br.h = false;
                AutoBridge2.mc.V.bt.h = true;
                this.checkPos = new vG(AutoBridge2.mc.A.m - 2.0, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o - 1.0);
                this.groundPos = new vG(AutoBridge2.mc.A.m, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o - 1.0);
                if (!(ModCore.getBlockAt(this.groundPos) instanceof bw) && !(ModCore.getBlockAt(this.groundPos) instanceof cZ) && (ModCore.getBlockAt(this.checkPos) instanceof bw || ModCore.getBlockAt(this.checkPos) instanceof cZ) && ModCore.getBlockAt(new vG(AutoBridge2.mc.A.m, AutoBridge2.mc.A.n, AutoBridge2.mc.A.o - 1.0)) instanceof bw) {
                    this.delayTimer.reset();
                    break;
                }
                if (this.delayTimer.hasElapsed(800.0f)) {
                    this.targetPos = new vG(0, 0, 0);
                    this.state = strings[14];
                    this.delayTimer.reset();
                    break;
                }
                AutoBridge2.mc.V.br.h = false;
                AutoBridge2.mc.V.bt.h = false;
                AutoBridge2.mc.V.br.h = false;
                ks.a();
                break;
            }
            default:
                break;
        }
        AutoBridge2.mc.A.s = this.yaw;
        AutoBridge2.mc.A.t = 40.0f;
    }

    @Subscribe
    public void onPlaceBlocks(FloatPosition event) {
        int max = 50;
        int min = 0;
        Random r = new Random();
        switch (this.facing) {
            case EAST: {
                vG pending = new vG(AutoBridge2.mc.A.m + 2.0, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o);
                if (!this.moveTimer.hasElapsed(100 + (r.nextInt(max - min + 1) + min)) || !(ModCore.getBlockAt(pending) instanceof bw) && !(ModCore.getBlockAt(pending) instanceof cZ)) break;
                this.placeBlockAt(pending);
                break;
            }
            case SOUTH: {
                vG pending = new vG(AutoBridge2.mc.A.m, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o + 2.0);
                if (!this.moveTimer.hasElapsed(100 + (r.nextInt(max - min + 1) + min)) || !(ModCore.getBlockAt(pending) instanceof bw) && !(ModCore.getBlockAt(pending) instanceof cZ)) break;
                this.placeBlockAt(pending);
                break;
            }
            case WEST: {
                vG pending = new vG(AutoBridge2.mc.A.m - 2.0, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o);
                if (!this.moveTimer.hasElapsed(100 + (r.nextInt(max - min + 1) + min)) || !(ModCore.getBlockAt(pending) instanceof bw) && !(ModCore.getBlockAt(pending) instanceof cZ)) break;
                this.placeBlockAt(pending);
                break;
            }
            case NORTH: {
                vG pending = new vG(AutoBridge2.mc.A.m, AutoBridge2.mc.A.n - 1.0, AutoBridge2.mc.A.o - 2.0);
                if (!this.moveTimer.hasElapsed(100 + (r.nextInt(max - min + 1) + min)) || !(ModCore.getBlockAt(pending) instanceof bw) && !(ModCore.getBlockAt(pending) instanceof cZ)) break;
                this.placeBlockAt(pending);
                break;
            }
            default:
                break;
        }
    }

    @Subscribe
    public void onWorldEvent(ToggleSetting event) {
    }

    public void tickModule() {
        this.swapToSand();
        pathPoints.clear();
        if (this.messageTimer.hasElapsed(2500.0f)) {
            AutoBridge2.mc.V.br.h = false;
            AutoBridge2.mc.V.bt.h = false;
            AutoBridge2.mc.V.br.h = false;
            ks.a();
            ModCore.getInstance().config.getTrayIcon().displayMessage(strings[8] + ModCore.getInstance().defaultName, strings[6], TrayIcon.MessageType.INFO);
            this.disable();
        }
        this.blockCount = GuiDrawUtils2.countItems(mc.A, mL.a(12));
        if (this.blockCount <= 0) {
            JOptionPane.showMessageDialog(null, strings[3]);
            ModCore.getInstance().config.getTrayIcon().displayMessage(strings[7] + ModCore.getInstance().defaultName, strings[4], TrayIcon.MessageType.INFO);
            AutoBridge2.mc.V.br.h = false;
            AutoBridge2.mc.V.bt.h = false;
            AutoBridge2.mc.V.br.h = false;
            ks.a();
            this.disable();
        }
        if (this.resetTimer.hasElapsed(10000.0f)) {
            if (mc.A.X_4().a() < 5) {
                AutoBridge2.mc.A.c(strings[5]);
            }
            this.savedZ = AutoBridge2.mc.A.o;
            this.savedX = AutoBridge2.mc.A.m;
            this.resetTimer.reset();
        }
        if (!this.firstTick || this.yaw == -1.0f) {
            return;
        }
        AutoBridge2.mc.A.s = this.yaw;
        this.firstTick = false;
    }

    @Subscribe
    public void onOverlay(TextSetting event) {
        this.tickModule();
        event.setVisible(true);
        event.setLabel(strings[29] + this.blockCount);
    }

    public static float approachAngle(float currentAngle, float targetAngle, float maxStep) {
        float delta = vg.g(targetAngle - currentAngle);
        if (delta > maxStep) {
            delta = maxStep;
        }
        if (delta < -maxStep) {
            delta = -maxStep;
        }
        return currentAngle + delta;
    }

    public static void renderPath() {
        fQ.k(fQ.u);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        fQ.k(fQ.t);
        fQ.a(fQ.u, 200.0f, 0.0f);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glPushMatrix();
        GL11.glColor4f(1.0f, 0.0f, 0.0f, 1.0f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(false);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glLineWidth(7.5f);
        GL11.glBegin(GL11.GL_LINE_STRIP);
        for (Vector3 pos : pathPoints) {
            mc.aq();
            double dx = pos.x - ie.e;
            mc.aq();
            double dy = pos.y - ie.f;
            mc.aq();
            GL11.glVertex3d(dx, dy, pos.z - ie.g);
        }
        GL11.glEnd();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glPopMatrix();
    }

    @Subscribe
    public void onPacketCancel(IdToggle event) {
        if (event.getId() == pathRenderer) {
            event.setEnabled(true);
        }
    }

    public static void faceBlock(tZ pos, float deltaY, float deltaP) {
        K minecraft = K.M();
        double difX = pos.g().a() + 0.5 - minecraft.A.m;
        double difZ = pos.g().c() + 0.5 - minecraft.A.o;
        double difY = pos.g().b() - (minecraft.A.n + 1.5);
        double dist = vg.a(difX * difX + difZ * difZ);
        float yawToBlock = (float)(Math.atan2(difZ, difX) * 180.0 / Math.PI) - 90.0f;
        float pitchToBlock = (float)(-(Math.atan2(difY, dist) * 180.0 / Math.PI));
        pitchToBlock = AutoBridge2.approachAngle(minecraft.A.t, pitchToBlock, deltaP);
        yawToBlock = AutoBridge2.approachAngle(minecraft.A.s, yawToBlock, deltaY);
        minecraft.A.t = pitchToBlock;
        minecraft.A.s = yawToBlock;
    }

    public float distanceTo(tZ blockPos) {
        float f = (float)(AutoBridge2.mc.A.m - blockPos.g().a());
        float f1 = (float)(AutoBridge2.mc.A.n - blockPos.g().b());
        float f2 = (float)(AutoBridge2.mc.A.o - blockPos.g().c());
        return vg.c(f * f + f1 * f1 + f2 * f2);
    }

    @Subscribe
    public void onSendPacket(ConfigHolder event) {
        if (event.getTarget() instanceof pv) {
            event.setEnabled(true);
            AutoBridge2.mc.H().a(new pv(this.yaw, this.pitch, ((pv)event.getTarget()).f()));
        } else if (event.getTarget() instanceof pw) {
            event.setEnabled(true);
            AutoBridge2.mc.H().a(new pw(((pw)event.getTarget()).a, ((pw)event.getTarget()).b, ((pw)event.getTarget()).c, this.yaw, this.pitch, ((pw)event.getTarget()).f()));
        }
    }

    @Subscribe
    public void onCancelEvent(FlagHolder event) {
        event.setFlag(true);
    }

    private void placeBlockAt(vG pos) {
        if (Objects.equal(pos, this.targetPos)) {
            return;
        }
        if (mL.a(AutoBridge2.mc.A.P_3().c()) != 12 && mL.a(AutoBridge2.mc.A.P_3().c()) != 13) {
            return;
        }
        vG targetPos = pos;
        a3 facing = a3.WEST;
        switch (this.facing) {
            case EAST: {
                targetPos = new vG(pos.a() + 1, pos.b(), pos.c());
                facing = a3.WEST;
                break;
            }
            case NORTH: {
                targetPos = new vG(pos.a(), pos.b(), pos.c() - 1);
                facing = a3.SOUTH;
                break;
            }
            case SOUTH: {
                targetPos = new vG(pos.a(), pos.b(), pos.c() + 1);
                facing = a3.NORTH;
                break;
            }
            case WEST: {
                targetPos = new vG(pos.a() - 1, pos.b(), pos.c());
                facing = a3.EAST;
                break;
            }
            default:
                break;
        }
        PositionEntry best = new PositionEntry(targetPos, facing);
        if (mc.m.a(AutoBridge2.mc.A, K.M().v, AutoBridge2.mc.A.P_3(), best.position, best.target, new vE(best.position.a(), best.position.b(), best.position.c()))) {
            AutoBridge2.mc.A.L_3();
        }
        ++this.placeCount;
        this.targetPos = pos;
        this.messageTimer.reset();
    }

    @Subscribe
    public void onRenderText(EmptyOption event) {
        cJ scaledResolution = new cJ(AutoBridge2.mc, AutoBridge2.mc.r, AutoBridge2.mc.s);
        String string = strings[0];
        AutoBridge2.mc.I_2.a(string, (float)(scaledResolution.a() / 2 - AutoBridge2.mc.I_2.b(string) / 2), (float)(scaledResolution.b() / 2 - 100), -16711936);
    }

    @Subscribe
    public void onRenderOverlayAny(FinalFloatHolder event) {
        AutoBridge2.renderPath();
        float[] targetPosColor = !(ModCore.getBlockAt(this.targetPos) instanceof bw) && !(ModCore.getBlockAt(this.targetPos) instanceof cZ) ? new float[]{255.0f, 255.0f, 255.0f} : new float[]{0.0f, 0.0f, 0.0f};
        if (this.targetPos != null) {
            BoxRenderer2.drawBlockBox(this.targetPos.a() - ie.e, this.targetPos.b() - ie.f, this.targetPos.c() - ie.g, targetPosColor[0], targetPosColor[1], targetPosColor[2], false);
        }
        float[] checkPosColor = !(ModCore.getBlockAt(this.checkPos) instanceof bw) && !(ModCore.getBlockAt(this.checkPos) instanceof cZ) ? new float[]{255.0f, 0.0f, 0.0f} : new float[]{0.0f, 255.0f, 0.0f};
        if (this.checkPos != null) {
            BoxRenderer2.drawBlockBox(this.checkPos.a() - ie.e, this.checkPos.b() - ie.f, this.checkPos.c() - ie.g, checkPosColor[0], checkPosColor[1], checkPosColor[2], false);
        }
        float[] groundPosColor = !(ModCore.getBlockAt(this.groundPos) instanceof bw) && !(ModCore.getBlockAt(this.groundPos) instanceof cZ) ? new float[]{0.0f, 255.0f, 0.0f} : new float[]{255.0f, 0.0f, 0.0f};
        if (this.groundPos != null) {
            BoxRenderer2.drawBlockBox(this.groundPos.a() - ie.e, this.groundPos.b() - ie.f, this.groundPos.c() - ie.g, groundPosColor[0], groundPosColor[1], groundPosColor[2], false);
        }
    }

    static {
        String[] encoded = new String[]{
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", ""
        };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int pos = 0;
            // XOR with a repeating five-value key
            while (pos < chars.length) {
                chars[pos] = (char)(chars[pos] ^ (pos % 5 == 0 ? 123 : (pos % 5 == 1 ? 122 : (pos % 5 == 2 ? 17 : (pos % 5 == 3 ? 71 : 96)))));
                ++pos;
            }
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
        pathRenderer = null;
        pathPoints = new ArrayList<>();
    }
}
