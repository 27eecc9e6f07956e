/*
 * Renders each distinct string once into an ARGB image with AWT, runs every effect on that image's
 * graphics before the text is drawn, then uploads the pixels as an OpenGL texture that drawString
 * draws as one textured quad. Textures are cached per string in a BoundedLruMap tied to this
 * context. When that map lets its eldest entry go, it reports the texture handle through dispose,
 * and drawString deletes that texture. All sizes come from the AWT FontMetrics taken in the
 * constructor.
 */
package DorroNex;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** A TrueType font drawn with OpenGL: each glyph is drawn with AWT through the effects, then kept as a texture. */
public class DrawContext {
   private final Font font;
   private final FontMetrics metrics;
   private final List effects = new ArrayList<>();
   /**
    * Keyed by the whole string, not by character: drawing "ab" and "abc" makes two textures.
    */
   private final Map<String, TextureEntry> glyphs = new BoundedLruMap(this, 16, 0.75F, true);
   /**
    * Written by dispose during put; -1 until the first eviction.
    */
   private int eldestHandle = -1;

   public DrawContext(Font font) {
      this.font = font;
      // A 1x1 image exists only to get a Graphics2D for the font metrics.
      Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
      g.setFont(font);
      this.metrics = g.getFontMetrics();
      g.dispose();
   }

   public void addGlyphs() {
   }

   public List getEffects() {
      return this.effects;
   }

   public void loadGlyphs() {
   }

   public int getWidth(String text) {
      return this.metrics.stringWidth(text);
   }

   public int getHeight(String text) {
      // The text is ignored: every string gets the font's line height.
      return this.metrics.getHeight();
   }

   public int getAscent() {
      return this.metrics.getAscent();
   }

   public int getDescent() {
      return this.metrics.getDescent();
   }

   public int getSpaceWidth() {
      return this.metrics.charWidth(' ');
   }

   public void drawString(float x, float y, String text, Color2 color) {
      TextureEntry glyph = this.glyphs.get(text);
      if (glyph == null) {
         // Size before the put: with a full cache of n entries, an eviction leaves it at n
         // afterwards.
         int size = this.glyphs.size();
         this.glyphs.put(text, glyph = this.upload(text));
         if (this.glyphs.size() == size) { // the cache let its eldest glyph go: its texture goes too
            GL11.glDeleteTextures(this.eldestHandle);
         }
      }
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glBindTexture(GL11.GL_TEXTURE_2D, glyph.handle);
      // Under OpenGL's default texture mode the colour multiplies the texels, so text drawn white
      // takes this colour and keeps its antialiased alpha.
      GL11.glColor4f(color.red, color.green, color.blue, color.alpha);
      GL11.glBegin(GL11.GL_QUADS);
      // Texture row 0 is the image's top row, uploaded first, so it is drawn at y.
      GL11.glTexCoord2f(0, 0);
      GL11.glVertex2f(x, y);
      GL11.glTexCoord2f(0, 1);
      GL11.glVertex2f(x, y + glyph.height);
      GL11.glTexCoord2f(1, 1);
      GL11.glVertex2f(x + glyph.width, y + glyph.height);
      GL11.glTexCoord2f(1, 0);
      GL11.glVertex2f(x + glyph.width, y);
      GL11.glEnd();
   }

   private TextureEntry upload(String text) {
      // At least one pixel each way, so an empty string still makes a valid image and texture.
      int width = Math.max(1, this.getWidth(text));
      int height = Math.max(1, this.metrics.getHeight());
      BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
      Graphics2D g = image.createGraphics();
      g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
      g.setFont(this.font);
      // White is the colour the text gets unless an effect sets another on g.
      g.setColor(java.awt.Color.WHITE);
      // The outline sits at the ascent, on the same baseline the text is drawn on below.
      RenderState state = new RenderState(text, this.font.createGlyphVector(g.getFontRenderContext(), text).getOutline(0, this.metrics.getAscent()), this.metrics.getDescent());
      for (Object effect : this.effects) {
         ((Drawable) effect).draw(image, g, this, state);
      }
      // Drawn last, in whatever colour the effects left on g.
      g.drawString(text, 0, this.metrics.getAscent());
      g.dispose();
      ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);
      for (int row = 0; row < height; row++) {
         for (int col = 0; col < width; col++) {
            int argb = image.getRGB(col, row);
            // Reorders each ARGB int into R, G, B, A bytes, the order GL_RGBA with
            // GL_UNSIGNED_BYTE reads.
            pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
         }
      }
      // Sets the limit to the bytes written and the position to 0, so GL reads from the start.
      pixels.flip();
      int texture = GL11.glGenTextures();
      GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
      GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
      GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
      GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
      return new TextureEntry(texture, width, height);
   }

   /** The glyph cache (BoundedLruMap) hands over the texture of its eldest glyph, which it lets go once it is full. */
   static void dispose(DrawContext owner, int handle) {
      // Only records the handle; drawString deletes the texture once put returns.
      owner.eldestHandle = handle;
   }
}
