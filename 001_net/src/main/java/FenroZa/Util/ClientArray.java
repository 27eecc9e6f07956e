package FenroZa.Util;

/** The GL client-side arrays RenderUtil switches, with their GL capability. */
public enum ClientArray {
   VERTEX(32884),
   NORMAL(32885),
   COLOR(32886),
   TEXTURE(32888);

   private final int glState;

   ClientArray(int glState) {
      this.glState = glState;
   }

   public int getGlState() {
      return this.glState;
   }
}
