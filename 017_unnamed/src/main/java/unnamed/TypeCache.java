package unnamed;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;

import java.util.concurrent.ExecutionException;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.jetbrains.annotations.Contract;

public final class TypeCache
  implements TypedServiceLookup
{
  private static final TypeCache INSTANCE;
  private static final String[] text;
  
  @NonNull
  public static TypedServiceLookup getInstance()
  {
    return INSTANCE;
  }
  
  private final LoadingCache<Class<?>, ConfigFieldScanner<?>> cache = CacheBuilder.newBuilder()
    .weakKeys()
    .maximumSize(500L)
    .build(new ClassCacheLoader(this));
  
  // Decodes the packed string table: each chunk is prefixed by its length.
  static
  {
    String[] decoded = new String[2];
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    char chunkLength = '\u0004';
    int pos = -1;
    java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
    while (packedLength > 0)
    {
      pos++;
      char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
      int j = 0;
      do
      {
        int key;
        switch (j % 7)
        {
        case 0:
          key = 9;
          break;
        case 1:
          key = 18;
          break;
        case 2:
          key = 7;
          break;
        case 3:
          key = 90;
          break;
        case 4:
          key = 66;
          break;
        case 5:
          key = 41;
          break;
        default:
          key = 88;
          break;
        }
        chars[j] = (char)(chars[j] ^ (105 ^ key));
        j++;
      } while (j < chars.length);
      decoded[count++] = new String(chars).intern();
      if ((pos += chunkLength) < packedLength)
      {
        chunkLength = packed.charAt(pos);
        continue;
      }
      break;
    }
    text = decoded;
    INSTANCE = new TypeCache();
  }
  
  @Override
  public <T> @NonNull ConfigFieldScanner<T> getService(@NonNull Class<T> type)
    throws MappedException
  {
    Checks.requireNonNull(type, text[0]);
    try
    {
      return (ConfigFieldScanner)cache.get(type);
    }
    catch (ExecutionException localExecutionException)
    {
      if ((localExecutionException.getCause() instanceof MappedException)) {
        throw ((MappedException)localExecutionException.getCause());
      }
      throw new MappedException(localExecutionException);
    }
  }
  
  @Override
  @NonNull
  @Contract(pure=true)
  public String toString()
  {
    return text[1];
  }
}
