package net;

final class EnumNameSerializer implements StringSerializer<Enum> {
   @Override
   public String serialize(Enum value) {
      return value.name();
   }
}
