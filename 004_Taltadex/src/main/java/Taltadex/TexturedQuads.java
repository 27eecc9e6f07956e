package Taltadex;

import static org.lwjgl.opengl.GL11.GL_BLEND;
import static org.lwjgl.opengl.GL11.GL_ONE_MINUS_SRC_ALPHA;
import static org.lwjgl.opengl.GL11.GL_SRC_ALPHA;
import static org.lwjgl.opengl.GL11.GL_TEXTURE_2D;
import static org.lwjgl.opengl.GL11.GL_TRIANGLES;

import org.lwjgl.opengl.GL11;

public final class TexturedQuads
{
   /**
    * Draws a textured rect at z = 0. Args: x, y, width, height
    */
   public static void drawTexturedRect(double x, double y, double width, double height)
   {
      boolean wasTexture2D = GL11.glGetBoolean(GL_TEXTURE_2D);
      boolean wasBlendEnabled = GL11.glGetBoolean(GL_BLEND);

      GL11.glPushMatrix();
      GL11.glEnable(GL_BLEND);
      GL11.glEnable(GL_TEXTURE_2D);
      GL11.glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
      GL11.glScalef(0.5F, 0.5F, 0.5F);

      x *= 2;
      y *= 2;
      width *= 2;
      height *= 2;

      GL11.glBegin(GL_TRIANGLES);

      GL11.glTexCoord2f(1.0F, 0.0F);
      GL11.glVertex2d(x + width, y);

      GL11.glTexCoord2f(0.0F, 0.0F);
      GL11.glVertex2d(x, y);

      GL11.glTexCoord2f(0.0F, 1.0F);
      GL11.glVertex2d(x, y + height);

      GL11.glTexCoord2f(0.0F, 1.0F);
      GL11.glVertex2d(x, y + height);

      GL11.glTexCoord2f(1.0F, 1.0F);
      GL11.glVertex2d(x + width, y + height);

      GL11.glTexCoord2f(1.0F, 0.0F);
      GL11.glVertex2d(x + width, y);

      GL11.glEnd();

      if (!wasTexture2D)
         GL11.glDisable(GL_TEXTURE_2D);

      if (!wasBlendEnabled)
         GL11.glDisable(GL_BLEND);

      GL11.glPopMatrix();
   }
}
