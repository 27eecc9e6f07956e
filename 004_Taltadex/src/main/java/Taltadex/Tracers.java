package Taltadex;

import net.minecraft.dx;
import net.minecraft.gv;
import net.minecraft.klb;

import org.lwjgl.opengl.GL11;

public class Tracers extends Module {
	
	public Tracers() {
		super(strings[1], new String[] {strings[0]}, Category.MINERLEVEL, true, false, true);
	}
	
    @Override
    public void onPostMotion() {
        boolean ready = AutoMine.ready;
      
        if(!(isEnabled())){
            return;
        }
        try {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(false);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glLineWidth(1.5f);

        for(Object o : mc.t.b) {
            if(ready) return;
            if(o == mc.y || o == null) continue;
            if(o instanceof dx) {
                if(AimHelper.hasArmor((dx) o)){
                    dx el = (dx)o;
                    float distance = mc.y.a((gv) el);
                    double n = (el.M + (el.m - el.M)) - Updater.getMinecraft().ob().e;
                    double n2 = (el.N + 1.4 + (el.n - el.N)) - Updater.getMinecraft().ob().f;
                    double n3 = (el.O + (el.o - el.O)) - Updater.getMinecraft().ob().g;
                    if(Updater.getStatsTracker().c(el.a_4())){
                    	GL11.glColor3f(0.5f, 0.0f, 1f);
                    }else{
                        // fades from red to green as the distance grows
                        GL11.glColor3f(1f - distance/20.5f, distance/20.5f, 0);
                    }
                    GL11.glBegin(2);
                    GL11.glVertex3d(0, 0, 0);
                    GL11.glVertex3d(n, n2, n3);
                    GL11.glEnd();
                    float width = el.F / 1.5f;
                    float height = el.G;
                    GL11.glPushMatrix();
                    GL11.glTranslated(n, n2 - 1.4, n3);
                    GL11.glRotatef(-el.s, 0.0f, 1.0f, 0.0f);
                    EspRenderer.drawBoxOutline(new klb(-width, 0, -width, width, height, width));
                    GL11.glPopMatrix();
                }
            }
        }
       
        GL11.glDisable(3042);
        GL11.glDepthMask(true);
        GL11.glEnable(3553);
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glEnable(2929);
        GL11.glDisable(2848);
        GL11.glPopMatrix();
        } catch (Exception e) {}
    }
	private static final String[] strings;

 private static final String DecryptString(final String text) {
    final char[] charArray = text.toCharArray();
    for (int i = 0; i < charArray.length; i++) {
       switch (i % 5) {
       case 0:
        charArray[i] = (char) (charArray[i] ^ 0x52);
        break;
       case 1:
        charArray[i] = (char) (charArray[i] ^ 0x20);
        break;
       case 2:
        charArray[i] = (char) (charArray[i] ^ 0x67);
        break;
       case 3:
        charArray[i] = (char) (charArray[i] ^ 0x77);
        break;
       default:
        charArray[i] = (char) (charArray[i] ^ 0x39);
        break;
       }
    }
    return new String(charArray).intern();
 }

 static {
    strings = new String[] { DecryptString(""), DecryptString("") };
 }
}
