package FenroZa;

/** Holds the user's custom text, loaded from the client's data. */
public class CustomTextModule extends Module {
   public static String text = "";

   public CustomTextModule() {
      super("CustomText", Category.Render);
   }
}
