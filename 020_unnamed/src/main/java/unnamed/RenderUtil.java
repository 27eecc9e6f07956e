/*
 * Static OpenGL drawing helpers: an item icon at a screen position, an axis-aligned box with
 * translucent faces and an outline, corner buffers for the eight box vertices, a filled cylinder,
 * and a begin/end pair that switches GL state for untextured, blended overlay drawing. Colours
 * arrive as packed 0xRRGGBB ints and are split into 0–1 floats before glColor4f. The box reads its
 * fields a and d as x, b and e as y, and c and f as z. beginOverlayState pushes a matrix that
 * endOverlayState pops, so the two must always be called as a pair.
 */
package unnamed;

import java.nio.FloatBuffer;

import net.minecraft.Ba;
import net.minecraft.bv;
import net.minecraft.id;
import net.minecraft.mL;
import net.minecraft.n9;
import net.minecraft.ut;

import net.minecraft.client.K;
import net.minecraft.client.fW;
import net.minecraft.client.fX;
import net.minecraft.client.fZ;
import net.minecraft.client.h0;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;
import org.lwjgl.util.glu.GLU;

/**
 * Has no fields; drawColoredBox is the only instance method, so only that call needs an object.
 */
public class RenderUtil {
    // renderizar item/bloco (icone)
    public static void renderItemIcon(int x, int y, int id) throws Ba
    {
        boolean active = BaseScreen2.active;
        
        // When mL.a(id) returns null, no item is drawn and the GL state is left untouched.
        if(mL.a(id) != null)
        {
            h0 itemRenderer = new h0(K.M().aa(), K.M().av());
            
            GL11.glEnable(32826);
            GL11.glPushMatrix();
            
            // Ids other than 347 are drawn with z scaled by 2 and return here; only 347 goes on
            // with a scale of 1, which changes nothing.
            if(id != 347)
            {
                GL11.glScalef(1.0F, 1.0F, 2.0F);
                fW.c();
                itemRenderer.b(new n9(mL.a(id), 1, 0), x + 2, y + 2);
                fW.a();
                // Pops the matrix pushed above, so each path that draws leaves the matrix stack as
                // it found it.
                GL11.glPopMatrix();
            
                return;
            }
            
            GL11.glScalef(1.0F, 1.0F, 1.0F);
            fW.c();
            itemRenderer.b(new n9(mL.a(id), 1, 0), x + 2, y + 2);
            fW.a();
            GL11.glPopMatrix();
            
            // For id 347, control passes this point only while BaseScreen2.active is set.
            if(!active)
                return;
        }
        
        bv block = (bv) bv.b.a(id);
    }
    
    // desenha as faces e o contorno de uma caixa
    public void drawColoredBox(ut aabb, int color, int lineColor, float alpha)
    {
        // A null box returns before any GL state or colour is changed.
        if(aabb == null)
            return;
        
        // Example: color 0xFF8000 gives red 255/255 = 1.0, green 128/255 ≈ 0.502 and blue 0.
        float red = (float)(color >> 16 & 255) / 255.0F;
        float green = (float)(color >> 8 & 255) / 255.0F;
        float blue = (float)(color & 255) / 255.0F;
        float lineRed = (float)(lineColor >> 16 & 255) / 255.0F;
        float lineGreen = (float)(lineColor >> 8 & 255) / 255.0F;
        float lineBlue = (float)(lineColor & 255) / 255.0F;
        
        GL11.glLineWidth(1.0F);
        GL11.glColor4f(red, green, blue, alpha / 6.0F);
        drawBoxFaces(aabb);
        GL11.glColor4f(lineRed, lineGreen, lineBlue, alpha / 2.0F);
        drawBoxOutline(aabb);
    }
    
    // vertices do cubo
    public static FloatBuffer createCornerBuffer(float x1, float y1, float z1, float x2, float y2, float z2)
    {
        // Eight corners of three floats each need 24 floats.
        FloatBuffer corners = BufferUtils.createFloatBuffer(24);
        
        // The first four corners run around the z1 face, and the next four run around the z2 face
        // in the opposite direction. Corner 7 (x1, y1, z2) sits behind corner 0.
        corners.put(new float[]
                {
            x1, y1, z1,
            x2, y1, z1,
            x2, y2, z1,
            x1, y2, z1,
            x1, y2, z2,
            x2, y2, z2,
            x2, y1, z2,
            x1, y1, z2
                });
        
        // Flip sets the limit to 24 and the position to 0, so a reader starts at the first corner.
        // Without it, the buffer would look empty.
        corners.flip();
        
        return corners;
    }
    
