/*
 * Checks for a newer version once, on its own thread. It reads a text reply from a URL and takes
 * its trimmed first line as the newest version. That line goes to Config.setNewVersion when it
 * compares higher than a built-in version, or always when checks are disabled. With usage
 * statistics enabled in the game settings, client details go along as request headers: the client
 * version, processor count, a system property, and the OpenGL version and renderer. Failures are
 * only logged and nothing is retried.
 */
package net;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.minecraft.Config;

public class UpdateChecker extends Thread
{
    public UpdateChecker()
    {
        // The thread name comes from the string table, which the static block fills during class
        // initialization before any constructor runs.
        super(strings[2]);
    }

    @Override
	public void run()
    {
        boolean disabled = LanguageLoader.isDisabled();

        try
        {
            Config.log(strings[6]);
            // The update.url system property, when set, replaces the default address.
            URL url = new URL(System.getProperty("update.url", strings[5]));
            HttpURLConnection connection = (HttpURLConnection)url.openConnection();

            // When disabled, no headers are set and connect is not called here; getInputStream
            // below still opens the connection.
            if (!disabled)
            {
                if (Config.getGameSettings().usageStatsEnabled)
                {
                    connection.setRequestProperty(strings[16], strings[12]);
                    connection.setRequestProperty(strings[11], "" + net.minecraft.client.ClientInfo.getVersion());
                    connection.setRequestProperty(strings[0], strings[13]);
                    connection.setRequestProperty(strings[14], strings[9]);
                    connection.setRequestProperty(strings[7], "" + System.getProperty(strings[15]));
                    connection.setRequestProperty(strings[4], "" + Config.getAvailableProcessors());
                    connection.setRequestProperty(strings[8], "" + Config.openGlVersion);
                    connection.setRequestProperty(strings[17], "" + Config.openGlRenderer);
                }

                connection.setDoInput(true);
                connection.setDoOutput(false);
                connection.connect();
            }

            try
            {
                InputStream in = connection.getInputStream();
                String response = Config.readString(in);
                in.close();
                String[] lines = Config.tokenize(response, strings[10]);

                // When disabled, both checks pass, so the first line is stored without any version
                // comparison.
                if (disabled || lines.length >= 1)
                {
                    String newVersion = lines[0].trim();
                    Config.log(strings[3] + newVersion);

                    if (disabled || Config.compareVersions(newVersion, strings[1]) > 0)
                    {
                        Config.setNewVersion(newVersion);
                    }
                }
            }
            finally
            {
                if (connection != null)
                {
                    connection.disconnect();
                }
            }
        }
        catch (Exception e)
        {
            // Logs the exception class and message; the thread then ends without setting a
            // version.
            Config.log(e.getClass().getName() + strings[18] + e.getMessage());
        }
    }

    private static final String[] strings;

    // Decodes the XOR-obfuscated string table.
    static
    {
        // Each part is XORed per character with seed ^ key, where key cycles through seven
        // constants by index mod 7. The character after a part gives the next part's length. After
        // the first block, a second block with its own seed and starting length is decoded, and
        // then the loop stops.
        String[] decoded = new String[19];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char partLength = '\n';
        int pos = -1;
        int seed = 46;
        boolean lastBlock = false;
        java.util.Arrays.fill(decoded, "");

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
                        key = 68;
                        break;

                    case 1:
                        key = 72;
                        break;

                    case 2:
                        key = 8;
                        break;

                    case 3:
                        key = 41;
                        break;

                    case 4:
                        key = 83;
                        break;

                    case 5:
                        key = 71;
                        break;

                    default:
                        key = 114;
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
            partLength = '\u0010';
            pos = -1;
            seed = 115;
            lastBlock = true;
        }

        strings = decoded;
    }
}
