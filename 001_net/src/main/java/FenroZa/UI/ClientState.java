package FenroZa.UI;

import java.util.ArrayList;
import java.util.List;

public class ClientState {
   static List items;
   static Handler handler;
   private static String value;

   static {
      if (getValue() != null) {
         setValue("");
      }

   }

   public static void reset() {
      resetItems();
      getItems();
   }

   public Handler getHandler() {
      return handler;
   }

   public void setHandler(Handler handler) {
      this.handler = handler;
   }

   public static void resetItems() {
      items = new ArrayList();
   }

   public static List getItems() {
      return items;
   }

   public static void setValue(String value) {
      ClientState.value = value;
   }

   public static String getValue() {
      return value;
   }
}
