package net;

public class NullLookup implements NameLookup {
   @Override
   public ItemProvider resolve(String name) {
      return null;
   }
}
