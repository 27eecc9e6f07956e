package unnamed;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NbtReader implements Closeable {
   private final DataInputStream input;
   private static final String[] strings = new String[]{decrypt(""), decrypt(""), decrypt("")};

   public NbtReader(InputStream input) throws IOException {
      this.input = new DataInputStream(input);
   }

   public Tag read() throws IOException {
      return this.readTag(0);
   }

   private Tag readTag(int currentDepth) throws IOException {
      int type = this.input.readByte() & 255;
      String name;
      if(type != 0) {
         short nameLength = this.input.readShort();
         byte[] nameBytes = new byte[nameLength & '\uffff'];
         this.input.readFully(nameBytes);
         name = new String(nameBytes, TagCharsets.charset);
      } else {
         name = "";
      }

      return this.readPayload(type, name, currentDepth);
   }

   private Tag readPayload(int type, String name, int currentDepth) throws IOException {
      int flag = Tag.flag;

      byte id;
      List list;
      byte[] bytes;
      switch(type) {
      case 0:
         if(currentDepth == 0) {
            throw new IOException(strings[0]);
         }

         return new EndTag();
      case 1:
         return new ByteTag(name, this.input.readByte());
      case 2:
         return new ShortTag(name, this.input.readShort());
      case 3:
         return new IntTag(name, this.input.readInt());
      case 4:
         return new LongTag(name, this.input.readLong());
      case 5:
         return new FloatTag(name, this.input.readFloat());
      case 6:
         return new DoubleTag(name, this.input.readDouble());
      case 7:
         bytes = new byte[this.input.readInt()];
         this.input.readFully(bytes);
         return new ByteArrayTag(name, bytes);
      case 8:
         // The length is an unsigned short, as for tag names.
         bytes = new byte[this.input.readShort() & '\uffff'];
         this.input.readFully(bytes);
         return new StringTag(name, new String(bytes, TagCharsets.charset));
      case 9:
         id = this.input.readByte();
         int size = this.input.readInt();
         list = new ArrayList();
         int i = 0;

         while(i < size) {
            Tag tag = this.readPayload(id, "", currentDepth + 1);
            if(tag instanceof EndTag) {
               throw new IOException(strings[1]);
            }

            list.add(tag);
            ++i;
            if(flag != 0) {
               break;
            }
         }

         return new ListTag(name, TagTypes.fromId(id), list);
      case 10:
         Map value = new HashMap();

         while(true) {
            Tag rawNbt = this.readTag(currentDepth + 1);
            if(rawNbt instanceof EndTag) {
               break;
            }

            value.put(rawNbt.getName(), rawNbt);
            if(flag != 0) {
               break;
            }
         }

         return new CompoundTag(name, value);
      default:
         throw new IOException(strings[2] + type + "");
      }
   }

   @Override
   public void close() throws IOException {
      this.input.close();
   }

   // Strings are stored XOR-masked with a repeating cycle of five keys.
   private static String decrypt(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; i++) {
         int key;
         switch(i % 5) {
         case 0:
            key = 92;
            break;
         case 1:
            key = 97;
            break;
         case 2:
            key = 91;
            break;
         case 3:
            key = 92;
            break;
         default:
            key = 51;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }
}
