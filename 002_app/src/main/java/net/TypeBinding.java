/*
 * Gets and sets a class together with an attached settings object.
 */
package net;

import net.minecraft.u90edu660eu6770_K7;

public interface TypeBinding {
   Class getType();

   void setType(Class type);

   u90edu660eu6770_K7 getSettings();

   void setSettings(u90edu660eu6770_K7 settings);
}
