package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.fP;
import net.minecraft.client.jS;
import net.minecraft.client.jW;
import net.minecraft.client.lb;
import net.minecraft.r_;
import net.minecraft.t3;

public class ModelVariants {
   private static jS baseModel1 = null;
   private static jS baseModel2 = null;
   private static jS baseModel3 = null;
   private static jS baseModel4 = null;
   private static jS baseModel5 = null;
   private static jS baseModel6 = null;
   private static List quads1 = null;
   private static List quads2 = null;
   private static List quads3 = null;
   private static List quads4 = null;
   private static List quads5 = null;
   private static List quads6 = null;
   private static jS rotatedModel1 = null;
   private static jS rotatedModel2 = null;
   private static jS rotatedModel3 = null;
   private static jS rotatedModel4 = null;
   private static jS rotatedModel5 = null;
   private static jS rotatedModel6 = null;
   private static final String[] strings;

   public static jS selectModel(jS model, net.minecraft.eM state) {
      if (r_.L()) {
         List quads = model.a();
         if (quads == quads1) {
            return rotatedModel1;
         }

         if (quads == quads2) {
            return rotatedModel2;
         }

         if (quads == quads3) {
            return rotatedModel3;
         }

         if (quads == quads4) {
            return rotatedModel4;
         }

         if (quads == quads5) {
            return rotatedModel5;
         }

         if (quads == quads6) {
            return rotatedModel6;
         }
      }

      return model;
   }

   public static boolean isEquivalentState(net.minecraft.eM first, net.minecraft.eM second) {
      if (first == second) {
         return true;
      } else {
         net.minecraft.bv firstBlock = first.c();
         net.minecraft.bv secondBlock = second.c();
         if (firstBlock != secondBlock) {
            return false;
         } else if (firstBlock instanceof net.minecraft.cW) {
            return ((net.minecraft.N)first.a(net.minecraft.cW.W)).equals(second.a(net.minecraft.cW.W));
         } else {
            return firstBlock instanceof net.minecraft.cV ? ((net.minecraft.N)first.a(net.minecraft.cV.W)).equals(second.a(net.minecraft.cV.W)) : false;
         }
      }
   }

   public static void loadModels() {
      List loaded = new ArrayList();
      baseModel1 = loadModel(strings[12], loaded);
      baseModel2 = loadModel(strings[14], loaded);
      baseModel3 = loadModel(strings[8], loaded);
      baseModel4 = loadModel(strings[5], loaded);
      baseModel5 = loadModel(strings[2], loaded);
      baseModel6 = loadModel(strings[13], loaded);
      quads1 = getQuads(baseModel1);
      quads2 = getQuads(baseModel2);
      quads3 = getQuads(baseModel3);
      quads4 = getQuads(baseModel4);
      quads5 = getQuads(baseModel5);
      quads6 = getQuads(baseModel6);
      rotatedModel1 = rotateModel(baseModel1);
      rotatedModel2 = rotateModel(baseModel2);
      rotatedModel3 = rotateModel(baseModel3);
      rotatedModel4 = rotateModel(baseModel4);
      rotatedModel5 = rotateModel(baseModel5);
      rotatedModel6 = rotateModel(baseModel6);
      if (loaded.size() > 0) {
         String message = strings[6] + r_.a(loaded.toArray());
         r_.b(message);
      }
   }

   private static List getQuads(jS model) {
      return model == null ? null : model.a();
   }

   static jS loadModel(String name, List loaded) {
      jW modelManager = r_.J();
      if (modelManager == null) {
         return null;
      } else {
         t3 location = new t3(strings[4] + name + strings[18]);
         if (r_.e(location) != r_.ak()) {
            return null;
         }

         location = new t3(strings[16] + name + strings[10]);
         if (r_.e(location) != r_.ak()) {
            return null;
         } else {
            jS model = modelManager.a(new lb(name + strings[15], strings[0]));
            if (model == null) {
               return null;
            } else if (model == modelManager.a()) {
               return null;
            } else {
               List generalQuads = model.a();
               if (generalQuads.size() == 0) {
                  return model;
               } else if (generalQuads.size() != 6) {
                  return null;
               } else {
                  Iterator iterator = generalQuads.iterator();

                  // Move each general quad into the list of its own face
                  while(true) {
                     if (!iterator.hasNext()) {
                        generalQuads.clear();
                        loaded.add(name + strings[11]);
                        return model;
                     }

                     fP quad = (fP)iterator.next();
                     List faceQuads = model.a(quad.e());
                     if (faceQuads.size() > 0) {
                        return null;
                     }

                     faceQuads.add(quad);
                  }
               }
            }
         }
      }
   }

