/*
 * Measures a text layout inside a nested mutable snapshot, so any state it writes is committed
 * only through that snapshot's apply step. The run opens a trace section and takes the nested
 * snapshot from the current one. It makes the nested snapshot current around the merge and layout
 * calls, then applies and disposes it. Any throwable, checked or not, leaves run() unchanged
 * through a generic rethrow.
 */
package unnamed;

import android.os.Trace;

public final class BackgroundTextMeasurement implements Runnable {

    public final TextStyle styledText;

    public final Density resolver;

    public final String text;

    public final Constraints2 constraints;

    public final FontFamilyResolver fontFamilyResolver;

    public final boolean softWrap;

    public BackgroundTextMeasurement(TextStyle styledText, Density resolver, String text, Constraints2 constraints, FontFamilyResolver fontFamilyResolver, boolean softWrap) {
        this.styledText = styledText;
        this.resolver = resolver;
        this.text = text;
        this.constraints = constraints;
        this.fontFamilyResolver = fontFamilyResolver;
        this.softWrap = softWrap;
    }

    @Override
    public final void run() {
        try {
            TextStyle styledText = this.styledText;
            Density resolver = this.resolver;
            String text = this.text;
            Constraints2 constraints = this.constraints;
            FontFamilyResolver fontFamilyResolver = this.fontFamilyResolver;
            boolean softWrap = this.softWrap;
            Trace.beginSection("BackgroundTextMeasurement");
            try {
                Snapshot current = Snapshot_jvmKt.Snapshot();
                MutableSnapshot parent;
                if (current instanceof MutableSnapshot) {
                    parent = (MutableSnapshot) current;
                } else {
                    parent = null;
                }
                MutableSnapshot snapshot;
                // A nested snapshot can only be taken from a MutableSnapshot, so a read-only
                // current snapshot, or a null from nesting, stops the run with
                // IllegalStateException.
                if (parent == null || (snapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
                    throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                }

                try {
                    // makeCurrent hands back the previously active snapshot, and the finally
                    // restores it even when layout throws, so the thread is never left on the
                    // nested snapshot.
                    Snapshot previous = snapshot.makeCurrent();
                    try {
                        TextStyle mergedStyle = TextMerger.merge(styledText, resolver);
                        EmptyList empty = EmptyList.INSTANCE;
                        TextLayoutBuilder layoutBuilder = new TextLayoutBuilder(text, mergedStyle, empty, empty, fontFamilyResolver, constraints, softWrap);
                        layoutBuilder.prepare();
                        layoutBuilder.measure();
                    } finally {
                        Snapshot.restoreCurrent(previous);
                    }
                } catch (Throwable error) {
                    snapshot.dispose();
                    throw error;
                }

                try {
                    // Only a measurement that finished gets applied, and dispose runs in finally
                    // whether apply or check throws.
                    snapshot.apply().check();
                } finally {
                    snapshot.dispose();
                }
            } finally {
                Trace.endSection();
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Пробрасывает проверяемое исключение без объявления в сигнатуре run()
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast does no runtime check and the original throwable is thrown as
        // it is. The method never returns, and its return type exists only so callers can write
        // throw.
        throw (T) thrown;
    }
}
