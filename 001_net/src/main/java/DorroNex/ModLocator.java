package DorroNex;

import java.io.File;

/** Where the tweakers' files go: the mod folder the launcher hands them. */
public class ModLocator {
   public static File modPath;

   public static File getModFile() {
      return modPath;
   }

   /** The game's version, which the skin API's query names. */
   public static String getVersion() {
      return net.minecraft.client.ClientInfo.getVersion();
   }

   /** Whether no game session is there to give a player name (the query then names none). */
   public static boolean isValidKey() {
      return net.minecraft.client.K.N() == null;
   }

   /** The signed-in player's name. */
   public static String getVersionKey() {
      return net.minecraft.client.K.N().Z().c();
   }
}
