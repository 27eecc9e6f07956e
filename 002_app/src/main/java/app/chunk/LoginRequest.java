package app.chunk;

import com.google.gson.annotations.SerializedName;

import net.minecraft.u90edu660eu6770_yf;

public class LoginRequest {
	/**
	 * One-time password token
	 */
	@SerializedName(value = "otp_token")
	public String otpToken;
	/**
	 * One-time password, sent empty
	 */
	@SerializedName(value = "otp_pwd")
	public Object otpPwd;
	/**
	 * Id taken from the payload
	 */
	@SerializedName(value = "aid")
	public long aid;
	/**
	 * Device info in json format
	 */
	@SerializedName(value = "sauth_json")
	public String sauthJson;
	/**
	 * Request data in json format
	 */
	@SerializedName(value = "sa_data")
	public String saData;
	/**
	 * Session info in json format
	 */
	@SerializedName(value = "version")
	public String version;

	public LoginRequest(RequestData data, DeviceInfo deviceInfo, SessionInfo sessionInfo, Payload entry) {
		String str = SessionInfo.getFlag();

		this.saData = ConfigHolder.GSON.toJson(data);
		this.sauthJson = ConfigHolder.GSON.toJson(deviceInfo);
		this.version = ConfigHolder.GSON.toJson(sessionInfo);

		this.aid = entry.getEntityTotal(new Object[] { });
		this.otpToken = entry.getEntityLabel(new Object[] { });
		this.otpPwd = "";

		if(str != null)
			u90edu660eu6770_yf.郭明杰_n(new int[2]);
	}

	@Override
	public String toString() {
		return ConfigHolder.GSON.toJson(this);
	}
}
