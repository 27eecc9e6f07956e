package DorroNex;

import DorroNex.geom.LoadListener;
import DorroNex.geom.Rect;
import DorroNex.geom.Shape;
import DorroNex.render.AttributeSet;
import DorroNex.render.EntryRegistry;
import DorroNex.render.LoadContext;
import DorroNex.render.RenderCommand;
import DorroNex.render.XmlException;

import net.minecraft.jx;

import org.w3c.dom.Element;

public class RectParser implements ElementHandler {
   private static String[] names;

   // Builds the lookup string table from the packed, xor-encoded source
   static {
      String[] decoded = new String[13]; java.util.Arrays.fill(decoded, ""); names = decoded;
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0002';
      int offset = -1;

      outer:
      while(packedLength > 0) {
         int key = 40;
         ++offset;
         String chunk = packed.substring(offset, offset + chunkLength);
         int mode = -1;

         while(true) {
            char[] chars = chunk.toCharArray();
            int charCount = chars.length;
            int pos = 0;

            while(true) {
               if (charCount <= pos) {
                  String value = (new String(chars)).intern();
                  switch(mode) {
                     case 0:
                        decoded[count++] = value;
                        if ((offset += chunkLength) < packedLength) {
                           chunkLength = packed.charAt(offset);
                           break;
                        }

                        names = decoded;
                        break outer;
                     default:
                        decoded[count++] = value;
                        if ((offset += chunkLength) < packedLength) {
                           chunkLength = packed.charAt(offset);
                           continue outer;
                        }

                        packed = "";
                        packedLength = "".length();
                        chunkLength = '\u0002';
                        offset = -1;
                  }

                  key = 55;
                  ++offset;
                  chunk = packed.substring(offset, offset + chunkLength);
                  mode = 0;
                  break;
               }

               char current = chars[pos];
               int salt;
               switch(pos % 7) {
                  case 0:
                     salt = 66;
                     break;
                  case 1:
                     salt = 125;
                     break;
                  case 2:
                     salt = 76;
                     break;
                  case 3:
                     salt = 59;
                     break;
                  case 4:
                     salt = 56;
                     break;
                  case 5:
                     salt = 119;
                     break;
                  default:
                     salt = 4;
               }

               chars[pos] = (char)(current ^ (key ^ salt));
               ++pos;
            }
         }
      }
   }

   @Override
   public void parse(LoadContext context, Element element, EntryRegistry registry, LoadListener parent) throws XmlException {
      LoadListener combined = new LoadListener(parent, XmlUtils.getTransform(element));
      String[] keys = names;
      float x = XmlUtils.getFloat(element, keys[1]);
      float y = XmlUtils.getFloat(element, keys[0]);
      float width = XmlUtils.getFloat(element, keys[3]);
      float height = XmlUtils.getFloat(element, keys[4]);
      Rect rect = new Rect(x, y, width, height);
      boolean enabled = XmlUtils.isEnabled();
      Shape shape = rect.transform(combined);
      AttributeSet attributes = XmlUtils.getAttributes(element);

      keys = names;
      attributes.addAttribute(keys[5], "" + x);
      attributes.addAttribute(keys[11], "" + y);
      attributes.addAttribute(keys[8], "" + width);
      attributes.addAttribute(keys[6], "" + height);
      registry.add(new RenderCommand(1, shape, attributes, combined));
      if (jx.aD() == null) {
         return;
      }

      XmlUtils.setEnabled(!enabled);
   }

   @Override
   public boolean matches(Element element) {
      boolean active = XmlUtils.isActive();

      try {
         boolean result;
         done: {
            boolean matched = element.getNodeName().equals(names[9]);
            if (!active) {
               result = matched;
               break done;
            }

            if (matched) {
               return true;
            }

            matched = element.getNodeName().equals(names[7]);
            if (!active) {
               result = matched;
               break done;
            }

            if (!matched) {
               return false;
            }

            matched = names[2].equals(element.getAttributeNS(names[12], names[10]));
            if (!active) {
               result = matched;
               break done;
            }

            return matched;
         }

         return result;
      } catch (GuardException e) {
         throw e;
      }
   }
}
