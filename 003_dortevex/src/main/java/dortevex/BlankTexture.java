package dortevex;

/**
 * A 1x1 texture built from a buffer of 1 and -1 (all bits set).
 */
public class BlankTexture extends net.minecraft.client.cn
{
    private static int[] numbers;
    
    private static void initNumbers() {
        (BlankTexture.numbers = new int[3])[0] = " ".length();
        BlankTexture.numbers[1] = -" ".length();
        BlankTexture.numbers[2] = "   ".length() << "   ".length() & ~("   ".length() << "   ".length());
    }
    
    public BlankTexture() {
        // The resource manager is never read, so the upload happens during construction with null.
        this.a((net.minecraft.client.aX)null);
    }
    
    @Override
    public void a(final net.minecraft.client.aX resourceManager) {
        final int[] pixels = TextureHelper.createBuffer(BlankTexture.numbers[0], BlankTexture.numbers[1]);
        final int textureId = this.a();
        final int width = BlankTexture.numbers[0];
        final int height = BlankTexture.numbers[0];
        // numbers[2] is (3 << 3) & ~(3 << 3), which is 0, so blur and clamp are both off.
        final boolean blur = BlankTexture.numbers[2] != 0;
        final boolean clamp = BlankTexture.numbers[2] != 0;
        TextureHelper.upload(textureId, pixels, width, height, blur, clamp);
    }
    
    static {
        initNumbers();
    }
}
