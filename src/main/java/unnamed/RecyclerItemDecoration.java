/*
 * A base RecyclerView decoration whose two hooks do nothing until a subclass overrides them.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemDecoration {
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public void onDraw(Canvas canvas, RecyclerView recyclerView) {
    }
}
