package FenroZa;

import com.google.common.base.Predicate;

import net.minecraft.jx;
import net.minecraft.kj;

class AnonymousPredicate implements Predicate {
   final Tracers tracers;

   AnonymousPredicate(Tracers tracers) {
      this.tracers = tracers;
   }

   public boolean isValidTarget(kj entity) {
      boolean alternate = FlowFlags.isAlternate();
      if (alternate) {
         return entity.Z();
      }

      return entity != Tracers.mc.B && !entity.Z() && !entity.f(Tracers.mc.B) && !entity.ai_4() && !entity.L && !entity.ab_2() && !entity.W() && Tracers.mc.B.e((jx)entity);
   }

   @Override
   public boolean apply(Object entity) {
      return this.isValidTarget((kj)entity);
   }
}
