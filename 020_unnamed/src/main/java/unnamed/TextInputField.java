/*
 * A bW subclass whose g method redraws the field itself. It takes the text from scroll offset s,
 * trims it to width m(), and draws the part before the cursor as is. It replaces every character
 * after the cursor with '*'. It blinks the cursor and highlights the span between cursor and
 * selection end with c. The static cursorVisible flag is shared by every instance, so setting it
 * changes how all fields draw their cursor.
 */
package unnamed;

import net.minecraft.client.aA;
import net.minecraft.client.az;
import net.minecraft.client.bW;

public final class TextInputField extends bW {

    public static boolean cursorVisible = false;

    public TextInputField(int componentId, az fontRendererIn, int x, int y, int par5Width, int par6Height) {
        super(componentId, fontRendererIn, x, y, par5Width, par6Height);
    }

    @Override
    public void g() {
        if(this.n()) {
            if(this.j()) {
                this.a(h - 1, this.i - 1, h + this.m() + 1, this.i + this.k + 1, -6250336);
                this.a(h, this.i, h + this.m(), this.i + this.k, -16777216);
            }

            int colour = r ? this.v : this.w;
            // j and k are the cursor and selection end relative to the scroll offset; k is later
            // clamped to the trimmed text length.
            int j = this.i() - this.s;
            int k = this.l() - this.s;
            String trimmedText = g.a(this.b().substring(this.s), this.m());
            // The cursor is in view only when its offset falls within the visible text, from 0 to
            // its length inclusive.
            boolean validSection = j >= 0 && j <= trimmedText.length();
            // With n / 6 % 2, the cursor shows while n is 0 to 5, hides for 6 to 11, and repeats
            // every 12 counts.
            boolean shouldRenderCursor = this.q && this.n / 6 % 2 == 0 && validSection;
            int drawX = this.o ? this.h + 4 : this.h;
            // When o is set, the text is indented by 4 and centred vertically: a height of 20
            // gives i + 6.
            int drawY = this.o ? this.i + (this.k - 8) / 2 : this.i;
            int currentX = drawX;
            if(k > trimmedText.length()) k = trimmedText.length();

            if(trimmedText.length() > 0) {
                String s = validSection ? trimmedText.substring(0, j) : trimmedText;
                currentX = g.a(s, (float) drawX, (float) drawY, colour);
            }

            boolean verticalCursor = this.t < this.l.length() || this.l.length() >= this.h();
            // Despite its name, currentY holds the horizontal position of the cursor.
            int currentY = currentX;

            if(!validSection) {
                currentY = j > 0 ? drawX + this.j : drawX;
            }

            // Both positions move one pixel left so a vertical cursor sits just before the next
            // character.
            if((validSection || cursorVisible) && verticalCursor) {
                currentY = currentX - 1;
                --currentX;
            }

            // the text after the cursor is drawn masked
            if(trimmedText.length() > 0 && validSection && j < trimmedText.length()) {
                // The regex "." matches each character except line terminators, so the masked text
                // keeps the same character count.
                g.a(trimmedText.substring(j).replaceAll(".", "*"), (float) currentX, (float) drawY, colour);
            }

            if(shouldRenderCursor) {
                if(verticalCursor) {
                    aA.a(currentY, drawY - 1, currentY + 1, drawY + 1 + g.c, -3092272);

                    if(cursorVisible) {
                        g.a("_", (float) currentY, (float) drawY, colour);
                    }
                } else {
                    g.a("_", (float) currentY, (float) drawY, colour);
                }
            }

            // A highlight is drawn only when the selection end differs from the cursor, running
            // from the cursor position to the width of the text up to k, minus 1.
            if(k != j) {
                int l = drawX + g.b(trimmedText.substring(0, k)) - 1;
                this.c(currentY, drawY - 1, l, drawY + 1 + g.c);
            }
        }
    }
}
