/*
 * Gson model for a response's "status" string. @Expose includes the field when Gson filters by
 * exposure.
 */
package app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ApiStatus {
    @Expose
    @SerializedName("status")
    public String status;
}
