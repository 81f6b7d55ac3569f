/*
 * Recomputes scrollbar visibility and thumb geometry on every scroll of a RecyclerView. It reads
 * offsets from the scrolled view, ranges from the scrollbar's view, and the viewport size from the
 * scrollbar's stored fields. The results are written back into the scrollbar's fields and its
 * state.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollbarScrollListener
extends ScrollListenerBase {
    public final Scrollbar scrollbar;

    public ScrollbarScrollListener(Scrollbar scrollbar) {
        this.scrollbar = scrollbar;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
        int verticalOffset = recyclerView.computeVerticalScrollOffset();
        Scrollbar scrollbar = this.scrollbar;
        int minimumRange = scrollbar.minimumRange;
        int verticalRange = scrollbar.recyclerView.computeVerticalScrollRange();
        int height = scrollbar.recyclerViewHeight;
        // An axis shows a bar only when its content is longer than the viewport and the viewport
        // is at least minimumRange.
        scrollbar.verticalVisible = verticalRange - height > 0 && height >= minimumRange;
        int horizontalRange = scrollbar.recyclerView.computeHorizontalScrollRange();
        int width = scrollbar.recyclerViewWidth;
        boolean horizontal = horizontalRange - width > 0 && width >= minimumRange;
        scrollbar.horizontalVisible = horizontal;
        boolean vertical = scrollbar.verticalVisible;
        // With neither bar shown, the state goes to 0 unless it is already 0.
        if (!vertical && !horizontal) {
            if (scrollbar.state != 0) {
                scrollbar.setState(0);
            }
            return;
        }
        if (vertical) {
            float f = height;
            // For example, height 1000, range 4000 and offset 1000 give thumb offset (500 + 1000)
            // * 1000 / 4000 = 375 and length min(1000, 1000000 / 4000) = 250.
            scrollbar.verticalThumbOffset = (int) ((f / 2.0f + verticalOffset) * f / verticalRange);
            scrollbar.verticalThumbLength = Math.min(height, height * height / verticalRange);
        }
        if (scrollbar.horizontalVisible) {
            float f = width;
            scrollbar.horizontalThumbOffset = (int) ((f / 2.0f + horizontalOffset) * f / horizontalRange);
            scrollbar.horizontalThumbLength = Math.min(width, width * width / horizontalRange);
        }
        int state = scrollbar.state;
        // Only states 0 and 1 are moved to 1; any other state is left unchanged.
        if (state == 0 || state == 1) {
            scrollbar.setState(1);
        }
    }
}
