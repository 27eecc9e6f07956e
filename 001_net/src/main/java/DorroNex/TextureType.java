package DorroNex;

/** The textures a skin API names: a skin of the default or the slim model, a cape, an elytra. */
public enum TextureType {
   DEFAULT,
   SLIM,
   CAPE,
   ELYTRA
}
