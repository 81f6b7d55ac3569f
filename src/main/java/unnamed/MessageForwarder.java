/*
 * Forwards each boolean change to the holder's Handler as a message with what set to 1 and the
 * boxed value as obj.
 */
package unnamed;

import android.os.Handler;

public final class MessageForwarder implements ChangeListener {
    public final HandlerHolder holder;

    public MessageForwarder(HandlerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(boolean value) {
        Boolean boxed = value;
        Handler handler = holder.handler;
        handler.sendMessage(handler.obtainMessage(1, boxed));
    }
}
