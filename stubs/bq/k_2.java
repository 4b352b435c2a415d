package bq;

/**
 * Stand-in for the HTTP client's raw response: a() is true for a 2xx status.
 */
public final class k_2 {
    private final boolean successful;

    k_2(boolean successful) {
        this.successful = successful;
    }

    public boolean a() {
        return successful;
    }
}
