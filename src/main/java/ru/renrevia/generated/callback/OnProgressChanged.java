/*
 * Adapts the data-binding SeekBar progress callback to a single Listener. Each event is tagged
 * with the integer sourceId fixed at construction, so one listener can serve several bound views
 * and tell them apart.
 */
package ru.renrevia.generated.callback;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class OnProgressChanged implements SeekBarBindingAdapter.OnProgressChanged {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        /**
         * @param sourceId Callback ID.
         */
        void _internalCallbackOnProgressChanged(int sourceId , SeekBar bar, int progress, boolean fromUser);
    }

    public OnProgressChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            // Passes every argument through unchanged and puts mSourceId in front of them.
            mListener._internalCallbackOnProgressChanged(mSourceId, bar, progress, fromUser);
    }
}
