/*
 * An abstract receiver of values with one method to accept a value and one to close.
 */
package unnamed;

public abstract class ValueCallback {
    public abstract void accept(Object value);

    public abstract void close();
}
