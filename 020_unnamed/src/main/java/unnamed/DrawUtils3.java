/*
 * Static drawing helpers for 2D screen overlays and 3D box outlines, built from immediate-mode
 * GL11 calls and from the object pair returned by fX.a() and its c(). Colors arrive as packed
 * 0xAARRGGBB ints, and each method unpacks them the same way before use. The composite rect, box
 * and label methods are built from drawVerticalLine, drawHorizontalLine, drawFilledRect,
 * drawGradientRect and drawRepeatedRect. They share three pieces of static state: zLevel for the
 * depth of gradient and UV quads, flag, and id.au_2, which drawBoxFaces and drawBoxFacesToggled
 * read and flip after drawing. Most methods enable the GL modes they need and switch them back
 * afterwards, ending with blending disabled and textures enabled.
 */
package unnamed;

import net.minecraft.ResourceLocation;
import net.minecraft.id;

import org.lwjgl.opengl.GL11;

public class DrawUtils3 {
   /**
    * Resolved once, when the class loads, from K.M(). Used by getScaledResolution and the
    * getLerped helpers; the other methods call K.M() again on each draw.
    */
   private static net.minecraft.client.K minecraft = net.minecraft.client.K.M();
   /**
    * Depth used by drawGradientRect, drawGradientQuad and drawTexturedRectUV. Nothing in this
    * class assigns it, so it stays at its default of 0 unless other code sets it.
    */
   protected static float zLevel;
   /**
    * Shared switch. drawBoxFaces, drawBoxFacesToggled and drawTriangles read it when they start,
    * and drawBoxFacesToggled may overwrite it when it finishes.
    */
   public static boolean flag;

   /**
    * Builds a new cJ on each call from the cached minecraft instance and its r and s fields, so
    * callers get a fresh object every time.
    */
   public static net.minecraft.client.cJ getScaledResolution() {
      return new net.minecraft.client.cJ(minecraft, minecraft.r, minecraft.s);
   }

   /**
    * Draws the whole texture onto a square with sides of 2*size, whose top-left corner is (x, y).
    * Texture coordinates run from 0/size to size/size, which is 0 to 1 on both axes. A size of 0
    * gives 0/0, so every texture coordinate becomes NaN.
    */
   public static void drawTexturedQuad(net.minecraft.vr texture, float size, float x, float y) {
      // With size 8, for example, the quad covers x to x+16 and y to y+16.
      float width = size * 2.0F;
      float height = size * 2.0F;
      float textureWidth = 0.0F;
      float textureHeight = 0.0F;
      float textureX = size;
      float textureY = size;
      float textureTotalWidth = size;
      float textureTotalHeight = size;
      GL11.glEnable(GL11.GL_BLEND);
      // The texture goes to k.a before glBegin, because GL11 state changes are not allowed between
      // glBegin and glEnd.
      net.minecraft.client.K.M().k.a(texture);
      GL11.glBegin(GL11.GL_QUADS);
      // Corners are emitted top-left, bottom-left, bottom-right, top-right, and each texture
      // coordinate is set just before the vertex it belongs to.
      GL11.glTexCoord2d((double)(textureWidth / textureTotalWidth), (double)(textureHeight / textureTotalHeight));
      GL11.glVertex2d((double)x, (double)y);
      GL11.glTexCoord2d((double)(textureWidth / textureTotalWidth), (double)((textureHeight + textureY) / textureTotalHeight));
      GL11.glVertex2d((double)x, (double)(y + height));
      GL11.glTexCoord2d((double)((textureWidth + textureX) / textureTotalWidth), (double)((textureHeight + textureY) / textureTotalHeight));
      GL11.glVertex2d((double)(x + width), (double)(y + height));
      GL11.glTexCoord2d((double)((textureWidth + textureX) / textureTotalWidth), (double)(textureHeight / textureTotalHeight));
      GL11.glVertex2d((double)(x + width), (double)y);
      GL11.glEnd();
      GL11.glDisable(GL11.GL_BLEND);
   }

   /**
    * The code uses textureWidth/textureHeight as the source offset and textureX/textureY as the
    * source extent, each divided by the total size. Example: textureWidth 16, textureX 32 and
    * total 256 give u from 0.0625 to 0.1875.
    */
   public static void drawTexturedRect(ResourceLocation texture, float x, float y, float width, float height, float textureWidth, float textureHeight, float textureX, float textureY, int textureTotalWidth, int textureTotalHeight) {
      GL11.glEnable(GL11.GL_BLEND);
      net.minecraft.client.K.M().k.a(texture);
      GL11.glBegin(GL11.GL_QUADS);
      // The int totals are cast to float before dividing, so a total of 0 produces Infinity or NaN
      // instead of an ArithmeticException.
      GL11.glTexCoord2d((double)(textureWidth / (float)textureTotalWidth), (double)(textureHeight / (float)textureTotalHeight));
      GL11.glVertex2d((double)x, (double)y);
      GL11.glTexCoord2d((double)(textureWidth / (float)textureTotalWidth), (double)((textureHeight + textureY) / (float)textureTotalHeight));
      GL11.glVertex2d((double)x, (double)(y + height));
      GL11.glTexCoord2d((double)((textureWidth + textureX) / (float)textureTotalWidth), (double)((textureHeight + textureY) / (float)textureTotalHeight));
      GL11.glVertex2d((double)(x + width), (double)(y + height));
      GL11.glTexCoord2d((double)((textureWidth + textureX) / (float)textureTotalWidth), (double)(textureHeight / (float)textureTotalHeight));
      GL11.glVertex2d((double)(x + width), (double)y);
      GL11.glEnd();
      GL11.glDisable(GL11.GL_BLEND);
   }

