package bq;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Stand-in for the HTTP client's call: a(callback) hands on to Retrofit's enqueue and delivers the
 * outcome through Retrofit's callback executor.
 */
public final class b_2<T> {
    private final Call<T> call;
    private final Executor executor;

    b_2(Call<T> call, Executor executor) {
        this.call = call;
        this.executor = executor;
    }

    public void a(final d_2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                executor.execute(() -> callback.a(new l_2<>(new k_2(response.isSuccessful()), response.body())));
            }

            @Override
            public void onFailure(Call<T> call, Throwable throwable) {
                executor.execute(() -> callback.a(throwable));
            }
        });
    }

    /** Lets service methods return b_2. */
    static final class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != b_2.class) {
                return null;
            }
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, b_2<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public b_2<Object> adapt(Call<Object> call) {
                    return new b_2<>(call, retrofit.callbackExecutor());
                }
            };
        }
    }
}
