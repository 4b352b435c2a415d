package app.models;

import json.JsonField;
import json.JsonName;

/**
 * Maps the JSON "status" key of a response onto this field.
 */
public final class ApiStatus {
    @JsonField
    @JsonName(name = "status")
    public String status;
}
