/*
 * Serves resources from a zip archive on disk. The first openStream or exists call opens the
 * ZipFile, and later lookups reuse it until close releases it; the next lookup after that opens
 * the archive again. Each lookup passes the path through StringHelper.removePrefix with a slash
 * before searching for the entry.
 */
package renronor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourceSource implements ResourceSource {
	protected File file;
	protected ZipFile zipFile;

	public ZipResourceSource(final String name, final File zipFile) {
		this.file = zipFile;
		this.zipFile = null;
	}

	@Override
	public void close() {
		if (this.zipFile !=  null) {
			try {
				this.zipFile.close();
			}
			catch (Exception ex) {}

			this.zipFile = null;
		}
	}

	@Override
	public InputStream openStream(final String actualRelativePath) {
		InputStream stream;
		try {
			if (this.zipFile == null) {
				this.zipFile = new ZipFile(this.file);
			}
			
			String strippedPath = StringHelper.removePrefix(actualRelativePath, "/");
			ZipEntry entry = zipFile.getEntry(strippedPath);
		
			stream = (entry != null) ? zipFile.getInputStream(entry) : null;
		}
		catch (Exception ex) {
			stream = null;
		}

		return stream;
	}

	@Override
	public boolean exists(final String actualRelativePath) {
		boolean result;
		try {
			if (this.zipFile == null) {
				this.zipFile = new ZipFile(this.file);
			}
			
			String strippedPath = StringHelper.removePrefix(actualRelativePath, "/");
			result = zipFile.getEntry(strippedPath) != null;
		}
		catch (IOException ex) {
			result = false;
		}

		return result;
	}

	@Override
	public String getName() {
		// Reports the archive file's own name.
		return this.file.getName();
	}
	
}
