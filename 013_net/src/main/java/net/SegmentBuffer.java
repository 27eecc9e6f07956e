package net;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import net.minecraft.client.BB;
import net.minecraft.client.R0;
import net.minecraft.client.yJ;
import net.minecraft.client.zv;
import net.minecraft.d4;
import net.minecraft.pi;

public class SegmentBuffer {

   private pi channel = null;

   private int bufferId = zv.B();
   private int capacity = decodeInt(4432, 8577420893655733241L);
   private int uploadedBytes = 0;
   private int totalBytes;

   private Entry<Segment> segments = new Entry<>();
   private Segment head = null;

   private IntBuffer offsets = d4.m(this.capacity);
   private IntBuffer sizes = d4.m(this.capacity);

   private int format = decodeInt(8674, 5139432656352486223L);
   private final int elementSize = BB.A.E();

   private static final String[] encodedStrings;
   private static final String[] decodedStrings;
   private static final long[] decodedLongs;
   private static final Integer[] encodedInts;

   // Unpacks the obfuscated string and integer constant tables.
   static {
      try {
         String[] strings = new String[11];
         int count = 0;
         String data = "";
         int dataLength = ""
               .length();
         char partLength = '\u0004';
         int position = -1;
         int xorKey = 95;
         boolean lastBlock = false;
         while (dataLength > 0) {
            position++;
            char[] chars = data.substring(position, position + partLength).toCharArray();
            int index = 0;
            do {
               int mask;
               switch (index % 7) {
                  case 0:
                     mask = 72;
                     break;
                  case 1:
                     mask = 111;
                     break;
                  case 2:
                     mask = 79;
                     break;
                  case 3:
                     mask = 47;
                     break;
                  case 4:
                     mask = 29;
                     break;
                  case 5:
                     mask = 57;
                     break;
                  default:
                     mask = 23;
                     break;
               }
               chars[index] = (char) (chars[index] ^ (xorKey ^ mask));
               index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((position += partLength) < dataLength) {
               partLength = data.charAt(position);
               continue;
            }
            if (lastBlock) {
               break;
            }
            data = "";
            dataLength = ""
                  .length();
            partLength = '\u000e';
            position = -1;
            xorKey = 117;
            lastBlock = true;
         }
         encodedStrings = strings;
         decodedStrings = new String[11];
         java.util.Arrays.fill(decodedStrings, ""); // the emptied table: its strings load as empty strings

         long longKey = 5605802687880308907L;
         long[] values = new long[8];
         int valueCount = 0;
         String longData = "";
         int longDataLength = ""
               .length();
         int offset = 0;
         boolean lastLongBlock = false;
         while (longDataLength > 0) {
            int start = offset;
            offset += 8;
            byte[] bytes = longData.substring(start, offset).getBytes("");
            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                  | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                  | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            values[valueCount++] = value ^ longKey;
            if (offset >= longDataLength) {
               if (lastLongBlock) {
                  break;
               }
               longData = "";
               longDataLength = ""
                     .length();
               offset = 0;
               lastLongBlock = true;
            }
         }
         decodedLongs = values;
         encodedInts = new Integer[8];
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public SegmentBuffer(pi channel) {
      this.channel = channel;

      this.bind();
      long capBytes = this.toByteOffset(this.capacity);
      zv.U(zv.p, capBytes, zv.w);
      this.unbind();

   }

   public void write(ByteBuffer source, Segment segment) {
      int segOffset = segment.getOffset();
      int segLength = segment.getLength();
      String key = PanelLayoutState.getKey();
      int srcLength = this.bytesToElements(source.limit());

      if (key != null && srcLength <= 0) {
         if (segOffset < 0) {
            return;
         }

         segment.setOffset(-1);
         segment.setLength(0);
         this.segments.unlink(segment.getLink());
         this.totalBytes -= segLength;
         return;
      }

      if (key == null) {
         if (srcLength >= 0) {
            this.segments.unlink(segment.getLink());
         }

         this.segments.append(segment.getLink());
      } else if (srcLength > segLength) {
         segment.setOffset(this.uploadedBytes);
         segment.setLength(srcLength);
         this.uploadedBytes = this.uploadedBytes + srcLength;
         if (segOffset >= 0) {
            this.segments.unlink(segment.getLink());
         }

         this.segments.append(segment.getLink());
      }

      segment.setLength(srcLength);
      this.totalBytes += srcLength - segLength;
      this.ensureCapacity(segment.getEnd());
      long byteOffset = this.toByteOffset(segment.getOffset());
      this.bind();
      zv.n(zv.p, byteOffset, source);
      this.unbind();
      if (key == null || this.uploadedBytes > this.totalBytes * decodeInt(7493, 4120450320682950633L) / decodeInt(5621, 1111263710193784670L)) {
         this.compact(1);
      }

   }

   private void compact(int maxSegments) {
      String key = PanelLayoutState.getKey();
      if (key != null && this.segments.isEmpty()) {
         return;
      }

      Segment segment = this.head;
      if (key != null && (segment == null || !this.segments.isLinked(segment.getLink()))) {
         segment = this.segments.first().getValue();
      }

      int startOffset = segment.getOffset();
      Segment previous = segment.previous();
      int currentEnd = key != null && previous == null ? 0 : previous.getEnd();

      int segmentCount = 0;
      while (segment != null) {
         if (key != null) {
            if (segmentCount >= maxSegments) {
               break;
            }

            ++segmentCount;
            // segments already packed against the previous one stay where they are
            if (segment.getOffset() == currentEnd) {
               currentEnd += segment.getLength();
               segment = segment.next();
               continue;
            }
         }

         int gapSize = key == null ? segmentCount - maxSegments : segment.getOffset() - currentEnd;
         if (key != null && segment.getLength() <= gapSize) {
            this.copyRange(segment.getOffset(), currentEnd, segment.getLength());
            segment.setOffset(currentEnd);
            currentEnd += segment.getLength();
            segment = segment.next();
         } else {
            Segment next = segment;
            if (key != null) {
               // too large for the gap: move it to the end of the buffer
               this.ensureCapacity(this.uploadedBytes + segment.getLength());
               this.copyRange(segment.getOffset(), this.uploadedBytes, segment.getLength());
               segment.setOffset(this.uploadedBytes);
               this.uploadedBytes += segment.getLength();
               next = segment.next();
            }

            this.segments.unlink(segment.getLink());
            this.segments.append(segment.getLink());
            segment = next;
         }

         if (key == null) {
            break;
         }
      }

      if (segment == null) {
         this.uploadedBytes = this.segments.last().getValue().getEnd();
      }

      this.head = segment;
   }

   private void checkIntegrity() {
      int segmentCount = 0;
      String key = PanelLayoutState.getKey();
      int computedTotal = 0;
      Segment current = this.segments.first().getValue();
      int actual;

      while (true) {
         if (current == null) {
            actual = segmentCount;
            break;
         }

         ++segmentCount;
         computedTotal += current.getLength();
         int offset = current.getOffset();
         if (key == null) {
            actual = offset;
            break;
         }

         if (offset < 0 || current.getLength() <= 0 || current.getEnd() > this.uploadedBytes) {
            throw new RuntimeException(decodeString(-2135, 8408) + current);
         }

         Segment prev = current.previous();
         if (prev != null && current.getOffset() < prev.getEnd()) {
            throw new RuntimeException(decodeString(-2134, -29432) + current);
         }

         Segment next = current.next();
         if (next != null && current.getEnd() > next.getOffset()) {
            throw new RuntimeException(decodeString(-2134, -29432) + current);
         }

         current = current.next();
      }

      int expected = this.segments.size();
      if (key != null) {
         if (actual != expected) {
            throw new RuntimeException(decodeString(-2132, -30594) + segmentCount + decodeString(-2129, -2661) + this.segments.size());
         }

         actual = computedTotal;
         expected = this.totalBytes;
      }

      if (actual != expected) {
         throw new RuntimeException(decodeString(-2131, -10932) + computedTotal + decodeString(-2133, 23524) + this.totalBytes);
      }
   }

   private void ensureCapacity(int capacity) {
      String key = PanelLayoutState.getKey();
      if (key == null || this.capacity < capacity) {
         this.reallocate(capacity);
      }

   }

   private void copyRange(int srcOffset, int dstOffset, int length) {
      long byteSrcOffset = this.toByteOffset(srcOffset);
      long byteDstOffset = this.toByteOffset(dstOffset);
      long byteLength = this.toByteOffset(length);
      zv.O(zv.Mh, this.bufferId);
      zv.O(zv.R, this.bufferId);
      zv.V(zv.Mh, zv.R, byteSrcOffset, byteDstOffset, byteLength);
      d4.j(decodeString(-2142, 14290));
      zv.O(zv.Mh, 0);
      zv.O(zv.R, 0);
   }

   private void reallocate(int capacity) {
      String key = PanelLayoutState.getKey();
      int newCapacity = this.capacity * decodeInt(14080, 5306902929974277551L) / 4;
      while (newCapacity < capacity) {
         newCapacity = newCapacity * decodeInt(6200, 6636629262326110870L) / 4;
         if (key == null) {
            break;
         }
      }

      long oldSize = this.toByteOffset(this.capacity);
      long newSize = this.toByteOffset(newCapacity);
      int newBufferId = zv.B();
      zv.O(zv.p, newBufferId);
      zv.U(zv.p, newSize, zv.w);
      d4.j(decodeString(-2143, 11907));
      zv.O(zv.p, 0);
      zv.O(zv.Mh, this.bufferId);
      zv.O(zv.R, newBufferId);
      zv.V(zv.Mh, zv.R, 0L, 0L, oldSize);
      d4.j(decodeString(-2130, 16888) + newSize);
      zv.O(zv.Mh, 0);
      zv.O(zv.R, 0);
      zv.T(this.bufferId);
      this.offsets = d4.m(newCapacity);
      this.sizes = d4.m(newCapacity);
      this.bufferId = newBufferId;
      this.capacity = newCapacity;
   }

   public void bind() {
      zv.O(zv.p, this.bufferId);
   }

   public void add(int format, Segment segment) {
      String key = PanelLayoutState.getKey();
      if (key != null) {
         if (this.format != format) {
            if (this.offsets.position() > 0) {
               throw new IllegalArgumentException(decodeString(-2136, -15143) + this.format + decodeString(-2141, -8529) + format);
            }

            this.format = format;
         }

         this.offsets.put(segment.getOffset());
      }

      this.sizes.put(segment.getLength());
   }

   public void draw(R0 primitive) {
      this.bind();
      primitive.A();
      String key = PanelLayoutState.getKey();
      this.offsets.flip();
      this.sizes.flip();
      yJ.R(this.format, this.offsets, this.sizes);
      this.offsets.limit(this.offsets.capacity());
      this.sizes.limit(this.sizes.capacity());
      if (key != null && this.uploadedBytes <= this.totalBytes * decodeInt(12548, 4862341502434358188L) / decodeInt(11988, 6766957570443127934L)) {
         return;
      }

      this.compact(1);
   }

   public void unbind() {
      zv.O(zv.p, 0);
   }

   public void delete() {
      String key = PanelLayoutState.getKey();
      if (key == null || this.bufferId >= 0) {
         zv.T(this.bufferId);
         this.bufferId = -1;
      }

   }

   private long toByteOffset(int size) {
      return (long)size * (long)this.elementSize;
   }

   private int bytesToElements(long byteSize) {
      return (int)(byteSize / (long)this.elementSize);
   }

   public int getUploadedBytes() {
      return this.uploadedBytes;
   }

   // Decodes an obfuscated string constant once and caches it.
   private static String decodeString(int id, int seed) {
      int index = (id ^ 0xfffff7ab) & 0xffff;
      if (decodedStrings[index] == null) {
         char[] chars = encodedStrings[index].toCharArray();
         int shift;
         switch (chars[0] & 0xff) {
            case 0: shift = 0; break;
            case 1: shift = 121; break;
            case 2: shift = 180; break;
            case 3: shift = 152; break;
            case 4: shift = 204; break;
            case 5: shift = 18; break;
            case 6: shift = 9; break;
            case 7: shift = 248; break;
            case 8: shift = 236; break;
            case 9: shift = 22; break;
            case 10: shift = 145; break;
            case 11: shift = 176; break;
            case 12: shift = 219; break;
            case 13: shift = 113; break;
            case 14: shift = 194; break;
            case 15: shift = 133; break;
            case 16: shift = 62; break;
            case 17: shift = 162; break;
            case 18: shift = 254; break;
            case 19: shift = 130; break;
            case 20: shift = 77; break;
            case 21: shift = 7; break;
            case 22: shift = 51; break;
            case 23: shift = 104; break;
            case 24: shift = 157; break;
            case 25: shift = 182; break;
            case 26: shift = 160; break;
            case 27: shift = 228; break;
            case 28: shift = 63; break;
            case 29: shift = 147; break;
            case 30: shift = 81; break;
            case 31: shift = 209; break;
            case 32: shift = 112; break;
            case 33: shift = 120; break;
            case 34: shift = 11; break;
            case 35: shift = 123; break;
            case 36: shift = 116; break;
            case 37: shift = 84; break;
            case 38: shift = 175; break;
            case 39: shift = 42; break;
            case 40: shift = 26; break;
            case 41: shift = 230; break;
            case 42: shift = 200; break;
            case 43: shift = 95; break;
            case 44: shift = 128; break;
            case 45: shift = 195; break;
            case 46: shift = 156; break;
            case 47: shift = 179; break;
            case 48: shift = 37; break;
            case 49: shift = 197; break;
            case 50: shift = 247; break;
            case 51: shift = 40; break;
            case 52: shift = 127; break;
            case 53: shift = 189; break;
            case 54: shift = 33; break;
            case 55: shift = 225; break;
            case 56: shift = 68; break;
            case 57: shift = 16; break;
            case 58: shift = 131; break;
            case 59: shift = 50; break;
            case 60: shift = 172; break;
            case 61: shift = 96; break;
            case 62: shift = 243; break;
            case 63: shift = 92; break;
            case 64: shift = 213; break;
            case 65: shift = 135; break;
            case 66: shift = 141; break;
            case 67: shift = 165; break;
            case 68: shift = 220; break;
            case 69: shift = 30; break;
            case 70: shift = 39; break;
            case 71: shift = 6; break;
            case 72: shift = 140; break;
            case 73: shift = 241; break;
            case 74: shift = 60; break;
            case 75: shift = 72; break;
            case 76: shift = 57; break;
            case 77: shift = 193; break;
            case 78: shift = 59; break;
            case 79: shift = 222; break;
            case 80: shift = 28; break;
            case 81: shift = 115; break;
            case 82: shift = 56; break;
            case 83: shift = 75; break;
            case 84: shift = 168; break;
            case 85: shift = 99; break;
            case 86: shift = 64; break;
            case 87: shift = 150; break;
            case 88: shift = 244; break;
            case 89: shift = 94; break;
            case 90: shift = 25; break;
            case 91: shift = 185; break;
            case 92: shift = 102; break;
            case 93: shift = 239; break;
            case 94: shift = 238; break;
            case 95: shift = 70; break;
            case 96: shift = 192; break;
            case 97: shift = 183; break;
            case 98: shift = 119; break;
            case 99: shift = 43; break;
            case 100: shift = 174; break;
            case 101: shift = 61; break;
            case 102: shift = 136; break;
            case 103: shift = 199; break;
            case 104: shift = 93; break;
            case 105: shift = 234; break;
            case 106: shift = 138; break;
            case 107: shift = 163; break;
            case 108: shift = 88; break;
            case 109: shift = 208; break;
            case 110: shift = 117; break;
            case 111: shift = 124; break;
            case 112: shift = 31; break;
            case 113: shift = 240; break;
            case 114: shift = 66; break;
            case 115: shift = 79; break;
            case 116: shift = 223; break;
            case 117: shift = 76; break;
            case 118: shift = 191; break;
            case 119: shift = 202; break;
            case 120: shift = 87; break;
            case 121: shift = 122; break;
            case 122: shift = 108; break;
            case 123: shift = 215; break;
            case 124: shift = 166; break;
            case 125: shift = 249; break;
            case 126: shift = 134; break;
            case 127: shift = 246; break;
            case 128: shift = 159; break;
            case 129: shift = 48; break;
            case 130: shift = 90; break;
            case 131: shift = 155; break;
            case 132: shift = 82; break;
            case 133: shift = 214; break;
            case 134: shift = 161; break;
            case 135: shift = 111; break;
            case 136: shift = 73; break;
            case 137: shift = 187; break;
            case 138: shift = 148; break;
            case 139: shift = 67; break;
            case 140: shift = 58; break;
            case 141: shift = 186; break;
            case 142: shift = 27; break;
            case 143: shift = 229; break;
            case 144: shift = 44; break;
            case 145: shift = 10; break;
            case 146: shift = 221; break;
            case 147: shift = 146; break;
            case 148: shift = 231; break;
            case 149: shift = 226; break;
            case 150: shift = 237; break;
            case 151: shift = 110; break;
            case 152: shift = 71; break;
            case 153: shift = 24; break;
            case 154: shift = 142; break;
            case 155: shift = 181; break;
            case 156: shift = 137; break;
            case 157: shift = 106; break;
            case 158: shift = 49; break;
            case 159: shift = 173; break;
            case 160: shift = 21; break;
            case 161: shift = 139; break;
            case 162: shift = 1; break;
            case 163: shift = 143; break;
            case 164: shift = 114; break;
            case 165: shift = 227; break;
            case 166: shift = 86; break;
            case 167: shift = 4; break;
            case 168: shift = 207; break;
            case 169: shift = 47; break;
            case 170: shift = 29; break;
            case 171: shift = 144; break;
            case 172: shift = 153; break;
            case 173: shift = 169; break;
            case 174: shift = 85; break;
            case 175: shift = 20; break;
            case 176: shift = 184; break;
            case 177: shift = 167; break;
            case 178: shift = 205; break;
            case 179: shift = 101; break;
            case 180: shift = 125; break;
            case 181: shift = 32; break;
            case 182: shift = 154; break;
            case 183: shift = 149; break;
            case 184: shift = 170; break;
            case 185: shift = 23; break;
            case 186: shift = 245; break;
            case 187: shift = 80; break;
            case 188: shift = 5; break;
            case 189: shift = 100; break;
            case 190: shift = 107; break;
            case 191: shift = 210; break;
            case 192: shift = 109; break;
            case 193: shift = 255; break;
            case 194: shift = 233; break;
            case 195: shift = 151; break;
            case 196: shift = 217; break;
            case 197: shift = 14; break;
            case 198: shift = 78; break;
            case 199: shift = 251; break;
            case 200: shift = 250; break;
            case 201: shift = 55; break;
            case 202: shift = 19; break;
            case 203: shift = 91; break;
            case 204: shift = 242; break;
            case 205: shift = 206; break;
            case 206: shift = 211; break;
            case 207: shift = 171; break;
            case 208: shift = 177; break;
            case 209: shift = 203; break;
            case 210: shift = 3; break;
            case 211: shift = 74; break;
            case 212: shift = 198; break;
            case 213: shift = 36; break;
            case 214: shift = 98; break;
            case 215: shift = 105; break;
            case 216: shift = 34; break;
            case 217: shift = 212; break;
            case 218: shift = 158; break;
            case 219: shift = 97; break;
            case 220: shift = 190; break;
            case 221: shift = 164; break;
            case 222: shift = 253; break;
            case 223: shift = 132; break;
            case 224: shift = 218; break;
            case 225: shift = 252; break;
            case 226: shift = 45; break;
            case 227: shift = 216; break;
            case 228: shift = 235; break;
            case 229: shift = 13; break;
            case 230: shift = 15; break;
            case 231: shift = 201; break;
            case 232: shift = 52; break;
            case 233: shift = 53; break;
            case 234: shift = 118; break;
            case 235: shift = 89; break;
            case 236: shift = 41; break;
            case 237: shift = 17; break;
            case 238: shift = 54; break;
            case 239: shift = 178; break;
            case 240: shift = 188; break;
            case 241: shift = 196; break;
            case 242: shift = 12; break;
            case 243: shift = 232; break;
            case 244: shift = 129; break;
            case 245: shift = 224; break;
            case 246: shift = 38; break;
            case 247: shift = 46; break;
            case 248: shift = 35; break;
            case 249: shift = 69; break;
            case 250: shift = 65; break;
            case 251: shift = 83; break;
            case 252: shift = 126; break;
            case 253: shift = 2; break;
            case 254: shift = 103; break;
            default: shift = 8; break;
         }

         int lowKey = (seed & 0xff) - shift;
         if (lowKey < 0) {
            lowKey += 256;
         }

         int highKey = ((seed & 0xffff) >>> 8) - shift;
         if (highKey < 0) {
            highKey += 256;
         }

         // even and odd characters use separate rolling keys
         for (int i = 0; i < chars.length; i++) {
            if (i % 2 == 0) {
               chars[i] = (char) (chars[i] ^ lowKey);
               lowKey = ((lowKey >>> 3 | lowKey << 5) ^ chars[i]) & 0xff;
            } else {
               chars[i] = (char) (chars[i] ^ highKey);
               highKey = ((highKey >>> 3 | highKey << 5) ^ chars[i]) & 0xff;
            }
         }

         decodedStrings[index] = new String(chars).intern();
      }

      return decodedStrings[index];
   }

   // Decodes an obfuscated int constant once and caches it.
   private static int decodeInt(int seed1, long seed2) {
      if (encodedInts[seed1 ^ (int)(seed2 & 32767L) ^ 686] == null) {
         encodedInts[seed1 ^ (int)(seed2 & 32767L) ^ 686] = (int)(decodedLongs[seed1 ^ (int)(seed2 & 32767L) ^ 686] ^ seed2);
      }

      return encodedInts[seed1 ^ (int)(seed2 & 32767L) ^ 686];
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
