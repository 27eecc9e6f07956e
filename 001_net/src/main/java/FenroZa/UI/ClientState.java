package FenroZa.UI;

import java.util.ArrayList;
import java.util.List;

public class ClientState {
   static List items;
   static Entry handler;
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

   public Entry getHandler() {
      return handler;
   }

   public void setHandler(Entry handler) {
      this.handler = handler;
   }

   public static void resetItems() {
      items = new ArrayList();
   }

   public static List getEntries() {
      return items;
   }

   public Entry getCurrentEntry() {
      return handler;
   }

   public void setCurrentEntry(Entry entry) {
      handler = entry;
   }

   public static List<Entry> getItems() {
      return items;
   }

   public static void setValue(String value) {
      ClientState.value = value;
   }

   public static String getValue() {
      return value;
   }

   public static String getTrueValue() {
      return value;
   }
}
