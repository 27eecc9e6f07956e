package unnamed;

import net.minecraft.a3;
import net.minecraft.client.ks;
import net.minecraft.vG;

public class AxisSnapper extends Module {
    private a3 lockedFacing = null;
    private vG anchorPos = null;
    private ElapsedTimer scratchA = new ElapsedTimer();
    private ElapsedTimer scratchB = new ElapsedTimer();

    public AxisSnapper() {
        super(
                AxisSnapper.strings[0], 0, Category.NONE, "", true, false);
    }

    @Override
    public void onEnable() {
        final a3 facing = AxisSnapper.mc.A.ar();
        if (facing == a3.EAST) {
            AxisSnapper.mc.A.s = 270.0f;
        }
        else if (facing == a3.WEST) {
            AxisSnapper.mc.A.s = 90.0f;
        }
        else if (facing == a3.NORTH) {
            AxisSnapper.mc.A.s = 0.0f;
        }
        else if (facing == a3.SOUTH) {
            AxisSnapper.mc.A.s = 90.0f;
        }
        AxisSnapper.mc.A.t = 0.0f;
    }

    @Override
    public void onDisable() {
        this.lockedFacing = null;
        this.anchorPos = null;
        AxisSnapper.mc.V.bq.h = false;
        AxisSnapper.mc.V.bz.h = false;
        ks.a();
    }

    @Subscribe
    public void onPlayerUpdate(final TickEvent x) {
        boolean moveIntoHole = false;
        final a3 moveDir = AxisSnapper.mc.A.ar();
        if (moveDir == a3.EAST) {
            moveIntoHole = (!ModCore.getBlockAt(new vG(AxisSnapper.mc.A.m + 1.0, AxisSnapper.mc.A.n, AxisSnapper.mc.A.o)).B().equalsIgnoreCase(AxisSnapper.strings[1]));
            if (!moveIntoHole && this.lockedFacing == null) {
                this.lockedFacing = moveDir;
            }
        }
        else if (moveDir == a3.WEST) {
            moveIntoHole = (!ModCore.getBlockAt(new vG(AxisSnapper.mc.A.m - 1.0, AxisSnapper.mc.A.n, AxisSnapper.mc.A.o)).B().equalsIgnoreCase(AxisSnapper.strings[2]));
            if (!moveIntoHole && this.lockedFacing == null) {
                this.lockedFacing = moveDir;
            }
        }
        if (moveIntoHole) {
            AxisSnapper.mc.V.bq.h = true;
            AxisSnapper.mc.V.bz.h = true;
        }
        else {
            AxisSnapper.mc.V.bq.h = false;
            AxisSnapper.mc.V.bz.h = false;
            ks.a();
            if (this.lockedFacing == a3.EAST) {
                final float rotateStep = 15.0f;
                AxisSnapper.mc.A.s += Math.min(rotateStep, 450.0f - AxisSnapper.mc.A.s);
                if (this.anchorPos == null) {
                    this.anchorPos = new vG(AxisSnapper.mc.A.m, AxisSnapper.mc.A.n, AxisSnapper.mc.A.o);
                }
                else {
                    final vG currentPos = new vG(AxisSnapper.mc.A.m, AxisSnapper.mc.A.n, AxisSnapper.mc.A.o);
                    if (currentPos.c() < this.anchorPos.c() + 0.05) {
                        AxisSnapper.mc.V.bq.h = true;
                        AxisSnapper.mc.V.bz.h = true;
                    }
                    else {
                        AxisSnapper.mc.V.bq.h = false;
                        AxisSnapper.mc.V.bz.h = false;
                        ks.a();
                        AxisSnapper.mc.A.s = 450.0f;
                        this.anchorPos = null;
                        this.lockedFacing = null;
                    }
                }
            }
            else if (this.lockedFacing == a3.WEST) {
                final float rotateStep = 15.0f;
                AxisSnapper.mc.A.s -= Math.min(rotateStep, 270.0f);
                if (this.anchorPos == null) {
                    this.anchorPos = new vG(AxisSnapper.mc.A.m, AxisSnapper.mc.A.n, AxisSnapper.mc.A.o);
                }
                else {
                    final vG currentPos = new vG(AxisSnapper.mc.A.m, AxisSnapper.mc.A.n, AxisSnapper.mc.A.o);
                    if (currentPos.c() < this.anchorPos.c() + 0.1) {
                        AxisSnapper.mc.V.bq.h = true;
                        AxisSnapper.mc.V.bz.h = true;
                    }
                    else {
                        AxisSnapper.mc.V.bq.h = false;
                        AxisSnapper.mc.V.bz.h = false;
                        ks.a();
                        AxisSnapper.mc.A.s = 270.0f;
                        this.anchorPos = null;
                        this.lockedFacing = null;
                    }
                }
            }
        }
        if (AxisSnapper.mc.A.s == 450.0f) {}
    }

    private static final String[] strings;

    static {
        final String[] encoded = { "", "", "" };
        final String[] array = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            final char[] chars = encoded[index].toCharArray();
            int i = 0;
            // each character is XORed with a key cycling over five values
            while (i < chars.length) {
                final int key;
                switch (i % 5) {
                    case 0:
                        key = 74;
                        break;
                    case 1:
                        key = 96;
                        break;
                    case 2:
                        key = 48;
                        break;
                    case 3:
                        key = 70;
                        break;
                    default:
                        key = 42;
                        break;
                }
                chars[i] = (char)(chars[i] ^ key);
                ++i;
            }
            array[index] = new String(chars).intern();
        }
        strings = array;
    }
}
