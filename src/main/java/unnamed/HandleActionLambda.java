/*
 * Forwards each AuthAction to the view model's handleAction and returns Unit. Both switch branches
 * do the same, so the int field does not change behaviour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandleActionLambda implements Function1 {
    public final int a;
    public final AuthCodeViewModel b;

    public HandleActionLambda(AuthCodeViewModel authCodeViewModel, int i) {
        this.a = i;
        this.b = authCodeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        AuthAction action = (AuthAction) obj;
        switch (this.a) {
            case 0:
                // getClass() makes a null action throw NullPointerException before it reaches the
                // view model.
                action.getClass();
                this.b.handleAction(action);
                return Unit.INSTANCE;
            default:
                action.getClass();
                this.b.handleAction(action);
                return Unit.INSTANCE;
        }
    }
}
