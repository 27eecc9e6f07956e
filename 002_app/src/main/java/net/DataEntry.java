/*
 * Holds one entry's id, name, attribute map and raw bytes, all set by the constructor and read
 * through getters, plus a class-wide status integer that the static block sets once when the class
 * loads.
 */
package net;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataEntry {

    private int id = 0x0;
    private String name = null;
    private Map<String, String> attributes = new LinkedHashMap<String, String>();
    private byte[] data = null;

    public DataEntry(int id, String name, Map attributes, byte[] data) {
        this.id = id;
        this.name = name;
        // The caller's map replaces the default LinkedHashMap, so getAttribute looks names up in
        // whatever map was passed in.
        this.attributes = attributes;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Map getAttributes() {
        return attributes;
    }

    public String getAttribute(String name) {
        return attributes.get(name);
    }

    public byte[] getData() {
        return data;
    }
	
	private static int status;
	static {
		// status starts at 0, so getStatusCode returns 0x31 here and status becomes 0x1b; after
		// that getStatusCode returns 0.
		if (getStatusCode() != 0x00) {
			setStatus(0x1b);
		}
	}

    public static void setStatus(int status) {
        DataEntry.status = status;
    }

    public static int getStatus() {
        return status;
    }

    public static int getStatusCode() {
        return getStatus() == 0 ? 0x31 : 0x0;
    }

}
