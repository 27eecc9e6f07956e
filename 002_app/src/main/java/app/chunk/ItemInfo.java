/*
 * Flat record that Gson maps to and from JSON for one item, with each public field bound to the
 * snake_case key named in its annotation. No logic runs here, so the values are whatever the JSON
 * held. Numeric and boolean fields are primitives, so a missing key leaves 0 or false and cannot
 * be told apart from an explicit zero.
 */
package app.chunk;

import com.google.gson.annotations.SerializedName;

public class ItemInfo {
   /**
    * Also named entity_id in EntityRecord, so both records can be matched on this value.
    */
   @SerializedName("entity_id")
   public String entityId;
   @SerializedName("item_type")
   public int itemType;
   @SerializedName("name")
   public String name;
   @SerializedName("item_version")
   public String itemVersion;
   @SerializedName("developer_name")
   public String developerName;
   @SerializedName("master_type_id")
   public String masterTypeId;
   @SerializedName("secondary_type_id")
   public String secondaryTypeId;
   @SerializedName("brief_summary")
   public String briefSummary;
   @SerializedName("balance_grade")
   public int balanceGrade;
   @SerializedName("available_scope")
   public int availableScope;
   @SerializedName("review_status")
   public int reviewStatus;
   /**
    * Kept as a long so values beyond the int range still fit.
    */
   @SerializedName("publish_time")
   public long publishTime;
   @SerializedName("is_auth")
   public boolean isAuth;
   @SerializedName("goods_state")
   public int goodsState;
   @SerializedName("resource_version")
   public int resourceVersion;
   @SerializedName("game_status")
   public int gameStatus;
   @SerializedName("mod_id")
   public int modId;
   @SerializedName("vip_only")
   public boolean vipOnly;
   @SerializedName("season_begin")
   public int seasonBegin;
   @SerializedName("season_number")
   public int seasonNumber;
   /**
    * The JSON key is_apollo holds a number, so it is read as an int rather than a boolean.
    */
   @SerializedName("is_apollo")
   public int apolloFlag;
   @SerializedName("rarity")
   public int rarity;
   /**
    * Read as text even though the name suggests a count, so any arithmetic needs an explicit
    * parse.
    */
   @SerializedName("online_count")
   public String onlineCount;
   @SerializedName("effect_mtypeid")
   public int effectMtypeId;
   @SerializedName("effect_stypeid")
   public int effectStypeId;
   @SerializedName("rel_iid")
   public String relIid;
   @SerializedName("lobby_min_num")
   public int lobbyMinNum;
   @SerializedName("lobby_max_num")
   public int lobbyMaxNum;
   @SerializedName("download_num")
   public int downloadNum;
   @SerializedName("like_num")
   public int likeNum;
   @SerializedName("is_current_season")
   public boolean isCurrentSeason;
   @SerializedName("is_has")
   public boolean isHas;
}
