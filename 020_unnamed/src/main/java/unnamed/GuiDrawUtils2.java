/*
 * Provides GUI drawing helpers built on a textured-quad primitive and a flat-rectangle primitive.
 * The nine-slice methods cut a sheet into fixed corners, tiled top and bottom edges, tiled sides
 * and a tiled centre, all emitted through drawTexturedRect; the short overloads use one border for
 * all sides, and the texture variant passes the texture to K.M().aa().a first. drawPotionEffect
 * draws a bar with fillRect and a count from an inventory scan. loopFlag, read at the start of
 * each nine-slice draw, cuts the tiling short when non-zero.
 */
package unnamed;

import net.minecraft.i1;
import net.minecraft.id;
import net.minecraft.l5;
import net.minecraft.mL;
import net.minecraft.n9;
import net.minecraft.vr;

import org.lwjgl.opengl.GL11;

public final class GuiDrawUtils2 {
    /**
     * Entry 0 serves as a regular expression for stripFormatting; entries 1 and 2 map characters
     * to slots of charWidths for bold and regular text.
     */
    private static final String[] charTables;
    private static int[] charWidths;
    public static int loopFlag;
    
    static {
    	String[] tables = new String[3];
        tables[0] = "";
        tables[1] = "";
        tables[2] = "";
        charTables = tables;
        final int[] charWidthsImmediate = {};
        GuiDrawUtils2.charWidths = charWidthsImmediate;
    }
    
    // the second table is looked up behind the first 16 entries
    public static int charWidth(final char c, final boolean bold) {
        // indexOf gives -1 for an absent character, which for regular text lands on slot 15.
        return charWidths[bold ? GuiDrawUtils2.charTables[1].indexOf(c) : (16 + GuiDrawUtils2.charTables[2].indexOf(c))];
    }
    
    public static void drawNineSlice(final int destX, final int destY, final int srcX, final int srcY, final int dstWidth, final int dstHeight, final int sheetWidth, final int sheetHeight, final int border, final float zLevel) {
        drawNineSliceRegion(destX, destY, srcX, srcY, dstWidth, dstHeight, sheetWidth, sheetHeight, border, border, border, border, zLevel);
    }
    
    public static void drawNineSliceTexture(final vr texture, final int destX, final int destY, final int srcX, final int srcY, final int dstWidth, final int dstHeight, final int sheetWidth, final int sheetHeight, final int border, final float zLevel) {
        drawNineSliceTextured(texture, destX, destY, srcX, srcY, dstWidth, dstHeight, sheetWidth, sheetHeight, border, border, border, border, zLevel);
    }
    
    public static void drawNineSliceTextured(final vr texture, final int destX, final int destY, final int srcX, final int srcY, final int dstWidth, final int dstHeight, final int sheetWidth, final int sheetHeight, final int topH, final int bottomH, final int leftW, final int rightW, final float zLevel) {
        net.minecraft.client.K.M().aa().a(texture);
        drawNineSliceRegion(destX, destY, srcX, srcY, dstWidth, dstHeight, sheetWidth, sheetHeight, topH, bottomH, leftW, rightW, zLevel);
    }
    
