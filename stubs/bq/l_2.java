package bq;

/**
 * Stand-in for the HTTP client's response: a tells whether the call succeeded, b is the decoded
 * body.
 */
public final class l_2<T> {
    public final k_2 a;
    public final T b;

    l_2(k_2 a, T b) {
        this.a = a;
        this.b = b;
    }
}
