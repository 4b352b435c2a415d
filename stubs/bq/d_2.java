package bq;

/**
 * Stand-in for the HTTP client's callback: a(response) when the backend answered, a(throwable)
 * when the call failed. Both run on the main thread.
 */
public interface d_2<T> {
    void a(l_2<T> response);

    void a(Throwable throwable);
}
