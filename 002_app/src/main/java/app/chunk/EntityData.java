/*
 * Gson-mapped record of an account id, a one-time-password flag, code and token, and a lock time.
 */
package app.chunk;

import com.google.gson.annotations.SerializedName;

public class EntityData {
    @SerializedName("aid")
    public long aid;

    @SerializedName("open_otp")
    public int openOtp;

    @SerializedName("otp")
    public int otp;

    @SerializedName("otp_token")
    public String otpToken;

    @SerializedName("lock_time")
    public long lockTime;
}
