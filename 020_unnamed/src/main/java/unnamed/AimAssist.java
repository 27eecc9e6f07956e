package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.a9;
import net.minecraft.client.lA;
import net.minecraft.i1;
import net.minecraft.id;
import net.minecraft.mL;
import net.minecraft.vg;

public class AimAssist extends Module
{
    private BooleanSetting throughWalls;
    private BooleanSetting rotate;
    private DoubleSetting range;
    private double maxDistance;
    private i1 target;
    private List<i1> targets;
    private static final String[] strings;
    
    // Setting names and descriptions are stored XOR-encoded and decoded once on class load
    static {
        final String[] encoded = { "", "", "", "", "", "", "" };
        strings = new String[encoded.length];
        for (int index = 0; index < encoded.length; ++index) {
            strings[index] = decode(encoded[index]);
        }
    }
    
    private static String decode(final String value) {
        final char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; ++index) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 95;
                    break;
                case 1:
                    key = 49;
                    break;
                case 2:
                    key = 68;
                    break;
                case 3:
                    key = 50;
                    break;
                default:
                    key = 45;
                    break;
            }
            chars[index] = (char)(chars[index] ^ key);
        }
        return new String(chars).intern();
    }
    
    public AimAssist() {
        super(strings[2], 0, Category.COMBAT, "", true);
        this.throughWalls = new BooleanSetting(this, strings[3], strings[5], true);
        this.rotate = new BooleanSetting(this, strings[6], strings[4], true);
        this.range = new DoubleSetting(this, strings[0], strings[1], 5.0, 1.0, 10.0);
        this.maxDistance = 3.65;
        this.targets = new ArrayList<i1>();
    }
    
    @Override
    public void onEnable() {
        this.target = null;
    }
    
    @Subscribe
    public void onUpdate(final FloatPosition event) {
        try {
            if (!this.rotate.isEnabled()) {
                return;
            }
            if (AimAssist.mc.A.z_3().c() != mL.a(276) && AimAssist.mc.A.z_3().c() != mL.a(267) && AimAssist.mc.A.z_3().c() != mL.a(279)) {
                return;
            }
            final double strength = (this.range.getValue() - 1.0) * 0.1;
            float yaw = AimAssist.mc.A.s;
            yaw %= 360.0f;
            if (yaw < -180.0f) {
                yaw += 360.0f;
            }
            this.targets.clear();
            for (final Object entity : AimAssist.mc.v.h) {
                if (entity instanceof i1 && this.isValidTarget((i1)entity)) {
                    this.targets.add((i1)entity);
                }
            }
            if (AimAssist.mc.U.b == a9.ENTITY) {
                final id hit = AimAssist.mc.U.e;
                if (hit instanceof i1) {
                    this.target = (i1)hit;
                    return;
                }
            }
            if (!this.targets.contains(this.target) && this.target != null) {
                this.target = null;
                return;
            }
            final Random rand = new Random();
            if (this.target == null) {
                return;
            }
            float targetYaw = this.getRotationsTo(this.target, 180.0f)[0];
            targetYaw %= 360.0f;
            if (targetYaw < -180.0f) {
                targetYaw += 360.0f;
            }
            final float yawDifference = yaw - targetYaw;
            // Only pull the view when the target is already within 25 degrees of the crosshair
            if (yawDifference < 25.0f && yawDifference > -25.0f && !this.target.E && !AimAssist.mc.A.e_8()) {
                final lA player = AimAssist.mc.A;
                player.s = (float)(player.s - (AimAssist.mc.A.s - this.getRotationsTo(this.target, 180.0f)[0]) * (strength + rand.nextInt(1) * 0.1));
            }
        }
        catch (GuiException ex) {
            throw ex;
        }
    }
    
    public float[] getRotationsTo(final id entity, final float maxStep) {
        final double dx = entity.m - AimAssist.mc.A.m;
        final double dz = entity.o - AimAssist.mc.A.o;
        final double dy = entity.n + entity.au() / 1.3 - (AimAssist.mc.A.n + AimAssist.mc.A.au());
        final double dist = vg.a(dx * dx + dz * dz);
        final float yaw = (float)(Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0f;
        final float pitch = (float)(-(Math.atan2(dy, dist) * 180.0 / Math.PI));
        final float newYaw = this.smoothRotate(AimAssist.mc.A.s, yaw, maxStep);
        final float newPitch = this.smoothRotate(AimAssist.mc.A.t, pitch, maxStep);
        return new float[] { newYaw, newPitch };
    }
    
    private float smoothRotate(final float current, final float targetValue, final float maxStep) {
        float delta = vg.g(targetValue - current);
        if (delta > maxStep) {
            delta = maxStep;
        }
        if (delta < -maxStep) {
            delta = -maxStep;
        }
        return current + delta;
    }
    
    private boolean isValidTarget(final id entity) {
        try {
            if (entity == null) {
                return false;
            }
            if (entity instanceof i1) {
                final i1 living = (i1)entity;
                if (ModCore.getInstance().getModules().contains(entity.j())) {
                    return false;
                }
                if (living.E || living.ab()) {
                    return false;
                }
                if (AimAssist.mc.A.a(living) <= this.maxDistance && AimAssist.mc.A.e(living)) {
                    if (living == AimAssist.mc.A) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        catch (GuiException ex) {
            throw ex;
        }
    }
}
