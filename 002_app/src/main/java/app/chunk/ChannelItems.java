package app.chunk;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds a channel id and its item ids, mapped to the JSON fields channel_id and item_id_list by
 * Gson. A static initializer fills a two-slot key table. From it, decodeInt derives int constants
 * and caches each one. ITEM_LIMIT and the channel id used by the constructor that takes only item
 * ids both come from that table, so the table must be filled before either is read.
 */
public class ChannelItems {
   @SerializedName("channel_id")
   public int channelId;
   @SerializedName("item_id_list")
   public List<String> itemIdList;
   public static final int ITEM_LIMIT;
   private static final long[] keys;
   private static final Integer[] cache;

   static {
      try {
         long mask = 8016499329185973171L;
         long[] decoded = new long[2];
         int count = 0;
         String packed = "";
         int length = "".length();
         int offset = 0;

         // every 8 bytes of the packed text form one masked key
         while (offset < length) {
            int start = offset;
            offset += 8;
            byte[] bytes = packed.substring(start, offset).getBytes("");
            // The eight bytes are joined big-endian, with byte 0 as the most significant, into one
            // long, which is then XORed with the mask.
            decoded[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
         }

         keys = decoded;
         // The cache has the same two slots as keys; decodeInt fills a slot only on first use.
         cache = new Integer[2];
         ITEM_LIMIT = decodeInt(17245, 5681699184745881911L);
      } catch (Throwable thrown) {
         // Routing through rethrow lets any Throwable, checked or not, leave the static
         // initializer unwrapped. The throw statement also tells the compiler the final fields
         // need no value on this path.
         throw rethrow(thrown);
      }
   }

   public ChannelItems(int channelId, List<String> itemIdList) {
      this.channelId = channelId;
      this.itemIdList = itemIdList;
   }

   public ChannelItems(int channelId, String... itemIds) {
      // The item ids are copied into an unmodifiable list, so itemIdList from this path rejects
      // add or remove. The list constructor stores whatever list it is given.
      this(channelId, Collections.unmodifiableList(Arrays.stream(itemIds).collect(Collectors.toList())));
   }

   public ChannelItems(String... itemIds) {
      this(decodeInt(11550, 5142820339562008437L), itemIds);
   }

   // resolves a masked key to its int value and caches it
   private static int decodeInt(int slot, long key) {
      // The slot, the low 15 bits of the key and a fixed constant are XORed to pick the table
      // index. The result must be 0 or 1, or the array access throws.
      int index = slot ^ (int)(key & 0x7fffL) ^ 0x626b;
      if (cache[index] == null) {
         cache[index] = (int)(keys[index] ^ key);
      }

      return cache[index];
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