   /**
    * Emits six separate groups of eight corner vertices, each group opened with tessellator.b()
    * and closed with renderer.b(). The groups list the same eight corners in different orders.
    * flag is read before any drawing, so a change made during the draw does not affect the toggle
    * at the end.
    */
   public static void drawBoxFaces(BoundingBox2 box) {
      boolean isNull = flag;
      net.minecraft.client.fX renderer = net.minecraft.client.fX.a();
      net.minecraft.client.fZ tessellator = renderer.c();

      try {
         // Every group must start with tessellator.b() and end with renderer.b(). Adding a vertex
         // outside such a pair puts it into whichever group is open.
         tessellator.b();
         tessellator.b(box.minX, box.minY, box.minZ);
         tessellator.b(box.minX, box.maxY, box.minZ);
         tessellator.b(box.maxX, box.minY, box.minZ);
         tessellator.b(box.maxX, box.maxY, box.minZ);
         tessellator.b(box.maxX, box.minY, box.maxZ);
         tessellator.b(box.maxX, box.maxY, box.maxZ);
         tessellator.b(box.minX, box.minY, box.maxZ);
         tessellator.b(box.minX, box.maxY, box.maxZ);
         renderer.b();
         tessellator.b();
         tessellator.b(box.maxX, box.maxY, box.minZ);
         tessellator.b(box.maxX, box.minY, box.minZ);
         tessellator.b(box.minX, box.maxY, box.minZ);
         tessellator.b(box.minX, box.minY, box.minZ);
         tessellator.b(box.minX, box.maxY, box.maxZ);
         tessellator.b(box.minX, box.minY, box.maxZ);
         tessellator.b(box.maxX, box.maxY, box.maxZ);
         tessellator.b(box.maxX, box.minY, box.maxZ);
         renderer.b();
         tessellator.b();
         tessellator.b(box.minX, box.maxY, box.minZ);
         tessellator.b(box.maxX, box.maxY, box.minZ);
         tessellator.b(box.maxX, box.maxY, box.maxZ);
         tessellator.b(box.minX, box.maxY, box.maxZ);
         tessellator.b(box.minX, box.maxY, box.minZ);
         tessellator.b(box.minX, box.maxY, box.maxZ);
         tessellator.b(box.maxX, box.maxY, box.maxZ);
         tessellator.b(box.maxX, box.maxY, box.minZ);
         renderer.b();
         tessellator.b();
         tessellator.b(box.minX, box.minY, box.minZ);
         tessellator.b(box.maxX, box.minY, box.minZ);
         tessellator.b(box.maxX, box.minY, box.maxZ);
         tessellator.b(box.minX, box.minY, box.maxZ);
         tessellator.b(box.minX, box.minY, box.minZ);
         tessellator.b(box.minX, box.minY, box.maxZ);
         tessellator.b(box.maxX, box.minY, box.maxZ);
         tessellator.b(box.maxX, box.minY, box.minZ);
         renderer.b();
         tessellator.b();
         tessellator.b(box.minX, box.minY, box.minZ);
         tessellator.b(box.minX, box.maxY, box.minZ);
         tessellator.b(box.minX, box.minY, box.maxZ);
         tessellator.b(box.minX, box.maxY, box.maxZ);
         tessellator.b(box.maxX, box.minY, box.maxZ);
         tessellator.b(box.maxX, box.maxY, box.maxZ);
         tessellator.b(box.maxX, box.minY, box.minZ);
         tessellator.b(box.maxX, box.maxY, box.minZ);
         renderer.b();
         tessellator.b();
         tessellator.b(box.minX, box.maxY, box.maxZ);
         tessellator.b(box.minX, box.minY, box.maxZ);
         tessellator.b(box.minX, box.maxY, box.minZ);
         tessellator.b(box.minX, box.minY, box.minZ);
         tessellator.b(box.maxX, box.maxY, box.minZ);
         tessellator.b(box.maxX, box.minY, box.minZ);
         tessellator.b(box.maxX, box.maxY, box.maxZ);
         tessellator.b(box.maxX, box.minY, box.maxZ);
         renderer.b();
      } catch (GuiException e) {
         throw e;
      }

      // Only when flag was set at entry is id.au_2 inverted, once per call. Two calls with flag
      // set return id.au_2 to where it started.
      if (isNull) {
         id.au_2 = !id.au_2;
      }

   }

   /**
    * Draws a circle outline as a GL_LINE_LOOP with the given number of sides. It steps a point
    * around the centre with a fixed rotation instead of calling sin and cos for each vertex.
    */
   public static void drawCircle(float x, float y, float radius, int sides, int color) {
      // Alpha sits in the top byte. For a color such as 0x80FF0000 the int is negative, but
      // because of the &255 mask the arithmetic shift still yields 128, giving alpha of about
      // 0.502 and red of 1.0.
      float alpha = (float)(color >> 24 & 255) / 255.0F;
      float red = (float)(color >> 16 & 255) / 255.0F;
      float green = (float)(color >> 8 & 255) / 255.0F;
      float blue = (float)(color & 255) / 255.0F;
      // theta is one full turn divided by sides, and p and s are its cosine and sine. With sides =
      // 0 the division gives infinity and the loop draws nothing.
      float theta = (float)(6.2831852D / (double)sides);
      float p = (float)Math.cos((double)theta);
      float s = (float)Math.sin((double)theta);
      GL11.glColor4f(red, green, blue, alpha);
      float t = 0.0F;
      // The walk starts at (radius, 0) relative to the centre, the rightmost point of the circle.
      float offsetX = radius;
      float offsetY = t;
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glBegin(GL11.GL_LINE_LOOP);

      // Each iteration emits the current point and then rotates it by theta. t keeps the old
      // offsetX so the new offsetY uses the value from before the update. Example with sides = 4
      // (p≈0, s≈1): (r,0) → (0,r) → (-r,0) → (0,-r).
      for(int i = 0; i < sides; ++i) {
         GL11.glVertex2f(offsetX + x, offsetY + y);
         t = offsetX;
         offsetX = p * offsetX - s * offsetY;
         offsetY = s * t + p * offsetY;
      }

      // The colour set with glColor4f is not reset, so later untextured drawing keeps it until
      // something changes it.
      GL11.glEnd();
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
   }

