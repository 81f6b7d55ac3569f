/*
 * Lazy sequence defined by a seed supplier and a step function. Every call to iterator creates a
 * new GeneratedSequenceIterator over this same pair of functions.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class GeneratedSequence implements Sequence {
    public final Function0 seedProvider;
    public final Function1 nextFunction;

    public GeneratedSequence(Function0 seedProvider, Function1 nextFunction) {
        this.seedProvider = seedProvider;
        this.nextFunction = nextFunction;
    }

    @Override
    public final Iterator iterator() {
        return new GeneratedSequenceIterator(this);
    }
}
