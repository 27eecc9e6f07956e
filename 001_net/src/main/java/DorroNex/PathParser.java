package DorroNex;

import DorroNex.geom.LoadListener;
import DorroNex.geom.Path;
import DorroNex.geom.Shape;
import DorroNex.render.AttributeSet;
import DorroNex.render.EntryRegistry;
import DorroNex.render.LoadContext;
import DorroNex.render.RenderCommand;
import DorroNex.render.XmlException;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.w3c.dom.Element;

public class PathParser implements ElementHandler {
   private static String[] names;

   // Builds the lookup string table from the packed, xor-encoded source
   static {
      String[] decoded = new String[9]; java.util.Arrays.fill(decoded, ""); names = decoded;
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0002';
      int offset = -1;

      outer:
      while(packedLength > 0) {
         int key = 110;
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
                        chunkLength = '\u0006';
                        offset = -1;
                  }

                  key = 15;
                  ++offset;
                  chunk = packed.substring(offset, offset + chunkLength);
                  mode = 0;
                  break;
               }

               char current = chars[pos];
               int salt;
               switch(pos % 7) {
                  case 0:
                     salt = 27;
                     break;
                  case 1:
                     salt = 114;
                     break;
                  case 2:
                     salt = 3;
                     break;
                  case 3:
                     salt = 32;
                     break;
                  case 4:
                     salt = 8;
                     break;
                  case 5:
                     salt = 112;
                     break;
                  default:
                     salt = 78;
               }

               chars[pos] = (char)(current ^ (key ^ salt));
               ++pos;
            }
         }
      }
   }

   @Override
   public boolean matches(Element element) {
      boolean enabled = XmlUtils.isEnabled();

      try {
         boolean matched = element.getNodeName().equals(names[4]);
         if (enabled) {
            return matched;
         } else {
            if (!matched) {
               matched = false;
               return matched;
            } else {
               matched = names[5].equals(element.getAttributeNS(names[3], names[1]));
               if (enabled) {
                  return matched;
               } else {
                  return !matched;
               }
            }
         }
      } catch (NumberFormatException e) {
         throw e;
      }
   }

   @Override
   public void parse(LoadContext context, Element element, EntryRegistry registry, LoadListener parent) throws XmlException {
      LoadListener own = XmlUtils.getTransform(element);
      LoadListener combined = new LoadListener(parent, own);
      boolean enabled = XmlUtils.isEnabled();
      String data = element.getAttribute(names[7]);
      String nodeName = element.getNodeName();
      if (enabled) {
         data = nodeName;
      } else if (nodeName.equals(names[8])) {
         data = element.getAttribute("");
      }

      Path path = parsePath(element, new StringTokenizer(data, names[0]));
      AttributeSet attributes = XmlUtils.getAttributes(element);
      Shape shape = path;
      if (!enabled) {
         if (path == null) {
            return;
         }

         shape = path.transform(combined);
      }

      registry.add(new RenderCommand(4, shape, attributes, combined));
   }

   // Returns null unless a second move or a curve was read
   private static Path parsePath(Element element, StringTokenizer tokens) throws XmlException {
      boolean enabled = XmlUtils.isEnabled();
      new ArrayList<>();
      boolean moved = false;
      boolean reasonToBePath = false;
      Path path = null;
      boolean more = tokens.hasMoreTokens();

      while(true) {
         if (!more) {
            more = reasonToBePath;
            if (!enabled) {
               if (!more) {
                  return null;
               }

               return path;
            }

            continue;
         }

         try {
            String token = tokens.nextToken();
            more = token.equals("");
            if (enabled) {
               continue;
            }

            if (more) {
               float x = Float.parseFloat(tokens.nextToken());
               float y = Float.parseFloat(tokens.nextToken());
               path.lineTo(x, y);
            } else if (token.equals("")) {
               path.close();
            } else if (token.equals("")) {
               if (!moved) {
                  moved = true;
                  float startX = Float.parseFloat(tokens.nextToken());
                  float startY = Float.parseFloat(tokens.nextToken());
                  path = new Path(startX, startY);
               } else {
                  reasonToBePath = true;
                  float moveX = Float.parseFloat(tokens.nextToken());
                  float moveY = Float.parseFloat(tokens.nextToken());
                  path.moveTo(moveX, moveY);
               }
            } else if (token.equals("")) {
               reasonToBePath = true;
               float controlX1 = Float.parseFloat(tokens.nextToken());
               float controlY1 = Float.parseFloat(tokens.nextToken());
               float controlX2 = Float.parseFloat(tokens.nextToken());
               float controlY2 = Float.parseFloat(tokens.nextToken());
               float endX = Float.parseFloat(tokens.nextToken());
               float endY = Float.parseFloat(tokens.nextToken());
               path.curveTo(endX, endY, controlX1, controlY1, controlX2, controlY2);
            }
         } catch (NumberFormatException e) {
            throw new XmlException(element.getAttribute(names[2]), names[6], e);
         }

         more = tokens.hasMoreTokens();
      }
   }
}
