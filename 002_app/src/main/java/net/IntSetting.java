/*
 * Declares a lookup that returns an int for a string key.
 */
package net;

public interface IntSetting {
   int getInt(String key, int value);
}
