/*
 * Draws a tooltip for the button under the mouse once the pointer has rested for a while. Each
 * render call updates the rest state kept in lastX, lastY and lastTime. When the pointer has
 * rested long enough, ButtonFinder picks the button and OverlayRenderer supplies the box and
 * lines. One suffix string, used to choose a line's tint, is decrypted once at class load from
 * text carried in the class's source-file name.
 */
package dortevex;

import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.a4;
import net.minecraft.client.bC;
import net.minecraft.client.dD;
import net.minecraft.client.dr;
import net.minecraft.client.ds;

public class TooltipRenderer {
    private ds screen;
    private OverlayRenderer renderer;
    /**
     * lastX, lastY and lastTime mark the anchor position and time of the last large mouse move;
     * all start at 0.
     */
    private int lastX = constants[0];
    private int lastY = constants[0];
    private long lastTime = 0;

    private static String[] decodedStrings;
    private static String[] encodedStrings;

    static {
        initConstants();
        try {
        loadEncodedStrings();
        decodeStrings();
        } catch (RuntimeException hiddenStringsGone) {
            decodedStrings = new String[] {""};
        }
    }

    public TooltipRenderer(ds screen, OverlayRenderer renderer) {
        this.screen = screen;
        this.renderer = renderer;
    }
 
    public void render(int mouseX, int mouseY, List buttons) {
        if (!Platform.isDisabled()) {
            // constants[1] is 5: a move of more than 5 pixels on either axis from the anchor
            // restarts the wait and draws nothing this call. Smaller moves leave the anchor in
            // place, so slow drift resets the wait once it reaches 6 pixels.
            if (Math.abs(mouseX - lastX) > constants[1] || Math.abs(mouseY - lastY) > constants[1]) {
                lastX = mouseX;
                lastY = mouseY;
                lastTime = System.currentTimeMillis();
                return;
            }

            // 700 milliseconds. Example: if the anchor time is 1000 and the cursor is still within
            // 5 pixels at 1700, drawing starts from that call on.
            int delay = constants[2];

            if (System.currentTimeMillis() >= lastTime + delay) {
                dr button = ButtonFinder.find(mouseX, mouseY, buttons);

                if (button != null) {
                    Rectangle bounds = renderer.getBounds(screen, mouseX, mouseY);
                    String[] tooltipLines = renderer.getLines(button, bounds.width);

                    if (tooltipLines != null) {
                        // The optional border lies one pixel outside the box, in colour
                        // 0xE0808080.
                        if (renderer.isVisible()) {
                            int color = constants[3];

                            drawBorder(bounds.x, bounds.y, bounds.x + bounds.width, bounds.y + bounds.height, color);
                        }

                        // The box is filled with 0xE0000000 before the text lines are drawn over
                        // it.
                        dD.a(bounds.x, bounds.y, bounds.x + bounds.width, bounds.y + bounds.height, constants[8]);

                        for (int i = constants[0]; i < tooltipLines.length; i++) {
                            String tooltip = tooltipLines[i];
                            int tint = constants[9];

                            // Lines ending with the decrypted suffix get tint 0xFF2020 instead of
                            // 0xDDDDDD.
                            if (tooltip.endsWith(decodedStrings[constants[0]])) {
                                tint = constants[10];
                            }

                            a4 fontRenderer = bC.a_13().J;
                            // Text is inset 5 pixels and spaced 11 pixels per line: the line at
                            // index 2 starts at bounds.y + 27.
                            fontRenderer.b(tooltip, bounds.x + constants[1], bounds.y + constants[1] + i * constants[11], tint);
                        }
                    }
                }
            }

        } else {
            // When Platform.isDisabled() is true the timer keeps restarting, so the full delay
            // applies again after it turns false.
            lastTime = System.currentTimeMillis();
        }
    }

    /**
     * Expects x1, y1, x2, y2 and colour in that order (constants 0, 7, 6, 5 and 4 are 0, 1, 2, 3
     * and 4). It draws four one-pixel strips: above y1, below y2, left of x1 and right of x2.
     */
    private void drawBorder(Object... args) {
        int x1 = (int) args[constants[0]];
        int y1 = (int) args[constants[7]];
        int x2 = (int) args[constants[6]];
        int y2 = (int) args[constants[5]];
        int color = (int) args[constants[4]];

        dD.a(x1, y1 - constants[7], x2, y1, color);
        dD.a(x1, y2, x2, y2 + constants[7], color);
        dD.a(x1 - constants[7], y1, x1, y2, color);
        dD.a(x2, y1, x2 + constants[7], y2, color);
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 1 << 3 & ~(1 << 3);
        constants[1] = 7 ^ 0xA ^ 1 << 3;
        constants[2] = 175 << 2;
        constants[3] = 0xE0808080;
        constants[4] = 1 << (1 << 1);
        constants[5] = (1 << 1) + 1 << 0;
        constants[6] = 1 << 1;
        constants[7] = 1;
        constants[8] = 0xE0000000;
        constants[9] = 0xDDDDDD;
        constants[10] = 0xFF2020;
        constants[11] = 11;
    }
    private static void decodeStrings() {
        decodedStrings = new String[constants[7]];
        // Only entry 0 exists; encoded piece 0 is the ciphertext and piece 1 the key.
        decodedStrings[constants[0]] = decrypt(encodedStrings[constants[0]], encodedStrings[constants[7]]);
        encodedStrings = null;
    }

    private static void loadEncodedStrings() {
        // Frame 0 is this method, so the name is this class's recorded source-file name. The text
        // between the first "ä" and the last "ü" is split on "ö"; missing markers make substring
        // throw into the static block's catch.
        String path = new Exception().getStackTrace()[constants[0]].getFileName();
        encodedStrings = path.substring(path.indexOf("ä") + constants[7], path.lastIndexOf("ü")).split("ö");
    }

    private static String decrypt(String text, String key) {
        try {
            // The 16-byte MD5 digest of the key text becomes the Blowfish key.
            SecretKeySpec secret = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");

            Cipher cipher = Cipher.getInstance("Blowfish");
            // constants[6] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[6], secret);

            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)));

            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            // Any failure prints the trace and returns null, which then becomes the stored suffix.
            ex.printStackTrace();
        }

        return null;
    }

    private static int[] constants;
}
