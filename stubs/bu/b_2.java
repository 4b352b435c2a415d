package bu;

/**
 * Stand-in for the list pager's callback: a() asks for the next page.
 */
public interface b_2 {
    void a();
}
