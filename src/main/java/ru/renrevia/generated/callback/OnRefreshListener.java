/*
 * A swipe-to-refresh becomes a call on a shared Listener, tagged with the id given at
 * construction, so one listener can tell its refresh layouts apart.
 */
package ru.renrevia.generated.callback;

/**
 * Forwards a swipe-to-refresh with a fixed source id.
 */
public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;

    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId );
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
