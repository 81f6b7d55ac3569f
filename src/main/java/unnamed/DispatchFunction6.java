/*
 * Forwards each MenuEventData to the owning PasswordFormViewModel's handle method. Every kind
 * value takes the same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction6 implements Function1 {
    public final int kind;
    public final PasswordFormViewModel owner;

    public DispatchFunction6(PasswordFormViewModel passwordFormViewModel, int i) {
        this.kind = i;
        this.owner = passwordFormViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        PasswordFormViewModel owner = this.owner;
        MenuEventData action = (MenuEventData) obj;
        switch (kind) {
            case 0:
                // getClass acts as a null check, so a null event throws NullPointerException
                // before handle is reached.
                action.getClass();
                owner.handle(action);
                return Unit.INSTANCE;
            default:
                action.getClass();
                owner.handle(action);
                return Unit.INSTANCE;
        }
    }
}
