package app.models;

import json.JsonField;
import json.JsonName;

import java.util.List;

/**
 * values starts null, so check it before iterating over the groups.
 */
public final class GroupListResponse {
    @JsonField
    @JsonName(name = "total_count")
    public Integer totalCount;
    @JsonField
    @JsonName(name = "value")
    public List<Group> values = null;
}
