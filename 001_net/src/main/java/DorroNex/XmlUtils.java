package DorroNex;

import DorroNex.geom.LoadListener;
import DorroNex.render.AttributeSet;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/** The shape loader's readers of attributes (numbers, transforms, style values) and its guards' switches, which are
 * off on the normal path. */
public class XmlUtils {
   private static boolean enabled;

   public static boolean isEnabled() {
      return enabled;
   }

   public static void setEnabled(boolean enabled) {
      XmlUtils.enabled = enabled;
   }

   public static boolean isActive() {
      return false;
   }

   public static boolean skipNullChecks() {
      return false;
   }

   /** A number attribute; 0 where it is missing. */
   public static float getFloat(Element element, String name) {
      String value = element.getAttribute(name);
      return value.isEmpty() ? 0 : Float.parseFloat(value);
   }

   public static AttributeSet getAttributes(Element element) {
      AttributeSet attributes = new AttributeSet();
      NamedNodeMap map = element.getAttributes();
      for (int i = 0; i < map.getLength(); i++) {
         attributes.addAttribute(map.item(i).getNodeName(), map.item(i).getNodeValue());
      }
      return attributes;
   }

   /** The element's own transform (its transform attribute, as the file format writes it). */
   public static LoadListener getTransform(Element element) {
      return parseAttribute(element, "transform");
   }

   /** A transform list (matrix, translate, scale, rotate in degrees) of an attribute; none is the identity. */
   public static LoadListener parseAttribute(Element element, String name) {
      LoadListener result = new LoadListener();
      for (String part : element.getAttribute(name).split("\\)")) {
         String[] words = part.trim().split("[\\s,(]+");
         if (words.length < 2) {
            continue;
         }
         float[] v = new float[6];
         for (int i = 1; i < words.length && i <= 6; i++) {
            v[i - 1] = Float.parseFloat(words[i]);
         }
         double angle = Math.toRadians(v[0]);
         LoadListener step = words[0].equals("matrix") ? new LoadListener(v[0], v[1], v[2], v[3], v[4], v[5])
               : words[0].equals("translate") ? new LoadListener(1, 0, 0, 1, v[0], v[1])
               : words[0].equals("scale") ? new LoadListener(v[0], 0, 0, words.length > 2 ? v[1] : v[0], 0, 0)
               : words[0].equals("rotate") ? new LoadListener((float) Math.cos(angle), (float) Math.sin(angle),
                     (float) -Math.sin(angle), (float) Math.cos(angle), 0, 0)
               : new LoadListener();
         result = new LoadListener(result, step);
      }
      return result;
   }

   /** The value of a name in a style list ("name:value;..."), or null. */
   public static String getStyleValue(String style, String name) {
      for (String declaration : style.split(";")) {
         String[] pair = declaration.split(":", 2);
         if (pair.length == 2 && pair[0].trim().equals(name)) {
            return pair[1].trim();
         }
      }
      return null;
   }
}
