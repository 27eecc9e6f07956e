// Stand-in for the game's class cn (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class cn extends cm {
    public cn() {}

    public cn(K mc, int width, int height, java.util.List rows) {
        super(mc, width, height, rows);
    }
    /** 003_dortevex: the GL texture id (made on first use, 0 headless) and the loading from resources. */
    protected int glTextureId = -1;

    public int a() {
        if (glTextureId == -1) glTextureId = 0;
        return glTextureId;
    }

    public void a(aX resourceManager) throws java.io.IOException {
    }

    /** 003's TextureLoader: its id under another name, and the GL texture let go (made again on next use). */
    public int a_3() {
        return a();
    }

    public void c() {
        glTextureId = -1;
    }
}
