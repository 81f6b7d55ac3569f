/*
 * Lifecycle contract with start and stop hooks, an enabled check, and a dump to a PrintWriter.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface ServiceController {
    void onStart();

    void onStop();

    void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args);

    boolean isEnabled();
}
