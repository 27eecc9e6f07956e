package unnamed;

import net.minecraft.id;
import net.minecraft.vg;
import net.minecraft.vj;
import net.minecraft.client.lz;

public class Freecam extends BaseModule {
    private double velocityX;
    private double velocityY;
    private double velocityZ;
    private double velocityYaw;
    public static float cameraYaw;
    public static float cameraPitch;
    public static double timeScale;
    public static SimplePreviewPlayer freecamEntity;
    double lastNanoTime = System.nanoTime();
    vj savedCameraEntity;
    public static vj dummyCamera;
    private lz clientHandle;
    private static final String moduleName = decode("");

    public Freecam() {
        super(moduleName, 0, Category.NONE, "", false);
        boolean flag = GuiModule.guard;
        dummyCamera = new SneakToggleInput(null);
        if (id.au_2) {
            GuiModule.guard = !flag;
        }
    }

    @Override
    public void onDisable() {
        boolean flag = GuiModule.guard;
        freecamEntity.cy = false;
        Freecam.mc.v.h.remove(Freecam.freecamEntity);
        Freecam.mc.v.b.remove(Freecam.freecamEntity);
        Freecam.mc.v.g(Freecam.freecamEntity);
        freecamEntity = null;
        ((net.minecraft.client.O) Freecam.mc).B = Freecam.mc.A;
        Freecam.mc.A.ci = this.savedCameraEntity;
        Freecam.mc.v.b_3(-1);
        mc.v.b.stream().filter(o -> o instanceof SimplePreviewPlayer).forEach(o -> mc.v.e((SimplePreviewPlayer)o));
        if (!flag) {
            return;
        }
        id.au_2 = !id.au_2;
    }

    @Override
    public void onEnable() {
        try {
            freecamEntity = new SimplePreviewPlayer();
            Freecam.mc.v.b(Freecam.freecamEntity);
            freecamEntity.b(Freecam.mc.A.M, Freecam.mc.A.N, Freecam.mc.A.O, Freecam.mc.A.s, Freecam.mc.A.t);
            ((net.minecraft.client.O) Freecam.mc).B = Freecam.freecamEntity;
            Freecam.freecamEntity.cy = true;
            this.savedCameraEntity = Freecam.mc.A.ci;
            Freecam.mc.A.ci = dummyCamera;
            this.lastNanoTime = System.nanoTime();
            Freecam.cameraYaw = Freecam.mc.A.s;
            Freecam.cameraPitch = Freecam.mc.A.t;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onUpdate(UpdateEvent event) {
        try {
            double time = (System.nanoTime() - this.lastNanoTime) / 2.0E7;
            double speed = 0.33 * time;
            this.lastNanoTime = System.nanoTime();
            Freecam.freecamEntity.c(Freecam.freecamEntity.m, Freecam.freecamEntity.n, Freecam.freecamEntity.o, Freecam.mc.A.s, Freecam.mc.A.t);
            if (Freecam.mc.K != null) {
                return;
            }
            if (Freecam.mc.V.bB.g()) {
                speed *= 4.0;
            }
            if (Freecam.mc.V.bt.g()) {
                Freecam.freecamEntity.m += -vg.b(Freecam.freecamEntity.s * 3.1415927f / 180.0f) * speed;
                Freecam.freecamEntity.o += -vg.a(Freecam.freecamEntity.s * 3.1415927f / 180.0f) * speed;
            }
            if (Freecam.mc.V.br.g()) {
                Freecam.freecamEntity.m -= -vg.b(Freecam.freecamEntity.s * 3.1415927f / 180.0f) * speed;
                Freecam.freecamEntity.o -= -vg.a(Freecam.freecamEntity.s * 3.1415927f / 180.0f) * speed;
            }
            if (Freecam.mc.V.bs.g()) {
                Freecam.freecamEntity.m += -vg.b((Freecam.freecamEntity.s + 90.0f) * 3.1415927f / 180.0f) * speed;
                Freecam.freecamEntity.o += -vg.a((Freecam.freecamEntity.s + 90.0f) * 3.1415927f / 180.0f) * speed;
            }
            if (Freecam.mc.V.bq.g()) {
                Freecam.freecamEntity.m += -vg.b((Freecam.freecamEntity.s - 90.0f) * 3.1415927f / 180.0f) * speed;
                Freecam.freecamEntity.o += -vg.a((Freecam.freecamEntity.s - 90.0f) * 3.1415927f / 180.0f) * speed;
            }
            if (this.mc.V.bv.g()) {
                Freecam.freecamEntity.n -= speed;
            }
            if (Freecam.mc.V.bu.g()) {
                Freecam.freecamEntity.n += speed;
            }
            Freecam.mc.A.a_ = 0.0f;
            Freecam.mc.A.a9 = 0.0f;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Reverses the XOR obfuscation applied to the string constants.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        while (index < chars.length) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 10;
                    break;
                case 1:
                    key = 125;
                    break;
                case 2:
                    key = 46;
                    break;
                case 3:
                    key = 7;
                    break;
                default:
                    key = 88;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String(chars).intern();
    }
}
