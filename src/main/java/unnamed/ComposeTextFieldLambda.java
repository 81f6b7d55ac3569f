/*
 * Restart callback that re-invokes BaseModel.renderField with the edit state, the enabled and
 * read-only flags and the four callbacks captured at construction, using the composer given to
 * invoke. The saved flags get their lowest bit set and pass through ComposeUpdater.changedFlags
 * before the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeTextFieldLambda implements Function2 {
    public final EditState state;
    public final boolean enabled;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final boolean readOnly;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int flags;

    public ComposeTextFieldLambda(EditState state, boolean enabled, Function0 onStart, Function0 onEnd, boolean readOnly, Function0 onClick, Function0 onLongClick, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ql4 composer = (ql4) obj;
        ((Integer) obj2).getClass();
        int changed = ComposeUpdater.changedFlags(this.flags | 1);
        BaseModel.renderField(this.state, this.enabled, this.onStart, this.onEnd, this.readOnly, this.onClick, this.onLongClick, composer, changed);
        return Unit.INSTANCE;
    }
}
