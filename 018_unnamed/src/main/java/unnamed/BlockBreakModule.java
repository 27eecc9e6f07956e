package unnamed;

import net.minecraft.asb;
import net.minecraft.client.gl;
import net.minecraft.fdb;
import net.minecraft.gdb;
import net.minecraft.nv;

public class BlockBreakModule extends ModuleBase {
    asb targetPos;
    private int targetX;
    private int targetY;
    private int targetZ;
    private static final String[] strings;

    public BlockBreakModule() {
        super(strings[1], Category.WORLD, strings[0]);
    }

    @EventHandler
    public void onLeftClickBlock(BlockClickEvent event) {
        boolean flag = GameFlags.active;
        this.targetX = event.getX();
        this.targetY = event.getY();
        this.targetZ = event.getZ();
        this.targetPos = new asb(this.targetX, this.targetY, this.targetZ);
        Client.getMinecraft().G().b(new fdb(net.minecraft.od.START_DESTROY_BLOCK, this.targetPos, net.minecraft.de.fromAngle(-1.0D)));
        Client.getMinecraft().G().b(new fdb(net.minecraft.od.STOP_DESTROY_BLOCK, this.targetPos, net.minecraft.de.fromAngle(-1.0D)));
        Client.getMinecraft().G().b(new gdb(this.targetPos, -1, Client.getMinecraft().y.z_4(), 0.0F, 0.0F, 0.0F));
        if(flag) {
            nv.vb = !nv.vb;
        }
    }

    @EventHandler
    public void onUpdate(PlayerEvent event) {
        gl.g = 0;
        if(this.targetPos != null && this.getBlockStateAt(this.targetX, this.targetY, this.targetZ) != null) {
            gl.e = 1.0F;
            Client.getMinecraft().G().b(new fdb(net.minecraft.od.START_DESTROY_BLOCK, this.targetPos, net.minecraft.de.fromAngle(-1.0D)));
            Client.getMinecraft().G().b(new fdb(net.minecraft.od.STOP_DESTROY_BLOCK, this.targetPos, net.minecraft.de.fromAngle(-1.0D)));
            Client.getMinecraft().G().b(new gdb(this.targetPos, -1, Client.getMinecraft().y.z_4(), 0.0F, 0.0F, 0.0F));
            this.targetPos = null;
        }
    }

    public net.minecraft.gf getBlockStateAt(int x, int y, int z) {
        return Client.getMinecraft().t.b(new asb(x, y, z)).c();
    }

    static {
        String[] decoded = new String[2];
        decoded[0] = decode("");
        decoded[1] = decode("");
        strings = decoded;
    }

    // Reverses the XOR masking applied to the stored strings
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 120;
                    break;
                case 1:
                    mask = 125;
                    break;
                case 2:
                    mask = 10;
                    break;
                case 3:
                    mask = 1;
                    break;
                default:
                    mask = 78;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }
}
