/*
 * Wraps a HolderOwner; release only dereferences it, so a null owner throws NullPointerException.
 */
package unnamed;

public final class ReleasableHolder implements Releasable {
    public final HolderOwner owner;

    public ReleasableHolder(HolderOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void release() {
        this.owner.getClass();
    }
}
