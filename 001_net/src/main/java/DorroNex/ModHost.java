package DorroNex;

/** The kinds of skin site: a skin API whose JSON answer its SkinApi reads, or texture files at addresses or in folders. */
public enum ModHost {
   CustomSkinAPI(new TextureProvider()),
   TokenSkinAPI(new SkinService()),
   TextureFiles(null);

   public final SkinApi jsonAPI;
   public final SkinProvider provider;

   ModHost(SkinApi jsonAPI) {
      this.jsonAPI = jsonAPI;
      this.provider = jsonAPI == null ? new SkinCacheLoader() : new ProfileSkinLoader(this);
   }
}
