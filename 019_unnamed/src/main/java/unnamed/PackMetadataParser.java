package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.minecraft.lA;
import net.minecraft.rU;

public class PackMetadataParser {
   private String packName = null;
   public static final String rootKey;
   public static final String entryKey;
   public static final String metaKey;
   private static final String[] strings;

   public PackMetadataParser(String packName) {
      this.packName = packName;
   }

   public PackList parsePack(JsonElement element) {
      rU[] mappings = ReflectiveMethod.getMappings();
      if(mappings == null && element == null) {
         throw new JsonParseException(strings[1] + this.packName);
      }

      JsonObject root = (JsonObject)element;
      PackList packs = new PackList();
      JsonArray entries = (JsonArray)root.get(strings[18]);
      if(entries != null) {
         int index = 0;
         // the first entry is only bounds-checked when no mappings are present
         boolean checkBounds = mappings == null;

         while(!checkBounds || index < entries.size()) {
            checkBounds = true;
            JsonObject entry = (JsonObject)entries.get(index);
            index++;
            if(!JsonUtils.getBoolean(entry, strings[17], true)) {
               continue;
            }

            String name = JsonUtils.getString(entry, strings[12]);
            String metadataPath = name;
            if(mappings == null) {
               if(name == null) {
                  Client.logWarning(strings[9] + this.packName);
                  continue;
               }

               metadataPath = JsonUtils.getString(entry, strings[22]);
               if(metadataPath == null) {
                  metadataPath = strings[14] + name + strings[2];
               }
            }

            ImagePanel panel = this.downloadMetadata(metadataPath);
            if(mappings == null && panel == null) {
               continue;
            }

            if(!panel.hasImage()) {
               String imagePath = JsonUtils.getString(entry, strings[11]);
               if(mappings == null && imagePath == null) {
                  imagePath = strings[10] + name + strings[16] + this.packName + strings[15];
               }

               BufferedImage image = this.downloadImage(imagePath);
               if(mappings == null) {
                  if(image == null) {
                     continue;
                  }

                  panel.setImage(image);
               }

               panel.setTexture(new lA(strings[8], imagePath));
            }

            packs.add(panel);
         }
      }

      return packs;
   }

   private BufferedImage downloadImage(String path) {
      String url = strings[0] + path;
      try {
         byte[] data = Downloader.download(url, net.minecraft.client.O.b_3().i());
         return ImageIO.read(new ByteArrayInputStream(data));
      } catch (IOException e) {
         Client.logWarning(strings[7] + path + strings[6] + e.getClass().getName() + strings[20] + e.getMessage());
         return null;
      }
   }

   private ImagePanel downloadMetadata(String path) {
      String url = strings[4] + path;

      try {
         byte[] data = Downloader.download(url, net.minecraft.client.O.b_3().i());
         String text = new String(data, strings[13]);
         JsonObject json = (JsonObject)(new JsonParser()).parse(text);
         return (new ElementParser()).parseLayout(json);
      } catch (Exception e) {
         Client.logWarning(strings[3] + path + strings[20] + e.getClass().getName() + strings[20] + e.getMessage());
         return null;
      }
   }

   // decodes the string table
   static {
      String[] decoded = new String[23];
      java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
      int count = 0;
      String encoded = "";
      int encodedLength = "".length();
      char chunkLength = '\u0016';
      int position = -1;

      decode:
      while(true) {
         int key = 79;
         position++;
         String chunk = encoded.substring(position, Math.min(position + chunkLength, encoded.length()));
         int mode = -1;

         while(true) {
            int currentMode = mode;
            char[] buffer = chunk.toCharArray();
            int remaining = buffer.length;
            int currentKey = key;
            int charIndex = 0;

            while(true) {
               if(remaining <= charIndex) {
                  String value = new String(buffer).intern();
                  switch(currentMode) {
                     case 0:
                        decoded[count++] = value;
                        if((position += chunkLength) < encodedLength) {
                           chunkLength = encoded.charAt(position);
                           break;
                        }

                        strings = decoded;
                        rootKey = PackMetadataParser.strings[19];
                        entryKey = PackMetadataParser.strings[5];
                        metaKey = PackMetadataParser.strings[21];
                        break decode;
                     default:
                        decoded[count++] = value;
                        if((position += chunkLength) < encodedLength) {
                           chunkLength = encoded.charAt(position);
                           continue decode;
                        }

                        encoded = "";
                        encodedLength = "".length();
                        chunkLength = '\u0005';
                        position = -1;
                        break;
                  }

                  key = 63;
                  position++;
                  chunk = encoded.substring(position, Math.min(position + chunkLength, encoded.length()));
                  mode = 0;
                  break;
               }

               int mask;
               switch(charIndex % 7) {
                  case 0:
                     mask = 87;
                     break;
                  case 1:
                     mask = 66;
                     break;
                  case 2:
                     mask = 96;
                     break;
                  case 3:
                     mask = 33;
                     break;
                  case 4:
                     mask = 12;
                     break;
                  case 5:
                     mask = 108;
                     break;
                  default:
                     mask = 80;
                     break;
               }

               buffer[charIndex] = (char)(buffer[charIndex] ^ (currentKey ^ mask));
               charIndex++;
            }
         }
      }
   }
}