    // vertices do cubo
    public static FloatBuffer createBoxBuffer(ut aabb)
    {
        // Same corner order as createCornerBuffer, with a, b, c in place of x1, y1, z1 and d, e, f
        // in place of x2, y2, z2. The doubles are narrowed to float.
        FloatBuffer corners = BufferUtils.createFloatBuffer(24);
        
        corners.put(new float[]
                {
            (float)aabb.a, (float)aabb.b, (float)aabb.c,
            (float)aabb.d, (float)aabb.b, (float)aabb.c,
            (float)aabb.d, (float)aabb.e, (float)aabb.c,
            (float)aabb.a, (float)aabb.e, (float)aabb.c,
            (float)aabb.a, (float)aabb.e, (float)aabb.f,
            (float)aabb.d, (float)aabb.e, (float)aabb.f,
            (float)aabb.d, (float)aabb.b, (float)aabb.f,
            (float)aabb.a, (float)aabb.b, (float)aabb.f
                });
        
        corners.flip();
        
        return corners;
    }
    
    // contornar cubo
    public static void drawBoxOutline(ut aabb)
    {
        // Each strip repeats its first vertex to close a four-edge loop, here at y = b and below
        // at y = e.
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.c);
        GL11.glEnd();
        
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);
        GL11.glEnd();
        
        // Four vertical pairs join the two loops, which makes twelve edges in all.
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex3d(aabb.a, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.c);
        
        GL11.glVertex3d(aabb.d, aabb.b, aabb.c);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.c);
        
        GL11.glVertex3d(aabb.d, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.d, aabb.e, aabb.f);
        
        GL11.glVertex3d(aabb.a, aabb.b, aabb.f);
        GL11.glVertex3d(aabb.a, aabb.e, aabb.f);
        GL11.glEnd();
    }
    
    // preencher cubo
    public static void drawBoxFaces(ut aabb) 
    {    
        boolean active = BaseScreen2.active;
        
        fX tessellator = fX.c;
        fZ worldrenderer = tessellator.c();
        // Each of the six batches starts with worldrenderer.b(), adds eight vertices and is
        // flushed by tessellator.b(). The batches must stay in that start, add, flush order.
        worldrenderer.b();
        worldrenderer.b(aabb.a, aabb.b, aabb.c);
        worldrenderer.b(aabb.a, aabb.e, aabb.c);
        worldrenderer.b(aabb.d, aabb.b, aabb.c);
        worldrenderer.b(aabb.d, aabb.e, aabb.c);
        worldrenderer.b(aabb.d, aabb.b, aabb.f);
        worldrenderer.b(aabb.d, aabb.e, aabb.f);
        worldrenderer.b(aabb.a, aabb.b, aabb.f);
        worldrenderer.b(aabb.a, aabb.e, aabb.f);
        tessellator.b();
        
        worldrenderer.b();
        worldrenderer.b(aabb.d, aabb.e, aabb.c);
        worldrenderer.b(aabb.d, aabb.b, aabb.c);
        worldrenderer.b(aabb.a, aabb.e, aabb.c);
        worldrenderer.b(aabb.a, aabb.b, aabb.c);
        worldrenderer.b(aabb.a, aabb.e, aabb.f);
        worldrenderer.b(aabb.a, aabb.b, aabb.f);
        worldrenderer.b(aabb.d, aabb.e, aabb.f);
        worldrenderer.b(aabb.d, aabb.b, aabb.f);
        tessellator.b();
        
        worldrenderer.b();
        worldrenderer.b(aabb.a, aabb.e, aabb.c);
        worldrenderer.b(aabb.d, aabb.e, aabb.c);
        worldrenderer.b(aabb.d, aabb.e, aabb.f);
        worldrenderer.b(aabb.a, aabb.e, aabb.f);
        worldrenderer.b(aabb.a, aabb.e, aabb.c);
        worldrenderer.b(aabb.a, aabb.e, aabb.f);
        worldrenderer.b(aabb.d, aabb.e, aabb.f);
        worldrenderer.b(aabb.d, aabb.e, aabb.c);
        tessellator.b();
        
        worldrenderer.b();
        worldrenderer.b(aabb.a, aabb.b, aabb.c);
        worldrenderer.b(aabb.d, aabb.b, aabb.c);
        worldrenderer.b(aabb.d, aabb.b, aabb.f);
        worldrenderer.b(aabb.a, aabb.b, aabb.f);
        worldrenderer.b(aabb.a, aabb.b, aabb.c);
        worldrenderer.b(aabb.a, aabb.b, aabb.f);
        worldrenderer.b(aabb.d, aabb.b, aabb.f);
        worldrenderer.b(aabb.d, aabb.b, aabb.c);
        tessellator.b();
        
        worldrenderer.b();
        worldrenderer.b(aabb.a, aabb.b, aabb.c);
        worldrenderer.b(aabb.a, aabb.e, aabb.c);
        worldrenderer.b(aabb.a, aabb.b, aabb.f);
        worldrenderer.b(aabb.a, aabb.e, aabb.f);
        worldrenderer.b(aabb.d, aabb.b, aabb.f);
        worldrenderer.b(aabb.d, aabb.e, aabb.f);
        worldrenderer.b(aabb.d, aabb.b, aabb.c);
        worldrenderer.b(aabb.d, aabb.e, aabb.c);
        tessellator.b();
        
        worldrenderer.b();
        worldrenderer.b(aabb.a, aabb.e, aabb.f);
        worldrenderer.b(aabb.a, aabb.b, aabb.f);
        worldrenderer.b(aabb.a, aabb.e, aabb.c);
        worldrenderer.b(aabb.a, aabb.b, aabb.c);
        worldrenderer.b(aabb.d, aabb.e, aabb.c);
        worldrenderer.b(aabb.d, aabb.b, aabb.c);
        worldrenderer.b(aabb.d, aabb.e, aabb.f);
        worldrenderer.b(aabb.d, aabb.b, aabb.f);
        tessellator.b();
        
        // While BaseScreen2.active is set, each call flips id.au_2, so an even number of calls
        // leaves it as it was.
        if(active)
            id.au_2 = !id.au_2;
    }
    
    // cilindro
    public static void drawCylinder(double x, double y, double z, float radius, int segments, int height, int color, float alpha)
    {
        float red = (float)(color >> 16 & 255) / 255.0F;
        float green = (float)(color >> 8 & 255) / 255.0F;
        float blue = (float)(color & 255) / 255.0F;
        
        Cylinder cylinder = new Cylinder();
        
        GL11.glPushMatrix();
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // Alpha is divided by 1.25, so alpha 1.0 gives 0.8.
        GL11.glColor4f(red, green, blue, alpha / 1.25F);
        GL11.glTranslated(x, y, z);
        // Rotates 600 degrees about the (1, 1, 1) axis after moving to (x, y, z), so the rotation
        // turns around that point.
        GL11.glRotatef(600, 1.0f, 1.0f, 1.0f);
        GL11.glLineWidth(1.0f);
        cylinder.setDrawStyle(GLU.GLU_FILL);
        // GLU's draw takes base radius, top radius, length, slices and stacks. The length is
        // therefore fixed at 120, and the height argument sets the number of stacks.
        cylinder.draw(radius, radius, 120f, segments, height);
        // On return, depth writes and the depth test are both off, the same settings
        // beginOverlayState sets, whatever they were before the call.
        GL11.glDepthMask(false);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glPopMatrix();
    }
    
    // prepara o estado GL para desenho sem textura e com transparencia
    public static void beginOverlayState()
    {
        // This push is popped only by endOverlayState.
        GL11.glPushMatrix();
        GL11.glDepthMask(false);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        
        GL11.glEnable(GL11.GL_LINE_SMOOTH);

        // K.M().M.g() here is paired with K.M().M.h() in endOverlayState.
        K.M().M.g();
    }
    
    // restaura o estado GL alterado por beginOverlayState
    public static void endOverlayState()
    {
        K.M().M.h();
        
        // Sets fixed values rather than restoring earlier ones: depth, lighting and texturing end
        // up on, and blending and line smoothing end up off.
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }
}
