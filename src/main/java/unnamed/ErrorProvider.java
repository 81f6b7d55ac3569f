/*
 * Single-method interface for anything that can report a Throwable as its error.
 */
package unnamed;

public interface ErrorProvider {
	Throwable getError();
}
