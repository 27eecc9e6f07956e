package unnamed;

import java.net.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConnectionParams {

   // decodes the obfuscated string table into the public constants
   static {
      String[] decoded = new String[5];
      java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
      int count = 0;
      String blob = "";
      int blobLength = "".length();
      int segmentLength = '\b';
      int offset = -1;
      int key = 125;
      boolean secondBlob = false;
      while(true) {
         offset++;
         char[] chars = blob.substring(offset, Math.min(offset + segmentLength, blob.length())).toCharArray();
         for(int n = 0; n < chars.length; n++) {
            int mask;
            switch(n % 7) {
            case 0:
               mask = 71;
               break;
            case 1:
               mask = 11;
               break;
            case 2:
               mask = 94;
               break;
            case 3:
               mask = 94;
               break;
            case 4:
               mask = 31;
               break;
            case 5:
               mask = 83;
               break;
            default:
               mask = 5;
               break;
            }
            chars[n] = (char)(chars[n] ^ (key ^ mask));
         }
         decoded[count++] = new String(chars).intern();
         offset += segmentLength;
         if(offset < blobLength) {
            segmentLength = blob.charAt(offset);
            continue;
         }
         if(secondBlob) {
            break;
         }
         blob = "";
         blobLength = "".length();
         segmentLength = '\u0004';
         offset = -1;
         key = 27;
         secondBlob = true;
      }
      TEXT_4 = decoded[4];
      TEXT_1 = decoded[1];
      TEXT_2 = decoded[2];
      TEXT_0 = decoded[0];
      TEXT_3 = decoded[3];
   }

   public static final String TEXT_2;
   public static final String TEXT_3;
   public static final String TEXT_4;
   public static final String TEXT_0;
   public static final String TEXT_1;
   private String host;
   private int port;
   private Proxy proxy;
   private String path;
   private String query;
   private String method;
   private Map<String, String> headers;
   private byte[] body;
   private int state;


   public ConnectionParams(String host, int port, Proxy proxy, String path, String query, String method, Map<String, String> headers, byte[] body) {
      this.host = null;
      this.port = 0;
      this.proxy = Proxy.NO_PROXY;
      this.path = null;
      this.query = null;
      this.method = null;
      this.headers = new LinkedHashMap();
      this.body = null;
      this.state = 0;
      this.host = host;
      this.port = port;
      this.proxy = proxy;
      this.path = path;
      this.query = query;
      this.method = method;
      this.headers = headers;
      this.body = body;
   }

   public String getHost() {
      return this.host;
   }

   public int getPort() {
      return this.port;
   }

   public String getPath() {
      return this.path;
   }

   public String getMethod() {
      return this.method;
   }

   public String getQuery() {
      return this.query;
   }

   public Map<String, String> getHeaders() {
      return this.headers;
   }

   public byte[] getBody() {
      return this.body;
   }

   public int getState() {
      return this.state;
   }

   public void setState(int state) {
      this.state = state;
   }

   public Proxy getProxy() {
      return this.proxy;
   }

}
