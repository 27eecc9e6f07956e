package Taltadex;

import java.util.ArrayList;
import java.util.Iterator;

import javax.vecmath.Vector3d;

import net.minecraft.ce;
import net.minecraft.ff;
import net.minecraft.iob;
import net.minecraft.kcb;
import net.minecraft.lcb;
import net.minecraft.nd;
import net.minecraft.r5;
import net.minecraft.x3;

public class BlockPlatform
extends Module {
    private ArrayList placedBlocks;
    private static final String[] strings;

    static {
        String[] result = new String[2];
        String[] target = result;
        int slot = 0;
        String encoded = "";
        int nextStage = -1;
        decode: while (true) {
            int stage = nextStage;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int limit = length;
            char[] buffer = chars;
            int state;
            if (length == 1) {
                state = 0;
            } else {
                state = 1;
            }
            while (true) {
                if (state == 0) {
                    char[] work = buffer;
                    int index = pos;
                    while (true) {
                        char ch = work[index];
                        int key;
                        switch (pos % 5) {
                            case 0:
                                key = 49;
                                break;
                            case 1:
                                key = 16;
                                break;
                            case 2:
                                key = 113;
                                break;
                            case 3:
                                key = 10;
                                break;
                            default:
                                key = 65;
                                break;
                        }
                        work[index] = (char) (ch ^ key);
                        pos++;
                        if ((limit = limit) != 0) {
                            break;
                        }
                        work = buffer;
                        index = limit;
                    }
                    state = 1;
                    continue;
                }
                if ((limit = limit) <= pos) {
                    String value = new String(buffer).intern();
                    int end = limit;
                    switch (stage) {
                        case 0:
                            target[slot] = value;
                            strings = result;
                            break decode;
                        default:
                            target[slot] = value;
                            target = result;
                            slot = 1;
                            encoded = "";
                            nextStage = 0;
                            continue decode;
                    }
                }
                state = 0;
            }
        }
    }

    public BlockPlatform() {
        super(strings[1], new String[]{strings[0]}, Category.BUILD, true, false);
        this.placedBlocks = new ArrayList();
    }

    @Override
    public void onUpdate() {
        int exitCode = LoopGuard.exitCode;
        if (this.isEnabled() && (this.mc.y.Bd.b != 0.0F || this.mc.y.Y_2() || this.mc.y.ic && this.mc.y.Bc.a() != null)) {
            ArrayList current = new ArrayList();
            int start = -1;
            if (exitCode == 0) {
                for (int offsetY = 0; offsetY >= 0; offsetY--) {
                    for (int offsetZ = -1; offsetZ <= 1; offsetZ++) {
                        for (int offsetX = -1; offsetX <= 1; offsetX++) {
                            int x = (int) Math.floor(this.mc.y.m + offsetX);
                            int y = (int) Math.floor(this.mc.y.n + offsetY) - 1;
                            int z = (int) Math.floor(this.mc.y.o + offsetZ);
                            int block = ff.a(this.mc.t.a(x, y, z));
                            if (block == ff.a(x3.H)) {
                                y--;
                                block = ff.a(this.mc.t.a(x, y, z));
                            }
                            if (!this.mc.y.Y_2() && this.mc.y.Bc.a() != null && block != r5.a(this.mc.y.Bc.a().a())) {
                                this.mc.y.pd_3.a(new lcb(new iob(x, y, z), 0, this.mc.y.Bc.a(), x, y, z));
                                this.placedBlocks.add(new Vector3d(x, y, z));
                                current.add(new Vector3d(x, y, z));
                            }
                            int below = ff.a(this.mc.t.a(x, y - 1, z));
                            int belowTwo = ff.a(this.mc.t.a(x, y - 2, z));
                            if (this.mc.y.Y_2() && this.mc.y.Bc.a() != null && below == r5.a(this.mc.y.Bc.a().a())) {
                                this.mc.y.pd_3.a(new kcb(nd.START_DESTROY_BLOCK, new iob(x, y - 1, z), ce.DOWN));
                                this.mc.y.pd_3.a(new kcb(nd.STOP_DESTROY_BLOCK, new iob(x, y - 1, z), ce.DOWN));
                                if (belowTwo <= 0 && this.mc.y.Bc.a() != null) {
                                    this.mc.y.pd_3.a(new lcb(new iob(x, y - 2, z), 0, this.mc.y.Bc.a(), x, y, z));
                                    this.placedBlocks.add(new Vector3d(x, y - 2, z));
                                    current.add(new Vector3d(x, y - 2, z));
                                }
                            }
                        }
                    }
                }
                start = 0;
            }
            // break blocks placed earlier that were not placed again this tick
            int index = start;
            while (index < this.placedBlocks.size()) {
                Vector3d placed = (Vector3d) this.placedBlocks.get(index);
                boolean stillPlaced = false;
                Iterator iterator = current.iterator();
                while (iterator.hasNext()) {
                    Vector3d position = (Vector3d) iterator.next();
                    if (position.x == placed.x && position.y == placed.y && position.z == placed.z) {
                        stillPlaced = true;
                    }
                }
                if (!stillPlaced) {
                    this.mc.y.pd_3.a(new kcb(nd.START_DESTROY_BLOCK, new iob((int) placed.x, (int) placed.y - 1, (int) placed.z), ce.DOWN));
                    this.mc.y.pd_3.a(new kcb(nd.STOP_DESTROY_BLOCK, new iob((int) placed.x, (int) placed.y - 1, (int) placed.z), ce.DOWN));
                    this.placedBlocks.remove(index);
                }
                index++;
            }
        }
    }
}
