/*
 * Lazily builds one Retrofit client on the first getClient() call and returns that same instance
 * afterwards, so every ApiService made from it shares one base address and one Gson conversion.
 */
package com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend client once and hands the same one to every screen.
 */
public final class ApiClient {
    /**
     * The backend's base address: the system property api.base.url, else the backend on this
     * machine.
     */
    public static final String BASE_URL = System.getProperty("api.base.url", "http://localhost:8080/");

    /**
     * BASE_URL is read once when the class loads, so setting api.base.url after that point does
     * not reach this client.
     */
    private static Retrofit client;

    public static Retrofit getClient() {
        if (client == null) {
            // The screens' callbacks touch their views, so they run on the main thread.
            client = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        final Handler mainThread = new Handler(Looper.getMainLooper());

                        @Override
                        public void execute(Runnable command) {
                            // Posting to the main looper's Handler makes every onResponse and
                            // onFailure run on the UI thread, in the order the results arrive.
                            mainThread.post(command);
                        }
                    })
                    .build();
        }
        return client;
    }
}
