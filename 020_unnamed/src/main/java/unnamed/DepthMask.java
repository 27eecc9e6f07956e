package unnamed;

import net.minecraft.i1;
import net.minecraft.id;

import org.lwjgl.opengl.GL11;

public class DepthMask extends Module
{
    private static final String[] STRINGS;
    
    public DepthMask() {
        super(DepthMask.STRINGS[0], 0, Category.RENDER, DepthMask.STRINGS[1], true);
    }
    
    private boolean isRenderable(final id entity) {
        return entity instanceof i1 && entity != this.mc.A && !entity.ab();
    }
    
    @Subscribe
    public void onPreMotion(final IdHolderB event) {
        if (this.isRenderable(event.getId())) {
            this.disableDepth();
        }
    }
    
    @Subscribe
    public void onPostRender(final IdHolder event) {
        if (this.isRenderable(event.getId())) {
            this.enableDepth();
        }
    }
    
    private void disableDepth() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
    }
    
    private void enableDepth() {
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }
    
    // XOR-decodes an obfuscated string literal
    private static String decode(final String s) {
        final char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0: {
                    key = 114;
                    break;
                }
                case 1: {
                    key = 73;
                    break;
                }
                case 2: {
                    key = 68;
                    break;
                }
                case 3: {
                    key = 31;
                    break;
                }
                default: {
                    key = 119;
                    break;
                }
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        return new String(chars).intern();
    }
    
    static {
        STRINGS = new String[] { decode(""), decode("") };
    }
}
