package unnamed;

/** One of the HUD-mod suite's settings groups that StorageManager holds; nothing in the part reads or sets one. */
public class ModuleSettings {
}
