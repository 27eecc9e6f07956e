/*
 * Bundles up to three point sources, a texture name and two lists of quads into one model part.
 * render resolves the points and passes them with the texture to a visitor. It then visits the
 * quads of the primary list with true and the secondary list with false, storing each visitor
 * result back on its quad. applyColor writes one packed value into the quads' color fields, which
 * render then feeds to the visitor.
 */
package DorroNex;

import java.util.List;

public class ModelPartGroup {
   public PointSource pointA;
   public PointSource pointB;
   public PointSource pointC;
   public String textureName;
   public List primaryQuads;
   public List secondaryQuads;

   public ModelPartGroup(PointSource pointA, PointSource pointB, PointSource pointC, String textureName) {
      this.pointA = pointA;
      this.pointB = pointB;
      this.pointC = pointC;
      this.textureName = textureName;
   }

   public void applyColor(int color) {
      boolean disabled = FeatureFlags.disabled();
      // Moves the colour up one byte and ORs in the constant 0x42000000: with color 0x3456 the
      // result is 0x42345600, and any bits above the colour's low three bytes mix into that top
      // byte.
      int packed = color << 8 | 1107296256;
      List quads = this.primaryQuads;
      if(!disabled) {
         if(quads != null) {
            int index = 0;

            for(int size = this.primaryQuads.size(); index < size; ++index) {
               ((ModelQuad)this.primaryQuads.get(index)).color = packed;
            }
         }

         quads = this.secondaryQuads;
      }

      // with the flag set, the null check applies to primaryQuads and the first element is written unchecked
      if(quads != null) {
         int index = 0;
         int size = this.secondaryQuads.size();
         if(disabled || index < size) {
            do {
               ((ModelQuad)this.secondaryQuads.get(index)).color = packed;
               ++index;
            } while(index < size);
         }
      }

   }

   public void render(ModelVisitor visitor) {
      boolean enabled = FeatureFlags.enabled();
      Point3 first = this.pointA.point();
      Point3 second = this.pointB.point();
      Point3 third;
      // With the flag on, a null pointC is allowed and the visitor then receives a null third
      // point.
      if(!enabled || this.pointC != null) {
         third = this.pointC.point();
      } else {
         third = null;
      }

      visitor.visit(first, second, third, this.textureName);
      List quads = this.primaryQuads;
      if(enabled) {
         if(quads != null) {
            int index = 0;

            for(int size = this.primaryQuads.size(); index < size; ++index) {
               ModelQuad quad = (ModelQuad)this.primaryQuads.get(index);
               // The true argument marks a primary-list quad, and the result is kept on the quad
               // so later code can read it.
               quad.setResult(visitor.visitVertex(quad.color, quad.texture, quad.index, true));
            }
         }

         quads = this.secondaryQuads;
      }

      // without the flag, the null check applies to primaryQuads and the first element is visited unchecked
      if(quads != null) {
         int index = 0;
         int size = this.secondaryQuads.size();
         if(!enabled || index < size) {
            do {
               ModelQuad quad = (ModelQuad)this.secondaryQuads.get(index);
               // Secondary quads go through the same call but with false, so the visitor can tell
               // the two lists apart.
               quad.setResult(visitor.visitVertex(quad.color, quad.texture, quad.index, false));
               ++index;
            } while(index < size);
         }
      }

   }
}