    public static void drawNineSliceRegion(final int destX, final int destY, final int srcX, final int srcY, final int dstWidth, final int dstHeight, final int sheetWidth, final int sheetHeight, final int topH, final int bottomH, final int leftW, final int rightW, final float zLevel) {
        // Read once, so changing loopFlag during a draw has no effect on it.
        final int loop = GuiDrawUtils2.loopFlag;
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glEnable(GL11.GL_BLEND);
        // 770 and 771 are the GL values of GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, matching the
        // glBlendFunc call below; blending stays enabled after return.
        net.minecraft.client.fQ.c(770, 771, 1, 0);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // The sheet must exceed the borders in both directions, or the divisions below throw
        // ArithmeticException. Example: sheetWidth 200 with borders 4 gives midTexW 192, and
        // dstWidth 400 gives midDstW 392, so fillX is 2 and remX 8.
        final int midTexW = sheetWidth - leftW - rightW;
        final int midTexH = sheetHeight - topH - bottomH;
        final int midDstW = dstWidth - leftW - rightW;
        final int midDstH = dstHeight - topH - bottomH;
        final int fillX = midDstW / midTexW;
        final int remX = midDstW % midTexW;
        final int fillY = midDstH / midTexH;
        final int remY = midDstH % midTexH;
        // Corners are copied once at true size; the right and bottom ones start after the
        // stretched middle on screen and after the middle strip on the sheet.
        drawTexturedRect(destX, destY, srcX, srcY, leftW, topH, zLevel);
        drawTexturedRect(destX + leftW + midDstW, destY, srcX + leftW + midTexW, srcY, rightW, topH, zLevel);
        drawTexturedRect(destX, destY + topH + midDstH, srcX, srcY + topH + midTexH, leftW, bottomH, zLevel);
        drawTexturedRect(destX + leftW + midDstW, destY + topH + midDstH, srcX + leftW + midTexW, srcY + topH + midTexH, rightW, bottomH, zLevel);
        int col = 0;
        // One column per whole tile plus one for a remainder: with the numbers above, three
        // columns, the last 8 pixels wide, each drawing its top edge, bottom edge and centre rows.
        while (col < fillX + ((remX > 0) ? 1 : 0)) {
            drawTexturedRect(destX + leftW + col * midTexW, destY, srcX + leftW, srcY, (col == fillX) ? remX : midTexW, topH, zLevel);
            drawTexturedRect(destX + leftW + col * midTexW, destY + topH + midDstH, srcX + leftW, srcY + topH + midTexH, (col == fillX) ? remX : midTexW, bottomH, zLevel);
            for (int row = 0; row < fillY + ((remY > 0) ? 1 : 0); ++row) {
                drawTexturedRect(destX + leftW + col * midTexW, destY + topH + row * midTexH, srcX + leftW, srcY + topH, (col == fillX) ? remX : midTexW, (row == fillY) ? remY : midTexH, zLevel);
                // with the flag set only one tile is drawn and id.au_2 is flipped
                if (loop != 0) {
                    id.au_2 = !id.au_2;
                    break;
                }
            }
            ++col;
            if (loop != 0) {
                break;
            }
        }
        // Side edges follow the same rows as the centre, with the remainder height on the last
        // row.
        for (int row = 0; row < fillY + ((remY > 0) ? 1 : 0); ++row) {
            drawTexturedRect(destX, destY + topH + row * midTexH, srcX, srcY + topH, leftW, (row == fillY) ? remY : midTexH, zLevel);
            drawTexturedRect(destX + leftW + midDstW, destY + topH + row * midTexH, srcX + leftW + midTexW, srcY + topH, rightW, (row == fillY) ? remY : midTexH, zLevel);
            if (loop != 0) {
                break;
            }
        }
    }
    
    public static void drawTexturedRect(final int xCoord, final int yCoord, final int u, final int v, final int width, final int height, final float zLevel) {
        // Scaling by 1/256 turns sheet pixels into texture coordinates, so u 64 becomes 0.25; the
        // scale ignores the sheetWidth passed to the nine-slice methods.
        final float overtWidth = 0.00390625f;
        final float overtHeight = 0.00390625f;
        final net.minecraft.client.fX tessellator = net.minecraft.client.fX.a();
        final net.minecraft.client.fZ renderer = tessellator.c();
        renderer.b();
        renderer.a(xCoord + 0, yCoord + height, zLevel, (u + 0) * overtWidth, (v + height) * overtHeight);
        renderer.a(xCoord + width, yCoord + height, zLevel, (u + width) * overtWidth, (v + height) * overtHeight);
        renderer.a(xCoord + width, yCoord + 0, zLevel, (u + width) * overtWidth, (v + 0) * overtHeight);
        renderer.a(xCoord + 0, yCoord + 0, zLevel, (u + 0) * overtWidth, (v + 0) * overtHeight);
        tessellator.b();
    }
    
    public static void drawPotionIcon(final net.minecraft.client.az fontRenderer, final n9 potionEffect, final int x, final int y) {
        drawPotionEffect(fontRenderer, potionEffect, x, y, true, true);
    }
    
