/*
 * Each render builds a resolution object from the client fields, draws a labelled quad near the
 * centre, then calls the superclass render. The static pendingToggle links construction and
 * rendering. Building the screen while id.au_2 is set flips pendingToggle, and a render that
 * begins with pendingToggle true then flips id.au_2. The labels come from S, which decode fills
 * when the class loads.
 */
package unnamed;

import net.minecraft.id;
import net.minecraft.vr;

import org.lwjgl.opengl.GL11;

public class MenuScreen extends net.minecraft.client.aX {

    protected net.minecraft.client.aX parentScreen;
    private net.minecraft.client.cJ scaledResolution;
    public static boolean pendingToggle = false;

    public MenuScreen(net.minecraft.client.aX parentScreen) {
        this.parentScreen = parentScreen;
        if (id.au_2) {
            pendingToggle = !pendingToggle;
        }
    }

    @Override
    public void b() {
        // Logs S[2] through the ModCore instance.
        ModCore.getInstance().logMessage(S[2]);
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        // The flag is read before super.a runs, so a change made during that call does not decide
        // this frame's flip.
        boolean toggle = pendingToggle;
        scaledResolution = new net.minecraft.client.cJ(i_2, i_2.r, i_2.s);
        // With size 30 the quad is 75 wide and 60 high, and its corner sits 38 left of and 36
        // above the midpoint.
        drawButton(30D, scaledResolution.a() / 2 - 38, scaledResolution.b() / 2 - 36, S[0]);
        String label = S[1];
        super.a(mouseX, mouseY, partialTicks);
        if (toggle) {
            id.au_2 = !id.au_2;
        }
    }

    private void drawButton(double size, double posX, double posY, String text) {
        GL11.glPushMatrix();
        // The matching pop undoes this one-unit shift, so it moves only this quad.
        GL11.glTranslated(1, 1, 0);

        double fontSize = size;
        DrawUtils2.setColor(-1);
        i_2.k.a(new vr(text));
        DrawUtils2.drawTexturedQuad(posX, posY, fontSize * 2.5, fontSize * 2.0, 0, 0, 1, 1);

        GL11.glPopMatrix();
    }

    private static final String[] S = {
            decode(""),
            decode(""),
            decode("")
    };

    // Literals are XOR-masked with a repeating five-value mask.
    private static String decode(String s) {
        // i % 5 picks the mask, so index 7 uses 56 and index 10 starts over at 125.
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 125;
                    break;
                case 1:
                    mask = 36;
                    break;
                case 2:
                    mask = 56;
                    break;
                case 3:
                    mask = 62;
                    break;
                default:
                    mask = 24;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        // intern returns the pooled instance, so equal results share one object.
        return new String(chars).intern();
    }
}
