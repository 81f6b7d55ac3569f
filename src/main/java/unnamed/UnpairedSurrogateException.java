/*
 * IllegalArgumentException whose message, built by BooleanHashing.unpairedMessage, reports the bad
 * index and the size.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int size) {
        super(BooleanHashing.unpairedMessage("Unpaired surrogate at index ", index, size, " of "));
    }

}
