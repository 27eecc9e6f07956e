/*
 * Serves resources as files under a base directory. openStream resolves a normalized path against
 * that directory and returns a buffered stream, or null when the file is absent or opening fails.
 * exists checks the raw path instead and, without a string table, accepts only directories.
 */
package net;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class FileResourcePack implements ResourceProvider {
	
	protected File baseFile;
	
	public FileResourcePack(String name,File src) {
		this.baseFile=src;		
	}

	@Override
	public void reload() {
		
	}

	@Override
	public InputStream openStream(String path) {
		try {
			// Any exception here, including a failed normalization or a file that cannot be
			// opened, falls through to the null return below.
			String s = CallerInfo.normalizePath(path,"/","/");
			File f = new File(this.baseFile,s);
			if(!f.exists()) return null; 
			return new BufferedInputStream(new FileInputStream(f));
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public boolean exists(String path) {
		String[] table=TextureUploader.getStringTable();
 		// Drops the first character, expecting a leading slash; an empty path throws
 		// StringIndexOutOfBoundsException.
 		File f = new File(this.baseFile,path.substring(1));
		boolean r=f.exists();
		if(table!=null){
			if(r) return true;;
		}else{
			// without a table only existing directories count
			if(r){
				r= f.isDirectory();
				if(r) return true;
			}
		}
		return false; 		
	}

	@Override
	public String getName() {
		
		// Reports the last path element of the base file.
		return this.baseFile.getName();
	}

}
