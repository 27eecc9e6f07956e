package unnamed;

import java.util.Properties;

import org.apache.commons.lang3.ArrayUtils;

public class ChoiceSetting
{
  private int[] indices = null;
  private String key = null;
  private String[] labels = null;
  private String description = null;
  private String[] values = null;
  private int defaultIndex = 0;
  private int index = 0;
  private static final String[] messages;
  
  // Decodes two packed string tables; each chunk is prefixed by its length.
  static
  {
    String[] decoded = new String[5]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    char chunkLength = '\u0017';
    int pos = -1;
    int xorBase = 53;
    boolean lastTable = false;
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
          key = 127;
          break;
        case 1:
          key = 64;
          break;
        case 2:
          key = 20;
          break;
        case 3:
          key = 124;
          break;
        case 4:
          key = 17;
          break;
        case 5:
          key = 92;
          break;
        default:
          key = 3;
          break;
        }
        chars[j] = (char)(chars[j] ^ (xorBase ^ key));
        j++;
      } while (j < chars.length);
      decoded[count++] = new String(chars).intern();
      if ((pos += chunkLength) < packedLength)
      {
        chunkLength = packed.charAt(pos);
        continue;
      }
      if (lastTable) {
        break;
      }
      packed = "";
      packedLength = packed.length();
      chunkLength = '\u0004';
      pos = -1;
      xorBase = 112;
      lastTable = true;
    }
    messages = decoded;
  }
  
  public ChoiceSetting(String key, String[] labels, String description, String[] values, int defaultIndex)
  {
    this.key = key;
    this.labels = labels;
    this.description = description;
    this.values = values;
    this.defaultIndex = defaultIndex;
    if (labels.length != values.length) {
      throw new IllegalArgumentException(messages[1] + labels.length + messages[3] + values.length);
    }
    if ((defaultIndex < 0) || (defaultIndex >= labels.length)) {
      throw new IllegalArgumentException(messages[0] + defaultIndex);
    }
    index = defaultIndex;
  }
  
  public boolean selectByValue(String label)
  {
    if (label == null)
    {
      index = defaultIndex;
      return false;
    }
    index = ArrayUtils.indexOf(labels, label);
    if ((index < 0) || (index >= labels.length))
    {
      index = defaultIndex;
      return false;
    }
    return true;
  }
  
  public void advance()
  {
    index += 1;
    if ((index < 0) || (index >= labels.length)) {
      index = 0;
    }
  }
  
  public void setIndex(int newIndex)
  {
    index = newIndex;
    if ((index < 0) || (index >= labels.length)) {
      index = defaultIndex;
    }
  }
  
  public int getIndex()
  {
    return index;
  }
  
  public String getValue()
  {
    return values[index];
  }
  
  public String getLabel()
  {
    return labels[index];
  }
  
  public String getDescription()
  {
    return description;
  }
  
  public String getKey()
  {
    return key;
  }
  
  public void reset()
  {
    index = defaultIndex;
  }
  
  public boolean load(Properties properties)
  {
    reset();
    if (properties == null) {
      return false;
    }
    String str = properties.getProperty(key);
    return (str != null) && (selectByValue(str));
  }
  
  public void store(Properties properties)
  {
    if (properties != null) {
      properties.setProperty(getKey(), getLabel());
    }
  }
  
  @Override
  public String toString()
  {
    return "" + key + "" + getLabel() + messages[4] + GameAccess.arrayToString((Object[]) labels) + messages[2] + index;
  }
}
