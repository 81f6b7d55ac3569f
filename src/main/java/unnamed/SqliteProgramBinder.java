/*
 * Adapts an Android SQLiteProgram to owa by forwarding each bind call with its parameter index; O
 * takes the value before the index, unlike the others. getClass() null-checks String and byte[]
 * values before binding, so a null must go through l.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements owa {
    public final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram program) {
        program.getClass();
        this.program = program;
    }

    @Override
    public final void O(double d, int i) {
        this.program.bindDouble(i, d);
    }

    @Override
    public final void a(int i, String value) {
        value.getClass();
        this.program.bindString(i, value);
    }

    @Override
    public final void c(int i, long value) {
        this.program.bindLong(i, value);
    }

    @Override
    public final void close() {
        this.program.close();
    }

    @Override
    public final void d(int i, byte[] bytes) {
        bytes.getClass();
        this.program.bindBlob(i, bytes);
    }

    @Override
    public final void l(int i) {
        this.program.bindNull(i);
    }
}
