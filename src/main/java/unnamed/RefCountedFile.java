/*
 * Shares one RandomAccessFile among FileSlice objects, counting the slices opened and marking the
 * wrapper closed under a ReentrantLock. close() closes the file only when openCount is zero at
 * that moment; otherwise the file stays open. File access itself (close, length) is serialized by
 * synchronizing on this object, which is separate from the lock that guards the flags.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
    public boolean closed;
    public int openCount;
    public final ReentrantLock lock = new ReentrantLock();
    public final RandomAccessFile file;

    public RefCountedFile(final RandomAccessFile file) {
        this.file = file;
    }

    public final FileSlice openSlice(final long b) {
        final ReentrantLock l = lock;
        l.lock();
        try {
            // Once closed, no new slices are created, so openSlice never raises openCount after
            // close.
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            ++openCount;
        }
        finally {
            l.unlock();
        }
        return new FileSlice(this, b);
    }

    @Override
    public final void close() {
        final ReentrantLock l = lock;
        l.lock();
        try {
            if (closed) {
                return;
            }
            closed = true;
            final int n = openCount;
            // The file stays open while slices are still in use
            if (n != 0) {
                return;
            }
        }
        finally {
            l.unlock();
        }
        // Reached only on the first close while openCount is 0; the file is closed outside the
        // lock, under the same monitor that size() uses.
        synchronized (this) {
            try {
                file.close();
            }
            catch (final IOException e) {
                throw RefCountedFile.<RuntimeException>rethrow(e);
            }
        }
    }

    public final long size() throws IOException {
        final ReentrantLock l = lock;
        l.lock();
        try {
            // size() fails after close even if slices still keep the file open.
            if (closed) {
                throw new IllegalStateException("closed");
            }
        }
        finally {
            l.unlock();
        }
        synchronized (this) {
            return file.length();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
