/*
 * Detaches the view from the player: onEnable creates a ProfilePlayer left at the player's spot
 * and a SpectatorPlayer that becomes mc's B, and installs dummyView in mc.A.ci while keeping the
 * old value. Each MarkerD update moves the camera by the keys held, scaled by elapsed time, and
 * keeps the dummy synced to mc.A's m/n/o and the angles captured at enable. onDisable saves the
 * camera's place, undoes the swaps and removes both entities. onPlayerTick can switch the module
 * off.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.kp;
import net.minecraft.client.lz;
import net.minecraft.id;
import net.minecraft.vg;
import net.minecraft.vj;

public final class Freecam2
extends Module
{
    /**
     * Captured from mc.A's s and t at enable; onUpdate applies them to the dummy and onDisable
     * passes them to mc.A.c.
     */
    public static float yaw;
    public static float pitch;
    public static lz dummyPlayer;
    /**
     * Static, so one camera is shared across instances; it is null while disabled.
     */
    public static SpectatorPlayer cameraEntity;
    double startTime;
    vj previousView;
    public static vj dummyView;
    /**
     * These stay zero until the first disable; onEnable treats savedX == 0.0 as nothing saved.
     */
    private float savedYaw = 0.0f;
    private float savedPitch = 0.0f;
    private double savedX = 0.0;
    private double savedY = 0.0;
    private double savedZ = 0.0;
    Label toggleSetting = new Label(this, Freecam2.STRINGS[2], Freecam2.STRINGS[1], true);
    Label pauseSetting = new Label(this, Freecam2.STRINGS[4], "", false);
    public static boolean toggleFlag;
    private static final String[] STRINGS;

    static {
        STRINGS = new String[]{decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};
    }

    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        while (index < chars.length) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 98;
                    break;
                case 1:
                    key = 103;
                    break;
                case 2:
                    key = 96;
                    break;
                case 3:
                    key = 106;
                    break;
                default:
                    key = 54;
                    break;
            }
            chars[index] = (char)(chars[index] ^ key);
            ++index;
        }
        return new String(chars).intern();
    }

    public Freecam2() {
        super(STRINGS[3], 47, Category.PLAYER, STRINGS[0], true);
        this.startTime = System.nanoTime();
        // One shared dummyView is created here and installed in mc.A.ci on each enable.
        dummyView = new SneakToggleInput(null);
    }

    @Override
    public void onDisable() {
        block3 : {
            boolean bl = toggleFlag;
            try {
                // The camera's place is saved before it is removed, so a later enable with
                // pauseSetting on can resume there.
                this.savedX = cameraEntity.m;
                this.savedY = cameraEntity.n;
                this.savedZ = cameraEntity.o;
                this.savedYaw = cameraEntity.s;
                this.savedPitch = cameraEntity.t;
                // Hands mc.A's own m/n/o back to mc.A.c with the yaw and pitch captured at enable.
                Freecam2.mc.A.c(Freecam2.mc.A.m, Freecam2.mc.A.n, Freecam2.mc.A.o, yaw, pitch);
                Freecam2.mc.v.e(dummyPlayer);
                cameraEntity.cy = false;
                Freecam2.mc.v.h.remove(cameraEntity);
                Freecam2.mc.v.b.remove(cameraEntity);
                Freecam2.mc.v.g(cameraEntity);
                // onUpdate reads cameraEntity without a null check, so it must not run after this
                // point.
                cameraEntity = null;
                ((net.minecraft.client.O) Freecam2.mc).B = Freecam2.mc.A;
                // Restores the value saved at enable; it must have been saved before dummyView
                // replaced it.
                Freecam2.mc.A.ci = this.previousView;
                Freecam2.mc.v.b_3(-1);
                // Every SpectatorPlayer still in mc.v.b, not just cameraEntity, is passed to
                // mc.v.e.
                Freecam2.mc.v.b.stream().filter(entity -> entity instanceof SpectatorPlayer).forEach(entity -> Freecam2.mc.v.e((SpectatorPlayer)entity));
                if (!id.au_2) break block3;
            }
            catch (GuiException guiException) {
                throw guiException;
            }
            toggleFlag = bl == false;
        }
    }

    @Override
    public void onEnable() {
        boolean bl = toggleFlag;
        block5 : {
            try {
                // The profile has no id, only the name from STRINGS[5].
                dummyPlayer = new ProfilePlayer(this, Freecam2.mc.v, new GameProfile(null, STRINGS[5]));
                Freecam2.mc.v.b(dummyPlayer);
                cameraEntity = new SpectatorPlayer();
                Freecam2.mc.v.b(cameraEntity);
                cameraEntity.b(Freecam2.mc.A.M, Freecam2.mc.A.N, Freecam2.mc.A.O, Freecam2.mc.A.s, Freecam2.mc.A.t);
                ((net.minecraft.client.O) Freecam2.mc).B = cameraEntity;
                cameraEntity.cy = true;
                // previousView must be saved before dummyView replaces it, or onDisable has
                // nothing to restore.
                this.previousView = Freecam2.mc.A.ci;
                Freecam2.mc.A.ci = dummyView;
                // Resetting the clock keeps the first update from counting the idle gap: 10 s
                // would give d = 0.33 * 500 = 165.
                this.startTime = System.nanoTime();
                yaw = Freecam2.mc.A.s;
                pitch = Freecam2.mc.A.t;
                dummyPlayer.c(Freecam2.mc.A.m, Freecam2.mc.A.n, Freecam2.mc.A.o, yaw, pitch);
                dummyPlayer.a(Freecam2.mc.A.M, Freecam2.mc.A.N, Freecam2.mc.A.O, Freecam2.mc.A.s, Freecam2.mc.A.t, 0, true);
                dummyPlayer.b(Freecam2.mc.A.M, Freecam2.mc.A.N, Freecam2.mc.A.O, Freecam2.mc.A.s, Freecam2.mc.A.t);
                // A saved X of exactly 0.0 is treated as nothing saved, so that position is not
                // restored.
                if (this.savedX == 0.0) break block5;
            }
            catch (GuiException guiException) {
                throw guiException;
            }
            try {
                // Resume at the saved spot only when the pause setting is on; otherwise the camera
                // starts at the player.
                if (!this.pauseSetting.isEnabled()) break block5;
                cameraEntity.c(this.savedX, this.savedY, this.savedZ, this.savedYaw, this.savedPitch);
            }
            catch (GuiException guiException) {
                throw guiException;
            }
        }
        try {
            if (!bl) return;
        }
        catch (GuiException guiException) {
            throw guiException;
        }
        id.au_2 = !id.au_2;
    }

    @Subscribe
    public void onUpdate(MarkerD markerD) {
        // Every 20 ms of elapsed time adds 0.33 units of motion: 50 ms gives 0.33 * 2.5 = 0.825,
        // and 3.3 with mc.V.bB held.
        double d = 0.33 * ((double)(System.nanoTime() - this.startTime) / 2.0E7);
        try {
            // The clock is reset before the early return, so time spent with mc.K set is not added
            // to the next step.
            this.startTime = System.nanoTime();
            dummyPlayer.b(mc.A.m, mc.A.n, mc.A.o, yaw, pitch);
            dummyPlayer.a(mc.A.m, mc.A.n, mc.A.o, yaw, pitch, 0, true);
            dummyPlayer.s = yaw;
            dummyPlayer.aU = yaw;
            // The camera keeps its position but takes its angles from mc.A's s and t.
            cameraEntity.c(cameraEntity.m, cameraEntity.n, cameraEntity.o, mc.A.s, mc.A.t);
            // While mc.K is set, the dummy and camera angles are still synced but nothing moves.
            if (mc.K != null) return;
        }
        catch (GuiException guiException) {
            throw guiException;
        }
        if (mc.V.bB.g()) {
            d *= 4.0;
        }
        try {
            if (mc.V.bt.g()) {
                // s is turned from degrees to radians; br undoes this exact step, and bs and bq
                // use s plus or minus 90 degrees, so they move at right angles to it.
                cameraEntity.m += -vg.b(cameraEntity.s * (float)Math.PI / 180.0f) * d;
                cameraEntity.o += -vg.a(cameraEntity.s * (float)Math.PI / 180.0f) * d;
            }
        }
        catch (GuiException guiException) {
            throw guiException;
        }
        try {
            if (mc.V.br.g()) {
                cameraEntity.m -= -vg.b(cameraEntity.s * (float)Math.PI / 180.0f) * d;
                cameraEntity.o -= -vg.a(cameraEntity.s * (float)Math.PI / 180.0f) * d;
            }
        }
        catch (GuiException guiException) {
            throw guiException;
        }
        try {
            if (mc.V.bs.g()) {
                cameraEntity.m += -vg.b((cameraEntity.s + 90.0f) * (float)Math.PI / 180.0f) * d;
                cameraEntity.o += -vg.a((cameraEntity.s + 90.0f) * (float)Math.PI / 180.0f) * d;
            }
        }
        catch (GuiException guiException) {
            throw guiException;
        }
        try {
            if (mc.V.bq.g()) {
                cameraEntity.m += -vg.b((cameraEntity.s - 90.0f) * (float)Math.PI / 180.0f) * d;
                cameraEntity.o += -vg.a((cameraEntity.s - 90.0f) * (float)Math.PI / 180.0f) * d;
            }
        }
        catch (GuiException guiException) {
            throw guiException;
        }
        kp settings = mc.V;
        try {
            if (settings.bv.g()) {
                // bv lowers n by d and bu raises it by the same amount.
                cameraEntity.n -= d;
            }
        }
        catch (GuiException guiException) {
            throw guiException;
        }
        try {
            if (mc.V.bu.g()) {
                cameraEntity.n += d;
            }
        }
        catch (GuiException guiException) {
            throw guiException;
        }
        // Cleared on every update after the camera has moved.
        mc.A.a_ = 0.0f;
        mc.A.a9 = 0.0f;
    }

    @Subscribe
    public void onPlayerTick(MarkerA markerA) {
        try {
            // When this setting is on, each MarkerA event logs an alert and turns the module off.
            if (this.toggleSetting.isEnabled()) {
                ModLogger.getInstance().log(STRINGS[7], LogLevel.ALERT, STRINGS[6]);
                this.disable();
            }
            return;
        }
        catch (GuiException guiException) {
            throw guiException;
        }
    }
}
