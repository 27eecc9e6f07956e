/*
 * Gson-mapped record that describes an entity by its id, game type and game id, owning user, name,
 * and creation and expiry times.
 */
package app.chunk;

import com.google.gson.annotations.SerializedName;

public class EntityData2 {
    @SerializedName("entity_id")
    public String entityId;

    @SerializedName("game_type")
    public int gameType;

    @SerializedName("game_id")
    public String gameId;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("name")
    public String name;

    @SerializedName("create_time")
    public long createTime;

    @SerializedName("expire_time")
    public long expireTime;
}
