/*
 * Gson model for a list of groups. The "value" list stays null when the JSON has no such field;
 * total_count is read separately.
 */
package app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GroupListResponse {
    @Expose
    @SerializedName("total_count")
    public Integer totalCount;
    @Expose
    @SerializedName("value")
    public List<Group> values = null;
}
