package unnamed;

import net.minecraft.vM;

import org.lwjgl.opengl.GL11;

public class ChunkBorders extends Module {

    public Mode mode = Mode.AUTO;

    private double height = 64;
    private vM[] chunks;

    public BooleanSetting fixedY = new BooleanSetting(this, strings[3], strings[5], true);
    public DoubleSetting radius = new DoubleSetting(this, strings[0], "", 2, 1, 5);
    public DoubleSetting lineWidth = new DoubleSetting(this, strings[8], "", 1, 0.1, 4);
    public DoubleSetting red = new DoubleSetting(this, strings[1], "", 1, 0, 1);
    public DoubleSetting green = new DoubleSetting(this, strings[6], "", 0.6, 0, 1);
    public DoubleSetting blue = new DoubleSetting(this, strings[2], "", 0, 0, 1);
    public DoubleSetting alpha = new DoubleSetting(this, strings[7], "", 0.75, 0, 1);


    public ChunkBorders() {super(strings[4], Category.RENDER);}

    @Subscribe
    public void onResponse(IntSetting event) {
        if(!fixedY.isEnabled()) {
        	if(event.getValue() == 200) {
                height += 1.0;
                return;
            }
        	
        	if(event.getValue() == 208) {
                height -= 1.0;
            }
        }	
    }
    private static final String[] strings;

    static {
        String[] encoded = {"", "", "", "", "", "", "", "", ""};
        strings = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            strings[n] = decode(encoded[n]);
        }
    }

    // XORs each character with a repeating five-character key
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int n = 0; n < chars.length; n++) {
            char key;
            switch (n % 5) {
                case 0:
                    key = '#';
                    break;
                case 1:
                    key = 'H';
                    break;
                case 2:
                    key = 's';
                    break;
                case 3:
                    key = ',';
                    break;
                default:
                    key = '\u0001';
                    break;
            }
            chars[n] = (char) (chars[n] ^ key);
        }
        return new String(chars).intern();
    }

    @Subscribe
    public void onRenderWorld(FinalFloatHolder event) {
        net.minecraft.client.fq.a();
        net.minecraft.client.fq.C();
        try {
            chunks = null;
            int startX = ChunkBorders.mc.A.ae - (int)radius.getValue();
            int startZ = ChunkBorders.mc.A.ag - (int)radius.getValue();
            final int size = (int)(radius.getValue() * 2.0 + 1.0);
            chunks = new vM[size * size];
            int count = 0;
            // collect the chunks in a square around the player
            for (int dx = 0; dx < size; dx++) {
                for (int dz = 0; dz < size; dz++) {
                    final vM chunk = net.minecraft.client.K.M().v.a(startX + dx, startZ + dz);
                    if (chunk.p()) {
                        chunks[count++] = chunk;
                    }
                }
            }
            final double renderX = ChunkBorders.mc.A.M + (ChunkBorders.mc.A.m - ChunkBorders.mc.A.M) * event.getValue();
            final double renderY = ChunkBorders.mc.A.N + (ChunkBorders.mc.A.n - ChunkBorders.mc.A.N) * event.getValue();
            final double renderZ = ChunkBorders.mc.A.O + (ChunkBorders.mc.A.o - ChunkBorders.mc.A.O) * event.getValue();
            final double lineY = fixedY.isEnabled() ? (Math.floor(ChunkBorders.mc.A.c().b()) + 0.05) : (height + 0.05);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_LINE_SMOOTH);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDepthFunc(GL11.GL_LEQUAL);
            GL11.glLineWidth((float)lineWidth.getValue());
            GL11.glTranslated(-renderX, -renderY, -renderZ);
            GL11.glColor4d(red.getValue(), green.getValue(), blue.getValue(), alpha.getValue());
            final net.minecraft.client.fX tessellator = net.minecraft.client.fX.a();
            final net.minecraft.client.fZ builder = tessellator.c();
            final vM[] chunks = this.chunks;
            for (final vM chunk : chunks) {
                // slots past the collected chunks stay empty
                if (chunk != null && !builder.m()) {
                    builder.b(2);
                    builder.b(chunk.i * 16, lineY, chunk.j * 16);
                    builder.b(chunk.i * 16 + 16, lineY, chunk.j * 16);
                    builder.b(chunk.i * 16 + 16, lineY, chunk.j * 16 + 16);
                    builder.b(chunk.i * 16, lineY, chunk.j * 16 + 16);
                    tessellator.b();
                }
            }
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_BLEND);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        net.minecraft.client.fq.D();
        org.lwjgl.opengl.GL11.glPopMatrix();
    }
}
