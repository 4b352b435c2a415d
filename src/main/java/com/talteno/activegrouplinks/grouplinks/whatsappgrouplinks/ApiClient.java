package com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks;

import com.google.gson.Gson;

/**
 * Builds the backend client once and hands the same one to every screen.
 */
public final class ApiClient {
    /**
     * The backend's base address: the system property api.base.url, else the backend on this
     * machine.
     */
    public static final String BASE_URL = System.getProperty("api.base.url", "http://localhost:8080/");

    private static bq.m_2 client;

    public static bq.m_2 getClient() {
        if (client == null) {
            client = new bq.m_2(BASE_URL, new Gson());
        }
        return client;
    }
}
