/*
 * Pretty-prints JSON objects and arrays onto a Writer, putting each member on its own line with
 * space indentation. write dispatches on type: JsonObject2 and JsonArray2 recurse through
 * writeObject and writeArray, everything else goes through JsonValue2.toJson. indentLevel is
 * shared mutable state counted in spaces, raised by indentSize on entering a container and lowered
 * on leaving it.
 */
package DorroNex;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.Set;

/**
 * JsonStreamWriter allows for generation of human-readable JSON data on a {@link Writer}.
 */
public class JsonStreamWriter
{
    private Writer out = null;
    private int indentSize = 2;
    private int indentLevel = 0;

    public JsonStreamWriter(Writer outputWriter)
    {
        this.out = outputWriter;
    }

    public JsonStreamWriter(Writer outputWriter, int indentSize)
    {
        this.out = outputWriter;
        this.indentSize = indentSize;
    }

    /**
     * A non-zero starting indentLevel offsets every nested line, e.g. for output embedded in
     * already indented text.
     */
    public JsonStreamWriter(Writer outputWriter, int indentSize, int indentLevel)
    {
        this.out = outputWriter;
        this.indentSize = indentSize;
        this.indentLevel = indentLevel;
    }

    /**
     * Dumps given data to the Writer instance.
     * @param data data to write.
     * @throws IOException
     */
    public void write(Object data)
        throws IOException
    {
        // Nested containers start on the current line after the key or indent, so an opening
        // bracket never gets its own indentation.
        if (data instanceof JsonObject2)
            writeObject((JsonObject2)data);
        else if (data instanceof JsonArray2)
            writeArray((JsonArray2)data);
        else
            this.out.write(JsonValue2.toJson(data));
    }

    private void writeArray(JsonArray2 data)
        throws IOException
    {
        writeLine("[");
        indent();

        int len = data.size();
        for (int x=0;x<len;x++)
        {
            Object value = data.get(x);

            writeIndent();
            write( value );

            // The comma goes on every element except the last, e.g. three elements give commas
            // after indices 0 and 1.
            if (x < data.size() - 1)
            {
                writeRaw(",");
            }
            writeLine("");
        }

        unindent();

        writeIndent();
        // No newline follows the closing bracket; the enclosing container or the caller ends the
        // line.
        this.out.write("]");
    }

    private static final String keyValueSeparator;

    // decodes the separator written between a key and its value
    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int k;
            switch (i % 7) {
                case 0:
                    k = 75;
                    break;
                case 1:
                    k = 55;
                    break;
                case 2:
                    k = 43;
                    break;
                case 3:
                    k = 112;
                    break;
                case 4:
                    k = 107;
                    break;
                case 5:
                    k = 105;
                    break;
                default:
                    k = 109;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (12 ^ k));
        }
        keyValueSeparator = new String(chars).intern();
    }

    public void writeObject(JsonObject2 data)
        throws IOException
    {
        writeLine("{");
        indent();

        Set keySet = data.keySet();
        int len = keySet.size();
        int count = 0;
        for (Iterator it = keySet.iterator(); it.hasNext();)
        {
            String name = (String)it.next();
            Object value = data.get(name);

            writeIndent();
            // Keys go through toJson so they are quoted and escaped like any string value.
            this.out.write( JsonValue2.toJson((Object) name) );
            this.out.write(keyValueSeparator);

            write( value );

            // The key set has no index, so a counter decides whether a comma is needed after this
            // member.
            if (++count < len)
                writeLine(","); else writeLine("");
        }
        unindent();

        writeIndent();
        this.out.write("}");
    }

    private void writeLine(String text)
        throws IOException
    {
        this.out.write(text);
        this.out.write("\n");
    }

    private void writeRaw(String text)
        throws IOException
    {
        this.out.write(text);
    }

    private void writeIndent()
        throws IOException
    {
        // indentLevel counts spaces, so with indentSize 2 the second nesting level gets 4 spaces.
        for (int x=0;x<this.indentLevel;x++)
        {
            this.out.write(' ');
        }
    }

    private void indent()
    {
        this.indentLevel += indentSize;
    }

    private void unindent()
    {
        this.indentLevel -= indentSize;
    }
}
