/*
 * Splits a string into NamedValue tokens. Each starting char picks a TokenType through
 * TokenType.a, and readToken then takes in the following chars that the type accepts, pushing the
 * first rejected char back so the outer loop reads it next. The int array from DataType.b()
 * decides the branches: when it is non-null, whitespace is skipped and the collected tokens are
 * returned at end of input. A start char with no type raises a NetException that names the char
 * and the whole input.
 */
package net;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.jx;

public class TokenParser
{
    public static NamedValue[] parseTokens(String s) throws IOException, NetException
    {
        // The array is read once per call, so the parse keeps to one branch all the way through.
        int[] aint = DataType.b();
        StringReader stringreader = new StringReader(s);
        // The default one-char pushback buffer is enough, because readToken unreads at most one
        // char per token.
        PushbackReader pushbackreader = new PushbackReader(stringreader);
        List list = new ArrayList();

        for (int j = pushbackreader.read(); ; j = pushbackreader.read())
        {
            // Without the flag array the end of input is never left
            while (j < 0)
            {
                NamedValue[] anamedvalue = (NamedValue[])list.toArray(new NamedValue[list.size()]);

                if (aint != null)
                {
                    // When jx.aD() is non-null, a new int[4] is passed to DataType.b before the
                    // tokens are returned.
                    if (jx.aD() != null)
                    {
                        DataType.b(new int[4]);
                    }

                    return anamedvalue;
                }
            }

            char c = (char)j;
            int k;

            if (aint != null)
            {
                if (Character.isWhitespace(c))
                {
                    continue;
                }

                k = c;
            }
            else
            {
                // Without the array, the type is chosen from 1 or 0 according to whether c is
                // whitespace, not from c itself.
                k = Character.isWhitespace(c) ? 1 : 0;
            }

            TokenType tokentype = TokenType.a((char)k);

            if (tokentype == null)
            {
                // The message is messages[1], then the char, then messages[0], then the full
                // input.
                throw new NetException(new StringBuilder(messages[1]).append(c).append(messages[0]).append(s).toString());
            }

            // readToken may consume several chars; the next outer read starts at the char it
            // pushed back.
            list.add(readToken(c, tokentype, pushbackreader));
        }
    }

    /**
     * Builds one token starting with c and appends each following char that tokentype.b accepts.
     * The first rejected char is unread and ends the token, and end of input ends it as well. For
     * example, on "ab+" a type that accepts letters yields "ab" and leaves '+' to be read next.
     */
    private static NamedValue readToken(char c, TokenType tokentype, PushbackReader pushbackreader) throws IOException
    {
        StringBuffer stringbuffer = new StringBuffer();
        int[] aint = DataType.b();
        stringbuffer.append(c);

        do
        {
            int j = pushbackreader.read();

            if (j < 0)
            {
                return new NamedValue(tokentype, stringbuffer.toString());
            }

            char c1 = (char)j;

            if (aint == null)
            {
                break;
            }

            if (tokentype.b(c1))
            {
                stringbuffer.append(c1);
            }
            else
            {
                pushbackreader.unread(c1);
                return new NamedValue(tokentype, stringbuffer.toString());
            }
        }
        while (aint != null);

        return new NamedValue(tokentype, stringbuffer.toString());
    }

    /**
     * The two message fragments placed around the bad char and the input in the parse error.
     */
    private static final String[] messages;

    // Decodes the message table
    static
    {
        String[] astring = new String[2];
        int index = 0;
        String s = "";
        int length = "".length();
        // This uses the same segment scheme as the other tables, except that the first segment is
        // 7 chars long.
        char chunkLength = 7;
        int pos = -1;

        while (length > 0)
        {
            ++pos;
            char[] ac = s.substring(pos, pos + chunkLength).toCharArray();

            for (int k = 0; k < ac.length; ++k)
            {
                int key;

                switch (k % 7)
                {
                    case 0:
                        key = 51;
                        break;
                    case 1:
                        key = 32;
                        break;
                    case 2:
                        key = 113;
                        break;
                    case 3:
                        key = 53;
                        break;
                    case 4:
                        key = 25;
                        break;
                    case 5:
                        key = 26;
                        break;
                    default:
                        key = 23;
                        break;
                }

                // Each char is XORed with 37 ^ key, with the key cycling by position modulo 7.
                ac[k] = (char)(ac[k] ^ (37 ^ key));
            }

            astring[index++] = new String(ac).intern();

            if ((pos += chunkLength) >= length)
            {
                break;
            }

            chunkLength = s.charAt(pos);
        }

        // The array is kept whole, so messages[0] and messages[1] are the first and second
        // segments.
        messages = astring;
    }
}
