/*
 * Layout parameters that extend m19 with two int fields. Only the (int, int) constructor sets e to
 * -1 and f to 0; the other constructors leave both unset.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class uv4 extends m19 {
    public int e;
    public int f;

    public uv4(int i, int i2) {
        super(i, i2);
        this.e = -1;
        this.f = 0;
    }

    public uv4(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public uv4(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public uv4(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
