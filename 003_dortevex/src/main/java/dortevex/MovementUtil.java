package dortevex;

public final class MovementUtil
{
    private static final net.minecraft.client.bC checks;
    private static int[] table;
    
    static {
        initTable();
        checks = net.minecraft.client.bC.a_13();
    }
    
    public static void move(final MoveEvent entity, final double speed) {
        move(entity, speed, MovementUtil.checks.aq.ai, MovementUtil.checks.aq.ca.c, MovementUtil.checks.aq.ca.d);
    }
    
    public static void move(final MoveEvent entity, final double speed, float yaw, double moveStrafing, double moveForward) {
        final String state = Timer.getState();
        if (state != null) {
            if (moveForward != 0.0D) {
                if (moveStrafing > 0.0D) {
                    yaw += ((moveForward > 0.0D) ? MovementUtil.table[0] : MovementUtil.table[1]);
                }
                else if (moveStrafing < 0.0D) {
                    yaw += ((moveForward > 0.0D) ? MovementUtil.table[1] : MovementUtil.table[0]);
                }
                moveStrafing = 0.0D;
                if (moveForward > 0.0D) {
                    moveForward = 1.0D;
                }
                else if (moveForward < 0.0D) {
                    moveForward = -1.0D;
                }
            }
            if (moveStrafing > 0.0D) {
                moveStrafing = 1.0D;
            }
            else if (moveStrafing < 0.0D) {
                moveStrafing = -1.0D;
            }
        }
        else if (moveForward < 0.0D) {
            // without a state yaw and forward stay as given
            moveStrafing = -1.0D;
        }
        final double cos = Math.cos(Math.toRadians(yaw + 90.0f));
        final double sin = Math.sin(Math.toRadians(yaw + 90.0f));
        entity.x = moveForward * speed * cos + moveStrafing * speed * sin;
        entity.z = moveForward * speed * sin - moveStrafing * speed * cos;
    }
    
    public static double baseSpeed() {
        double n = 0.2875;
        if (MovementUtil.checks.aq.a(net.minecraft.bl.O)) {
            n *= 1.0 + 0.2 * (MovementUtil.checks.aq.a_41(net.minecraft.bl.O).g() + MovementUtil.table[2]);
        }
        return n;
    }
    
    public static int levelOrDefault() {
        return MovementUtil.checks.aq.a(net.minecraft.bl.a(MovementUtil.table[2])) ? (MovementUtil.checks.aq.a_41(net.minecraft.bl.a(MovementUtil.table[2])).g() + MovementUtil.table[2]) : MovementUtil.table[3];
    }
    
    public static double addLevelBonus(double n) {
        if (MovementUtil.checks.aq.a(net.minecraft.bl.u)) {
            final int n2 = MovementUtil.checks.aq.a_41(net.minecraft.bl.u).g();
            n += (n2 + MovementUtil.table[2]) * 0.1f;
        }
        return n;
    }
    
    private static void initTable() {
        (MovementUtil.table = new int[4])[0] = -((0x6A ^ 0x6F) << (0xAF ^ 0xAA) ^ 6 + 45 - -37 + 53);
        MovementUtil.table[1] = (0x7B ^ 0x56);
        MovementUtil.table[2] = 1;
        MovementUtil.table[3] = (1 + 127 - 90 + 93 ^ (0x5B ^ 0xA) << 1) & (0x26 ^ 0x47 ^ 1 << (3 << 1) ^ -1);
    }
}
