package DorroNex;

/** What an effect is drawing: the glyph's text. */
public class RenderState {
   public final String text;

   public RenderState(String text) {
      this.text = text;
   }
}
