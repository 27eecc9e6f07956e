package net;

import java.io.IOException;

import net.minecraft.Dn;
import net.minecraft.EU;
import net.minecraft.Hq;
import net.minecraft.Ix;
import net.minecraft.zW;

public abstract class Packet implements Dn {
   private final int id;
   private final EU state;
   private static String[] stringTable;

   static {
      if (getStringTable() != null) {
         setStringTable(new String[3]);
      }
   }

   @Override
   public void C(Hq buffer) throws IOException {
      throw new UnsupportedOperationException();
   }

   @Override
   public void S(Hq buffer) throws IOException {
      throw new UnsupportedOperationException();
   }

   @Override
   public void E(Ix handler) {
   }

   public Packet(int id, EU state) {
      this.id = id;
      this.state = state;
      if (zW.jk() != null) {
         setStringTable(new String[1]);
      }
   }

   public int getId() {
      return this.id;
   }

   public EU getState() {
      return this.state;
   }

   public static void setStringTable(String[] table) {
      stringTable = table;
   }

   public static String[] getStringTable() {
      return stringTable;
   }
}
