/*
 * Weak reference to an ObservedOwner that also keeps a strong holderKey, still readable after the
 * owner is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class TaggedWeakReference extends WeakReference {

    public final Object holderKey;

    public TaggedWeakReference(ObservedOwner observedOwner, Object holderKey) {
        super(observedOwner);

        this.holderKey = holderKey;
    }
}
