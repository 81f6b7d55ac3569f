/*
 * Abstract FileBackedEntry that hands its File straight to the superclass.
 */
package unnamed;

import java.io.File;

public abstract class FileEntry extends FileBackedEntry {

    public FileEntry(File file) {
        super(file);
    }
}
