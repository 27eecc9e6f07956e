/*
 * Finds and stores a display name for a game component by testing its runtime type against a fixed
 * sequence of classes. Four types keep their name in a Settings entry, while the rest are read
 * through QG's accessors or written through a type-specific setter. getNameOfComponent calls
 * cacheName before reading, and cacheName fills in a missing name from whatever component
 * WorldAccess returns at the same position, passing it through d4.e before storing it.
 */
package net;

import net.minecraft.AL;
import net.minecraft.AP;
import net.minecraft.AZ;
import net.minecraft.Ag;
import net.minecraft.Ak;
import net.minecraft.Aw;
import net.minecraft.QG;
import net.minecraft.d4;
import net.minecraft.wS;

public class NameUtil {
   public static String getDisplayName(wS world, net.minecraft.Pg pos) {
      return getNameOfComponent(world.J(pos));
   }

   public static String getNameOfComponent(net.minecraft.r component) {
      if (!(component instanceof QG)) {
         return null;
      }

      QG named = (QG) component;
      // Runs before the R() check, so a missing stored name is written first; the returned value
      // still comes only from QG's H().
      cacheName(component);
      if (!named.R()) {
         return null;
      }

      return named.H();
   }

   public static void cacheName(net.minecraft.r component) {
      net.minecraft.Pg pos = component.W();
      String name = getEntityName(component);
      if (name != null) {
         return;
      }

      // This can still be null, either because nothing is found at pos or because that component
      // has no name; it is passed on unchanged.
      name = getNameFromPos(pos);
      setEntityName(component, d4.e(name));
   }

   public static String getNameFromPos(net.minecraft.Pg pos) {
      net.minecraft.r component = WorldAccess.getAt(pos);
      if (component == null) {
         return null;
      }

      return getEntityName(component);
   }

   /**
    * The Ak, AP, t and Ag checks come before the QG check. A component of one of those types that
    * is also a QG therefore reads from Settings and never reaches R() or H().
    */
   public static String getEntityName(net.minecraft.r component) {
      if (component instanceof Ak) {
         return (String) Settings.get(component, Settings.AK_NAME);
      }

      if (component instanceof AP) {
         return (String) Settings.get(component, Settings.AP_NAME);
      }

      if (component instanceof net.minecraft.t) {
         return (String) Settings.get(component, Settings.T_NAME);
      }

      if (component instanceof Ag) {
         return (String) Settings.get(component, Settings.AG_NAME);
      }

      if (!(component instanceof QG)) {
         return null;
      }

      QG named = (QG) component;
      if (!named.R()) {
         return null;
      }

      return named.H();
   }

   /**
    * Returns the Settings.set result for the four Settings-backed types and true after calling the
    * AL, Aw or AZ setter. Any other type returns false, including a plain QG, which getEntityName
    * can read but this method does not write.
    */
   public static boolean setEntityName(net.minecraft.r component, String name) {
      if (component instanceof Ak) {
         return Settings.set(component, Settings.AK_NAME, name);
      }

      if (component instanceof AP) {
         return Settings.set(component, Settings.AP_NAME, name);
      }

      if (component instanceof net.minecraft.t) {
         return Settings.set(component, Settings.T_NAME, name);
      }

      if (component instanceof Ag) {
         return Settings.set(component, Settings.AG_NAME, name);
      }

      if (component instanceof AL) {
         ((AL) component).s(name);
         return true;
      }

      if (component instanceof Aw) {
         ((Aw) component).r(name);
         return true;
      }

      if (component instanceof AZ) {
         ((AZ) component).Z(name);
         return true;
      }

      return false;
   }
}
