package DorroNex;

/** The value the installer gives a new launcher profile's setting: none, so the launcher keeps its own default. */
public class ProfileDefaults {
   public static final String DEFAULT_SETTING = "";
}
