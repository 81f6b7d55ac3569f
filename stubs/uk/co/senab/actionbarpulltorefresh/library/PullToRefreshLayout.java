// Stand-in for ActionBar-PullToRefresh (not served by any registry): a layout whose pullable
// children start a refresh when pulled down past the set distance.
package uk.co.senab.actionbarpulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

public class PullToRefreshLayout extends FrameLayout {
    Options mOptions = Options.create().build();
    OnRefreshListener mListener;
    View[] mPullable = new View[0];
    private boolean mRefreshing;
    private float mDownY = -1;

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setRefreshComplete() {
        mRefreshing = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isEnabled() && !mRefreshing && mListener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownY = atTop() ? ev.getY() : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mDownY >= 0 && ev.getY() - mDownY > getHeight() * mOptions.refreshScrollDistance) {
                        mDownY = -1;
                        // Only this flag changes, and setRefreshComplete only clears it; the
                        // library also shows a header with progress over the action bar here and
                        // hides it on completion, which this stub never draws.
                        mRefreshing = true;
                        mListener.onRefreshStarted(this);
                    }
                    break;
                default:
                    mDownY = -1;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean atTop() {
        for (View v : mPullable) {
            if (v != null && v.getVisibility() == VISIBLE && v.canScrollVertically(-1)) {
                return false;
            }
        }
        return true;
    }
}
