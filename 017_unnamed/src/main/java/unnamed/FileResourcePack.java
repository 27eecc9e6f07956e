/*
 * Serves resources as files under a root directory. openStream resolves the path against root and
 * returns a buffered stream, or null when the file is missing or any step throws. hasResource
 * instead strips the first character and reports whether that path is an existing directory. The
 * name argument is ignored, and getName uses the root directory's name.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import net.StringUtils2;

public class FileResourcePack implements ResourceSource {
   protected File root;

   public FileResourcePack(String name, File root) {
      this.root = root;
   }

   @Override
   public void reload() {
   }

   @Override
   public InputStream openStream(String path) {
      try {
         String realPath = StringUtils2.replace(path, "/", "/");
         File dest = new File(this.root, realPath);

         try {
            if (!dest.exists()) {
               return null;
            }
         } catch (Exception e) {
            // The rethrown exception lands in the outer catch, so it also ends in null.
            throw passThrough(e);
         }

         return new BufferedInputStream(new FileInputStream(dest));
      } catch (Exception e) {
         return null;
      }
   }

   @Override
   public boolean hasResource(String path) {
      File dest = new File(this.root, path.substring(1));
      return dest.exists() && dest.isDirectory();
   }

   @Override
   public String getName() {
      return this.root.getName();
   }

   private static Exception passThrough(Exception e) {
      return e;
   }
}
