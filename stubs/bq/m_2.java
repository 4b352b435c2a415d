package bq;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the HTTP client: a Retrofit that reads JSON with the given Gson and calls back on
 * the main thread.
 */
public final class m_2 {
    private final Retrofit retrofit;

    public m_2(String baseUrl, Gson gson) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new b_2.Factory())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    /** Makes the service's calls. */
    public <T> T a(Class<T> service) {
        return retrofit.create(service);
    }
}
