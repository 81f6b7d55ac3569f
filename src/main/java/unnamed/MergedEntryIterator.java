/*
 * Iterates the owner in two phases: first the elements of owner.a by position, then the entries of
 * owner.b's entry set through an iterator that is created lazily and then kept. index holds the
 * last position returned, and nextCalled makes remove() require a preceding next().
 */
package unnamed;

import java.util.Iterator;

public final class MergedEntryIterator implements Iterator {
    public Iterator entries;
    public boolean nextCalled;
    public final gja owner;
    public int index;

    public MergedEntryIterator(gja owner) {
        this.owner = owner;
        // Starting at -1 makes the first next() read position 0.
        this.index = -1;
    }

    @Override
    public final Object next() {
        this.nextCalled = true;
        ++this.index;
        return this.index < this.owner.a.size() ? this.owner.a.get(this.index) : this.get_entries().next();
    }

    public final Iterator get_entries() {
        Iterator entries = this.entries;
        if (entries == null) {
            entries = this.owner.b.entrySet().iterator();
            this.entries = entries;
        }

        return entries;
    }

    @Override
    public final boolean hasNext() {
        if (this.index + 1 < this.owner.a.size()) {
            return true;
        } else {
            // Checking isEmpty first avoids creating the entry iterator when owner.b is empty.
            return !this.owner.b.isEmpty() && this.get_entries().hasNext();
        }
    }

    @Override
    public final void remove() {
        if (!this.nextCalled) {
            Checks.illegalState("remove() was called before next()");
        } else {
            this.nextCalled = false;
            int ignored = gja.f;
            this.owner.b();
            if (this.index < this.owner.a.size()) {
                // After owner.i receives the current index, index steps back one so that the
                // following next() reads that position again.
                this.owner.i(this.index--);
            } else {
                this.get_entries().remove();
            }
        }
    }
}
