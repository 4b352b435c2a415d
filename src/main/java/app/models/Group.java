/*
 * Gson model for one group: the name the adapters show and the link their join buttons open.
 */
package app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Group {
    @Expose
    @SerializedName("link")
    public String link;
    @Expose
    @SerializedName("name")
    public String name;
}
