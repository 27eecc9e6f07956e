package dortevex;

@ModuleInfo("Final Health")
@Alias("finalhealth")
public final class FinalHealthModule extends Module {
   @EventHandler(MotionEvent.class)
   public final void onMotion(MotionEvent e) {
      if (e.isPre()) {
         Client.player.e(20.0F);
      }

   }
}
