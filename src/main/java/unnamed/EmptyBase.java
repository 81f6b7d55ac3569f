package unnamed;

/**
 * Adds no state of its own; both constructors pass 0 to the base.
 */
public class EmptyBase extends BaseRequest {

    public EmptyBase() {
        super(0);
    }

    public EmptyBase(int i) {
        super(0);
    }
}
