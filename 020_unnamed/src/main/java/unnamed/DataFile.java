package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Unit denoting anything with an associated input or output data.
 * 
 * Creates the file with its initial contents when it does not exist yet.
 */
public abstract class DataFile 
{
	public static int count;
	
	/** File data is stored on */
	private final File file;
	
	/** Base name of the file */
	private final String name;
	private static final String fileSuffix;
	
	public DataFile(String name)
	{
		this.name = name;
		file = new File(ModCore.getInstance().getEvents().getDirectory(), name + fileSuffix);
		
		if (!file.exists()) {
			try {
				write(new BufferedWriter(new FileWriter(getFile())));
			}
			catch (Exception exception) {
				exception.printStackTrace();
			}
		}
	}
	
	public abstract void write(BufferedWriter writer) throws IOException;
	public abstract void read(BufferedReader reader) throws IOException;
	
	public final File getFile() {
		return file;
	}
	
	public final String getName() {
		return name;
	}
	
	static {
	    char[] key = { 0x11, 0x7c, 0x28, 0x49, 0x15 };
	    char[] data = "".toCharArray();
	    int p = 0;
	    
	    // the suffix is XOR-ed with a five-character key
	    while (p < data.length) {
	        data[p] ^= key[p % 5];
	        p++;
	    }
	    
        fileSuffix = new String(data).intern();
	}
}
