/*
 * This class shares the name of java.lang.Runnable, so code in this package that means the
 * standard one must write its full name. run passes only the stored id.
 */
package ru.renrevia.generated.callback;

/**
 * Runs the binding's callback with a fixed source id.
 */
public final class Runnable implements java.lang.Runnable {
    final Listener mListener;
    final int mSourceId;

    public Runnable(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void run() {
        mListener._internalCallbackRun(mSourceId );
    }

    public interface Listener {
        void _internalCallbackRun(int sourceId );
    }
}