   /**
    * Outlines a 3D box in three groups. The first is the bottom rectangle at minY, repeating its
    * first corner so the loop closes. The second is the same rectangle at maxY. The third holds
    * eight vertices that pair each bottom corner with the top corner above it.
    */
   public static void drawBoxOutline(BoundingBox2 box) {
      net.minecraft.client.fX renderer = net.minecraft.client.fX.a();

      net.minecraft.client.fZ tessellator;
      tessellator = renderer.c();
      // The argument given to tessellator.b here is 3 for the two rectangles and 1 for the
      // vertical pairs. The vertex lists are laid out to match those two argument values.
      tessellator.b(3);
      tessellator.b(box.minX, box.minY, box.minZ);
      tessellator.b(box.maxX, box.minY, box.minZ);
      tessellator.b(box.maxX, box.minY, box.maxZ);
      tessellator.b(box.minX, box.minY, box.maxZ);
      tessellator.b(box.minX, box.minY, box.minZ);
      renderer.b();
      tessellator.b(3);
      tessellator.b(box.minX, box.maxY, box.minZ);
      tessellator.b(box.maxX, box.maxY, box.minZ);
      tessellator.b(box.maxX, box.maxY, box.maxZ);
      tessellator.b(box.minX, box.maxY, box.maxZ);
      tessellator.b(box.minX, box.maxY, box.minZ);
      renderer.b();
      tessellator.b(1);
      tessellator.b(box.minX, box.minY, box.minZ);
      tessellator.b(box.minX, box.maxY, box.minZ);
      tessellator.b(box.maxX, box.minY, box.minZ);
      tessellator.b(box.maxX, box.maxY, box.minZ);
      tessellator.b(box.maxX, box.minY, box.maxZ);
      tessellator.b(box.maxX, box.maxY, box.maxZ);
      tessellator.b(box.minX, box.minY, box.maxZ);
      tessellator.b(box.minX, box.maxY, box.maxZ);
      renderer.b();
   }

   /**
    * Sends 48 face vertices, the same six sets drawBoxFaces uses, as one group closed by a single
    * renderer.b() instead of six.
    */
   public static void drawBoxFacesToggled(BoundingBox2 box) {
      boolean isNull = flag;
      net.minecraft.client.fX renderer = net.minecraft.client.fX.a();
      net.minecraft.client.fZ tessellator = net.minecraft.client.fX.a().c();

      try {
         tessellator.b();
         tessellator.b(box.minX, box.minY, box.minZ);
         tessellator.b(box.minX, box.maxY, box.minZ);
         tessellator.b(box.maxX, box.minY, box.minZ);
         tessellator.b(box.maxX, box.maxY, box.minZ);
         tessellator.b(box.maxX, box.minY, box.maxZ);
         tessellator.b(box.maxX, box.maxY, box.maxZ);
         tessellator.b(box.minX, box.minY, box.maxZ);
         tessellator.b(box.minX, box.maxY, box.maxZ);
         tessellator.b(box.maxX, box.maxY, box.minZ);
         tessellator.b(box.maxX, box.minY, box.minZ);
         tessellator.b(box.minX, box.maxY, box.minZ);
         tessellator.b(box.minX, box.minY, box.minZ);
         tessellator.b(box.minX, box.maxY, box.maxZ);
         tessellator.b(box.minX, box.minY, box.maxZ);
         tessellator.b(box.maxX, box.maxY, box.maxZ);
         tessellator.b(box.maxX, box.minY, box.maxZ);
         tessellator.b(box.minX, box.maxY, box.minZ);
         tessellator.b(box.maxX, box.maxY, box.minZ);
         tessellator.b(box.maxX, box.maxY, box.maxZ);
         tessellator.b(box.minX, box.maxY, box.maxZ);
         tessellator.b(box.minX, box.maxY, box.minZ);
         tessellator.b(box.minX, box.maxY, box.maxZ);
         tessellator.b(box.maxX, box.maxY, box.maxZ);
         tessellator.b(box.maxX, box.maxY, box.minZ);
         tessellator.b(box.minX, box.minY, box.minZ);
         tessellator.b(box.maxX, box.minY, box.minZ);
         tessellator.b(box.maxX, box.minY, box.maxZ);
         tessellator.b(box.minX, box.minY, box.maxZ);
         tessellator.b(box.minX, box.minY, box.minZ);
         tessellator.b(box.minX, box.minY, box.maxZ);
         tessellator.b(box.maxX, box.minY, box.maxZ);
         tessellator.b(box.maxX, box.minY, box.minZ);
         tessellator.b(box.minX, box.minY, box.minZ);
         tessellator.b(box.minX, box.maxY, box.minZ);
         tessellator.b(box.minX, box.minY, box.maxZ);
         tessellator.b(box.minX, box.maxY, box.maxZ);
         tessellator.b(box.maxX, box.minY, box.maxZ);
         tessellator.b(box.maxX, box.maxY, box.maxZ);
         tessellator.b(box.maxX, box.minY, box.minZ);
         tessellator.b(box.maxX, box.maxY, box.minZ);
         tessellator.b(box.minX, box.maxY, box.maxZ);
         tessellator.b(box.minX, box.minY, box.maxZ);
         tessellator.b(box.minX, box.maxY, box.minZ);
         tessellator.b(box.minX, box.minY, box.minZ);
         tessellator.b(box.maxX, box.maxY, box.minZ);
         tessellator.b(box.maxX, box.minY, box.minZ);
         tessellator.b(box.maxX, box.maxY, box.maxZ);
         tessellator.b(box.maxX, box.minY, box.maxZ);
         renderer.b();
      } catch (GuiException e) {
         throw e;
      }

      // Only when id.au_2 is set does flag become the inverse of the value it had at entry.
      // Otherwise flag keeps whatever value it has.
      if (id.au_2) {
         flag = !isNull;
      }

   }

   /**
    * Fills an axis-aligned rectangle with one flat colour using a GL_QUADS immediate-mode draw,
    * going counter-clockwise from the top-right corner. Unlike drawFilledRect, it does not reorder
    * its coordinates.
    */
   public static void drawColoredRect(float left, float top, float right, float bottom, int color) {
      float alpha = (float)(color >> 24 & 255) / 255.0F;
      float red = (float)(color >> 16 & 255) / 255.0F;
      float green = (float)(color >> 8 & 255) / 255.0F;
      float blue = (float)(color & 255) / 255.0F;
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      // The matrix push and pop bracket the draw without any transform in between, so the
      // modelview matrix is the same afterwards.
      GL11.glPushMatrix();
      GL11.glColor4f(red, green, blue, alpha);
      GL11.glBegin(GL11.GL_QUADS);
      GL11.glVertex2d((double)right, (double)top);
      GL11.glVertex2d((double)left, (double)top);
      GL11.glVertex2d((double)left, (double)bottom);
      GL11.glVertex2d((double)right, (double)bottom);
      GL11.glEnd();
      GL11.glPopMatrix();
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
   }

