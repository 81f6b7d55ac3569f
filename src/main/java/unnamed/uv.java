/*
 * Builds an AnnotatedString step by step through the Appendable methods. Text goes into the
 * builder a, and every tv entry goes into list c. Entries opened by f or g also sit on the stack b
 * until d or e closes them. f and g put the same object in both lists, so closing it through b
 * changes the entry that h later reads from c.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class uv implements Appendable {

    public final StringBuilder a;
    public final ArrayList b;
    public final ArrayList c;

    public uv() {
        this.a = new StringBuilder(16);
        this.b = new ArrayList();
        this.c = new ArrayList();
        new ArrayList();
    }

    /**
     * Adds an entry to c only, with both ends given by the caller, so d and e never change it.
     */
    public final void a(zla style, int i, int i2) {
        this.c.add(new tv(style, i, i2, 8));
    }

    @Override
    public final Appendable append(CharSequence charSequence, int i, int i2) {
        if (charSequence instanceof AnnotatedString) {
            AnnotatedString annotatedString = (AnnotatedString) charSequence;
            StringBuilder sb = this.a;
            int length = sb.length();
            sb.append(annotatedString.b, i, i2);
            // xv.a may return null, and then no entries are copied.
            List<vv> ranges = xv.a(annotatedString, i, i2, null);
            if (ranges != null) {
                int size = ranges.size();
                for (int i3 = 0; i3 < size; i3++) {
                    vv range = ranges.get(i3);
                    this.c.add(new tv(range.b + length, range.c + length,
                            range.a, range.d));
                }
            }
        } else {
            this.a.append(charSequence, i, i2);
        }
        return this;
    }

    public final void b(AnnotatedString annotatedString) {
        StringBuilder sb = this.a;
        int length = sb.length();
        sb.append(annotatedString.b);
        List<vv> list = annotatedString.a;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                vv range = list.get(i);
                // Each copied entry has fields b and c shifted by the length the text had before
                // this append. With 5 chars already held, b=2 and c=4 become 7 and 9.
                this.c.add(new tv(range.b + length, range.c + length,
                        range.a, range.d));
            }
        }
    }

    public final void c(String str) {
        this.a.append(str);
    }

    /**
     * Closes the most recently opened entry by setting its field c to the current text length. If
     * the stack is empty, ld5.c is called with a message first.
     */
    public final void d() {
        ArrayList arrayList = this.b;
        if (arrayList.isEmpty()) {
            ld5.c("Nothing to pop.");
        }
        ((tv) arrayList.remove(arrayList.size() - 1)).c =
                this.a.length();
    }

    /**
     * Closes entries from the top until i remain: with four open, e(1) calls d three times. An i
     * that is not below the stack size goes to ld5.c first.
     */
    public final void e(int i) {
        ArrayList arrayList = this.b;
        if (i >= arrayList.size()) {
            ld5.c(
                    i + " should be less than " + arrayList.size());
        }
        while (arrayList.size() - 1 >= i) {
            d();
        }
    }

    public final int f(sa6 annotation) {
        tv range = new tv(annotation,
                this.a.length(), 0, 12);
        ArrayList arrayList = this.b;
        arrayList.add(range);
        this.c.add(range);
        // The returned index is the entry's position on the stack, ready to pass to e; the first
        // push onto an empty stack returns 0.
        return arrayList.size() - 1;
    }

    public final int g(zla style) {
        tv range = new tv(style,
                this.a.length(), 0, 12);
        ArrayList arrayList = this.b;
        arrayList.add(range);
        this.c.add(range);
        return arrayList.size() - 1;
    }

    public final AnnotatedString h() {
        StringBuilder sb = this.a;
        String string = sb.toString();
        ArrayList arrayList = this.c;
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Each entry's a method gets the final text length before it goes into the result.
            arrayList2.add(((tv) arrayList.get(i)).a(sb.length()));
        }
        return new AnnotatedString(string, arrayList2);
    }

    public uv(AnnotatedString annotatedString) {
        this();
        b(annotatedString);
    }

    @Override
    public final Appendable append(CharSequence charSequence) {
        if (charSequence instanceof AnnotatedString) {
            b((AnnotatedString) charSequence);
        } else {
            this.a.append(charSequence);
        }
        return this;
    }

    @Override
    public final Appendable append(char c) {
        this.a.append(c);
        return this;
    }
}
