/*
 * Gives a debug description of a pending completer-backed future: the completer's tag, or a note
 * that the completer reference was cleared and the future will fail soon.
 */
package unnamed;

public final class CompleterTag extends FutureBase {
    public final CompleterFuture future;

    public CompleterTag(CompleterFuture future) {
        this.future = future;
    }

    @Override
    public final String describePending() {
        FutureCompleter completer = (FutureCompleter) this.future.completerRef.get();
        String str = completer == null ? "Completer object has been garbage collected, future will fail soon" : "tag=[" + completer.tag + "]";
        return str;
    }
}