   /**
    * Fills first, so the outline drawn afterwards lies on top of the fill.
    */
   public static void drawOutlinedRect(float left, float top, float right, float bottom, float width, int outline, int fill) {
      drawColoredRect(left, top, right, bottom, fill);
      float alpha = (float)(outline >> 24 & 255) / 255.0F;
      float red = (float)(outline >> 16 & 255) / 255.0F;
      float green = (float)(outline >> 8 & 255) / 255.0F;
      float blue = (float)(outline & 255) / 255.0F;
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      GL11.glPushMatrix();
      GL11.glColor4f(red, green, blue, alpha);
      // The line width set here is not reset at the end. Later line drawing keeps this width until
      // something else sets it.
      GL11.glLineWidth(width);
      // GL_LINES takes the vertices two at a time: left edge, right edge, top edge, then bottom
      // edge.
      GL11.glBegin(GL11.GL_LINES);
      GL11.glVertex2d((double)left, (double)top);
      GL11.glVertex2d((double)left, (double)bottom);
      GL11.glVertex2d((double)right, (double)bottom);
      GL11.glVertex2d((double)right, (double)top);
      GL11.glVertex2d((double)left, (double)top);
      GL11.glVertex2d((double)right, (double)top);
      GL11.glVertex2d((double)left, (double)bottom);
      GL11.glVertex2d((double)right, (double)bottom);
      GL11.glEnd();
      GL11.glPopMatrix();
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
   }

   /**
    * Draws one GL_LINE_LOOP through twelve box corners in the listed order, with no colour or
    * blend setup, so it uses whatever GL state is current. The loop joins the last vertex back to
    * the first.
    */
   public static void drawWireBox(BoundingBox2 box) {
      GL11.glPushMatrix();
      GL11.glBegin(GL11.GL_LINE_LOOP);
      GL11.glVertex3d(box.minX, box.minY, box.minZ);
      GL11.glVertex3d(box.minX, box.maxY, box.maxZ);
      GL11.glVertex3d(box.maxX, box.minY, box.minZ);
      GL11.glVertex3d(box.maxX, box.maxY, box.maxZ);
      GL11.glVertex3d(box.maxX, box.minY, box.maxZ);
      GL11.glVertex3d(box.minX, box.maxY, box.maxZ);
      GL11.glVertex3d(box.maxX, box.minY, box.minZ);
      GL11.glVertex3d(box.minX, box.maxY, box.minZ);
      GL11.glVertex3d(box.maxX, box.minY, box.minZ);
      GL11.glVertex3d(box.minX, box.minY, box.maxZ);
      GL11.glVertex3d(box.maxX, box.maxY, box.minZ);
      GL11.glVertex3d(box.minX, box.maxY, box.maxZ);
      GL11.glEnd();
      GL11.glPopMatrix();
   }

   /**
    * Swaps the ends so startX <= endX, then fills a rect one pixel tall that includes endX.
    * Example: startX 5 and endX 9 become drawFilledRect(5, y, 10, y+1), covering columns 5 to 9.
    */
   protected static void drawHorizontalLine(int startX, int endX, int y, int color) {
      if (endX < startX) {
         int i = startX;
         startX = endX;
         endX = i;
      }

      drawFilledRect(startX, y, endX + 1, y + 1, color);
   }

   /**
    * After ordering the ends, fills from startY+1 up to endY, leaving both end rows out. Example:
    * startY 0 and endY 9 give drawFilledRect(x, 1, x+1, 9), which covers rows 1 to 8. The
    * horizontal edges drawn by the rect helpers fill the rows left out.
    */
   protected static void drawVerticalLine(int x, int startY, int endY, int color) {
      if (endY < startY) {
         int i = startY;
         startY = endY;
         endY = i;
      }

      drawFilledRect(x, startY + 1, x + 1, endY, color);
   }

