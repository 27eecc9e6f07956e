package Taltadex;

import net.minecraft.dx;
import net.minecraft.gv;
import net.minecraft.klb;

import org.lwjgl.opengl.GL11;

public class EspModule extends Module
{
    private static final String[] strings; 

    static
    {
        String[] values = new String[2];
        values[0] = "".intern();
        values[1] = "".intern();
        strings = values;
    }

    public EspModule() {
        super(strings[0], new String[] { strings[1] }, Category.MINERLEVEL, true, false, true);
    }

    @Override
    public void onPostMotion()
    {
        boolean flag = AutoMine.ready;
        if (!this.isEnabled()) return;

        try
        {
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_LINE_SMOOTH);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDepthMask(false);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glLineWidth(1.5F);

            for (Object object2 : mc.t.b)
            {
                if (flag) return;

                if (object2 == mc.y || object2 == null) continue;

                if (object2 instanceof dx)
                {
                    boolean hasAr = AimHelper.hasDifferentArmor((dx)object2);
                    
                    if (!hasAr) continue;
                    dx player = (dx)object2;

                    float distance = mc.y.a((gv)player);
                    double x = player.M + ( player.m -  player.M) - Updater.getMinecraft().ob().e;
                    double y = player.N + 1.4 + ( player.n -  player.N) - Updater.getMinecraft().ob().f;
                    double z = player.O + ( player.o -  player.O) - Updater.getMinecraft().ob().g;

                    if (Updater.getStatsTracker().contains(player.a_4()))
                    {
                        GL11.glColor3f(0.5F, 0.0F, 1.0F);
                        if(flag) return;
                    }
                    else
                    {
                        GL11.glColor3f(1.0F - distance / 20.5F, distance / 20.5F, 0.0F);
                    }

                    GL11.glBegin(GL11.GL_LINE_LOOP);
                    GL11.glVertex3d(0.0D, 0.0D, 0.0D);
                    GL11.glVertex3d(x, y, z);
                    GL11.glEnd();

                    float d = player.F / 1.5F;
                    float e = player.G;
                    klb aabb = new klb((double)(-d), 0.0D, (double)(-d), (double)d, (double)e, (double)d);
                    GL11.glPushMatrix();
                    GL11.glTranslated(x, y - 1.4, z);
                    GL11.glRotatef(-player.s, 0.0F, 1.0F, 0.0F);

                    EspRenderer.drawBoxOutline(aabb);
                    GL11.glPopMatrix();
                }
            }

            GL11.glDisable(GL11.GL_BLEND);
            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_LINE_SMOOTH);
            GL11.glPopMatrix();
        }
        catch (Exception ignored)
        {
            ;
        }
    }

}
