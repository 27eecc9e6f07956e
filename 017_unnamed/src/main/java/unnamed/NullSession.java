/*
 * Implements kx with every method doing nothing: each non-void method returns null and each void
 * method has an empty body. The constructor is protected, so instances come only from subclasses
 * or from code in this package.
 */
package unnamed;

import java.io.File;

import net.minecraft.a8s;
import net.minecraft.bw;
import net.minecraft.j0;
import net.minecraft.kx;
import net.minecraft.os;
import net.minecraft.rs;

public class NullSession implements kx {
   protected NullSession() {
   }

   @Override
   public a8s a_11() {
      return null;
   }

   @Override
   public void e() {
   }

   @Override
   public rs a(os buffers) {
      return null;
   }

   @Override
   public void a(a8s displaySize, j0 packet) {
   }

   @Override
   public void a(a8s displaySize) {
   }

   @Override
   public bw d() {
      return null;
   }

   @Override
   public void b() {
   }

   @Override
   public File c() {
      return null;
   }

   @Override
   public File a(String path) {
      return null;
   }

   @Override
   public String f() {
      return null;
   }
}
