package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class IdentServer extends Thread {

    private Logger      log;
    private String   username;
    private ServerSocket serverSocket = null;

    IdentServer(Logger log, String username) {
        this.log        = log;
        this.username   = username;

        try {
            serverSocket = new ServerSocket(113);
            // 60 seconds
            serverSocket.setSoTimeout(60000); 
        } catch (Exception e) {
            this.log.write(strings[1]);
            return;
        }

        this.log.write(strings[0]);
        this.setName(this.getClass() + strings[2]);
        this.start();
    }

    @Override
    public void run() {
        try { 
            Socket listenSock = serverSocket.accept();
            listenSock.setSoTimeout(60000);

            BufferedReader in = new BufferedReader(new InputStreamReader(listenSock.getInputStream()));
            BufferedWriter out = new BufferedWriter(new OutputStreamWriter(listenSock.getOutputStream()));

            String line = in.readLine();

            if (line != null) {
                this.log.write(strings[6] + line);
                line += strings[5] + this.username;
                out.write(line + strings[4]);
                out.flush();

                this.log.write(strings[7] + line);
                out.close();
            }
        } catch (final Exception ex) {
        }

        try {
            serverSocket.close();
        } catch (final Exception ex) {
        }

        this.log.write(strings[3]);
    }

    private static final String[] strings;

    static {
        final String[] array = new String[8];
        array[0] = decode("");
        array[1] = decode("");
        array[2] = decode("");
        array[3] = decode("");
        array[4] = decode("");
        array[5] = decode("");
        array[6] = decode("");
        array[7] = decode("");
        strings = array;
    }

    private static String decode(final String s) {
        final char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 104;
                    break;
                case 1:
                    key = 114;
                    break;
                case 2:
                    key = 98;
                    break;
                case 3:
                    key = 54;
                    break;
                default:
                    key = 90;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
