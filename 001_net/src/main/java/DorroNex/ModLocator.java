package DorroNex;

import java.io.File;

/** Where the tweakers' files go: the mod folder the launcher hands them. */
public class ModLocator {
   public static File modPath;

   public static File getModFile() {
      return modPath;
   }
}