   /**
    * Swaps coordinates so that x >= right and y >= bottom, so callers can pass corners in any
    * order. Example: (10, 20, 30, 40) becomes x=30, right=10, y=40, bottom=20. The four vertices
    * then run from (30,20) to (10,20) to (10,40) to (30,40).
    */
   public static void drawFilledRect(int x, int y, int right, int bottom, int color) {
      if (x < right) {
         int i = x;
         x = right;
         right = i;
      }

      if (y < bottom) {
         int j = y;
         y = bottom;
         bottom = j;
      }

      // The colour is set through glColor4f before the vertices are sent. The vertices carry no
      // colour of their own, so this GL colour is the one in effect.
      float alpha = (float)(color >> 24 & 255) / 255.0F;
      float red = (float)(color >> 16 & 255) / 255.0F;
      float green = (float)(color >> 8 & 255) / 255.0F;
      float blue = (float)(color & 255) / 255.0F;
      net.minecraft.client.fX renderer = net.minecraft.client.fX.a();
      net.minecraft.client.fZ tessellator = renderer.c();
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glColor4f(red, green, blue, alpha);
      // Opens the vertex group with tessellator.b() and closes it with renderer.b() after the four
      // corners.
      tessellator.b();
      tessellator.b((double)x, (double)bottom, 0.0D);
      tessellator.b((double)right, (double)bottom, 0.0D);
      tessellator.b((double)right, (double)y, 0.0D);
      tessellator.b((double)x, (double)y, 0.0D);
      renderer.b();
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_BLEND);
   }

   /**
    * Runs the same steps as drawFilledRect, including the coordinate swap and the colour handling.
    */
   public static void drawFilledRectSmooth(int x, int y, int right, int bottom, int color) {
      if (x < right) {
         int i = x;
         x = right;
         right = i;
      }

      if (y < bottom) {
         int j = y;
         y = bottom;
         bottom = j;
      }

      float alpha = (float)(color >> 24 & 255) / 255.0F;
      float red = (float)(color >> 16 & 255) / 255.0F;
      float green = (float)(color >> 8 & 255) / 255.0F;
      float blue = (float)(color & 255) / 255.0F;
      net.minecraft.client.fX renderer = net.minecraft.client.fX.a();
      net.minecraft.client.fZ tessellator = renderer.c();
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glColor4f(red, green, blue, alpha);
      tessellator.b();
      tessellator.b((double)x, (double)bottom, 0.0D);
      tessellator.b((double)right, (double)bottom, 0.0D);
      tessellator.b((double)right, (double)y, 0.0D);
      tessellator.b((double)x, (double)y, 0.0D);
      renderer.b();
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_BLEND);
   }

   /**
    * Draws a vertical gradient: the two top corners take startColor and the two bottom corners
    * take endColor. GL_SMOOTH shading blends between them down the rect. All four vertices sit at
    * zLevel.
    */
   public static void drawGradientRect(int left, int top, int right, int bottom, int startColor, int endColor) {
      float startAlpha = (float)(startColor >> 24 & 255) / 255.0F;
      float startRed = (float)(startColor >> 16 & 255) / 255.0F;
      float startGreen = (float)(startColor >> 8 & 255) / 255.0F;
      float startBlue = (float)(startColor & 255) / 255.0F;
      float endAlpha = (float)(endColor >> 24 & 255) / 255.0F;
      float endRed = (float)(endColor >> 16 & 255) / 255.0F;
      float endGreen = (float)(endColor >> 8 & 255) / 255.0F;
      float endBlue = (float)(endColor & 255) / 255.0F;
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_BLEND);
      // Alpha testing is switched off during the draw so low-alpha parts of the gradient are not
      // dropped. Afterwards it is switched back on, whatever its state was before.
      GL11.glDisable(GL11.GL_ALPHA_TEST);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glShadeModel(GL11.GL_SMOOTH);
      net.minecraft.client.fX tessellator = net.minecraft.client.fX.a();
      net.minecraft.client.fZ worldrenderer = tessellator.c();
      worldrenderer.b();
      // worldrenderer.a sets the colour for the vertices that follow, so it is called once before
      // the top pair and once before the bottom pair.
      worldrenderer.a(startRed, startGreen, startBlue, startAlpha);
      worldrenderer.b((double)right, (double)top, (double)zLevel);
      worldrenderer.b((double)left, (double)top, (double)zLevel);
      worldrenderer.a(endRed, endGreen, endBlue, endAlpha);
      worldrenderer.b((double)left, (double)bottom, (double)zLevel);
      worldrenderer.b((double)right, (double)bottom, (double)zLevel);
      tessellator.b();
      GL11.glShadeModel(GL11.GL_FLAT);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glEnable(GL11.GL_ALPHA_TEST);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
   }

   /**
    * Centres text on x by subtracting half of fontRendererIn.b(text), using integer division. A
    * value of 41 shifts the text 20 units left.
    */
   public static void drawCenteredString(net.minecraft.client.az fontRendererIn, String text, int x, int y, int color) {
      fontRendererIn.a(text, (float)(x - fontRendererIn.b(text) / 2), (float)y, color);
   }

   /**
    * Fills a triangle inside the posX, posY, width, height box with a colour passed by geom.e.
    * With type 1 the right angle is at the top-left, with 2 the apex is at top centre, with 3 the
    * right angle is at the bottom-right, and with 4 the apex is at bottom centre. A type outside 1
    * to 4 adds no vertices.
    */
   public static void drawTriangles(int posX, int posY, int width, int height, int color, int type) {
      // flag is captured once at the start. When it is true, the breaks below are skipped and the
      // later cases' vertices are added too.
      boolean cancel = flag;
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      // Reads the static field fX.c here, while the other methods obtain their fX from fX.a().
      net.minecraft.client.fX tes = net.minecraft.client.fX.c;
      net.minecraft.client.fZ geom = tes.c();

      try {
         geom.b(4);
         geom.e(color);
         // type 1-4 picks the triangle's orientation; with the flag set, the following cases are drawn too
         switch(type) {
         case 1:
            geom.b((double)posX, (double)posY, 0.0D);
            geom.b((double)posX, (double)(posY + height), 0.0D);
            geom.b((double)(posX + width), (double)posY, 0.0D);
            if (!cancel) {
               break;
            }
         case 2:
            // width / 2 is integer division, so with an odd width such as 7 the apex sits at
            // posX+3.
            geom.b((double)(posX + width / 2), (double)posY, 0.0D);
            geom.b((double)posX, (double)(posY + height), 0.0D);
            geom.b((double)(posX + width), (double)(posY + height), 0.0D);
            if (!cancel) {
               break;
            }
         case 3:
            geom.b((double)(posX + width), (double)posY, 0.0D);
            geom.b((double)posX, (double)(posY + height), 0.0D);
            geom.b((double)(posX + width), (double)(posY + height), 0.0D);
            if (!cancel) {
               break;
            }
         case 4:
            geom.b((double)(posX + width / 2), (double)(posY + height), 0.0D);
            geom.b((double)posX, (double)posY, 0.0D);
            geom.b((double)(posX + width), (double)posY, 0.0D);
         }
      } catch (GuiException e) {
         throw e;
      }

      // tes.b() runs after the switch whatever type was passed, closing the group opened by
      // geom.b(4).
      tes.b();
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_BLEND);
   }

   public static void drawString(net.minecraft.client.az fontRendererIn, String text, int x, int y, int color) {
      fontRendererIn.a(text, (float)x, (float)y, color);
   }

   /**
    * 0.00390625 is 1/256, so u and v pixel offsets are scaled into 0 to 1 across 256 units.
    * Example: u 64 with width 32 maps to 0.25 to 0.375. The quad is emitted bottom-left,
    * bottom-right, top-right, top-left at depth zLevel.
    */
   public static void drawTexturedRectUV(int x, int y, int u, int v, int width, int height) {
      float f = 0.00390625F;
      float f1 = 0.00390625F;
      net.minecraft.client.fX tessellator = net.minecraft.client.fX.a();
      net.minecraft.client.fZ worldrenderer = tessellator.c();
      worldrenderer.b();
      worldrenderer.a((double)(x + 0), (double)(y + height), (double)zLevel, (double)((float)(u + 0) * f), (double)((float)(v + height) * f1));
      worldrenderer.a((double)(x + width), (double)(y + height), (double)zLevel, (double)((float)(u + width) * f), (double)((float)(v + height) * f1));
      worldrenderer.a((double)(x + width), (double)(y + 0), (double)zLevel, (double)((float)(u + width) * f), (double)((float)(v + 0) * f1));
      worldrenderer.a((double)(x + 0), (double)(y + 0), (double)zLevel, (double)((float)(u + 0) * f), (double)((float)(v + 0) * f1));
      tessellator.b();
   }

   /**
    * Border of the full box plus a filled interior inset by borderSize. Example (0,0,10,10,1): the
    * top edge fills (0,0)-(10,1), the left edge fills rows 1 to 8 of column 0, and the inner fill
    * covers (1,1)-(9,9).
    */
   public static void drawBorderedRect(int x, int y, int right, int bottom, int borderSize, int borderColor, int innerColor) {
      drawVerticalLine(x, y, bottom - 1, borderColor);
      drawVerticalLine(right - 1, y, bottom - 1, borderColor);
      drawHorizontalLine(x, right - 1, y, borderColor);
      drawHorizontalLine(x, right - 1, bottom - 1, borderColor);
      drawFilledRect(x + borderSize, y + borderSize, right - borderSize, bottom - borderSize, innerColor);
   }

   /**
    * Same as drawBorderedRect, except the top and bottom edges start at x+1 and end before
    * right-1. The vertical edges also leave their end rows empty, so the four corner pixels stay
    * unpainted and the corners look cut.
    */
   public static void drawBorderedRectInset(int x, int y, int right, int bottom, int borderSize, int borderColor, int innerColor) {
      drawVerticalLine(x, y, bottom - 1, borderColor);
      drawVerticalLine(right - 1, y, bottom - 1, borderColor);
      drawHorizontalLine(x + 1, right - 2, y, borderColor);
      drawHorizontalLine(x + 1, right - 2, bottom - 1, borderColor);
      drawFilledRect(x + borderSize, y + borderSize, right - borderSize, bottom - borderSize, innerColor);
   }

   /**
    * Draws only the inset border from drawBorderedRectInset, with no interior fill.
    */
   public static void drawFramedRect(int x, int y, int right, int bottom, int borderSize, int borderColor) {
      drawVerticalLine(x, y, bottom - 1, borderColor);
      drawVerticalLine(right - 1, y, bottom - 1, borderColor);
      drawHorizontalLine(x + 1, right - 2, y, borderColor);
      drawHorizontalLine(x + 1, right - 2, bottom - 1, borderColor);
   }

   /**
    * Square-cornered border around a vertical gradient interior running from topColor down to
    * bottomColor.
    */
   public static void drawBorderedRectDepth(int x, int y, int right, int bottom, int borderSize, int borderColor, int topColor, int bottomColor) {
      drawVerticalLine(x, y, bottom - 1, borderColor);
      drawVerticalLine(right - 1, y, bottom - 1, borderColor);
      drawHorizontalLine(x, right - 1, y, borderColor);
      drawHorizontalLine(x, right - 1, bottom - 1, borderColor);
      drawGradientRect(x + borderSize, y + borderSize, right - borderSize, bottom - borderSize, topColor, bottomColor);
   }

   /**
    * Cut-corner border around a vertical gradient interior.
    */
   public static void drawBorderedRectInsetDepth(int x, int y, int right, int bottom, int borderSize, int borderColor, int topColor, int bottomColor) {
      drawVerticalLine(x, y, bottom - 1, borderColor);
      drawVerticalLine(right - 1, y, bottom - 1, borderColor);
      drawHorizontalLine(x + 1, right - 2, y, borderColor);
      drawHorizontalLine(x + 1, right - 2, bottom - 1, borderColor);
      drawGradientRect(x + borderSize, y + borderSize, right - borderSize, bottom - borderSize, topColor, bottomColor);
   }

   /**
    * Square-cornered border. The interior goes through drawRepeatedRect, which takes topColor and
    * bottomColor as its fifth and sixth arguments.
    */
   public static void drawBorderedRectRound(int x, int y, int right, int bottom, int borderSize, int borderColor, int topColor, int bottomColor) {
      drawVerticalLine(x, y, bottom - 1, borderColor);
      drawVerticalLine(right - 1, y, bottom - 1, borderColor);
      drawHorizontalLine(x, right - 1, y, borderColor);
      drawHorizontalLine(x, right - 1, bottom - 1, borderColor);
      drawRepeatedRect(x + borderSize, y + borderSize, right - borderSize, bottom - borderSize, topColor, bottomColor);
   }

   /**
    * Cut-corner border with the interior from drawRepeatedRect. drawCenteredLabelBox uses this
    * method.
    */
   public static void drawBorderedRectRoundInset(int x, int y, int right, int bottom, int borderSize, int borderColor, int topColor, int bottomColor) {
      drawVerticalLine(x, y, bottom - 1, borderColor);
      drawVerticalLine(right - 1, y, bottom - 1, borderColor);
      drawHorizontalLine(x + 1, right - 2, y, borderColor);
      drawHorizontalLine(x + 1, right - 2, bottom - 1, borderColor);
      drawRepeatedRect(x + borderSize, y + borderSize, right - borderSize, bottom - borderSize, topColor, bottomColor);
   }

   /**
    * Despite their names, the fifth and sixth parameters are passed to drawGradientRect as its
    * start and end colours. The loop runs i from -5 to 39, 45 times, each time with the same
    * arguments, so blending builds up in any translucent parts.
    */
   public static void drawRepeatedRect(int x, int y, int right, int bottom, int borderSize, int borderColor) {
      for(int i = -5; i < 40; ++i) {
         drawGradientRect(x, y, right, bottom, borderSize, borderColor);
      }

   }

   /**
    * Square border with a solid interior, plus text centred on the box. textOffset is the
    * horizontal midpoint minus half of G.b(text). Example: x 0, right 100 and a value of 30 give
    * 100 - 50 - 15 = 35.
    */
   public static void drawLabeledBox(String text, int x, int y, int right, int bottom, int borderSize, int borderColor, int innerColor, int centerColor) {
      drawVerticalLine(x, y, bottom - 1, borderColor);
      drawVerticalLine(right - 1, y, bottom - 1, borderColor);
      drawHorizontalLine(x, right - 1, y, borderColor);
      drawHorizontalLine(x, right - 1, bottom - 1, borderColor);
      drawFilledRect(x + borderSize, y + borderSize, right - borderSize, bottom - borderSize, innerColor);
      int textOffset = right - (right - x) / 2 - net.minecraft.client.K.M().G.b(text) / 2;
      // centerOffset is the vertical midpoint, and the text is drawn 4 units above it. Example: y
      // 0 and bottom 20 give midpoint 10, so the text is drawn at 6.
      int centerOffset = bottom - (bottom - y) / 2;
      net.minecraft.client.K.M().G.a(text, textOffset, centerOffset - 4, centerColor);
   }

   /**
    * Same layout as drawLabeledBox, but the interior is a vertical gradient from gradientTop to
    * gradientBottom.
    */
   public static void drawLabeledBoxInset(String text, int x, int y, int right, int bottom, int borderSize, int borderColor, int gradientTop, int gradientBottom, int centerColor) {
      drawVerticalLine(x, y, bottom - 1, borderColor);
      drawVerticalLine(right - 1, y, bottom - 1, borderColor);
      drawHorizontalLine(x, right - 1, y, borderColor);
      drawHorizontalLine(x, right - 1, bottom - 1, borderColor);
      drawGradientRect(x + borderSize, y + borderSize, right - borderSize, bottom - borderSize, gradientTop, gradientBottom);
      int textOffset = right - (right - x) / 2 - net.minecraft.client.K.M().G.b(text) / 2;
      int centerOffset = bottom - (bottom - y) / 2;
      net.minecraft.client.K.M().G.a(text, textOffset, centerOffset - 4, centerColor);
   }

   /**
    * Same as drawLabeledBoxInset, except the interior is filled through drawRepeatedRect.
    */
   public static void drawLabeledBoxRound(String text, int x, int y, int right, int bottom, int borderSize, int borderColor, int gradientTop, int gradientBottom, int centerColor) {
      drawVerticalLine(x, y, bottom - 1, borderColor);
      drawVerticalLine(right - 1, y, bottom - 1, borderColor);
      drawHorizontalLine(x, right - 1, y, borderColor);
      drawHorizontalLine(x, right - 1, bottom - 1, borderColor);
      drawRepeatedRect(x + borderSize, y + borderSize, right - borderSize, bottom - borderSize, gradientTop, gradientBottom);
      int textOffset = right - (right - x) / 2 - net.minecraft.client.K.M().G.b(text) / 2;
      int centerOffset = bottom - (bottom - y) / 2;
      net.minecraft.client.K.M().G.a(text, textOffset, centerOffset - 4, centerColor);
   }

   /**
    * Cut-corner border with a drawRepeatedRect interior and centred text, using the same centring
    * arithmetic as drawLabeledBox.
    */
   public static void drawLabeledBoxInsetRound(String text, int x, int y, int right, int bottom, int borderSize, int borderColor, int gradientTop, int gradientBottom, int centerColor) {
      drawVerticalLine(x, y, bottom - 1, borderColor);
      drawVerticalLine(right - 1, y, bottom - 1, borderColor);
      drawHorizontalLine(x + 1, right - 2, y, borderColor);
      drawHorizontalLine(x + 1, right - 2, bottom - 1, borderColor);
      drawRepeatedRect(x + borderSize, y + borderSize, right - borderSize, bottom - borderSize, gradientTop, gradientBottom);
      int textOffset = right - (right - x) / 2 - net.minecraft.client.K.M().G.b(text) / 2;
      int centerOffset = bottom - (bottom - y) / 2;
      net.minecraft.client.K.M().G.a(text, textOffset, centerOffset - 4, centerColor);
   }

   /**
    * Lays out an 80 by 12 body from x to x+80, then a 6-unit strip from x+80 to x+86 whose colour
    * depends on selected. The text starts at (x+3, y+2). Everything is drawn through
    * drawFilledRect, so the corner order does not matter.
    */
   public static void drawTitledPanel(String text, int x, int y, boolean selected) {
      drawFilledRect(x, y, x + 80, y + 12, 1124073472);
      drawFilledRect(x + 80, y, x + 86, y + 12, selected ? -117375232 : -100728832);
      net.minecraft.client.K.M().G.a(text, x + 3, y + 2, 16777215);
   }

   /**
    * Same as drawTitledPanel, but the 80 by 12 body gets a one-unit border through
    * drawBorderedRect.
    */
   public static void drawTitledPanelBordered(String text, int x, int y, boolean selected) {
      drawBorderedRect(x, y, x + 80, y + 12, 1, -16777216, 1124073472);
      drawFilledRect(x + 80, y, x + 86, y + 12, selected ? -117375232 : -100728832);
      net.minecraft.client.K.M().G.a(text, x + 3, y + 2, 16777215);
   }

   /**
    * The bordered 80 by 12 body with text, without the side strip.
    */
   public static void drawTagBox(String text, int x, int y) {
      drawBorderedRect(x, y, x + 80, y + 12, 1, -16777216, 1124073472);
      net.minecraft.client.K.M().G.a(text, x + 3, y + 2, 16777215);
   }

   /**
    * The box extends to right+4, but the text is centred on x to right only, so the label sits
    * left of the box's true centre by 2 units.
    */
   public static void drawCenteredLabelBox(String text, int x, int y, int right) {
      drawBorderedRectRoundInset(x, y, right + 4, y + 12, 1, -12763843, 555844441, -16173564);
      int textOffset = right - (right - x) / 2 - net.minecraft.client.K.M().G.b(text) / 2;
      // (y + 12 - y) / 2 is always 6, so centerOffset is y+6 and the text is drawn at y+2.
      int centerOffset = y + (y + 12 - y) / 2;
      net.minecraft.client.K.M().G.a(text, textOffset, centerOffset - 4, 14277081);
   }

   /**
    * Border with chamfered corners. The straight edges stop two pixels short of each corner, and
    * drawHorizontalLine with equal ends puts a single pixel diagonally inside each corner.
    * Example: drawHorizontalLine(x+1, x+1, y+1) fills only (x+1, y+1).
    */
   public static void drawCornerBox(int x, int y, int right, int bottom, int borderSize, int borderColor, int innerColor) {
      // Ends y+1 and bottom-2 make the vertical edges cover rows y+2 to bottom-3, because
      // drawVerticalLine leaves out the row after startY and stops before endY.
      drawVerticalLine(x, y + 1, bottom - 2, borderColor);
      drawVerticalLine(right - 1, y + 1, bottom - 2, borderColor);
      drawHorizontalLine(x + 2, right - 3, y, borderColor);
      drawHorizontalLine(x + 2, right - 3, bottom - 1, borderColor);
      drawHorizontalLine(x + 1, x + 1, y + 1, borderColor);
      drawHorizontalLine(right - 2, right - 2, y + 1, borderColor);
      drawHorizontalLine(right - 2, right - 2, bottom - 2, borderColor);
      drawHorizontalLine(x + 1, x + 1, bottom - 2, borderColor);
      drawFilledRect(x + borderSize, y + borderSize, right - borderSize, bottom - borderSize, innerColor);
   }

   /**
    * Horizontal gradient rather than vertical: both right corners get startColor and both left
    * corners get endColor. The colour is switched before each corner whose colour differs from the
    * previous one.
    */
   public static void drawGradientQuad(int left, int top, int right, int bottom, int startColor, int endColor) {
      float startAlpha = (float)(startColor >> 24 & 255) / 255.0F;
      float startRed = (float)(startColor >> 16 & 255) / 255.0F;
      float startGreen = (float)(startColor >> 8 & 255) / 255.0F;
      float startBlue = (float)(startColor & 255) / 255.0F;
      float endAlpha = (float)(endColor >> 24 & 255) / 255.0F;
      float endRed = (float)(endColor >> 16 & 255) / 255.0F;
      float endGreen = (float)(endColor >> 8 & 255) / 255.0F;
      float endBlue = (float)(endColor & 255) / 255.0F;
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_ALPHA_TEST);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glShadeModel(GL11.GL_SMOOTH);
      net.minecraft.client.fX tessellator = net.minecraft.client.fX.a();
      net.minecraft.client.fZ worldrenderer = tessellator.c();
      worldrenderer.b();
      worldrenderer.a(startRed, startGreen, startBlue, startAlpha);
      worldrenderer.b((double)right, (double)top, (double)zLevel);
      worldrenderer.a(endRed, endGreen, endBlue, endAlpha);
      worldrenderer.b((double)left, (double)top, (double)zLevel);
      worldrenderer.b((double)left, (double)bottom, (double)zLevel);
      worldrenderer.a(startRed, startGreen, startBlue, startAlpha);
      worldrenderer.b((double)right, (double)bottom, (double)zLevel);
      tessellator.b();
      GL11.glShadeModel(GL11.GL_FLAT);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glEnable(GL11.GL_ALPHA_TEST);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
   }

   /**
    * Has the same steps as drawBorderedRectInset, with left and top in place of x and y.
    */
   public static void drawInsetBox(int left, int top, int right, int bottom, int borderSize, int borderColor, int innerColor) {
      drawVerticalLine(left, top, bottom - 1, borderColor);
      drawVerticalLine(right - 1, top, bottom - 1, borderColor);
      drawHorizontalLine(left + 1, right - 2, top, borderColor);
      drawHorizontalLine(left + 1, right - 2, bottom - 1, borderColor);
      drawFilledRect(left + borderSize, top + borderSize, right - borderSize, bottom - borderSize, innerColor);
   }

   /**
    * Draws a circle of radius r around (cx, cy) with 361 vertices, one per degree from 0 to 360,
    * so the first and last points coincide. The primitive is 6 (GL_TRIANGLE_FAN) when filled,
    * filling the disc, and 2 (GL_LINE_LOOP) otherwise, drawing only the rim.
    */
   public static void drawRing(int cx, int cy, double r, int c, boolean filled) {
      // f to f3 hold red, green, blue and alpha, in that order, unpacked from the packed colour c.
      final float f = (float)(c >> 16 & 255) / 255.0F;
      final float f1 = (float)(c >> 8 & 255) / 255.0F;
      final float f2 = (float)(c & 255) / 255.0F;
      final float f3 = (float)(c >> 24 & 255) / 255.0F;

      int i;
      try {
         GL11.glEnable(GL11.GL_BLEND);
         GL11.glDisable(GL11.GL_TEXTURE_2D);
         GL11.glEnable(GL11.GL_LINE_SMOOTH);
         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
         GL11.glColor4f(f, f1, f2, f3);
         final int n = filled ? 6 : 2;
         GL11.glBegin(n);
         i = 0;
      } catch (GuiException e) {
         throw e;
      }

      while(true) {
         if (i <= 360) {
            // Degrees become radians through the constant 3.141526/180. sin goes to x and cos goes
            // to y, so the walk starts at (cx, cy+r).
            GL11.glVertex2d((double)cx + Math.sin((double)i * 3.141526D / 180.0D) * r, (double)cy + Math.cos((double)i * 3.141526D / 180.0D) * r);
            ++i;
            continue;
         }

         GL11.glEnd();
         GL11.glDisable(GL11.GL_LINE_SMOOTH);
         GL11.glEnable(GL11.GL_TEXTURE_2D);
         GL11.glDisable(GL11.GL_BLEND);
         break;
      }

   }

   /**
    * Returns val at multiplier 0 and lastVal at multiplier 1, and extrapolates outside that range.
    * Example: val 10, lastVal 20 and multiplier 0.25 give 10 + 10*0.25 = 12.5.
    */
   public static double lerp(double val, double lastVal, double multiplier) {
      return val + (lastVal - val) * multiplier;
   }

   /**
    * Interpolates between minecraft.A.M and minecraft.A.m, using minecraft.t.d as the fraction.
    */
   public static double getLerpedX() {
      return lerp(minecraft.A.M, minecraft.A.m, (double)minecraft.t.d);
   }

   /**
    * Same interpolation on minecraft.A.N and minecraft.A.n, with the same fraction minecraft.t.d.
    */
   public static double getLerpedY() {
      return lerp(minecraft.A.N, minecraft.A.n, (double)minecraft.t.d);
   }

   /**
    * Same interpolation on minecraft.A.O and minecraft.A.o, with the same fraction minecraft.t.d.
    */
   public static double getLerpedZ() {
      return lerp(minecraft.A.O, minecraft.A.o, (double)minecraft.t.d);
   }
}
