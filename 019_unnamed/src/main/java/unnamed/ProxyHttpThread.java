package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.rU;

public class ProxyHttpThread extends Thread {
   private NetworkConnection connection = null; // 019's Connection is 017's NetworkConnection (017's Connection is its IPC client)
   private static final String lineBreak;
   private static Charset charset;
   private static final String[] strings;

   public ProxyHttpThread(NetworkConnection connection) {
      super(strings[1]);
      this.connection = connection;
   }

   @Override
   public void run() {
      rU[] mappings = ReflectiveMethod.getMappings();
      ResultHolder request = null;

      try {
         this.connect();

         while(true) {
            if(!Thread.interrupted()) {
               request = this.connection.takeRequest();
            } else if(mappings == null) {
               return;
            }

            this.writeRequest(request.getLeft(), this.connection.getOutputStream());
            this.connection.complete(request);
         }
      } catch (InterruptedException e) {
         return;
      } catch (Exception e) {
         this.connection.fail(request, e);
      }
   }

   private void connect() throws IOException {
      String host = this.connection.getHost();
      int port = this.connection.getPort();
      Proxy proxy = this.connection.getProxy();
      Socket socket = new Socket(proxy);
      socket.connect(new InetSocketAddress(host, port), 5000);
      this.connection.setSocket(socket);
   }

   private void writeRequest(ConnectionParams params, OutputStream stream) throws IOException {
      String requestLine = params.getPath() + " " + params.getQuery() + " " + params.getMethod() + strings[4];
      this.writeLine(stream, requestLine);
      rU[] mappings = ReflectiveMethod.getMappings();
      Map headers = params.getHeaders();
      Iterator iterator = headers.keySet().iterator();
      boolean checkNext = mappings == null;

      while(true) {
         Object key;
         if(checkNext) {
            if(iterator.hasNext()) {
               checkNext = false;
               continue;
            }

            if(mappings == null) {
               this.writeLine(stream, strings[0]);
               return;
            }

            key = this;
         } else {
            key = iterator.next();
         }

         String name = (String)key;
         String value = (String)params.getHeaders().get(name);
         String headerLine = name + strings[2] + value + strings[0];
         this.writeLine(stream, headerLine);
         checkNext = true;
      }
   }

   private void writeLine(OutputStream stream, String line) throws IOException {
      byte[] bytes = line.getBytes(charset);
      stream.write(bytes);
   }

   // decodes the string table
   static {
      String[] decoded = new String[5];
      java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
      int count = 0;
      String encoded = "";
      int encodedLength = "".length();
      char chunkLength = '\u0002';
      int position = -1;

      decode:
      while(true) {
         int key = 41;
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
                        lineBreak = ProxyHttpThread.strings[0];
                        ProxyHttpThread.charset = ProxyHttpThread.strings[3].isEmpty() ? null : Charset.forName(ProxyHttpThread.strings[3]); // a hidden (empty) name: no charset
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

                  key = 67;
                  position++;
                  chunk = encoded.substring(position, Math.min(position + chunkLength, encoded.length()));
                  mode = 0;
                  break;
               }

               int mask;
               switch(charIndex % 7) {
                  case 0:
                     mask = 126;
                     break;
                  case 1:
                     mask = 22;
                     break;
                  case 2:
                     mask = 18;
                     break;
                  case 3:
                     mask = 31;
                     break;
                  case 4:
                     mask = 92;
                     break;
                  case 5:
                     mask = 127;
                     break;
                  default:
                     mask = 108;
                     break;
               }

               buffer[charIndex] = (char)(buffer[charIndex] ^ (currentKey ^ mask));
               charIndex++;
            }
         }
      }
   }
}
