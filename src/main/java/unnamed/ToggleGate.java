/*
 * Wraps either a PermissionRequestLock (kind 0) or a RefCountedResource (kind 1), together with a
 * LatchFlag that starts false. isLatched reads the flag for both kinds. release acts only when
 * latch.flip() returns true: it unlocks the lock, or decrements the resource's count under its
 * lock, and returns true. Otherwise it returns false and leaves the owner untouched.
 */
package unnamed;

public final class ToggleGate {
    public final int kind;
    public final Object owner;
    public final LatchFlag latch;

    public ToggleGate(PermissionRequestLock owner) {
        this.kind = 0;
        owner.getClass();
        this.owner = owner;
        this.latch = new LatchFlag(false);
    }

    public ToggleGate(RefCountedResource owner) {
        this.kind = 1;
        this.owner = owner;
        this.latch = new LatchFlag(false);
    }

    public final boolean isLatched() {
        switch (this.kind) {
            case 0:
                return this.latch.get();
            default:
                return this.latch.get();
        }
    }

    public final boolean release() {
        switch (this.kind) {
            case 0:
                if (this.latch.flip()) {
                    ((PermissionRequestLock)this.owner).unlock(null);
                    return true;
                }
                return false;
            default:
                if (this.latch.flip()) {
                    RefCountedResource resource = (RefCountedResource)this.owner;
                    // The decrement and the closed check run under resource.lock, so both see one
                    // consistent state.
                    synchronized ((resource.lock)) {
                        // once the count drops to zero on an open resource, a job is launched in its scope
                        if ((--resource.refCount) == 0 && !resource.closed) {
                            resource.cleanupJob = ColorUtils2.launch((TaskScope)resource.scope, null, null, new MultiStepCoroutine(resource, null, 18), 3);
                        }
                        return true;
                    }
                }
                return false;
        }
    }
}
