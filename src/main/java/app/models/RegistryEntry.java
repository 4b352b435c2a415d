package app.models;

/**
 * An element of GroupRegistry.groups. The group lists only read the first one, so it holds nothing.
 */
public final class RegistryEntry {
}
