/*
 * Serves one file to a single remote peer over a newly opened listening socket, then reports the
 * outcome to the downloader's manager. run binds the first usable configured port, or any free
 * port when none are configured. It then sends downloader.recipient a message through the manager
 * with the file name, the local address as one number, the port and the file length, and waits for
 * one connection. After accepting, it skips bytes already counted in downloader.progress, sends
 * 1024-byte blocks and waits for a 4-byte reply after each. The FileDownloader is shared state:
 * run writes its port, socket, startTime and progress, and transferFinished runs last with any
 * caught exception.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

class FileServeThread extends Thread {

	/**
	 * Filled once by the static initializer: index 0 is the bind-failure message and index 1
	 * starts the message sent to the recipient.
	 */
	private static final String strings[];
	final FileDownloader downloader;
	/**
	 * When true, the downloader sits in resumeTracker only while the connection is awaited.
	 */
	private final boolean allowResume;

    FileServeThread(FileDownloader filedownloader, boolean resume)
    {
        downloader = filedownloader;
        allowResume = resume;
    }

    @Override
    public void run()
    {
        // Flags.toggled only decides which step each alternating loop below runs first.
        boolean toggled = Flags.toggled;
        BufferedInputStream fileIn = null;
        Exception exception = null;
        try
        {
        	ServerSocket serversocket = null;
        	int ports[] = downloader.manager.getPorts();
            // A null array means no ports are configured; an empty array instead leaves
            // serversocket null and fails with strings[0].
            if(ports != null)
            {
                // use the first configured port that can be bound
                for(int i = 0; i < ports.length; i++)
                {
                    try
                    {
                        // A port that cannot be bound throws here, and the loop moves on to the
                        // next one.
                        serversocket = new ServerSocket(ports[i]);
                        break;
                    }
                    catch(Exception ignored) { }
                }

                if(serversocket == null)
                {
                    throw new IOException(strings[0]);
                }
            } else
            {
                // Port 0 lets the system pick a free port; getLocalPort below reads back the real
                // number.
                serversocket = new ServerSocket(0);
            }
            // If nobody connects within downloader.timeout milliseconds, accept throws and the
            // transfer ends through transferFinished with that exception.
            serversocket.setSoTimeout(downloader.timeout);
            // Stored before the message is sent, so the message carries the real port.
            downloader.port = serversocket.getLocalPort();
            InetAddress inetaddress = downloader.manager.getConfiguredAddress();
            if(inetaddress == null)
            {
                inetaddress = downloader.manager.getLocalAddress();
            }
            byte addressBytes[] = inetaddress.getAddress();
            // The message carries the address as a single decimal field, so the raw bytes are
            // turned into one long by the manager.
            long address = downloader.manager.addressToLong(addressBytes);
            // Fields in the message are split by spaces, so spaces and tabs become underscores,
            // e.g. "my file.txt" is sent as "my_file.txt".
            String s = downloader.file.getName().replace(' ', '_').replace('\t', '_');
            if(allowResume)
            {
                // Registered before the message goes out and removed right after accept.
                downloader.resumeTracker.register(downloader);
            }
            downloader.manager.sendMessage(downloader.recipient, (new StringBuilder()).append(strings[1]).append(s).append(" ").append(address).append(" ").append(downloader.port).append(" ").append(downloader.file.length()).toString());
            downloader.socket = serversocket.accept();
            // From here on, each blocking read or write on the peer socket may wait at most 30
            // seconds.
            downloader.socket.setSoTimeout(30000);
            downloader.startTime = System.currentTimeMillis();
            if(allowResume)
            {
                downloader.resumeTracker.unregister(downloader);
            }
            // The listener is closed once one peer has connected, so no second connection is
            // accepted.
            serversocket.close();
            BufferedOutputStream socketOut = new BufferedOutputStream(downloader.socket.getOutputStream());
            BufferedInputStream socketIn = new BufferedInputStream(downloader.socket.getInputStream());
            fileIn = new BufferedInputStream(new FileInputStream(downloader.file));
            // A positive progress counts bytes already delivered; skip may skip fewer bytes than
            // asked, so it is called until the total reaches progress.
            if(downloader.progress > 0L)
            {
                // skip the part that was already sent
                long skipped = 0L;
                boolean check = !toggled;
                do
                {
                    if(check)
                    {
                        if(skipped >= downloader.progress)
                        {
                            break;
                        }
                    } else
                    {
                        skipped += fileIn.skip(downloader.progress - skipped);
                    }
                    check = !check;
                } while(true);
            }
            byte buffer[] = new byte[1024];
            // The reply's content is not checked; reading it makes each block wait for an answer
            // before the next is sent.
            byte ack[] = new byte[4];
            int count = 0;
            // alternates between reading a block and sending it
            boolean reading = !toggled;
            do
            {
                if(reading)
                {
                    if((count = fileIn.read(buffer, 0, buffer.length)) == -1)
                    {
                        break;
                    }
                } else
                {
                    socketOut.write(buffer, 0, count);
                    socketOut.flush();
                    socketIn.read(ack, 0, ack.length);
                    // progress grows by the size of each confirmed block, and updateProgress is
                    // told after each.
                    downloader.progress += count;
                    downloader.updateProgress();
                }
                reading = !reading;
            } while(true);

        }
        catch(Exception ex)
        {
            exception = ex;
        }
        finally
        {
            // Errors while closing are swallowed so transferFinished is still reached.
            try
            {
                if(fileIn != null)
                {
                    fileIn.close();
                }
                if(downloader.socket != null)
                {
                    downloader.socket.close();
                }
            }
            catch(Exception ignored) { }
        }
        // exception stays null when the whole file was read to its end, and otherwise holds the
        // failure that stopped run.
        downloader.manager.transferFinished(downloader, exception);
    }


	// Decodes the XOR-masked string table.
	static 
	{
		// Slots are filled one by one, step naming the next, and the array is published to strings
		// only after its last slot.
		String result[] = new String[2];
		String target[] = result;
		int slot = 0;
		String encoded = "";
		int step = -1;
outer:
		while(true)
		{
			int current = step;
			char chars[] = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			boolean decode = length == 1;
			while(true)
			{
				if(decode)
				{
					char c = chars[pos];
					char key;
					switch(pos % 5)
					{
					case 0: // '\0'
						key = 'X';
						break;

					case 1: // '\001'
						key = '#';
						break;

					case 2: // '\002'
						key = 'E';
						break;

					case 3: // '\003'
						key = 'Z';
						break;

					default:
						key = 'U';
						break;
					}
					chars[pos] = (char)(c ^ key);
					pos++;
					decode = false;
					continue;
				}
				if(length <= pos)
				{
					String decoded = (new String(chars)).intern();
					switch(current)
					{
					case 0: // '\0'
						target[slot] = decoded;
						strings = result;
						break outer;

					default:
						target[slot] = decoded;
						target = result;
						slot = 1;
						encoded = "";
						step = 0;
						continue outer;
					}
				}
				decode = true;
			}
		}
	}
}
