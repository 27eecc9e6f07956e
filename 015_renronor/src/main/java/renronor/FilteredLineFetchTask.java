/*
 * Downloads text from a URL with one extra request header, keeps each non-blank line with its
 * spaces removed, and publishes the filled list to LineStore.lines at end of stream. Any exception
 * is swallowed, leaving LineStore.lines as it was and the list possibly partly filled.
 */
package renronor;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

class FilteredLineFetchTask implements Runnable
{

    FilteredLineFetchTask(String s, List list)
    {
        url = s;
        lines = list;
    }

    private final String url;

    private final List lines;

    private static final String skipLine = "".intern();

    public void run()
    {
        int i = Timer.primaryState();
        try
        {
            final HttpURLConnection con = (HttpURLConnection) (new URL(url)).openConnection();
            con.addRequestProperty(NetConfig.HEADER_NAME, NetConfig.HEADER_VALUE);
            final BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String s;
            do
            {
                // At end of input the list replaces LineStore.lines; the method returns here when
                // Timer.primaryState gave a non-zero value.
                if ((s = br.readLine()) == null)
                {
                    LineStore.lines = lines;
                    if (i != 0)
                    {
                        return;
                    }
                } else if (!s.isEmpty() && !s.equals(" ") && !s.equals(skipLine))
                {
                    // Lines that are empty, a single space or equal to skipLine are dropped;
                    // others lose every space, so " a b " is stored as "ab".
                    lines.add(!s.contains(" ") ? s : s.replace(" ", ""));
                }
            }
            while (true);
        } catch (Exception e) { }
    }
}
