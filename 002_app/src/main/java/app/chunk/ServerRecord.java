/*
 * Gson-mapped record adding a details string and a ServerInfo entity.
 */
package app.chunk;

import com.google.gson.annotations.SerializedName;

public class ServerRecord extends BaseRecord {
	@SerializedName("details")
	public String details;
	@SerializedName("entity")
	public ServerInfo entity;
	
}
