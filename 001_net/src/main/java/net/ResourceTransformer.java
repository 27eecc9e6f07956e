package net;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.minecraft.r_;

public class ResourceTransformer {

   public static InputStream transformStream(InputStream stream, String path) throws IOException {
      String rawText = r_.a(stream, decodedStrings[0]);
      String prepared = reorderHeaders(rawText);

      if(!prepared.isEmpty()) {
         prepared = prepared + rawText;
         if(Buffers.saveSources) {
            Buffers.saveSource(path.replace(':', '/') + decodedStrings[2], prepared);
         }

         rawText = filterLines(prepared);
      }

      if(Buffers.saveSources) {
         Buffers.saveSource(path.replace(':', '/'), rawText);
      }

      byte[] encoded = rawText.getBytes(decodedStrings[1]);
      ByteArrayInputStream byteStream = new ByteArrayInputStream(encoded);
      return byteStream;
   }

   public static String filterLines(String source) throws IOException {
      StringReader reader = new StringReader(source);
      BufferedReader buffered = new BufferedReader(reader);
      LineFilter filter = new LineFilter();
      StringBuilder builder = new StringBuilder();

      String entry;
      while((entry = buffered.readLine()) != null) {
         // Keep accepted lines; header lines were already moved to the front.
         if(filter.accepts(entry) && !LineFilter.isHeaderLine(entry)) {
            builder.append(entry);
            builder.append("\n");
         }
      }

      return builder.toString();
   }

   private static String reorderHeaders(String input) throws IOException {
      StringBuilder ordered = new StringBuilder();
      StringReader reader = new StringReader(input);
      BufferedReader buffered = new BufferedReader(reader);
      List pendingEntries = null;

      String headerLine;
      while((headerLine = buffered.readLine()) != null) {
         if(LineFilter.isHeaderLine(headerLine)) {
            if(ordered.length() == 0) {
               ordered.append(SystemInfo.buildReport());
            }

            if(pendingEntries == null) {
               pendingEntries = new ArrayList(Arrays.asList(SystemInfo.getEntries()));
            }

            Iterator iterator = pendingEntries.iterator();

            // Each entry is emitted at most once, for the first header line naming it.
            while(iterator.hasNext()) {
               StringPair pair = (StringPair)iterator.next();
               if(headerLine.contains(pair.getKey())) {
                  ordered.append(pair.describe());
                  ordered.append("\n");
                  iterator.remove();
               }
            }
         }
      }

      return ordered.toString();
   }

   private static List collectModEntries() {
      ArrayList entries = new ArrayList();
      CycleOption[] options = Buffers.getOptions();
      int count = options.length;

      for(int i = 0; i < count; ++i) {
         CycleOption option = options[i];
         String name = option.getDescription();
         if(name != null && name.startsWith("")) {
            entries.add(option);
         }
      }

      return entries;
   }

   private static final String[] decodedStrings;

   // Decodes the packed string constants.
   static {
      String[] decoded = new String[3]; java.util.Arrays.fill(decoded, "");
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0005';
      int position = -1;

      while(packedLength > 0) {
         ++position;
         char[] chars = packed.substring(position, position + chunkLength).toCharArray();

         for(int j = 0; j < chars.length; ++j) {
            int key;
            switch(j % 7) {
            case 0:
               key = 96;
               break;
            case 1:
               key = 29;
               break;
            case 2:
               key = 50;
               break;
            case 3:
               key = 31;
               break;
            case 4:
               key = 8;
               break;
            case 5:
               key = 121;
               break;
            default:
               key = 33;
            }

            chars[j] = (char)(chars[j] ^ (47 ^ key));
         }

         decoded[count++] = new String(chars).intern();
         if((position += chunkLength) >= packedLength) {
            break;
         }

         chunkLength = packed.charAt(position);
      }

      decodedStrings = decoded;
   }
}
