/*
 * Runs a standalone check of the JSON parser: main parses one embedded document and walks it by
 * child name, attribute and numeric getter, comparing each result with an expected value and
 * printing parts along the way. Every literal comes from a table that decodeStrings fills once at
 * class load by XOR-decoding length-prefixed records. Any mismatch throws a RuntimeException whose
 * message joins the actual and expected values with table entries.
 */
package DorroNex.report;

import DorroNex.ClientError;
import DorroNex.json.JsonNode;
import DorroNex.json.JsonParser2;

public class ValueTest
{
  private static final String[] strings = decodeStrings();
  private static void failNull(Object a)
  {
    String message = strings[8] + a + strings[12];
    throw new RuntimeException(message);
  }

  private static void fail()
  {
    throw new RuntimeException(strings[11]);
  }

  private static void failFloat(float a, float e)
  {
    String message = strings[16] + a + strings[10] + e;
    throw new RuntimeException(message);
  }

  private static void failObject(Object a, Object e)
  {
    String message = strings[16] + a + strings[3] + e;
    throw new RuntimeException(message);
  }

  private static void failInt(int a, int e)
  {
    String message = strings[16] + a + strings[3] + e;
    throw new RuntimeException(message);
  }

  /**
   * Each lookup takes element 0 of a child list, so a missing child ends the run with an
   * IndexOutOfBoundsException rather than an assertion message.
   */
  public static void main(String[] args)
    throws ClientError
  {
    JsonParser2 jp = new JsonParser2();
    JsonNode v = jp.parse(strings[17]);
    assertEquals(v.getName(), strings[2]);
    System.out.println(v);
    assertNotNull(v.getChildren(strings[7]).get(0).getText());
    System.out.println(v.getChildren(strings[0]).get(0).getText());
    JsonNode v3 = v.getChildren(strings[9]).get(0);
    assertEquals(v3.getChildren(strings[14]).size(), 0);
    assertEquals(v3.getChildren(strings[15]).size(), 2);
    assertEquals(v3.getChildren(strings[6]).get(0).getChildren().size(), 2);
    JsonNode v2 = v3.getChildren(strings[6]).get(0).getChildren().get(0);
    String n = v2.getAttribute(strings[18]);
    String d = v2.getAttribute(strings[5], strings[19]);
    int number = v2.getInt(strings[13]);
    assertEquals(n, strings[20]);
    assertEquals(d, strings[4]);
    assertEquals(number, 1);
    JsonNode v1 = v.getChildren(strings[1]).get(0);
    float plain = (float)v1.getDouble("");
    float withDefault = (float)v1.getDouble("", 1.0);
    float defaulted = (float)v1.getDouble("", 83.0);
    assertEquals(plain, 5.3f);
    assertEquals(withDefault, 5.4f);
    assertEquals(defaulted, 83f);
    // fail throws RuntimeException, which this catch for ClientError does not stop, so the run
    // fails unless the getDouble call raises ClientError.
    try
    {
      float missing = (float)v1.getDouble("");
      fail();
    }
    catch(ClientError e)
    {
    }

  }

  /**
   * Compares with != after the double has been narrowed to float, so the parsed value must equal
   * the float literal exactly.
   */
  private static void assertEquals(float a, float e)
  {
    if(a != e)
    {
      failFloat(a, e);
    }

  }

  /**
   * Calls equals on the actual value, so a null actual raises NullPointerException instead of
   * reaching failObject.
   */
  private static void assertEquals(Object a, Object e)
  {
    if(!a.equals(e))
    {
      failObject(a, e);
    }

  }

  private static void assertEquals(int a, int e)
  {
    if(a != e)
    {
      failInt(a, e);
    }

  }

  private static void assertNotNull(Object a)
  {
    if(a == null)
    {
      failNull(a);
    }

  }

  private static String[] decodeStrings()
  {
    // Every slot starts as an empty string, so any slot the records do not fill is never null.
    String[] strs = new String[21]; java.util.Arrays.fill(strs, "");
    String d = "";
    int l = d.length();
    char s = 6;
    int o = -1;
    int ix = 0;
    int key = 96;
    int type = -1;
    // o sits on a length char, is advanced by one, and substring reads the next s chars. For
    // example, with the starting s of 6, o goes from -1 to 0 and chars 0 to 5 are read. o then
    // becomes 6, the char at index 6 gives the next length, and that record's payload starts at
    // index 7.
    while(true)
    {
      o += 1;
      String temp = d.isEmpty() ? "" : d.substring(o, o + s);
      char[] ca = temp.toCharArray();
      int ca_len = ca.length;
      char[] ca_for = ca;
      for(int q = 0, ca_len_for = ca_len, in, out; ca_len_for > q; q += 1)
      {
        in = ca_for[q];
        // Each char is XORed with a constant picked by q mod 7, combined with the block key, so
        // the same key list applied again gives back the input.
        switch(q % 7)
        {
          case 0:
            in ^= 121^key;
            break;
          case 1:
            in ^= 121^key;
            break;
          case 2:
            in ^= 113^key;
            break;
          case 3:
            in ^= 68^key;
            break;
          case 4:
            in ^= 52^key;
            break;
          case 5:
            in ^= 3^key;
            break;
          default:
            in ^= 89^key;
        }
        out = in;
        ca_for[q] = (char)out;
      }
      String trans = new String(ca).intern();
      // type -1 handles the first block. When that block runs out, the state resets for a second
      // block with starting length 12 and key 70, and type 0 returns the table once the second
      // block is used up.
      switch(type)
      {
        default:
          // ix keeps rising across both blocks, so their records fill consecutive slots of the
          // 21-entry table.
          strs[ix++] = trans;
          o += s;
          if(o >= l)
          {
            // continue with the second encoded block
            d = "";
            l = d.length();
            s = 12;
            o = -1;
            key = 70;
            type = 0;
          }
          else
          {
            s = d.charAt(o);
          }
          break;
        case 0:
          strs[ix++] = trans;
          o += s;
          if(o >= l)
          {
            return strs;
          }
          s = d.charAt(o);
      }
    }
  }
}
