/*
 * Downloads text from a URL with one extra request header and appends every line, empty ones
 * included, to the list given at construction. Any exception ends the read silently, so the caller
 * may see a partial or empty list with no sign of failure.
 */
package renronor;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

class LineFetchTask implements Runnable
{

    LineFetchTask(String s, ArrayList arraylist)
    {
        url = s;
        lines = arraylist;
    }

    private final String url;

    private final ArrayList lines;

    public void run()
    {
        try
        {
            final HttpURLConnection con = (HttpURLConnection) (new URL(url)).openConnection();
            con.addRequestProperty(NetConfig.HEADER_NAME, NetConfig.HEADER_VALUE);
            final BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String s;
            while ((s = br.readLine()) != null)
            {
                lines.add(s);
            }
        } catch (Exception e) { }

    }
}
