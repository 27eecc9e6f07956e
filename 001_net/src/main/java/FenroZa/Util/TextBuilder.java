package FenroZa.Util;

import net.minecraft.a2;
import net.minecraft.s6;
import net.minecraft.s_;

public class TextBuilder {
   private static final String[] strings;
   private static final a2 defaultColor;
   private s6 message;
   private boolean enabled;
   private s_ style;
   private s6 content;

   public TextBuilder(boolean sf, boolean send) {
      String username = ProfileLookup.getCurrentUsername();
      this.message = new s6("");
      this.enabled = false;
      this.style = new s_();
      this.content = new s6("");
      if(username != null) {
         if(sf) {
            FenroZa.Client.config.getClass();
            this.message.a(ChatMessenger.wrap((new TextBuilder(false, false)).setText(a2.GRAY + "" + a2.AQUA + strings[1] + a2.GRAY + strings[0]).setColor(a2.RED).build()));
         }

         this.enabled = send;
      }
   }

   public TextBuilder() {
      this.message = new s6("");
      this.enabled = false;
      this.style = new s_();
      this.content = new s6("");
   }

   public TextBuilder setText(String text) {
      this.flush();
      String username = ProfileLookup.getCurrentUsername();
      this.content = new s6(text);
      this.style = new s_();
      if(username != null) {
         if(this.enabled) {
            this.setColor(defaultColor);
         }
      }

      return this;
   }

   public TextBuilder setColor(a2 color) {
      this.style.a(color);
      return this;
   }

   public TextBuilder setBold() {
      this.style.a(Boolean.valueOf(true));
      return this;
   }

   public TextBuilder setItalic() {
      this.style.b(Boolean.valueOf(true));
      return this;
   }

   public TextBuilder setUnderlined() {
      this.style.c(Boolean.valueOf(true));
      return this;
   }

   public TextBuilder setStrikethrough() {
      this.style.d(Boolean.valueOf(true));
      return this;
   }

   public ChatMessenger build() {
      this.flush();
      return new ChatMessenger(this.message, null);
   }

   private void flush() {
      this.message.a(this.content.a(this.style));
   }

   static {
      // Decodes the packed string table chunk by chunk
      String[] decoded = new String[2]; java.util.Arrays.fill(decoded, ""); 
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = 2;
      int position = -1;

      while (!packed.isEmpty()) {
         int start = position + 1;
         char[] chars = packed.substring(start, start + chunkLength).toCharArray();
         int charCount = chars.length;

         for(int index = 0; charCount > index; ++index) {
            char c = chars[index];
            byte xor;
            switch(index % 7) {
            case 0:
               xor = 42;
               break;
            case 1:
               xor = 115;
               break;
            case 2:
               xor = 101;
               break;
            case 3:
               xor = 102;
               break;
            case 4:
               xor = 50;
               break;
            case 5:
               xor = 22;
               break;
            default:
               xor = 70;
            }

            chars[index] = (char)(c ^ xor ^ 105);
         }

         decoded[count++] = (new String(chars)).intern();
         position = start + chunkLength;
         if(position >= packedLength) {
            break;
         }

         chunkLength = packed.charAt(position);
      }

      strings = decoded;
      defaultColor = a2.WHITE;
   }
}
