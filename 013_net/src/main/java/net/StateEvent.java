package net;

public final class StateEvent extends Event2 {
   private final PlayerAction target;
   private boolean flag;

   public StateEvent(PlayerAction target, boolean flag) {
      this.target = target;
      this.flag = flag;
   }

   public PlayerAction getTarget() {
      return this.target;
   }

   public boolean isFlag() {
      return this.flag;
   }

   public void setFlag(boolean flag) {
      this.flag = flag;
   }
}
