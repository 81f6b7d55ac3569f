/*
 * Result variant carrying an error message string set at construction.
 */
package unnamed;

public final class ErrorWithMessage extends BaseResult {
    public final String message;

    public ErrorWithMessage(String str) {
        this.message = str;
    }
}
