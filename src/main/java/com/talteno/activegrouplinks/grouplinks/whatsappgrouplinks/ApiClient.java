package com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

import json.JsonName;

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
            // JSON keys are matched to fields by the name in each field's @JsonName.
            Gson gson = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
                @Override
                public String translateName(Field field) {
                    JsonName jsonName = field.getAnnotation(JsonName.class);
                    return jsonName != null ? jsonName.name() : field.getName();
                }
            }).create();
            client = new bq.m_2(BASE_URL, gson);
        }
        return client;
    }
}
