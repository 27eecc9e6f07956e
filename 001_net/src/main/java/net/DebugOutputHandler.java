package net;

import net.minecraft.r_;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.ARBDebugOutput;
import org.lwjgl.opengl.ARBDebugOutputCallback;
import org.lwjgl.opengl.ContextAttribs;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GLContext;
import org.lwjgl.opengl.PixelFormat;

public class DebugOutputHandler implements ARBDebugOutputCallback.Handler
{
    private static final String[] strings;

    static
    {
        // Decodes the string table.
        String[] decoded = new String[25]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\n';
        int index = -1;

        decode:
        while (dataLength > 0)
        {
            int key = 117;
            index++;
            String chunk = data.substring(index, index + chunkLength);
            int stage = -1;

            while (true)
            {
                char[] chars = chunk.toCharArray();

                for (int pos = 0; pos < chars.length; pos++)
                {
                    int mask;

                    switch (pos % 7)
                    {
                        case 0:
                            mask = 78;
                            break;

                        case 1:
                            mask = 28;
                            break;

                        case 2:
                            mask = 36;
                            break;

                        case 3:
                            mask = 97;
                            break;

                        case 4:
                            mask = 122;
                            break;

                        case 5:
                            mask = 25;
                            break;

                        default:
                            mask = 17;
                            break;
                    }

                    chars[pos] = (char) (chars[pos] ^ (key ^ mask));
                }

                String value = new String(chars).intern();

                switch (stage)
                {
                    case 0:
                        decoded[count++] = value;

                        if ((index += chunkLength) < dataLength)
                        {
                            chunkLength = data.charAt(index);
                            break;
                        }

                        break decode;

                    default:
                        decoded[count++] = value;

                        if ((index += chunkLength) < dataLength)
                        {
                            chunkLength = data.charAt(index);
                            continue decode;
                        }

                        data = "";
                        dataLength = "".length();
                        chunkLength = '\u0005';
                        index = -1;
                        break;
                }

                key = 22;
                index++;
                chunk = data.substring(index, index + chunkLength);
                stage = 0;
            }
        }

        strings = decoded;
    }

    public static void initDebugOutput() throws LWJGLException
    {
        boolean hasDebugOutput = GLContext.getCapabilities().GL_ARB_debug_output;
        ContextAttribs contextAttribs = (new ContextAttribs()).withDebug(true);
        Display.create(new PixelFormat().withDepthBits(24), contextAttribs);
        ARBDebugOutput.glDebugMessageCallbackARB(new ARBDebugOutputCallback(new DebugOutputHandler()));
        ARBDebugOutput.glDebugMessageControlARB(4352, 4352, 4352, null, true);
        GL11.glEnable('\u8242');
    }

    public void handleMessage(int source, int type, int id, int severity, String message)
    {
        boolean disabled = LanguageLoader.isDisabled();
        boolean ignored = message.contains(DebugOutputHandler.strings[10]);

        if (!disabled)
        {
            if (ignored)
            {
                return;
            }

            ignored = message.contains(DebugOutputHandler.strings[0]);

            if (ignored)
            {
                return;
            }

            ignored = message.contains(DebugOutputHandler.strings[6]);
        }

        if (ignored)
        {
            return;
        }

        String output = DebugOutputHandler.strings[14] + this.getSourceName(source) + DebugOutputHandler.strings[12] + this.getTypeName(type) + DebugOutputHandler.strings[21] + id + DebugOutputHandler.strings[18] + this.getSeverityName(severity) + DebugOutputHandler.strings[20] + message;
        r_.b(output);
        (new Throwable(DebugOutputHandler.strings[19])).printStackTrace();
    }

    public String getSourceName(int id)
    {
        switch (id)
        {
            case 33350:
                return DebugOutputHandler.strings[9];

            case 33351:
                return DebugOutputHandler.strings[7];

            case 33352:
                return DebugOutputHandler.strings[4];

            case 33353:
                return DebugOutputHandler.strings[16];

            case 33354:
                return DebugOutputHandler.strings[13];

            case 33355:
                return DebugOutputHandler.strings[8];

            default:
                return this.formatUnknown(id);
        }
    }

    public String getTypeName(int id)
    {
        switch (id)
        {
            case 33356:
                return DebugOutputHandler.strings[1];

            case 33357:
                return DebugOutputHandler.strings[22];

            case 33358:
                return DebugOutputHandler.strings[11];

            case 33359:
                return DebugOutputHandler.strings[24];

            case 33360:
                return DebugOutputHandler.strings[3];

            case 33361:
                return DebugOutputHandler.strings[23];

            default:
                return this.formatUnknown(id);
        }
    }

    public String getSeverityName(int id)
    {
        switch (id)
        {
            case 37190:
                return DebugOutputHandler.strings[17];

            case 37191:
                return DebugOutputHandler.strings[5];

            case 37192:
                return DebugOutputHandler.strings[2];

            default:
                return this.formatUnknown(id);
        }
    }

    private String formatUnknown(int id)
    {
        return DebugOutputHandler.strings[15] + Integer.toHexString(id).toUpperCase() + "";
    }
}
