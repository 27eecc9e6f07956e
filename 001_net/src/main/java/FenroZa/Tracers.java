package FenroZa;

import java.awt.Color;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import FenroZa.Util.RenderUtil;
import FenroZa.Util.VisibilityUtil;
import net.minecraft.client.ff;
import net.minecraft.jx;
import net.minecraft.kj;

import org.lwjgl.opengl.GL11;

public class Tracers extends Module {
   private static final String moduleName = decode("");

   public Tracers() {
      super(moduleName, Category.Render);
   }

   private List getEntitiesWithin(double range, jx target) {
      return (List)mc.v.c.stream().filter((entity) -> {
         return target.a((jx)entity) <= range && isValidTarget((jx)entity) && entity != target;
      }).collect(Collectors.toList());
   }

   private boolean isValidTarget(jx entity) {
      return VisibilityUtil.isVisible(entity) && !entity.Z() && entity.K() && entity != mc.B && entity instanceof kj;
   }

   @DorroNex.EventTarget
   public void onRender(DataType event) {
      if (!mc.B.L) {
         ff.C();
         mc.L.h();
         ff.v();
         ff.l();
         ff.b(770, 771);
         GL11.glEnable(GL11.GL_LINE_SMOOTH);
         ff.a(false);
         Iterator iterator = mc.v.b(kj.class, new AnonymousPredicate(this)).iterator();

         while(iterator.hasNext()) {
            kj e = (kj)iterator.next();
            double xs = e.T_2 + (e.t - e.T_2) * event.a() - mc.as().o;
            double ys = e.U + (e.u_2 - e.U) * event.a() - mc.as().p;
            double zs = e.V + (e.v - e.V) * event.a() - mc.as().q;
            double boxY = mc.l.i() ? 4.7D : 3.45D;
            Color clr = Color.GREEN;
            if (mc.B.a((jx)e) > boxY) {
               clr = !this.getEntitiesWithin(3.45D, e).isEmpty() ? Color.BLUE : Color.RED;
            }

            RenderUtil.drawBox(xs, ys, zs, boxY, 3.45F, clr, 0.5F);
         }

         ff.a(true);
         GL11.glDisable(GL11.GL_LINE_SMOOTH);
         ff.k();
         ff.u();
         mc.L.i();
         ff.D();
      }

   }

   // XOR-decodes an obfuscated string with a fixed key and a seven-step mask
   private static String decode(String in) {
      char[] outChars = in.toCharArray();

      for(int i = 0; i < outChars.length; ++i) {
         int mask;
         switch(i % 7) {
         case 0:
            mask = 65;
            break;
         case 1:
            mask = 92;
            break;
         case 2:
            mask = 65;
            break;
         case 3:
            mask = 55;
            break;
         case 4:
            mask = 110;
            break;
         case 5:
            mask = 47;
            break;
         default:
            mask = 105;
         }

         outChars[i] = (char)(outChars[i] ^ (98 ^ mask));
      }

      return new String(outChars).intern();
   }
}
