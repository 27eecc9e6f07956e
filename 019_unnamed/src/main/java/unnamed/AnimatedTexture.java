package unnamed;

import java.nio.ByteBuffer;
import java.util.Properties;

import net.minecraft.lA;
import net.minecraft.rU;

import org.lwjgl.opengl.GL11;

public class AnimatedTexture {
   private String name = null;
   private String path = null;
   lA location = null;
   private int glTextureId = -1;
   private int x = 0;
   private int y = 0;
   private int width = 0;
   private int height = 0;
   private Point[] frames = null;
   private int frameIndex = 0;
   byte[] data = null;
   private ByteBuffer buffer = null;
   private static final String[] strings;

   static {
      // Decodes the string table: each chunk is xored with a section key and a repeating 7-entry mask.
      String[] decoded = new String[8];
      java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
      int count = 0;
      String packed = "";
      int packedLength = packed.length();
      char chunkLength = '\u000e';
      int pos = -1;

      outer:
      while(true) {
         int key = 34;
         ++pos;
         String chunk = packed.substring(pos, Math.min(pos + chunkLength, packed.length()));
         int section = -1;

         while(true) {
            char[] chars = chunk.toCharArray();

            for(int j = 0; j < chars.length; ++j) {
               int mask;
               switch(j % 7) {
               case 0:
                  mask = 1;
                  break;
               case 1:
                  mask = 98;
                  break;
               case 2:
                  mask = 91;
                  break;
               case 3:
                  mask = 122;
                  break;
               case 4:
                  mask = 28;
                  break;
               case 5:
                  mask = 14;
                  break;
               default:
                  mask = 55;
                  break;
               }

               chars[j] = (char)(chars[j] ^ (key ^ mask));
            }

            String value = new String(chars).intern();
            decoded[count++] = value;
            pos += chunkLength;
            if(section == 0) {
               if(pos >= packedLength) {
                  break outer;
               }

               chunkLength = packed.charAt(pos);
            } else {
               if(pos < packedLength) {
                  chunkLength = packed.charAt(pos);
                  continue outer;
               }

               packed = "";
               packedLength = packed.length();
               chunkLength = '\u0005';
               pos = -1;
            }

            key = 21;
            ++pos;
            chunk = packed.substring(pos, Math.min(pos + chunkLength, packed.length()));
            section = 0;
         }
      }

      strings = decoded;
   }

   public AnimatedTexture(String name, byte[] data, String path, lA location, int texX, int texY, int frameWidth, int frameHeight, Properties props, int defaultDuration) {
      // The regular path runs while the guard is null.
      rU[] guard = FlowGuard.current();
      this.name = name;
      this.path = path;
      this.location = location;
      this.x = texX;
      this.y = texY;
      this.width = frameWidth;
      this.height = frameHeight;
      int expectedSingleFrameSize = frameWidth * frameHeight * 4;
      int remainder = data.length % expectedSingleFrameSize;
      int frameCount = remainder;
      if(guard == null) {
         if(remainder != 0) {
            Client.logWarning(strings[2] + data.length + strings[0] + frameWidth + strings[4] + frameHeight);
         }

         this.data = data;
         frameCount = data.length / expectedSingleFrameSize;
      }

      Object countStr = props.get(strings[1]);
      if(guard == null) {
         if(countStr != null) {
            int rate = 0;

            while(props.get(strings[6] + rate) != null) {
               frameCount = rate + 1;
               ++rate;
            }
         }

         countStr = props.get(strings[3]);
      }

      int rate1 = Client.parseIntOrDefault((String)countStr, defaultDuration);
      this.frames = new Point[frameCount];
      int i = 0;

      // With a guard set, the first frame is built before the bounds check.
      while(guard != null && i == 0 || i < this.frames.length) {
         String pointStr = (String)props.get(strings[5] + i);
         int index = Client.parseIntOrDefault(pointStr, i);
         String durationStr = (String)props.get(strings[7] + i);
         int duration = Client.parseIntOrDefault(durationStr, rate1);
         Point point = new Point(index, duration);
         this.frames[i] = point;
         ++i;
      }

   }

   public boolean advance() {
      rU[] guard = FlowGuard.current();
      if(guard != null || this.frames.length > 0) {
         if(guard != null || this.frameIndex >= this.frames.length) {
            this.frameIndex = 0;
         }

         Point frame = this.frames[this.frameIndex];
         ++frame.z;
         if(guard != null || frame.z >= frame.y) {
            if(guard == null) {
               frame.z = 0;
               ++this.frameIndex;
               if(this.frameIndex < this.frames.length) {
                  return true;
               }
            }

            this.frameIndex = 0;
            return true;
         }
      }

      return false;
   }

   public int getFrameIndex() {
      rU[] guard = FlowGuard.current();
      if(guard != null || this.frames.length > 0) {
         if(guard != null || this.frameIndex >= this.frames.length) {
            this.frameIndex = 0;
         }

         Point frame = this.frames[this.frameIndex];
         return frame.x;
      } else {
         return 0;
      }
   }

   public int getFrameCount() {
      return this.frames.length;
   }

   public boolean upload() {
      rU[] guard = FlowGuard.current();
      if(guard == null && this.glTextureId < 0) {
         net.minecraft.client.eb buffer = PathCrypto.resolve(this.location);
         if(buffer == null) {
            return false;
         }

         this.glTextureId = buffer.a();
      }

      if(guard == null && this.buffer == null) {
         this.buffer = net.minecraft.client.ae.b(this.data.length);
         this.buffer.put(this.data);
         this.data = null;
      }

      int bpf = this.advance() ? 1 : 0;
      if(guard == null) {
         if(bpf == 0) {
            return false;
         }

         bpf = this.width * this.height * 4;
      }

      int cursor = bpf * this.getFrameIndex();
      int end = cursor + bpf;
      int bufferSize = this.buffer.capacity();
      int target = end;
      int level = bufferSize;
      if(guard == null) {
         if(end > bufferSize) {
            return false;
         }

         this.buffer.position(cursor);
         net.minecraft.client.cU.f(this.glTextureId);
         target = 3553;
         level = 0;
      }

      GL11.glTexSubImage2D(target, level, this.x, this.y, this.width, this.height, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, this.buffer);
      return true;
   }

   public String getName() {
      return this.name;
   }

   public String getPath() {
      return this.path;
   }

   public lA getLocation() {
      return this.location;
   }
}
