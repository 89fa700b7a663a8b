/*
 * Gson uses the implicit no-argument constructor, so the field initializer runs first. A reply
 * without ids therefore leaves an empty list, and code defaults to 0.
 */
package likes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The ids of the songs a user likes (api/likelist). */
public final class LikeListData {
    @SerializedName("code")
    private int code;
    @SerializedName("ids")
    private List<Long> ids = CollectionsKt.emptyList();

    public int getCode() {
        return code;
    }

    public List<Long> getIds() {
        return ids;
    }
}
