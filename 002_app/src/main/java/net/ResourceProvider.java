/*
 * Named source of resources that can open a path, test whether it exists, and be reloaded.
 */
package net;

import java.io.InputStream;

public interface ResourceProvider {
   String getName();

   InputStream openStream(String path);

   boolean exists(String path);

   void reload();
}
