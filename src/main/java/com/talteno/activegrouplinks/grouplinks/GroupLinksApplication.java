/*
 * Runs super.onCreate() first, then appends a new RegistryEntry to GroupRegistry.groups each time
 * the process starts; the entry itself carries no data.
 */
package com.talteno.activegrouplinks.grouplinks;

import android.app.Application;

import app.models.GroupRegistry;
import app.models.RegistryEntry;

/**
 * The app's process. It registers the entry that both group lists look up in GroupRegistry before
 * any screen opens.
 */
public class GroupLinksApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        GroupRegistry.groups.add(new RegistryEntry());
    }
}
