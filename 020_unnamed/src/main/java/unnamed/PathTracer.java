package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.az;
import net.minecraft.client.fQ;
import net.minecraft.client.fq;
import net.minecraft.client.ie;
import net.minecraft.eQ;
import net.minecraft.i1;
import net.minecraft.iP;
import net.minecraft.id;
import net.minecraft.ij;
import net.minecraft.rk;
import net.minecraft.vG;
import net.minecraft.vg;

import org.lwjgl.opengl.GL11;

public class PathTracer extends Module {
   private Tag2 targetFinder = new Tag2(this, strings[2], strings[4], strings[3]);
   private ArrayList<Vector3> pathPoints = new ArrayList();
   public static i1 currentEntity = null;
   private iP navigator = null;
   int tickCount = 0;
   int maxTicks = 0;


   public PathTracer() {
      super(strings[0], 0, Category.RENDER, strings[1], true);
   }

   @Override
   public void onDisable() {
      this.navigator = null;
   }

   @Subscribe
   public void onUpdatePath(MarkerD event) {
      if(this.navigator == null) {
         this.navigator = new iP(this.mc.v);
      }

      i1 target = this.mc.v.a(this.targetFinder.getNote());

      this.pathPoints.clear();
      if(target == null) {
         return;
      }

      this.navigator.a(this.mc.A.m, this.mc.A.n, this.mc.A.o);
      this.navigator.c_7(target);
      this.navigator.b(target);
      iP pathEntity = this.navigator;
      boolean onGround = this.mc.v.b(new vG(this.navigator.m, this.navigator.n - 0.01D, this.navigator.o)).c().f() != eQ.a;
      pathEntity.x = onGround;
      this.navigator.k_3();
      this.navigator.af_2();
      this.navigator.d_8().a(1.5D);
      this.navigator.d_8().a(target, 1.5D);
      this.navigator.d_8().d();
      rk[] points = this.navigator.d_8().c().f();
      int count = points.length;

      for(int index = 0; index < count; ++index) {
         rk point = points[index];
         this.pathPoints.add(new Vector3((double)point.a + 0.5D, (double)point.b, (double)point.c + 0.5D));
         if(EntityTargetModule.counter != 0) {
            break;
         }
      }
   }

   @Subscribe
   public void onRenderWorld(FinalFloatHolder e) {
      ij ent = this.mc.v.a(this.targetFinder.getNote());
      fQ.k(fQ.u);
      GL11.glEnable('\u0de1');
      fQ.k(fQ.t);
      fQ.a(fQ.u, 200.0F, 0.0F);
      GL11.glDisable('\u0b50');
      GL11.glEnable('\u0b20');
      GL11.glDisable('\u0b71');
      GL11.glPushMatrix();
      GL11.glColor4f(0.78F, 0.0F, 0.5F, 1.0F);
      GL11.glDisable('\u0de1');
      GL11.glDepthMask(false);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glEnable('\u0be2');
      GL11.glLineWidth(3.5F);
      GL11.glBegin(GL11.GL_LINE_STRIP);
      Iterator iterator = this.pathPoints.iterator();

      Vector3 point;
      double x;
      double y;
      double z;
      while(true) {
         if(iterator.hasNext()) {
            point = (Vector3)iterator.next();
            x = point.x;
            this.mc.aq();
            x -= ie.e;
            y = point.y;
            this.mc.aq();
            y -= (ie.f);
            z = point.z;
            this.mc.aq();
            z -= (ie.g);
            GL11.glVertex3d(x, y, z);
            if(EntityTargetModule.counter != 0) {
               break;
            }

            continue;
         }

         GL11.glEnd();
         GL11.glDisable('\u0be2');
         GL11.glDepthMask(true);
         GL11.glEnable('\u0de1');
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         GL11.glEnable('\u0b71');
         GL11.glDisable('\u0b20');
         GL11.glPopMatrix();
         break;
      }

      if(ent == null) {
         return;
      }

      x = ent.M + (ent.m - ent.M) * this.mc.t.d;
      this.mc.aq();
      x -= ie.e;
      y = ent.N + (ent.n - ent.N) * this.mc.t.d;
      this.mc.aq();
      y -= (ie.f);
      z = ent.O + (ent.o - ent.O) * this.mc.t.d;
      this.mc.aq();
      z -= (ie.g);
      currentEntity = (i1)ent;
      this.drawNameTag((i1)ent, "", x, y + 0.3D, z);
      if(id.au_2) {
         ++EntityTargetModule.counter;
      }
   }

