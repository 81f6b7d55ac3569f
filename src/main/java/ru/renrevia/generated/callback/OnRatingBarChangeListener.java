/*
 * Wraps RatingBar's change callback so each rating change reaches one shared Listener, together
 * with the sourceId given at construction. The listener can then dispatch by that id.
 */
package ru.renrevia.generated.callback;

import android.widget.RatingBar;

public final class OnRatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        /**
         * @param sourceId Callback ID.
         */
        void _internalCallbackOnRatingChanged(int sourceId , RatingBar ratingBar, float rating, boolean fromUser);
    }

    public OnRatingBarChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            // The float rating and the fromUser flag pass through untouched; no filtering happens
            // here.
            mListener._internalCallbackOnRatingChanged(mSourceId, ratingBar, rating, fromUser);
    }
}
