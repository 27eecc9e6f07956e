/*
 * Single-method contract supplying a long value through getTime.
 */
package net;

public interface LongProvider {
   long getTime();
}
