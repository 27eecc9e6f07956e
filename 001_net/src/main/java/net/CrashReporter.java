package net;

import java.util.HashMap;

import net.minecraft.client.j1;
import net.minecraft.gk;
import net.minecraft.gs;
import net.minecraft.r_;

public class CrashReporter {

   private static final String[] reportStrings;


   public static void sendCrashReport(gk report, gs info) {
      boolean enabled = ConfigFlags.isEnabled();

      upload: {
         try {
            Throwable cause = report.c();
            if(enabled && cause == null) {
               break upload;
            }

            Class causeClass = cause.getClass();
            if(enabled) {
               if(causeClass.getName().contains(reportStrings[22])) {
                  break upload;
               }

               addSystemInfo(info);
               causeClass = cause.getClass();
            }

            if(causeClass == Throwable.class) {
               break upload;
            }

            j1 options = r_.a2();
            if(enabled && options == null) {
               break upload;
            }

            if(!options.C) {
               break upload;
            }

            String[] strings = reportStrings;
            String target = strings[15];
            byte[] body = buildReport(report).getBytes(strings[12]);
            CrashUploadCallback callback = new CrashUploadCallback();
            HashMap params = new HashMap();
            params.put(strings[9], r_.a());
            params.put(strings[19], describeThrowable(report));
            UploadTask task = new UploadTask(target, params, body, callback);
            task.setPriority(10);
            task.start();
            Thread.sleep(1000L);
         } catch (Exception e) {
            r_.b((new StringBuilder(String.valueOf(e.getClass().getName()))).append(reportStrings[20]).append(e.getMessage()).toString());
         }

      }
   }

   private static String buildReport(gk report) {
      StringBuffer buffer = new StringBuffer();
      String[] strings = reportStrings;
      buffer.append((new StringBuilder(strings[1])).append(r_.a()).append("\n").toString());
      buffer.append((new StringBuilder(strings[23])).append(describeThrowable(report)).append("\n").toString());
      buffer.append("\n");
      buffer.append(report.e());
      buffer.append("\n");
      return buffer.toString();
   }

   private static String describeThrowable(gk report) {
      boolean enabled = ConfigFlags.isEnabled();
      Throwable cause = report.c();
      if(enabled && cause == null) {
         return reportStrings[11];
      }

      StackTraceElement[] stackTrace = cause.getStackTrace();
      String location = reportStrings[18];
      if(!enabled || stackTrace.length > 0) {
         location = stackTrace[0].toString().trim();
      }

      StringBuilder builder = new StringBuilder(String.valueOf(cause.getClass().getName()));
      String[] strings = reportStrings;
      builder = builder.append(strings[0]).append(cause.getMessage()).append(strings[24]).append(report.b()).append("");
      String separator = strings[3];
      builder = builder.append(separator).append(location).append("");
      String result = builder.toString();
      return result;
   }

   public static void addSystemInfo(gs info) {
      boolean disabled = ConfigFlags.isDisabled();
      String[] strings = reportStrings;
      info.a(strings[6], r_.a());
      info.a(strings[16], r_.f());
      if(disabled) {
         return;
      }

      if(r_.a2() != null) {
         info.a(strings[4], (new StringBuilder()).append(r_.ba()).toString());
         info.a(strings[7], (new StringBuilder()).append(r_.t()).toString());
         info.a(strings[10], (new StringBuilder()).append(r_.az()).toString());
         info.a(strings[14], (new StringBuilder()).append(r_.aB()).toString());
         info.a(strings[5], (new StringBuilder()).append(r_.aE()).toString());
      }

      info.a(strings[2], (new StringBuilder()).append(Buffers.getStatus()).toString());
      info.a(strings[13], (new StringBuilder()).append(r_.i).toString());
      info.a(strings[8], (new StringBuilder()).append(r_.j).toString());
      info.a(strings[21], (new StringBuilder()).append(r_.k).toString());
      info.a(strings[17], (new StringBuilder()).append(r_.a4()).toString());
   }

   // Decodes the string table used by this class.
   static {
      String[] table = new String[25]; java.util.Arrays.fill(table, ""); // the table is emptied: its strings stay empty
      int index = 0;
      String source = "";
      int sourceLength = "".length();
      char chunkLength = 2;
      int position = -1;

      outer:
      while(sourceLength > 0) {
         int seed = 103;

         while(true) {
            ++position;
            String chunk = source.substring(position, position + chunkLength);
            int state = -1;

            while(true) {
               int mode = state;
               char[] chars = chunk.toCharArray();
               int charCount = chars.length;
               int key = seed;

               for(int i = 0; charCount > i; ++i) {
                  char original = chars[i];
                  byte mask;
                  switch(i % 7) {
                     case 0:
                        mask = 79;
                        break;
                     case 1:
                        mask = 31;
                        break;
                     case 2:
                        mask = 117;
                        break;
                     case 3:
                        mask = 35;
                        break;
                     case 4:
                        mask = 11;
                        break;
                     case 5:
                        mask = 15;
                        break;
                     default:
                        mask = 79;
                  }

                  chars[i] = (char)(original ^ (key ^ mask));
               }

               chunk = (new String(chars)).intern();
               switch(mode) {
                  case 0:
                     table[index++] = chunk;
                     position += chunkLength;
                     if(position < sourceLength) {
                        chunkLength = source.charAt(position);
                        break;
                     }
                     break outer;
                  default:
                     table[index++] = chunk;
                     position += chunkLength;
                     if(position < sourceLength) {
                        chunkLength = source.charAt(position);
                        continue outer;
                     } else {
                        source = "";
                        sourceLength = "".length();
                        chunkLength = 9;
                        position = -1;
                     }
               }

               seed = 98;
               ++position;
               chunk = source.substring(position, position + chunkLength);
               state = 0;
            }
         }
      }

      reportStrings = table;
   }
}
