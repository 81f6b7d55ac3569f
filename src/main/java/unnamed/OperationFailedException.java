/*
 * Wraps an exception thrown while running one operation and keeps the snapshots before and after,
 * the operation and its index. getMessage builds the text on each call. A producer yields trace
 * lines, which are gathered into a list, passed through CollectionsKt.X with 50, joined with
 * newlines and margin-trimmed under a header that names the op number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OperationFailedException extends RuntimeException {
    public final OperationSnapshot before;
    public final OperationSnapshot after;
    public final Operation operation;
    public final int opIndex;

    public OperationFailedException(OperationSnapshot before, OperationSnapshot after, Operation operation, int opIndex, Exception exc) {
        super(exc);
        this.before = before;
        this.after = after;
        this.operation = operation;
        this.opIndex = opIndex;
    }

    @Override
    public final String getMessage() {
        ProducerIterator iterator = ProducerFactory.create(new OperationTraceProducer(this, null));
        List lines;
        // Avoids growing a list for small traces: no lines gives em3.a, one line a singleton list,
        // and more lines an ArrayList filled in order.
        if (!iterator.hasNext()) {
            lines = em3.a;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                lines = ListFactory.singleton(first);
            } else {
                ArrayList list = new ArrayList<>();
                list.add(first);
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                lines = list;
            }
        }
        String trace = CollectionsKt.M((Iterable) CollectionsKt.X(50, lines), "\n", null, null, null, 62);
        return TextMargins.trim("\n            |Failed to execute op number " + opIndex + ":\n            |" + trace + "\n            ");
    }
}
