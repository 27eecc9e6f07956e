package DorroNex;

/**
 * One skin site of the load list: its kind; a skin API's root (path); or the addresses or local paths of the skin
 * (hash), its model (minVersion), the cape (author) and the elytra (description), where the player's name stands
 * for a placeholder; the user agent sent (url), whether a texture must be a PNG (active), what a query tells (info).
 */
public class SkinRequest {
   public ModHost type;
   public String path;
   public String hash;
   public String minVersion;
   public String author;
   public String description;
   public String url;
   public Boolean active;
   public ProfileOptions info;
}
