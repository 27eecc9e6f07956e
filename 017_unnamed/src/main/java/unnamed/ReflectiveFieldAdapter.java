/*
 * Reads and writes one reflected field of an object through a JSON stream, picking the type
 * adapter from the stream's context by the field's generic type. read looks up the adapter and
 * hands off to readValue, which stores the adapted value in the field. write reads the field,
 * emits either null or the adapter's output, and then names the entry when the writer is a
 * NamedWriter. An int array held through AdapterException's getState and setState decides whether
 * a null read clears the field and whether a null write still calls the adapter.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Field;

import net.minecraft.awa;

public class ReflectiveFieldAdapter implements ValueAdapter {
   protected final Field field;
   /**
    * Built from the generic type, so a parameterized field such as List<String> keeps its type
    * arguments for the adapter lookup.
    */
   protected final TypeToken<?> type;
   protected final String name;
   /**
    * Four entries: indexes 0 and 2 frame the missing-adapter message, and 1 and 3 prefix access
    * failures on write and on read.
    */
   private static final String[] messages;

   static {
      String[] decoded = new String[4];
      int count = 0;
      String data = "";
      int dataLength = "".length();
      int chunkLength = '"';
      int pos = -1;
      int key = 100;
      boolean lastPart = false;
      int[] masks = {77, 18, 108, 70, 127, 124, 94};
      java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
      while (dataLength > 0) {
         pos++;
         char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
         int index = 0;
         // every character is masked with the part's key and a repeating seven-value pattern
         do {
            chars[index] = (char) (chars[index] ^ (key ^ masks[index % 7]));
            index++;
         } while (index < chars.length);
         decoded[count++] = new String(chars).intern();
         pos += chunkLength;
         if (pos < dataLength) {
            chunkLength = data.charAt(pos);
            continue;
         }
         if (lastPart) {
            break;
         }
         // the second part uses another key
         data = "";
         dataLength = "".length();
         chunkLength = '\t';
         pos = -1;
         key = 77;
         lastPart = true;
      }
      messages = decoded;
   }


   public ReflectiveFieldAdapter(Field field, String name) {
      this.field = field;
      this.name = name;
      this.type = TypeToken.of(field.getGenericType());
   }

   @Override
   public void read(Object entity, JsonStream reader) throws MappedException {
      // The lookup runs on every call against the stream's own context, so two contexts can map
      // the same type to different adapters.
      TypeAdapter<?> adapter = reader.getContext().getAdapters().getAdapter(this.type);

      if(adapter == null) {
         throw new AdapterException(messages[0] + this.field.getName() + messages[2] + this.type);
      } else {
         this.readValue(entity, reader, adapter);
      }
   }

   protected void readValue(Object entity, JsonStream reader, TypeAdapter<?> adapter) throws MappedException {
      int[] state = AdapterException.getState();
      try {
         // A JSON null never reaches the adapter; value is simply null then.
         Object value = reader.isNull()?null:adapter.read(this.type, reader);

         if(value == null) {
            // A null read first writes the field's current non-null content back to the stream,
            // before the field itself is touched.
            if(this.field.get(entity) != null) {
               this.write(entity, reader);
            }

            // without the shared state the field is cleared below
            if(state != null) {
               return;
            }
         }

         this.field.set(entity, value);
      } catch (IllegalAccessException e) {
         throw new AdapterException(messages[3] + this.field.getName(), e);
      }
   }

   @Override
   public void write(Object entity, JsonStream writer) throws MappedException {
      int[] state = AdapterException.getState();
      Object value;

      try {
         value = this.field.get(entity);
      } catch (IllegalAccessException e) {
         throw new AdapterException(messages[1] + this.field.getName(), e);
      }

      // A null field emits a JSON null, and the adapter is still called with that null when there
      // is no shared state.
      if(value == null) {
         writer.writeValue((Object) null);
      }

      if(value != null || state == null) {
         TypeAdapter adapter = writer.getContext().getAdapters().getAdapter(this.type);
         if(adapter == null) {
            throw new AdapterException(messages[0] + this.field.getName() + messages[2] + this.type);
         }

         adapter.write(this.type, value, writer);
      }

      // The field's name is applied only when the writer has no name yet, so a name set earlier is
      // kept.
      if(writer instanceof NamedWriter && (this.name != null) && !this.name.isEmpty()) {
         NamedWriter objWriter = (NamedWriter) writer;

         if(!objWriter.getName().isPresent()) {
            objWriter.setName(this.name);
         }
      }

      // When awa.aA() is true, a one-element array is stored with setState, and later reads and
      // writes fetch it with getState.
      if(awa.aA()) {
         AdapterException.setState(new int[1]);
      }
   }
}