   public void drawNameTag(i1 entity, String tag, double x, double y, double z) {
      az fr = this.mc.G;
      float f = 1.6F;
      float scale = this.mc.A.a((id)entity) / 4.0F * f;
      if(scale < 1.6F) {
         scale = f;
      }

      int color = -3407719;
      float tagScale = scale / 50.0F;
      this.mc.aq();
      GL11.glPushMatrix();
      GL11.glTranslatef((float)x, (float)y + 3.0F, (float)z);
      GL11.glNormal3f(0.0F, 1.0F, 0.0F);
      GL11.glRotatef(-ie.l, 0.0F, 1.0F, 0.0F);
      GL11.glRotatef(ie.m, 1.0F, 0.0F, 0.0F);
      GL11.glScalef(-tagScale * 1.2F, -tagScale * 1.7F, tagScale * 1.2F);
      GLStateCache.setCapability(2896, false);
      GLStateCache.setCapability(2929, false);
      GLStateCache.setCapability(3042, true);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glTranslatef(0.0F, -2.5F, 0.0F);
      float rotAge = vg.a((float)(this.mc.V() % 1000L) / 1000.0F * 3.1415927F * 2.0F) * 0.2F;
      rotAge = 1.0F - vg.e(rotAge);
      float colorMod = rotAge / 1.5F;
      fq.a(colorMod, colorMod, colorMod);
      float offset = -(this.mc.G.c - 10.25F);
      RenderUtils2.drawFilledTriangle(-4.0F, offset, 4.0F, 7.0F, color);
      GLStateCache.restoreAll();
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      GL11.glPopMatrix();
   }

   @Subscribe
   public void onEvent(IdToggle event) {
      if(event.b() == this.navigator) {
         event.a(true);
      }

   }

   private static final String[] strings;

   static {
      String[] values = new String[5];
      String[] target = values;
      int slot = 0;
      String encoded = "";
      int step = -1;

      // XOR-decodes each entry with a five-value rolling key
      decode:
      while(true) {
         int current = step;
         char[] chars = encoded.toCharArray();
         int length = chars.length;
         int index = 0;
         char[] buffer = chars;
         int decoded;
         if(length <= 1) {
            decoded = 0;
         } else {
            decoded = 1;
         }

         while(true) {
            if(decoded == 0) {
               char[] dest = buffer;
               int position = index;

               while(true) {
                  char c = dest[position];
                  int key;
                  switch(index % 5) {
                  case 0:
                     key = 44;
                     break;
                  case 1:
                     key = 68;
                     break;
                  case 2:
                     key = 108;
                     break;
                  case 3:
                     key = 51;
                     break;
                  default:
                     key = 95;
                     break;
                  }
                  dest[position] = (char)(c ^ key);
                  ++index;
                  if(length != 0) {
                     break;
                  }

                  dest = buffer;
                  position = length;
               }

               decoded = 1;
               continue;
            }

            if(length <= index) {
               String value = (new String(buffer)).intern();
               switch(current) {
               case 0:
                  target[slot] = value;
                  target = values;
                  slot = 2;
                  encoded = "";
                  step = 1;
                  continue decode;
               case 1:
                  target[slot] = value;
                  target = values;
                  slot = 3;
                  encoded = "";
                  step = 2;
                  continue decode;
               case 2:
                  target[slot] = value;
                  target = values;
                  slot = 4;
                  encoded = "";
                  step = 3;
                  continue decode;
               case 3:
                  target[slot] = value;
                  strings = values;
                  break decode;
               default:
                  target[slot] = value;
                  target = values;
                  slot = 1;
                  encoded = "";
                  step = 0;
                  continue decode;
               }
            }

            decoded = 0;
         }
      }
   }
}
