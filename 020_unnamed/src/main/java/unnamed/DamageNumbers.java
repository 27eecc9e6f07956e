package unnamed;

import net.minecraft.client.az;
import net.minecraft.client.fq;
import net.minecraft.client.ie;
import net.minecraft.iF;
import net.minecraft.jk;

import org.lwjgl.opengl.GL11;

public class DamageNumbers extends Module {
   private static final String moduleName;

   public DamageNumbers() {
      super(moduleName, Category.RENDER);
   }

   @Subscribe
   public void onRenderWorld(FinalFloatHolder e) {
    for (Object obj: this.mc.v.b)
    {    
        if(obj instanceof  iF)
        {
            iF ent = (iF)obj;
         fq.a();
      double x = ent.m;
      this.mc.aq();
      x -= ie.e;
      double y = ent.n + 2.0D;
      this.mc.aq();
      y -= (ie.f);
      double z = ent.o;
      this.mc.aq();
      z -= (ie.g);
      az fr = this.mc.G;
      double distance = this.mc.A.d(ent.m, ent.n, ent.o);
      float scale = 5.0F;
      if(distance >= 10000)
      {
          scale = (float)(scale / (150 / (distance / 5000)));
          if(EntityTargetModule.counter != 0) {
              scale = scale / 75F;
          }
      } else {
          scale = scale / 75F;
      }
      float tagScale = scale / 3;
      int color = -3407719;
      this.mc.aq();
      GL11.glPushMatrix();
      GL11.glTranslatef((float)x, (float)y + 1.0F, (float)z);
      GL11.glNormal3f(0.0F, 1.0F, 0.0F);
      GL11.glRotatef(-ie.l, 0.0F, 1.0F, 0.0F);
      GL11.glRotatef(ie.m, 1.0F, 0.0F, 0.0F);
      GL11.glScalef(-tagScale * 1.2F, -tagScale * 1.2F, tagScale * 1.2F);
      GLStateCache.setCapability(2896, false);
      GLStateCache.setCapability(2929, false);
      GLStateCache.setCapability(3042, true);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glTranslatef(0.0F, -2.5F, 0.0F);
      double health = (Math.round(((double)30.0F - (double)ent.bT) / (double)30.0F * (double)1000.0F / (double)10.0F * (double)1.5F / (double)100.0F * (double)100.0F) / (double)100.0F) * (double)100.0F;
      int textColor;
      pickColor: {
         if(health > 100.0D) {
            textColor = -16711936;
            if(EntityTargetModule.counter == 0) {
               break pickColor;
            }
         }

         if(health > 50.0D) {
            textColor = -31744;
            if(EntityTargetModule.counter == 0) {
               break pickColor;
            }
         }

         textColor = -65536;
      }
      health = (double)Math.round(health);
      if(ent.K_3()) {
         RenderUtils2.drawRectOutline(-fr.b(health + "") / 2 - 1, 23.0F, fr.b(health + "") / 2 + 1, 25 + this.mc.G.c, 1.0F, -16777216, 1593835520);
         fr.a(health + "", -fr.b(health + "") / 2, 25.0F, textColor);
      }

      GLStateCache.restoreAll();
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      GL11.glPopMatrix();
      GL11.glPopAttrib();
        } else if (obj instanceof jk) {
            jk ent2 = (jk)obj;
            fq.a();
            double x = ent2.m;
            this.mc.aq();
            x -= ie.e;
            double y = ent2.n + 2.0D;
            this.mc.aq();
            y -= (ie.f);
            double z = ent2.o;
            this.mc.aq();
            z -= (ie.g);
            az fr = this.mc.G;
            double distance = this.mc.A.d(ent2.m, ent2.n, ent2.o);
            float scale = 5.0F;
            if(distance >= 10000)
            {
                scale = (float)(scale / (150 / (distance / 5000)));
                if(EntityTargetModule.counter != 0) {
                    scale = scale / 75F;
                }
            } else {
                scale = scale / 75F;
            }
            float tagScale = scale / 3;
            int color = -3407719;
            this.mc.aq();
            GL11.glPushMatrix();
            GL11.glTranslatef((float)x, (float)y + 1.0F, (float)z);
            GL11.glNormal3f(0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-ie.l, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(ie.m, 1.0F, 0.0F, 0.0F);
            GL11.glScalef(-tagScale * 1.2F, -tagScale * 1.2F, tagScale * 1.2F);
            GLStateCache.setCapability(2896, false);
            GLStateCache.setCapability(2929, false);
            GLStateCache.setCapability(3042, true);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glTranslatef(0.0F, -2.5F, 0.0F);
            ModCore.getInstance().logMessage(ent2.av +"");
            double health = 150 - (Math.round(((double)80F - (double)ent2.av) / (double)80F * (double)1000.0F / (double)10.0F * (double)1.5F / (double)100.0F * (double)100.0F) / (double)100.0F) * (double)100.0F;
            int textColor;
            pickColor: {
                if(health > 100.0D) {
                    textColor = -16711936;
                    if(EntityTargetModule.counter == 0) {
                        break pickColor;
                    }
                }

                if(health > 50.0D) {
                    textColor = -31744;
                    if(EntityTargetModule.counter == 0) {
                        break pickColor;
                    }
                }

                textColor = -65536;
            }
            health = (double)Math.round(health);
            RenderUtils2.drawRectOutline(-fr.b(health + "") / 2 - 1, 23.0F, fr.b(health + "") / 2 + 1, 25 + this.mc.G.c, 1.0F, -16777216, 1593835520);
            fr.a(health + "", -fr.b(health + "") / 2, 25.0F, textColor);

            GLStateCache.restoreAll();
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopMatrix();
            GL11.glPopAttrib();
        }
      if(EntityTargetModule.counter != 0) {
         break;
      }
    }
   }

    static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      char[] buffer = chars;
      int decoded;
      if(length == 1) {
         decoded = 0;
      } else {
         decoded = 1;
      }

      // XOR-decodes the module name with a five-value rolling key
      while(true) {
         if(decoded == 0) {
            char[] target = buffer;
            int position = index;

            while(true) {
               char c = target[position];
               int key;
               switch(index % 5) {
               case 0:
                  key = 88;
                  break;
               case 1:
                  key = 114;
                  break;
               case 2:
                  key = 43;
                  break;
               case 3:
                  key = 49;
                  break;
               default:
                  key = 119;
                  break;
               }
               target[position] = (char)(c ^ key);
               ++index;
               if(length != 0) {
                  break;
               }

               target = buffer;
               position = length;
            }

            decoded = 1;
            continue;
         }

         if(length <= index) {
            moduleName = (new String(buffer)).intern();
            break;
         }

         decoded = 0;
      }
   }
}
