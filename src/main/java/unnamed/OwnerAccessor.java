/*
 * Function1 whose behavior depends on kind. Kind 0 runs a Function0 on the owner's handler thread,
 * 1 moves focus using a key event's code, and every other kind returns one of the owner's services
 * while ignoring the ApplierRef argument.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OwnerAccessor implements Function1 {
	public final int kind;
	public final ComposeOwner owner;

	public OwnerAccessor(ComposeOwner owner, int i) {
		this.kind = i;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object obj) {
		ComposeOwner composeOwner = this.owner;
		switch (this.kind) {
			case 0: {
				Function0 function0 = (Function0) obj;
				Handler handler = composeOwner.getHandler();
				// The block runs at once when the handler's looper is the current thread's looper.
				// With no handler the left side is null, so it also runs directly on a thread
				// without a Looper.
				if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
					function0.invoke();
				} else {
					// The handler is read again, and if it is null nothing is posted, so the block
					// does not run.
					Handler handler2 = composeOwner.getHandler();
					if (handler2 != null) {
						handler2.post(new InvokeRunnable(0, function0));
					}
				}
				return Unit.INSTANCE;
			}
			case 1: {
				KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
				((FocusController) composeOwner.getFocusOwner()).moveFocus(keyEventWrapper.keyCode(), false);
				return Unit.INSTANCE;
			}
			case 2: {
				ApplierRef localMap = (ApplierRef) obj;
				return composeOwner.getSavedStateRegistry();
			}
			case 3: {
				ApplierRef localMap = (ApplierRef) obj;
				return composeOwner.getScrollCaptureInProgress();
			}
			case 4: {
				ApplierRef localMap = (ApplierRef) obj;
				return composeOwner.getInputModeManager_2();
			}
			case 5: {
				ApplierRef localMap = (ApplierRef) obj;
				return composeOwner.getTextInputService();
			}
			case 6: {
				ApplierRef localMap = (ApplierRef) obj;
				return composeOwner.getSoftwareKeyboardController();
			}
			case 7: {
				ApplierRef localMap = (ApplierRef) obj;
				return composeOwner.getTextToolbar();
			}
			// Every kind above 7, and any negative kind, returns the pointer icon service.
			default: {
				ApplierRef localMap = (ApplierRef) obj;
				return composeOwner.getPointerIconService();
			}
		}
	}
}
