package unnamed;

import net.minecraft.client.K;
import net.minecraft.client.fX;
import net.minecraft.client.fZ;
import net.minecraft.client.fq;
import net.minecraft.client.ie;
import net.minecraft.id;
import net.minecraft.tZ;
import net.minecraft.vE;

import org.lwjgl.opengl.GL11;

public class BoundingBoxRenderer extends ClipUtils {
   public static void drawLineBox(double x1, double y1, double z1, double x2, double y2, double z2, int color, float lineWidth) {
      applyOverlayState(ColorUtils.getColor(color));
      GL11.glLineWidth((float)Math.max(0.1, (double)lineWidth));
      fX tesselator = fX.a();
      fZ buffer = tesselator.c();
      buffer.b(1);
      buffer.b(x1, y1, z1);
      buffer.b(x2, y2, z2);
      tesselator.b();
      restoreDefaultState();
   }

   public static void drawEntityHitbox(id entity, int color, float lineWidth) {
      applyOverlayState(ColorUtils.getColor(color));
      vE pos = EspHelper.getRenderPos(entity);
      // shift by the render manager's camera position
      K.M().aq();
      double renderX = ie.o;
      K.M().aq();
      double renderY = ie.p;
      K.M().aq();
      pos.b(renderX, renderY, ie.q);
      double minX = pos.a - (double)(entity.F / 2.0F);
      double minY = pos.b;
      double minZ = pos.c - (double)(entity.F / 2.0F);
      double maxX = pos.a + (double)(entity.F / 2.0F);
      double maxY = pos.b + (double)entity.G;
      double maxZ = pos.c + (double)(entity.F / 2.0F);
      GL11.glLineWidth((float)Math.max(0.1, (double)lineWidth));
      drawBoxEdges(minX, minY, minZ, maxX, maxY, maxZ, new float[]{0.0F, 0.0F, 0.0F}, new boolean[]{true, true, true, true, true, true}, 1);
      float[] fillColor = ColorUtils.normalize(ColorUtils.getColor(color, 0.2));
      fq.c(fillColor[0], fillColor[1], fillColor[2], fillColor[3]);
      drawBoxFaces(minX, minY, minZ, maxX, maxY, maxZ, new float[]{0.0F, 0.0F, 0.0F}, new boolean[]{true, true, true, true, true, true}, 7);
      restoreDefaultState();
   }

   public static void drawBlockOutline(tZ blockPos, int color, float lineWidth) {
      applyOverlayState(ColorUtils.getColor(color));
      vE pos = EspHelper.getRelativeBlockPos(blockPos);
      // shift by the render manager's camera position
      K.M().aq();
      double renderX = ie.o;
      K.M().aq();
      double renderY = ie.p;
      K.M().aq();
      pos.b(renderX, renderY, ie.q);
      double minX = pos.a;
      double minY = pos.b;
      double minZ = pos.c;
      double maxX = pos.a + 1.0;
      double maxY = pos.b + 1.0;
      double maxZ = pos.c + 1.0;
      GL11.glLineWidth((float)Math.max(0.1, (double)lineWidth));
      drawBoxEdges(minX, minY, minZ, maxX, maxY, maxZ, new float[]{0.0F, 0.0F, 0.0F}, new boolean[]{true, true, true, true, true, true}, 1);
      float[] fillColor = ColorUtils.normalize(ColorUtils.getColor(color, 0.2));
      fq.c(fillColor[0], fillColor[1], fillColor[2], fillColor[3]);
      drawBoxFaces(minX, minY, minZ, maxX, maxY, maxZ, new float[]{0.0F, 0.0F, 0.0F}, new boolean[]{true, true, true, true, true, true}, 7);
      restoreDefaultState();
   }