    public static void drawPotionEffect(final net.minecraft.client.az fontRenderer, final n9 effect, final int x, final int y, final boolean barVisible, final boolean numberVisible) {
        // Nothing is drawn for a null effect or when both parts are hidden.
        if (effect == null || !barVisible && !numberVisible) {
            return;
        }
        if (effect.h() && barVisible) {
            // Both values fall as effect.i() nears effect.k(): with i 30 and k 120, progress is
            // 9.75 rounded to 10 and green is 191.25 rounded to 191.
            final int progress = (int)Math.round(13.0 - effect.i() * 13.0 / effect.k());
            final int green = (int)Math.round(255.0 - effect.i() * 255.0 / effect.k());
            net.minecraft.client.fq.f();
            net.minecraft.client.fq.i();
            net.minecraft.client.fq.v();
            net.minecraft.client.fq.c();
            net.minecraft.client.fq.k();
            final net.minecraft.client.fX tessellator = net.minecraft.client.fX.a();
            // With green 191, lightColor has red 64 and green 191, and darkColor red 16 and green
            // 63; the three rectangles are drawn in order, each over the last.
            final int lightColor = (255 - green) << 16 | green << 8;
            final int darkColor = ((255 - green) / 4 << 16) | 0x3F00;
            fillRect(tessellator, x + 2, y + 13, 13, 2, 0);
            fillRect(tessellator, x + 2, y + 13, 12, 1, darkColor);
            fillRect(tessellator, x + 2, y + 13, progress, 1, lightColor);
            net.minecraft.client.fq.d();
            net.minecraft.client.fq.u();
            net.minecraft.client.fq.e();
            net.minecraft.client.fq.j();
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        }
        if (numberVisible) {
            int stackSize = 0;
            // When effect.d() exceeds 1, only stacks whose j() equals effect.i() count; otherwise,
            // for l5.f, stacks of l5.g count at any damage.
            if (effect.d() > 1) {
                stackSize = countItemsWithDamage(net.minecraft.client.K.M().A, effect.c(), effect.i());
            }
            else if (effect.c().equals(l5.f)) {
                stackSize = countItems(net.minecraft.client.K.M().A, l5.g);
            }
            if (stackSize > 1) {
                final String stackLabel = "" + stackSize;
                net.minecraft.client.fq.f();
                net.minecraft.client.fq.i();
                net.minecraft.client.fq.k();
                // Drawn only for counts above 1, right-aligned to x + 17 by subtracting
                // fontRenderer.b(stackLabel), at y + 9 in 0xFFFFFF.
                fontRenderer.a(stackLabel, (float)(x + 19 - 2 - fontRenderer.b(stackLabel)), (float)(y + 6 + 3), 16777215);
                net.minecraft.client.fq.e();
                net.minecraft.client.fq.j();
            }
        }
    }
    
    public static void fillRect(final net.minecraft.client.fX ctx, final int offsetX, final int offsetY, final int w, final int h, final int color) {
        final net.minecraft.client.fZ renderer = ctx.c();
        renderer.b();
        renderer.e(color);
        renderer.b(offsetX + 0, offsetY + 0, 0.0);
        renderer.b(offsetX + 0, offsetY + h, 0.0);
        renderer.b(offsetX + w, offsetY + h, 0.0);
        renderer.b(offsetX + w, offsetY + 0, 0.0);
        ctx.b();
    }
    
    public static int countItems(final i1 entity, final mL itemstack) {
        return countItemsWithDamage(entity, itemstack, -1);
    }
    
    public static int countItemsWithDamage(final i1 entity, final mL itemstack, final int damage) {
        int count = 0;
        for (int i = 0; i < entity.bq.a.length; ++i) {
            if (entity.bq.a[i] != null && itemstack.equals(entity.bq.a[i].c())) {
                // A damage of -1 is a wildcard, so stacks whose j() is -1 cannot be singled out;
                // null slots are skipped and no match gives 0.
                if (damage == -1 || entity.bq.a[i].j() == damage) {
                    // Sums each matching stack's b field rather than counting slots.
                    count += entity.bq.a[i].b;
                }
            }
        }
        return count;
    }
    
    public static String stripFormatting(final String s) {
        // replaceAll treats the entry as a regular expression and removes every match.
        return s.replaceAll(GuiDrawUtils2.charTables[0], "");
    }
}
