/*
 * Keeps one static list of RegistryEntry, shared by the whole process, that starts empty.
 */
package app.models;

import java.util.ArrayList;

public final class GroupRegistry {
    public static ArrayList<RegistryEntry> groups = new ArrayList<>();
}
