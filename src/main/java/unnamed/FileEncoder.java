/*
 * Writes a file record to a FieldWriter as two named fields, filename first and then contents. A
 * single shared instance does this work and holds no per-call state.
 */
package unnamed;

import java.io.IOException;

public final class FileEncoder implements ObjectEncoder {
    public static final FileEncoder INSTANCE = new FileEncoder();
    public static final FieldKey FILENAME_KEY = FieldKey.of("filename");
    public static final FieldKey CONTENTS_KEY = FieldKey.of("contents");

    @Override
    public final void encode(final Object obj, final Object obj2) throws IOException {
        // The record is later cast to FileRecordImpl, so any other FileRecord implementation fails
        // with ClassCastException.
        final FileRecord fileRecord = (FileRecord) obj;
        final FieldWriter fieldWriter = (FieldWriter) obj2;
        fieldWriter.write(FileEncoder.FILENAME_KEY, ((FileRecordImpl) fileRecord).fileName);
        fieldWriter.write(FileEncoder.CONTENTS_KEY, ((FileRecordImpl) fileRecord).contents);
    }
}
