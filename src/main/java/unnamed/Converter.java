package unnamed;

/**
 * Declares a convert step that takes a continuation, and a separate unwrap step.
 */
public interface Converter {
    Object convert(Continuation continuation, Object obj);

    Object unwrap(Object obj);
}
