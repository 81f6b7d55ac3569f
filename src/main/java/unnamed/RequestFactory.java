/*
 * Builds a BuiltRequest from a RequestInput.
 */
package unnamed;

public interface RequestFactory {
    BuiltRequest create(RequestInput input);
}
