/*
 * Resolver that never resolves: every name yields null.
 */
package net;

public class NullLookup implements Resolver {
   @Override
   public Expression resolve(String name) {
      return null;
   }
}
