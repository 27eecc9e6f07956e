package net;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.ArrayUtils2;
import net.minecraft.Config;

public class ResponseReaderThread extends Thread
{
    private TcpClient requestQueue = null;
    private static final Charset charset;
    private static final String lineBreak;
    private static final char carriageReturn = '\r';
    private static final char lineFeed = '\n';

    public ResponseReaderThread(TcpClient requestQueue)
    {
        super(strings[1]);
        this.requestQueue = requestQueue;
    }

    @Override
	public void run()
    {
        for (boolean timeout = ResourceInfo.getSharedArray() != null; !timeout || !Thread.interrupted(); timeout = true)
        {
            PendingRequest pendingRequest = null;

            try
            {
                pendingRequest = this.requestQueue.peekRequest();
                InputStream in = this.requestQueue.getInputStream();
                ResourceInfo e = this.readResponse(in);
                this.requestQueue.handleResponse(pendingRequest, e);
            }
            catch (InterruptedException ex)
            {
                break;
            }
            catch (Exception ex)
            {
                this.requestQueue.onRequestError(pendingRequest, ex);
            }
        }
    }

    /**
     * Reads an http response from the specified input stream.
     *
     * @throws IOException
     */
    private ResourceInfo readResponse(InputStream in) throws IOException
    {
        String line = this.readLine(in);
        ArrayUtils2[] shared = ResourceInfo.getSharedArray();
        String[] tokens = Config.tokenize(line, " ");

        if (shared != null && tokens.length < 3)
        {
            throw new IOException(strings[5] + line);
        }

        String httpVersion = tokens[0];
        int statusCode = Config.parseInt(tokens[1], 0);
        String statusLine = tokens[2];
        Map headers = new LinkedHashMap();

        while (true)
        {
            String headerLine = this.readLine(in);
            int length = headerLine.length();
            int separator;

            do
            {
                String text = headerLine;

                if (length <= 0)
                {
                    byte[] body = null;
                    String contentLength = (String)headers.get(strings[2]);
                    text = contentLength;

                    if (shared != null)
                    {
                        if (contentLength != null)
                        {
                            int size = Config.parseInt(contentLength, -1);

                            if (size > 0)
                            {
                                ByteArrayOutputStream bodyOut = new ByteArrayOutputStream();
                                this.readBytes(size, in, bodyOut);
                                body = bodyOut.toByteArray();
                            }
                        }
                        else
                        {
                            String transferEncoding = (String)headers.get(strings[4]);

                            if (Config.areEqual(transferEncoding, strings[7]))
                            {
                                body = this.readBody(in);
                            }
                        }

                        return new ResourceInfo(statusCode, line, headers, body);
                    }
                }

                separator = text.indexOf("");
                length = separator;
            }
            while (shared == null);

            if (length > 0)
            {
                headers.put(headerLine.substring(0, separator).trim(), headerLine.substring(separator + 1).trim());
            }
        }
    }

    /**
     * Reads an http body to end as specified by the chunked encoding.
     * Returns the body as a byte array.
     *
     * @throws IOException
     */
    private byte[] readBody(InputStream in) throws IOException
    {
        ArrayUtils2[] shared = ResourceInfo.getSharedArray();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        while (true)
        {
            String line = this.readLine(in);
            String[] tokens = Config.tokenize(line, strings[6]);
            String chunkSizeHex = tokens[0];
            int chunkLen = Integer.parseInt(chunkSizeHex, 16);
            byte[] chunk;

            while (true)
            {
                this.readBytes(chunkLen, in, bos);
                this.readLine(in);

                if (chunkLen != 0)
                {
                    break;
                }

                chunk = bos.toByteArray();

                if (shared != null)
                {
                    return chunk;
                }
            }
        }
    }

    private void readBytes(int len, InputStream in, ByteArrayOutputStream out) throws IOException
    {
        if (len < 0)
        {
            throw new IOException("Invalid length: " + len);
        }

        byte[] buf = new byte[Math.min(len, 8192)];
        int remaining = len;

        while (remaining > 0)
        {
            int read = in.read(buf, 0, Math.min(buf.length, remaining));

            if (read < 0)
            {
                throw new EOFException();
            }

            out.write(buf, 0, read);
            remaining -= read;
        }
    }

    private void readFully(byte[] body, InputStream in) throws IOException
    {
        ArrayUtils2[] shared = ResourceInfo.getSharedArray();
        int pos = 0;

        for (boolean skipCheck = shared == null; skipCheck || pos < body.length; skipCheck = false)
        {
            int len = body.length - pos;
            int read = in.read(body, pos, len);

            if (shared != null)
            {
                if (read < 0)
                {
                    throw new EOFException();
                }

                pos += read;
            }
            else
            {
                pos = read;
            }
        }
    }

    /**
     * Reads a single line (field) from the http stream and returns it.
     *
     * @throws IOException
     */
    private String readLine(InputStream in) throws IOException
    {
        ArrayUtils2[] shared = ResourceInfo.getSharedArray();
        boolean crlf = false;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int prev = -1;

        do
        {
            int i = in.read();

            if (i < 0)
            {
                if (shared != null)
                {
                    break;
                }
            }
            else
            {
                bos.write(i);
            }

            if (shared != null && prev == 13 && i == 10)
            {
                crlf = true;
                break;
            }

            prev = i;
        }
        while (shared != null);

        String line = new String(bos.toByteArray(), charset);

        if (crlf)
        {
            line = line.substring(0, line.length() - 2);
        }

        return line;
    }

    private static final String[] strings;

    // Decodes the XOR-obfuscated string table.
    static
    {
        String[] decoded = new String[8]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char partLength = '\u0005';
        int pos = -1;
        int seed = 116;
        boolean lastBlock = false;

        while (dataLength > 0)
        {
            ++pos;
            char[] chars = data.substring(pos, pos + partLength).toCharArray();

            for (int j = 0; j < chars.length; ++j)
            {
                int key;

                switch (j % 7)
                {
                    case 0:
                        key = 111;
                        break;

                    case 1:
                        key = 13;
                        break;

                    case 2:
                        key = 2;
                        break;

                    case 3:
                        key = 11;
                        break;

                    case 4:
                        key = 59;
                        break;

                    case 5:
                        key = 107;
                        break;

                    default:
                        key = 18;
                }

                chars[j] = (char)(chars[j] ^ (seed ^ key));
            }

            decoded[count++] = new String(chars).intern();
            pos += partLength;

            if (pos < dataLength)
            {
                partLength = data.charAt(pos);
                continue;
            }

            if (lastBlock)
            {
                break;
            }

            data = "";
            dataLength = "".length();
            partLength = '\u0002';
            pos = -1;
            seed = 50;
            lastBlock = true;
        }

        strings = decoded;
        lineBreak = strings[3];
        charset = strings[0].isEmpty() ? Charset.defaultCharset() : Charset.forName(strings[0]); // its name is an emptied string
    }
}
