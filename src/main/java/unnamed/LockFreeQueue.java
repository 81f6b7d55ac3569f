/*
 * Keeps a queue of Runnables as a chain of QueueSegment objects. The current segment sits in one
 * volatile field, which is read and swapped through Unsafe at a fixed field offset. addLast and
 * removeFirst both loop: each acts on the current segment, and when that segment signals it cannot
 * serve the call, they compare-and-swap the field to the segment's next one and retry. size reads
 * only the current segment's packed state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public class LockFreeQueue {
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
    /**
     * The field offset of the current-segment slot, computed once in the static block; every
     * Unsafe access below uses it.
     */
    public static final long offset;
    private volatile Object _cur$volatile = new QueueSegment(8, false);

    static {
        try {
            offset = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable e) {
            // rethrow lets a checked exception from the reflective lookup leave the static
            // initializer without being wrapped.
            throw rethrow(e);
        }
    }

    public final boolean addLast(Runnable runnable) {
        while (true) {
            Unsafe un = UnsafeHolder.UNSAFE;
            long off = offset;
            QueueSegment cur = (QueueSegment) un.getObjectVolatile(this, off);
            // A result of 0 means the runnable was stored. A result of 1 makes the loop advance to
            // the next segment and retry, and 2 returns false. Any other value simply retries.
            int addResult = cur.addLast(runnable);
            if (addResult == 0) {
                return true;
            }
            if (addResult == 1) {
                // switch to the next segment and retry
                QueueSegment newNext = cur.allocateNext();
                // The swap is retried only while the field still holds cur. If another thread has
                // already moved the field on, the inner loop exits and the outer loop rereads it.
                do {
                } while ((!UnsafeHolder.UNSAFE.compareAndSwapObject(this, off, cur, newNext))
                        && UnsafeHolder.UNSAFE.getObjectVolatile(this, off) == cur);
            } else if (addResult == 2) {
                return false;
            }
        }
    }

    public final Object removeFirst() {
        while (true) {
            Unsafe un = UnsafeHolder.UNSAFE;
            long off = offset;
            QueueSegment cur = (QueueSegment) un.getObjectVolatile(this, off);
            Object removeFirst = cur.removeFirst();
            // Only the CLOSED sentinel makes the loop advance; any other value is returned
            // directly.
            if (removeFirst != QueueSegment.CLOSED) {
                return removeFirst;
            }
            QueueSegment newNext = cur.allocateNext();
            do {
            } while ((!UnsafeHolder.UNSAFE.compareAndSwapObject(this, off, cur, newNext))
                    && UnsafeHolder.UNSAFE.getObjectVolatile(this, off) == cur);
        }
    }

    public final int size() {
        QueueSegment value = (QueueSegment) UnsafeHolder.UNSAFE.getObjectVolatile(this, offset);
        value.getClass();
        QueueSegment obj = value;
        long value2 = UnsafeHolder.UNSAFE.getLongVolatile(obj, QueueSegment.STATE_OFFSET);
        // the state word packs two 30-bit indices; the size is their difference
        return 1073741823 & (((int) ((value2 & 1152921503533105152L) >> 30)) - ((int) (value2 & 1073741823)));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
