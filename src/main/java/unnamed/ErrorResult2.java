package unnamed;

/**
 * Result that carries a throwable, passing Integer.MAX_VALUE to the base constructor.
 */
public final class ErrorResult2 extends ResultBase {
    public final Throwable cause;

    public ErrorResult2(Throwable th) {
        super(Integer.MAX_VALUE);
        this.cause = th;
    }
}