   private static jS rotateModel(jS model) {
      if (model == null) {
         return null;
      } else {
         if (model.a().size() > 0) {
            r_.c(strings[3] + model.a().size() + strings[17] + model);
            return model;
         }

         net.minecraft.a3[] faces = net.minecraft.a3.VALUES;

         for(int faceIndex = 0; faceIndex < faces.length; ++faceIndex) {
            net.minecraft.a3 face = faces[faceIndex];
            List faceQuads = model.a(face);
            if (faceQuads.size() != 1) {
               r_.c(strings[7] + face + strings[1] + faceQuads.size() + strings[9] + model);
               return model;
            }
         }

         jS copy = StateLogger.copyState(model);

         List[] quadLists = new List[faces.length];

         for(int faceIndex = 0; faceIndex < faces.length; ++faceIndex) {
            net.minecraft.a3 face = faces[faceIndex];
            List faceQuads = copy.a(face);
            fP quad = (fP)faceQuads.get(0);
            fP reversed = new fP((int[])quad.b().clone(), quad.d(), quad.e(), quad.a());
            int[] vertexData = reversed.b();
            int[] swapped = vertexData.clone();
            int stride = vertexData.length / 4;
            // Reverse the order of the four vertices
            System.arraycopy(vertexData, 0 * stride, swapped, 3 * stride, stride);
            System.arraycopy(vertexData, 1 * stride, swapped, 2 * stride, stride);
            System.arraycopy(vertexData, 2 * stride, swapped, 1 * stride, stride);
            System.arraycopy(vertexData, 3 * stride, swapped, 0 * stride, stride);
            System.arraycopy(swapped, 0, vertexData, 0, swapped.length);
            faceQuads.add(reversed);
         }

         return copy;
      }
   }

   static {
      // Decode the string table
      String[] decoded = new String[19]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
      int count = 0;
      String encoded = "";
      int length = "".length();
      char chunkLength = '\u0006';
      int position = -1;

      outer:
      while (length > 0) {
         int key = 120;
         ++position;
         String chunk = encoded.substring(position, position + chunkLength);
         int mode = -1;

         while(true) {
            char[] chars = chunk.toCharArray();
            int charCount = chars.length;
            int index = 0;

            while(true) {
               if (charCount <= index) {
                  String value = new String(chars).intern();
                  switch(mode) {
                  case 0:
                     decoded[count++] = value;
                     if ((position += chunkLength) < length) {
                        chunkLength = encoded.charAt(position);
                        break;
                     }

                     break outer;
                  default:
                     decoded[count++] = value;
                     if ((position += chunkLength) < length) {
                        chunkLength = encoded.charAt(position);
                        continue outer;
                     }

                     encoded = "";
                     length = "".length();
                     chunkLength = '\t';
                     position = -1;
                  }

                  key = 124;
                  ++position;
                  chunk = encoded.substring(position, position + chunkLength);
                  mode = 0;
                  break;
               }

               char current = chars[index];
               int mask;
               switch(index % 7) {
               case 0:
                  mask = 50;
                  break;
               case 1:
                  mask = 67;
                  break;
               case 2:
                  mask = 47;
                  break;
               case 3:
                  mask = 54;
                  break;
               case 4:
                  mask = 112;
                  break;
               case 5:
                  mask = 25;
                  break;
               default:
                  mask = 101;
               }

               chars[index] = (char)(current ^ (key ^ mask));
               ++index;
            }
         }
      }

      strings = decoded;
      baseModel1 = null;
      baseModel2 = null;
      baseModel3 = null;
      baseModel4 = null;
      baseModel5 = null;
      baseModel6 = null;
      quads1 = null;
      quads2 = null;
      quads3 = null;
      quads4 = null;
      quads5 = null;
      quads6 = null;
      rotatedModel1 = null;
      rotatedModel2 = null;
      rotatedModel3 = null;
      rotatedModel4 = null;
      rotatedModel5 = null;
      rotatedModel6 = null;
   }
}
