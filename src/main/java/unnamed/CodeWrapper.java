/*
 * Immutable wrapper holding one int code fixed at construction.
 */
package unnamed;

public final class CodeWrapper extends BaseWrapper {

    public final int code;

    public CodeWrapper(int code) {
        this.code = code;
    }
}
