package unnamed;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

import net.minecraft.awa;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public class CollectionFieldAdapter extends ReflectiveFieldAdapter {


   public CollectionFieldAdapter(Field field, String name) {
      super(field, name);
   }

   /**
    * Read item(s) from JSON.
    * If the stream holds a list, it is copied into a new list which is set on the field's property.
    * Otherwise a single value is read with the given adapter and its content is copied into the field's property.
    *
    * @param entity  Target object.
    * @param reader  JSON reader.
    * @param adapter TypeAdapter for the field's type.
    * @throws AdapterException
    */
   @Override
   protected void readValue(Object entity, JsonStream reader, TypeAdapter<?> adapter) throws MappedException {
      boolean initializing = ConfigFieldScanner.needsInitialization();
      try {
         if(reader.peekType() == ValueType.LIST) {
            Property2<?> prop = this.getProperty(this.field, entity);
            List<?> list = (List<?>) reader.nextValue();
            this.setValue(prop, list == null?new ObjectArrayList<>():new ObjectArrayList<>(list));
            if(!initializing) {
               return;
            }
            awa.f(awa.m());
         }

         Object value = reader.isNull()?null:adapter.read(this.type, reader);
         if(value == null) {
            if(field.get(entity) != null) {
               this.write(entity, reader);
            }

            if(!initializing) {
               return;
            }
         }

         // if the expected value is a Property, then write to the property directly
         writeProperty(entity, field, value);

      } catch (IllegalAccessException e) {
         throw new AdapterException(messages2[0] + this.field.getName(), e);
      }
   }

   private Property2<?> getProperty(@NonNull Field field, @NonNull Object entity) throws IllegalAccessException {
      return (Property2<?>) field.get(entity);
   }

   private void writeProperty(@NonNull Object module, @NonNull Field field, Object value) throws AdapterException, IllegalAccessException {
      Property2<?> entity = this.getProperty(field, module);
      Object candidate = ((Property2<?>) value).get();

      try {
         this.setValue(entity, candidate);
      } catch (ClassCastException e) {
         // fall back to converting the value to the property's own type
         try {
            writeTyped(entity, Objects.requireNonNull(candidate));
         } catch (Throwable throwable) {
            throw new AdapterException(messages2[1], throwable);
         }
      } catch (Throwable t) {
         throw new AdapterException(messages2[1], t);
      }
   }

   @SuppressWarnings({"unchecked"})
   private void setValue(@NonNull Property2 entity, @Nullable Object candidate) {
      entity.set(candidate);
   }

   @SuppressWarnings({"unchecked"})
   private void writeTyped(@NonNull Property2 entity, @NonNull Object candidate) throws Throwable {
      boolean exclusive = ConfigFieldScanner.isExclusive();
      if (entity instanceof IntSetting) {
         this.setValue(entity, ((Number) candidate).intValue());
         if (exclusive) return;
      }
      if (entity instanceof DoubleRange) {
         this.setValue(entity, ((Number) candidate).doubleValue());
         if (exclusive) return;
      }
      if (entity instanceof FloatRange) {
         this.setValue(entity, ((Number) candidate).floatValue());
         if (exclusive) return;
      }
      if (entity instanceof OptionalLong) {
         this.setValue(entity, ((Number) candidate).longValue());
         if (exclusive) return;
      }
      if (entity instanceof ModeSetting) {
         this.setValue(entity, candidate.toString());
         if (exclusive) return;
      }
      if (entity instanceof ListValue) {
         this.setValue(entity, new ObjectArrayList(new Object[]{candidate}));
         if (exclusive) return;
      }
      if (entity instanceof BooleanSetting2) {
         if (candidate instanceof Number) {
            setValue(entity, ((Number) candidate).shortValue() > 0);
         } else throw new AdapterException();
      }
   }

   private final static String[] messages2;

   static {
      String[] decoded = new String[2];
      int count = 0;
      String data = "";
      int dataLength = "".length();
      int chunkLength = '\u001c';
      int pos = -1;
      int[] masks = {117, 108, 74, 25, 81, 66, 101};
      java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
      while (dataLength > 0) {
         pos++;
         char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
         int index = 0;
         // every character is masked with the key and a repeating seven-value pattern
         do {
            chars[index] = (char) (chars[index] ^ (125 ^ masks[index % 7]));
            index++;
         } while (index < chars.length);
         decoded[count++] = new String(chars).intern();
         pos += chunkLength;
         if (pos >= dataLength) {
            break;
         }
         chunkLength = data.charAt(pos);
      }
      messages2 = decoded;
   }


}
