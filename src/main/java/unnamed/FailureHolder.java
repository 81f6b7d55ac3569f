package unnamed;

/**
 * A BaseHolder that carries one Filter as its cause, stored as given, null included.
 */
public final class FailureHolder extends BaseHolder {
    public final Filter cause;

    public FailureHolder(Filter filter) {
        this.cause = filter;
    }
}
