package app.chunk;

import net.minecraft.u90edu660eu6770_Gr;

import tech.NavenLoader.Naven;

@ModuleInfo(name = "AutoStuck", description = "Automatically enable stuck when you over void!", category = Category.MOVEMENT)
public class AutoStuckModule extends Module {

    // Integer constants are stored XOR-encoded and decoded lazily by decodeInt
    private static final long[] encodedInts;
    private static final Integer[] decodedInts = new Integer[2];

    static {
        try {
            long key = 3926500350988148554L;
            long[] values = new long[2];
            int index = 0;
            String data = "";
            int length = data.length();
            int offset = 0;
            while (offset < length) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            }
            encodedInts = values;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    SliderSetting fallChecker = ValueBuilder.create(new Object[]{this, ""})
            .defaultValue(new Object[]{10.0f})
            .increment(new Object[]{0.1f})
            .min(new Object[]{3.0f})
            .max(new Object[]{15.0f})
            .finish(new Object[0])
            .build(new Object[0]);
    CountdownTimer stuckHelper = new CountdownTimer();

    @EventHandler
    public void onMotion(Event e) {
        if (AutoClip.clipping || mc.郭明杰_A.郭明杰_G <= decodeInt(31565, 3693103325477539881L)) return;

        ModuleDependency dependency = (ModuleDependency) Naven.getInstance().getModuleManager().getModuleByClass(new Object[]{StuckModule.class});
        int slot = -1;
        if (dependency.isEnabled(new Object[0])) stuckHelper.reset(new Object[0]);

        for (int i = 0; i < decodeInt(2509, 4292536142072373928L); i++) {
            if (mc.郭明杰_A.郭明杰_lI.郭明杰_H(i) != null
                    && mc.郭明杰_A.郭明杰_lI.郭明杰_H(i).郭明杰_a() == u90edu660eu6770_Gr.郭明杰_h) {
                slot = i;
                break;
            }
        }

        // Either falling far enough with the item in a slot, or already below the void threshold
        double voidCheck = mc.郭明杰_A.郭明杰_j + mc.郭明杰_A.郭明杰_u;
        if (slot != -1 && mc.郭明杰_A.郭明杰_eI > fallChecker.getValue(new Object[0]) || voidCheck < -50.0) {
            if (MovementUtils.isOverVoid(new Object[]{mc.郭明杰_A.郭明杰_t()})) {
                if (!mc.郭明杰_A.郭明杰_Q && stuckHelper.isElapsedSeconds(new Object[]{1000.0})) {
                    if (!dependency.isEnabled(new Object[0])) dependency.toggle(new Object[0]);
                }
            }
        }
    }

    @EventHandler
    public void onPacket(PacketEvent e) {
        if (e.getTarget(new Object[0]) instanceof net.minecraft.u90edu660eu6770_RY) {
            stuckHelper.reset(new Object[0]);
        }
    }

    private static int decodeInt(int id, long key) {
        int index = id ^ (int) (key & 0x7fffL) ^ 0x6b65;
        if (decodedInts[index] == null) {
            decodedInts[index] = (int) (encodedInts[index] ^ key);
        }
        return decodedInts[index];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
