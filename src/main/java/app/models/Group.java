package app.models;

import json.JsonField;
import json.JsonName;

/**
 * A single group: the name is shown in the list, and the link is opened by the join button.
 */
public final class Group {
    @JsonField
    @JsonName(name = "link")
    public String link;
    @JsonField
    @JsonName(name = "name")
    public String name;
}