   public static void drawBoxFaces(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float[] rotation, boolean[] sides, int mode) {
      fX tesselator = fX.a();
      fZ buffer = tesselator.c();
      fq.C();
      fq.b(minX + (maxX - minX) / 2.0, minY, minZ + (maxZ - minZ) / 2.0);
      fq.b(rotation[0], 1.0F, 0.0F, 0.0F);
      fq.b(rotation[1], 0.0F, 1.0F, 0.0F);
      fq.b(rotation[2], 0.0F, 0.0F, 1.0F);
      double width = maxX - minX;
      double height = maxY - minY;
      double depth = maxZ - minZ;
      double halfWidth = width / 2.0;
      double halfDepth = depth / 2.0;
      double[][][] faces = new double[][][]{{{-halfWidth, 0.0, -halfDepth}, {-halfWidth, height, -halfDepth}, {halfWidth, height, -halfDepth}, {halfWidth, 0.0, -halfDepth}}, {{-halfWidth, 0.0, halfDepth}, {halfWidth, 0.0, halfDepth}, {halfWidth, height, halfDepth}, {-halfWidth, height, halfDepth}}, {{halfWidth, 0.0, -halfDepth}, {halfWidth, height, -halfDepth}, {halfWidth, height, halfDepth}, {halfWidth, 0.0, halfDepth}}, {{-halfWidth, 0.0, -halfDepth}, {-halfWidth, 0.0, halfDepth}, {-halfWidth, height, halfDepth}, {-halfWidth, height, -halfDepth}}, {{-halfWidth, height, -halfDepth}, {-halfWidth, height, halfDepth}, {halfWidth, height, halfDepth}, {halfWidth, height, -halfDepth}}, {{-halfWidth, 0.0, -halfDepth}, {halfWidth, 0.0, -halfDepth}, {halfWidth, 0.0, halfDepth}, {-halfWidth, 0.0, halfDepth}}};
      buffer.b(mode);

      for (int face = 0; face < faces.length; face++) {
         if (sides[face]) {
            // each face is emitted in both windings so it is visible from either side
            for (int vertex = 0; vertex < faces[face].length; vertex++) {
               buffer.b(faces[face][vertex][0], faces[face][vertex][1], faces[face][vertex][2]);
            }

            for (int vertex = faces[face].length - 1; vertex >= 0; vertex--) {
               buffer.b(faces[face][vertex][0], faces[face][vertex][1], faces[face][vertex][2]);
            }
         }
      }

      tesselator.b();
      fq.D();
   }

   public static void drawBoxEdges(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float[] rotation, boolean[] sides, int mode) {
      boolean flag = ElapsedTimer.enabled;
      fX tesselator = fX.a();
      fZ buffer = tesselator.c();
      fq.C();
      fq.b(minX + (maxX - minX) / 2.0, minY, minZ + (maxZ - minZ) / 2.0);
      fq.b(rotation[0], 1.0F, 0.0F, 0.0F);
      fq.b(rotation[1], 0.0F, 1.0F, 0.0F);
      fq.b(rotation[2], 0.0F, 0.0F, 1.0F);
      double width = maxX - minX;
      double height = maxY - minY;
      double depth = maxZ - minZ;
      double halfWidth = width / 2.0;
      double halfDepth = depth / 2.0;
      // an edge is drawn only when both of its adjacent sides are enabled
      boolean[] visibleEdges = new boolean[12];
      visibleEdges[0] = sides[0] && sides[2] ? true : false;
      visibleEdges[1] = sides[0] && sides[3] ? true : false;
      visibleEdges[2] = sides[1] && sides[2] ? true : false;
      visibleEdges[3] = sides[1] && sides[3] ? true : false;
      visibleEdges[4] = sides[0] && sides[5] ? true : false;
      visibleEdges[5] = sides[1] && sides[5] ? true : false;
      visibleEdges[6] = sides[2] && sides[5] ? true : false;
      visibleEdges[7] = sides[3] && sides[5] ? true : false;
      visibleEdges[8] = sides[0] && sides[4] ? true : false;
      visibleEdges[9] = sides[1] && sides[4] ? true : false;
      visibleEdges[10] = sides[2] && sides[4] ? true : false;
      visibleEdges[11] = sides[3] && sides[4] ? true : false;
      double[][][] edges = new double[][][]{{{halfWidth, 0.0, -halfDepth}, {halfWidth, height, -halfDepth}}, {{-halfWidth, 0.0, -halfDepth}, {-halfWidth, height, -halfDepth}}, {{halfWidth, 0.0, halfDepth}, {halfWidth, height, halfDepth}}, {{-halfWidth, 0.0, halfDepth}, {-halfWidth, height, halfDepth}}, {{-halfWidth, 0.0, -halfDepth}, {halfWidth, 0.0, -halfDepth}}, {{-halfWidth, 0.0, halfDepth}, {halfWidth, 0.0, halfDepth}}, {{halfWidth, 0.0, -halfDepth}, {halfWidth, 0.0, halfDepth}}, {{-halfWidth, 0.0, -halfDepth}, {-halfWidth, 0.0, halfDepth}}, {{-halfWidth, height, -halfDepth}, {halfWidth, height, -halfDepth}}, {{-halfWidth, height, halfDepth}, {halfWidth, height, halfDepth}}, {{halfWidth, height, -halfDepth}, {halfWidth, height, halfDepth}}, {{-halfWidth, height, -halfDepth}, {-halfWidth, height, halfDepth}}};
      buffer.b(mode);

      int edge = 0;
      while (true) {
         if (edge < edges.length) {
            // with the flag set nothing is drawn and the batch is not flushed
            if (flag) {
               break;
            }

            if (visibleEdges[edge]) {
               for (int vertex = 0; vertex < edges[edge].length; vertex++) {
                  buffer.b(edges[edge][vertex][0], edges[edge][vertex][1], edges[edge][vertex][2]);
               }
            }

            edge++;
            continue;
         }

         tesselator.b();
         break;
      }

      fq.D();
   }
}
