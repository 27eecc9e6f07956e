// Stand-in for the game's class cn (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class cn {
    public void d(int a0, int a1) {}
    public Object d;
    public void a_3(int a0, int a1, int a2) {}
    public void g() {}
    public void a(int a0, int a1, float a2) {}
    /** 003_dortevex: the GL texture id (made on first use, 0 headless) and the loading from resources. */
    protected int glTextureId = -1;

    public int a() {
        if (glTextureId == -1) glTextureId = 0;
        return glTextureId;
    }

    public void a(aX resourceManager) throws java.io.IOException {
    }
}
