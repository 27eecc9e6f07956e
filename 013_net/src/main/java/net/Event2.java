package net;

public abstract class Event2 {
   private boolean cancelled;
   private static String stringTable;

   static {
      if (getStringTable() == null) {
         setStringTable("");
      }

   }

   @SuppressWarnings("unchecked")
   public <T extends Event2> T post() {
      Listeners.INSTANCE.dispatch(this);
      return (T) this;
   }

   public boolean isCancelled() {
      return this.cancelled;
   }

   public void setCancelled(boolean cancelled) {
      this.cancelled = cancelled;
   }

   public static void setStringTable(String table) {
      stringTable = table;
   }

   public static String getStringTable() {
      return stringTable;
   }
}
