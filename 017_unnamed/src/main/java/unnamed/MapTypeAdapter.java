/*
 * Converts between Java maps and JSON map nodes for a generic Map type. Both directions first
 * require a parameterized type token and resolve its key and value types. They then look up an
 * adapter for each type in the stream's options and delegate every key and value to those
 * adapters. Keys pass through a separate scratch BasicJsonStream, because in the tree they are
 * node names rather than child nodes.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.reflect.TypeToken;

import it.unimi.dsi.fastutil.objects.Object2ObjectLinkedOpenHashMap;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

class MapTypeAdapter
  implements TypeAdapter<Map<?, ?>> {
  MapTypeAdapter() {
  }
  
  @Override
  public Map<?, ?> read(@NonNull TypeToken<?> typeToken, @NonNull JsonStream json)
    throws MappedException {
    // A linked map keeps entries in the order the JSON children are visited. If two keys read back
    // equal, the later entry overwrites the earlier one.
    Map<Object, Object> result = new Object2ObjectLinkedOpenHashMap<>();
    int[] inc = AdapterRegistry.getLookupTable();
    try {
      // A non-map node reads as an empty map rather than an error, and this check runs before the
      // type check.
      if (!json.isMap()) return result;
      if (!(typeToken.getType() instanceof ParameterizedType)) {
        throw new MappedException(messages[1]);
      }
    } catch (MappedException e) {
      throw rethrow(e);
    }
    
    // Resolves Map's type variables against the token. For Map<String, Integer>, k becomes String
    // and v becomes Integer; a raw Map was already rejected above.
    TypeToken<?> k = typeToken.resolveType(Map.class.getTypeParameters()[0]);
    TypeToken<?> v = typeToken.resolveType(Map.class.getTypeParameters()[1]);
    
    TypeAdapter<?> kAdapter = json.getOptions().getAdapters().get(k);
    TypeAdapter<?> vAdapter = json.getOptions().getAdapters().get(v);
    
    try {
      if (kAdapter == null) {
        // A missing adapter fails with messages[0] followed by the unresolved type, for example
        // the type token for Integer.
        throw new MappedException(messages[0] + k);
      }
    } catch (MappedException e) {
      throw rethrow(e);
    }try {
      if (null == vAdapter)
        throw new MappedException(messages[0] + v);
    } catch (MappedException e) {
      throw rethrow(e);
    }
    
    for (Map.Entry<Object, ? extends JsonStream> entry : json.getChildren().entrySet()) {
      // Each key is wrapped as the value of a fresh stream, so the key adapter reads it the same
      // way it would read an ordinary node.
      Object key = kAdapter.read(k, BasicJsonStream.create().setValue(entry.getKey()));
      Object val = vAdapter.read(v, entry.getValue());
      // Entries whose key reads back as null are never stored.
      if ((null != key) && (((null != val) || (null == inc)))) {
        result.put(key, val);
        if (null == inc) break;
      }
    }
    return result;
  }
  
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void write(@NonNull TypeToken<?> typeToken, @Nullable Map<?, ?> value, @NonNull JsonStream json)
    throws MappedException {
    int[] inc = AdapterRegistry.getLookupTable();
    try {
      // The type is checked before the null check, so even a null map fails for a raw type token.
      if (!(typeToken.getType() instanceof ParameterizedType)) {
        throw new MappedException(messages[1]);
      }
    } catch (MappedException e) {
      throw rethrow(e);
    }
    if (null == value) {
      // A null map is written as a null node value, with no key or value adapters looked up.
      json.setValue(null);
      
      return;
    }
    
    TypeToken<?> k = typeToken.resolveType(Map.class.getTypeParameters()[0]);
    TypeToken<?> v = typeToken.resolveType(Map.class.getTypeParameters()[1]);
    
    TypeAdapter kAdapter = json.getOptions().getAdapters().get(k);
    TypeAdapter vAdapter = json.getOptions().getAdapters().get(v);
    
    try {
      if (null == kAdapter)
        throw new MappedException(messages[0] + k);
    } catch (MappedException e) {
      throw rethrow(e);
    }try {
      if (null == vAdapter) {
        throw new MappedException(messages[0] + v);
      }
    } catch (MappedException e) {
      throw rethrow(e);
    }
    // Resetting the node to an empty map turns it into a map node and drops any earlier children
    // before the entries are added.
    json.setValue(ImmutableMap.of());
    
    for (Map.Entry<?, ?> entry : value.entrySet()) {
      BasicJsonStream writer = BasicJsonStream.create();
      // The key is written into a scratch stream first. Its resulting value then names the child
      // node that getNode returns for the value adapter to fill.
      kAdapter.write(k, entry.getKey(), writer);
      vAdapter.write(v, entry.getValue(), json.getNode(new Object[] { writer.getValue() }));
      if (null == inc) break;
    }
  }
  
  /**
   * Error texts: index 0 is prefixed to a type that has no registered adapter, and index 1 is used
   * when the type token is not parameterized.
   */
  private static final String[] messages;
  
  static {
    // decodes the packed message strings; every segment after the first is preceded by its length
    String[] decoded = new String[2];
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    char segmentLength = '&';
    int offset = -1;
    java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
    while (packedLength > 0) {
      offset++;
      char[] chars = packed.substring(offset, offset + segmentLength).toCharArray();
      int index = 0;
      do {
        int key;
        switch (index % 7) {
        case 0:  key = 40; break;
        case 1:  key = 104; break;
        case 2:  key = 60; break;
        case 3:  key = 7; break;
        case 4:  key = 56; break;
        case 5:  key = 77; break;
        default:  key = 50;
        }
        chars[index] = ((char)(chars[index] ^ (126 ^ key)));
        index++;
      } while (index < chars.length);
      decoded[count++] = new String(chars).intern();
      if ((offset += segmentLength) >= packedLength) {
        break;
      }
      segmentLength = packed.charAt(offset);
    }
    messages = decoded;
  }
  
  MapTypeAdapter(ConstructorMarker marker) { this(); }
  
  /**
   * Returns the exception unchanged, so each catch block throws the same exception it caught.
   */
  private static MappedException rethrow(MappedException exception)
  {
    return exception;
  }
}
