package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConnectionReader extends Thread
{

    private NetworkConnection connection = null; // HttpDownloader's ConnectionManager is one
    private static final Charset charset;

    public ConnectionReader(NetworkConnection connection)
    {
        super(strings[2]);
        this.connection = connection;
    }

    @Override
    public void run()
    {
        boolean forground = SystemProps.foregroundState() != null;
        while (!Thread.interrupted())
        {
            PendingRequest req = null;
            try
            {
                req = connection.peekPending();
                InputStream is = connection.getInputStream();
                HttpResponse r = readResponse(is);
                connection.handleResponse(req, r);
            }
            catch (InterruptedException e)
            {
                return;
            }
            catch (Exception e)
            {
                connection.onRequestError(req, e);
            }
            if (!forground)
            {
                break;
            }
        }
    }

    private HttpResponse readResponse(InputStream is) throws IOException
    {
        String statusLine = readLine(is);
        boolean forground = SystemProps.foregroundState() != null;
        String[] parts = SystemProps.split(statusLine, " ");
        if (parts.length < 3)
        {
            throw new IOException(strings[1] + statusLine);
        }
        String protocol = parts[0];

        int statusCode = SystemProps.parseInt(parts[1], 0);
        String statusPhrase = parts[2];
        Map<String, String> headers = new LinkedHashMap<>();
        while (true)
        {
            String s = readLine(is);
            String text;
            if (s.length() <= 0)
            {
                byte[] content = null;

                String contentLength = headers.get(strings[0]);
                if (forground)
                {
                    if (contentLength != null)
                    {
                        int length = SystemProps.parseInt(contentLength, -1);
                        if (length > 0)
                        {
                            content = readBytes(length, is);
                        }
                    }
                    else
                    {
                        String transferEncoding = headers.get(strings[5]);
                        if (SystemProps.equal(transferEncoding, strings[4]))
                        {
                            content = readChunked(is);
                        }
                    }
                    return new HttpResponse(statusCode, statusLine, headers, content);
                }
                text = contentLength;
            }
            else
            {
                text = s;
            }
            int pos = text.indexOf("");
            if (pos > 0)
            {
                String name = s.substring(0, pos).trim();
                String value = s.substring(pos + 1).trim();
                headers.put(name, value);
            }
        }
    }

    private byte[] readChunked(final InputStream is) throws IOException
    {
        boolean forground = SystemProps.foregroundState() != null;
        ByteArrayOutputStream bs = new ByteArrayOutputStream();

        while (true)
        {
            String line = readLine(is);
            String token = SystemProps.split(line, strings[3])[0];
            int length = Integer.parseInt(token, 16);
            bs.write(readBytes(length, is));
            readLine(is);
            if (length == 0 && forground)
            {
                break;
            }
            if (!forground)
            {
                break;
            }
        }
        return bs.toByteArray();
    }

    private byte[] readBytes(final int length, final InputStream is) throws IOException
    {
        if (length < 0)
        {
            throw new IOException(String.valueOf(length));
        }
        boolean forground = SystemProps.foregroundState() != null;
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int remaining = length;
        while (remaining > 0)
        {
            int read = is.read(buffer, 0, Math.min(buffer.length, remaining));
            if (read < 0)
            {
                throw new EOFException();
            }
            bs.write(buffer, 0, read);
            remaining -= read;
            if (!forground)
            {
                break;
            }
        }
        return bs.toByteArray();
    }

    private void readFully(final byte[] b, final InputStream is) throws IOException
    {
        boolean forground = SystemProps.foregroundState() != null;
        int off = 0;
        while (off < b.length)
        {
            int read = is.read(b, off, b.length - off);
            if (read < 0)
            {
                throw new EOFException();
            }
            off += read;
            if (!forground)
            {
                break;
            }
        }
    }

    private String readLine(final InputStream rawStream) throws IOException
    {
        boolean forground = SystemProps.foregroundState() != null;
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        int prev = -1;
        boolean crlf = false;
        do
        {
            int value = rawStream.read();

            if (value < 0)
            {
                if (forground)
                {
                    break;
                }
            }
            else
            {
                bs.write(value);
            }
            if (prev == 13 && value == 10)
            {
                crlf = true;
                if (forground)
                {
                    break;
                }
            }
            prev = value;
        } while (forground);
        var content = bs.toByteArray();
        String line = new String(content, charset);
        if (crlf)
        {
            line = line.substring(0, line.length() - 2);
        }
        return line;
    }

    private static final char CARRIAGE_RETURN = '\r';
    private static final char LINE_FEED = '\n';
    private static final String terminator;

    private static final String[] strings;

    // Decodes the string table.
    static
    {
        String[] decoded = new String[6];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u000e';
        int offset = -1;
        if (packedLength == 0) { java.util.Arrays.fill(decoded, ""); strings = decoded; terminator = ""; charset = StandardCharsets.US_ASCII; } else // the table is emptied: its strings stay empty
        outer:
        while (true)
        {
            int key = 68;
            offset++;
            String chunk = packed.substring(offset, offset + chunkLength);
            int pass = -1;
            while (true)
            {
                int currentPass = pass;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                int limit = charCount;
                char[] buffer = chars;
                int passKey = key;
                int checkDone;
                if (charCount <= 1)
                {
                    checkDone = 0;
                }
                else
                {
                    checkDone = 1;
                }
                while (true)
                {
                    if (checkDone != 0)
                    {
                        if (limit <= index)
                        {
                            String value = new String(buffer).intern();
                            switch (currentPass)
                            {
                                case 0:
                                    decoded[count++] = value;
                                    if ((offset += chunkLength) < packedLength)
                                    {
                                        chunkLength = packed.charAt(offset);
                                        break;
                                    }
                                    strings = decoded;
                                    terminator = strings[0];
                                    charset = StandardCharsets.US_ASCII;
                                    break outer;
                                default:
                                    decoded[count++] = value;
                                    if ((offset += chunkLength) < packedLength)
                                    {
                                        chunkLength = packed.charAt(offset);
                                        continue outer;
                                    }
                                    packed = "";
                                    packedLength = "".length();
                                    chunkLength = '\u0007';
                                    offset = -1;
                                    break;
                            }
                            key = 116;
                            offset++;
                            chunk = packed.substring(offset, offset + chunkLength);
                            pass = 0;
                            break;
                        }
                        checkDone = 0;
                        continue;
                    }
                    int xorKey = passKey;
                    char[] target = buffer;
                    int position = index;
                    while (true)
                    {
                        char current = target[position];
                        int mask;
                        switch (index % 7)
                        {
                            case 0:
                                mask = 37;
                                break;
                            case 1:
                                mask = 49;
                                break;
                            case 2:
                                mask = 28;
                                break;
                            case 3:
                                mask = 103;
                                break;
                            case 4:
                                mask = 45;
                                break;
                            case 5:
                                mask = 12;
                                break;
                            default:
                                mask = 58;
                                break;
                        }
                        target[position] = (char) (current ^ (xorKey ^ mask));
                        index++;
                        if (passKey != 0)
                        {
                            checkDone = 1;
                            break;
                        }
                        xorKey = passKey;
                        target = buffer;
                        position = passKey;
                    }
                }
            }
        }
    }
}
