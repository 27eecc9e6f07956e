package DorroNex.geom;

/** A 2D transform of a shape file (x' = a x + c y + e, y' = b x + d y + f); one made of two applies the second, then
 * the first (a parent's transform over its child's). */
public class LoadListener {
   protected final float[] m;

   public LoadListener() {
      this(1, 0, 0, 1, 0, 0);
   }

   public LoadListener(float a, float b, float c, float d, float e, float f) {
      this.m = new float[] {a, b, c, d, e, f};
   }

   public LoadListener(LoadListener parent, LoadListener own) {
      float[] p = parent == null ? new LoadListener().m : parent.m;
      float[] o = own == null ? new LoadListener().m : own.m;
      this.m = new float[] {p[0] * o[0] + p[2] * o[1], p[1] * o[0] + p[3] * o[1], p[0] * o[2] + p[2] * o[3],
            p[1] * o[2] + p[3] * o[3], p[0] * o[4] + p[2] * o[5] + p[4], p[1] * o[4] + p[3] * o[5] + p[5]};
   }

   /** The points (x, y pairs) transformed. */
   public float[] apply(float[] points) {
      float[] out = new float[points.length];
      for (int i = 0; i + 1 < points.length; i += 2) {
         out[i] = m[0] * points[i] + m[2] * points[i + 1] + m[4];
         out[i + 1] = m[1] * points[i] + m[3] * points[i + 1] + m[5];
      }
      return out;
   }
}
