/*
 * Turns a view long-click into a call on a Listener carrying a fixed source id, so one Listener
 * can serve several views and tell them apart. The Listener's boolean is returned unchanged as the
 * long-click result.
 */
package ru.renrevia.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    public final Listener mListener;
    public final int mSourceId ;

    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId ;
    }

    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        return mListener.onLongClick2(mSourceId, callbackArg_0);
    }

    public interface Listener {
        boolean onLongClick2(int sourceId , android.view.View callbackArg_0);
    }
}
