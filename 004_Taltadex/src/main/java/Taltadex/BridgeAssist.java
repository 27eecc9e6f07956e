package Taltadex;

import net.minecraft.a9;
import net.minecraft.ff;
import net.minecraft.r5;
import net.minecraft.v5;
import net.minecraft.client.kb;

import org.lwjgl.input.Mouse;

public class BridgeAssist {
    static kb mc = Client.getMinecraft();

    public static BridgeAssist instance = null;
    // 설치 속도 제한
    public static int placeDelay = 0;
    private Double targetX;
    private Double targetY;
    private Double targetZ;
    private static final String lookupText = decode("");
    public static long nextActionTime = 0L;
    public static long nextMoveTime = 0L;

    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 107;
                    break;
                case 1:
                    key = 44;
                    break;
                case 2:
                    key = 107;
                    break;
                case 3:
                    key = 126;
                    break;
                default:
                    key = 53;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public static void update(){
        if (instance != null)
            instance.onTick();
    }

    public static void cancel(){
        instance = null;
    }

    public BridgeAssist(Double x, Double y, Double z) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        instance = this;
    }

    public void onTick() {
        boolean mirrored = BlockAimer.mirrored;
        if (!Mouse.isButtonDown(0) && Client.getModuleManager().getModule(DiamondFinder.class).isEnabled()) {
            Client.getMinecraft().R.qb.g();
        }
        int x = this.targetX.intValue();
        int y = this.targetY.intValue();
        int z = this.targetZ.intValue();

        if ((y < (int) (Math.floor(mc.y.n - 1D))) ||
                (y > (int) (Math.floor(mc.y.n - 1D)))) {
            // 높이가 목표와 다른 경우

            // 블럭 중앙으로 z 위치 보정
            if (mc.y.o < Math.floor(Client.getMinecraft().y.o) + 0.3) {
                Client.getMinecraft().y.r = 0.1;
            }
            if (mc.y.o > Math.floor(Client.getMinecraft().y.o) + 0.7) {
                Client.getMinecraft().y.r = -0.1;
            }

            // 블럭 중앙으로 x 위치 보정
            if (mc.y.m < Math.floor(Client.getMinecraft().y.m) + 0.3) {
                Client.getMinecraft().y.p = 0.1;
            }
            if (mc.y.m > Math.floor(Client.getMinecraft().y.m) + 0.7) {
                Client.getMinecraft().y.p = -0.1;
            }

            if (y < (int) (Math.floor(mc.y.n - 1D))) {
                // 블럭보다 높이 있는 경우
                if (isLava((int) Math.floor(Client.getMinecraft().y.m),
                        (int) Math.floor(Client.getMinecraft().y.n - 3D),
                        (int) Math.floor(Client.getMinecraft().y.o)) ||
                        isLava((int) Math.floor(Client.getMinecraft().y.m - 1),
                                (int) Math.floor(Client.getMinecraft().y.n - 2D),
                                (int) Math.floor(Client.getMinecraft().y.o)) ||
                        isLava((int) Math.floor(Client.getMinecraft().y.m + 1),
                                (int) Math.floor(Client.getMinecraft().y.n - 2D),
                                (int) Math.floor(Client.getMinecraft().y.o)) ||
                        isLava((int) Math.floor(Client.getMinecraft().y.m),
                                (int) Math.floor(Client.getMinecraft().y.n - 2D),
                                (int) Math.floor(Client.getMinecraft().y.o - 1)) ||
                        isLava((int) Math.floor(Client.getMinecraft().y.m),
                                (int) Math.floor(Client.getMinecraft().y.n - 2D),
                                (int) Math.floor(Client.getMinecraft().y.o + 1))) {

                    alignAndPlace(x, z);

                    if (mirrored) {
                        placeBlock(
                                (int) Math.floor(Client.getMinecraft().y.m),
                                (int) Math.floor(Client.getMinecraft().y.n - 2D),
                                (int) Math.floor(Client.getMinecraft().y.o));
                    }
                } else {
                    // 현재 플레이어의 발 아래 블럭을 부숨
                    placeBlock(
                            (int) Math.floor(Client.getMinecraft().y.m),
                            (int) Math.floor(Client.getMinecraft().y.n - 2D),
                            (int) Math.floor(Client.getMinecraft().y.o));
                }
            }

            // 블럭보다 낮게 있는 경우만 계속 진행
            if (y <= (int) (Math.floor(mc.y.n - 1D)))
                return;

            if (getBlockId(getBlockState(
                    (int) Math.floor(Client.getMinecraft().y.m),
                    (int) Math.floor(Client.getMinecraft().y.n + 1D),
                    (int) Math.floor(Client.getMinecraft().y.o))) != 0
                    && Client.getMinecraft().y.x) {
                // 머리 위에 블럭이 있는 경우 부숨
                placeBlock(
                        (int) Math.floor(Client.getMinecraft().y.m),
                        (int) Math.floor(Client.getMinecraft().y.n + 1D),
                        (int) Math.floor(Client.getMinecraft().y.o));

                if (!mirrored)
                    return;
            }

            if (Math.floor(Client.getMinecraft().y.n) == targetY && mc.y.x) {
                boolean skip = true;

                // 이동 방향 앞의 두 칸을 확인하여 막힌 블럭을 부숨
                for(int i = 0; i < 2 && !mirrored; ++i) {
                    if((int) Math.floor(mc.y.o) > z) {
                        if(ff.a(mc.t.a((int) Math.floor(Client.getMinecraft().y.m), (int) Math.floor(Client.getMinecraft().y.n) + i, (int) Math.floor(Client.getMinecraft().y.o - 1))) != 0) {
                            skip = false;
                            placeBlock((int) Math.floor(Client.getMinecraft().y.m), (int) Math.floor(Client.getMinecraft().y.n) + i, (int) Math.floor(Client.getMinecraft().y.o - 1));
                        }
                    } else if((int) Math.floor(mc.y.o) < z) {
                        if(ff.a(mc.t.a((int) Math.floor(Client.getMinecraft().y.m), (int) Math.floor(Client.getMinecraft().y.n) + i, (int) Math.floor(Client.getMinecraft().y.o + 1))) != 0) {
                            skip = false;
                            placeBlock((int) Math.floor(Client.getMinecraft().y.m), (int) Math.floor(Client.getMinecraft().y.n) + i, (int) Math.floor(Client.getMinecraft().y.o + 1));
                        }
                    } else if((int) Math.floor(mc.y.m) > x) {
                        if(ff.a(mc.t.a((int) Math.floor(Client.getMinecraft().y.m - 1), (int) Math.floor(Client.getMinecraft().y.n) + i, (int) Math.floor(Client.getMinecraft().y.o))) != 0) {
                            skip = false;
                            placeBlock((int) Math.floor(Client.getMinecraft().y.m - 1), (int) Math.floor(Client.getMinecraft().y.n) + i, (int) Math.floor(Client.getMinecraft().y.o));
                        }
                    } else if((int) Math.floor(mc.y.m) < x) {
                        if(ff.a(mc.t.a((int) Math.floor(Client.getMinecraft().y.m + 1), (int) Math.floor(Client.getMinecraft().y.n) + i, (int) Math.floor(Client.getMinecraft().y.o))) != 0) {
                            skip = false;
                            placeBlock((int) Math.floor(Client.getMinecraft().y.m + 1), (int) Math.floor(Client.getMinecraft().y.n) + i, (int) Math.floor(Client.getMinecraft().y.o));
                        }
                    }
                }

                if (skip && mc.y.x)
                    mc.y.V();
                if (!mirrored)
                    return;
            }

            if (nextActionTime >= System.currentTimeMillis())
                return;

            // 설치 다음 시간이 지난 경우 진행
            nextMoveTime = System.currentTimeMillis() + placeDelay;

            if (mc.y.x)
                mc.y.V();

            // 손에 블럭이 없는 경우 핫바에서 찾기
            a9 stack = mc.y.Bc.a[mc.y.Bc.c];
            if (stack == null || stack.a() == null
                    || !(stack.a() instanceof v5)) {
                for (int i = 0; i < 9; ++i) {
                    stack = mc.y.Bc.a[i];
                    if (stack != null && stack.a() != null
                            && stack.a() instanceof v5)
                        mc.y.Bc.c = i;
                }
            }

            BlockAimer.sendBlockHit(
                    (int) Math.floor(Client.getMinecraft().y.m),
                    (int) Math.floor(Client.getMinecraft().y.n) - 3,
                    (int) Math.floor(Client.getMinecraft().y.o));
            if (!mirrored)
                return;
        }

        alignAndPlace(x, z);
    }

    private Boolean isLava(int x, int y, int z) {
        return ff.a(Client.getMinecraft().t.a(x, y, z)) == 10 ||
                ff.a(Client.getMinecraft().t.a(x, y, z)) == 11;
    }

    private void alignAndPlace(int x, int z) {
        boolean mirrored = BlockAimer.mirrored;
        if ((int) Math.floor(mc.y.o) > z ||
                (int) Math.floor(mc.y.o) < z) {
            // z 축 벗어남

            if (mc.y.y) {
                if (mc.y.m < Math.floor(Client.getMinecraft().y.m) + 0.3) {
                    Client.getMinecraft().y.p = 0.1;
                }
                if (mc.y.m > Math.floor(Client.getMinecraft().y.m) + 0.7) {
                    Client.getMinecraft().y.p = -0.1;
                }
            }

            // z 가 목표보다 큰 경우
            if ((int) Math.floor(mc.y.o) > z) {
                if (isLava((int) Math.floor(Client.getMinecraft().y.m),
                        (int) Math.floor(Client.getMinecraft().y.n - 2D),
                        (int) Math.floor(Client.getMinecraft().y.o - 1D))) {
                    BlockAimer.sendBlockHit(
                            (int) Math.floor(Client.getMinecraft().y.m),
                            (int) Math.floor(Client.getMinecraft().y.n - 3D),
                            (int) Math.floor(Client.getMinecraft().y.o - 1D));
                    if (!mirrored)
                        return;
                }
                mc.y.t = 0.0F;
                mc.y.s = 180.0F;

                ff lowerBlock = mc.t.a((int) Math.floor(Client.getMinecraft().y.m),
                        (int) Math.floor(Client.getMinecraft().y.n - 1D),
                        (int) Math.floor(Client.getMinecraft().y.o - 1D));
                ff upperBlock = mc.t.a((int) Math.floor(Client.getMinecraft().y.m),
                        (int) Math.floor(Client.getMinecraft().y.n),
                        (int) Math.floor(Client.getMinecraft().y.o - 1D));

                if (getBlockId(upperBlock) != 0)
                    placeBlock(
                            (int) Math.floor(Client.getMinecraft().y.m),
                            (int) Math.floor(Client.getMinecraft().y.n),
                            (int) Math.floor(Client.getMinecraft().y.o - 1D));
                else if (getBlockId(lowerBlock) != 0)
                    placeBlock(
                            (int) Math.floor(Client.getMinecraft().y.m),
                            (int) Math.floor(Client.getMinecraft().y.n - 1D),
                            (int) Math.floor(Client.getMinecraft().y.o - 1D));

                Client.getMinecraft().y.r = -0.2;
            }

            // z 가 목표보다 작은 경우
            if ((int) Math.floor(mc.y.o) >= z)
                return;

            if (isLava((int) Math.floor(Client.getMinecraft().y.m),
                    (int) Math.floor(Client.getMinecraft().y.n - 2D),
                    (int) Math.floor(Client.getMinecraft().y.o + 1D))) {
                BlockAimer.sendBlockHit(
                        (int) Math.floor(Client.getMinecraft().y.m),
                        (int) Math.floor(Client.getMinecraft().y.n - 3D),
                        (int) Math.floor(Client.getMinecraft().y.o + 1D));
                if (!mirrored)
                    return;
            }
            mc.y.t = 0.0F;
            mc.y.s = 0.0F;

            ff lowerBlock = mc.t.a((int) Math.floor(Client.getMinecraft().y.m),
                    (int) Math.floor(Client.getMinecraft().y.n - 1D),
                    (int) Math.floor(Client.getMinecraft().y.o + 1D));
            ff upperBlock = mc.t.a((int) Math.floor(Client.getMinecraft().y.m),
                    (int) Math.floor(Client.getMinecraft().y.n),
                    (int) Math.floor(Client.getMinecraft().y.o + 1D));

            if (getBlockId(upperBlock) != 0)
                placeBlock(
                        (int) Math.floor(Client.getMinecraft().y.m),
                        (int) Math.floor(Client.getMinecraft().y.n),
                        (int) Math.floor(Client.getMinecraft().y.o + 1D));
            else if (getBlockId(lowerBlock) != 0)
                placeBlock(
                        (int) Math.floor(Client.getMinecraft().y.m),
                        (int) Math.floor(Client.getMinecraft().y.n - 1D),
                        (int) Math.floor(Client.getMinecraft().y.o + 1D));

            Client.getMinecraft().y.r = 0.2;
            if (!mirrored)
                return;
        }

        if ((int) Math.floor(mc.y.m) > x ||
                (int) Math.floor(mc.y.m) < x) {
            // x 축 벗어남

            if (mc.y.y) {
                if (mc.y.o < Math.floor(Client.getMinecraft().y.o) + 0.3) {
                    Client.getMinecraft().y.r = 0.1;
                }
                if (mc.y.o > Math.floor(Client.getMinecraft().y.o) + 0.7) {
                    Client.getMinecraft().y.r = -0.1;
                }
            }

            // x 가 목표보다 큰 경우
            if ((int) Math.floor(mc.y.m) > x) {
                if (isLava((int) Math.floor(Client.getMinecraft().y.m - 1D),
                        (int) Math.floor(Client.getMinecraft().y.n - 2D),
                        (int) Math.floor(Client.getMinecraft().y.o))) {
                    BlockAimer.sendBlockHit(
                            (int) Math.floor(Client.getMinecraft().y.m - 1D),
                            (int) Math.floor(Client.getMinecraft().y.n - 3D),
                            (int) Math.floor(Client.getMinecraft().y.o));
                    if (!mirrored)
                        return;
                }
                mc.y.t = 0.0F;
                mc.y.s = 90.0F;

                ff lowerBlock = mc.t.a(
                        (int) Math.floor(Client.getMinecraft().y.m - 1D),
                        (int) Math.floor(Client.getMinecraft().y.n - 1D),
                        (int) Math.floor(Client.getMinecraft().y.o));
                ff upperBlock = mc.t.a(
                        (int) Math.floor(Client.getMinecraft().y.m - 1D),
                        (int) Math.floor(Client.getMinecraft().y.n),
                        (int) Math.floor(Client.getMinecraft().y.o));

                if (getBlockId(upperBlock) != 0)
                    placeBlock(
                            (int) Math.floor(Client.getMinecraft().y.m - 1D),
                            (int) Math.floor(Client.getMinecraft().y.n),
                            (int) Math.floor(Client.getMinecraft().y.o));
                else if (getBlockId(lowerBlock) != 0)
                    placeBlock(
                            (int) Math.floor(Client.getMinecraft().y.m - 1D),
                            (int) Math.floor(Client.getMinecraft().y.n - 1D),
                            (int) Math.floor(Client.getMinecraft().y.o));

                Client.getMinecraft().y.p = -0.2;
            }

            // x 가 목표보다 작은 경우
            if ((int) Math.floor(mc.y.m) >= x)
                return;

            if (isLava((int) Math.floor(Client.getMinecraft().y.m + 1D),
                    (int) Math.floor(Client.getMinecraft().y.n - 2D),
                    (int) Math.floor(Client.getMinecraft().y.o))) {
                BlockAimer.sendBlockHit(
                        (int) Math.floor(Client.getMinecraft().y.m + 1D),
                        (int) Math.floor(Client.getMinecraft().y.n - 3D),
                        (int) Math.floor(Client.getMinecraft().y.o));
                if (!mirrored)
                    return;
            }
            mc.y.t = 0.0F;
            mc.y.s = -90.0F;

            ff lowerBlock = mc.t.a(
                    (int) Math.floor(Client.getMinecraft().y.m + 1D),
                    (int) Math.floor(Client.getMinecraft().y.n - 1D),
                    (int) Math.floor(Client.getMinecraft().y.o));
            ff upperBlock = mc.t.a(
                    (int) Math.floor(Client.getMinecraft().y.m + 1D),
                    (int) Math.floor(Client.getMinecraft().y.n),
                    (int) Math.floor(Client.getMinecraft().y.o));

            if (getBlockId(upperBlock) != 0) {
                placeBlock(
                        (int) Math.floor(Client.getMinecraft().y.m + 1D),
                        (int) Math.floor(Client.getMinecraft().y.n),
                        (int) Math.floor(Client.getMinecraft().y.o));
            } else if (getBlockId(lowerBlock) != 0) {
                placeBlock(
                        (int) Math.floor(Client.getMinecraft().y.m + 1D),
                        (int) Math.floor(Client.getMinecraft().y.n - 1D),
                        (int) Math.floor(Client.getMinecraft().y.o));
            }

            Client.getMinecraft().y.p = 0.2;
        }
    }

    public static void placeBlock(int x, int y, int z) {
        if (nextMoveTime < System.currentTimeMillis()) {
            nextActionTime = System.currentTimeMillis() + placeDelay;

            // 광석 블럭인데 핫바에 곡괭이(257, 278)가 없으면 메시지 출력
            if (ff.a(Client.getMinecraft().t.a(x, y, z)) == DiamondFinder.oreId
                    && !hotbarHasItem(257) && !hotbarHasItem(278)) {
                if (!Client.getMinecraft().y.Zc.d)
                    Client.showMessage(lookupText);
            }
            BlockAimer.faceBlock(
                    x, y, z);
            if (Client.getModuleManager().getModule(DiamondFinder.class).isEnabled()) {
                Client.getMiningHelper().mineBlock(x, y, z);
                Client.getMinecraft().R.qb.h = true;
                if (!BlockAimer.mirrored)
                    return;
            }
            BlockAimer.breakBlock(x, y, z);
        }
    }

    public int getBlockId(ff state) {
        return ff.a(state);
    }

    public ff getBlockState(int x, int y, int z) {
        return net.minecraft.client.kb.L().t.a(x, y, z);
    }

    public static boolean hotbarHasItem(int id) {
        boolean mirrored = BlockAimer.mirrored;
        boolean has = false;
        for(int i = 0; i < 9; ++i) {
            a9 stack = Client.getMinecraft().y.Bc.a(i);
            if(stack != null && stack.a() != null && r5.a(stack.a()) == id)
                has = true;

            if(mirrored)
                break;
        }
        return has;
    }
}
