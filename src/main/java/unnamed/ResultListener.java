/*
 * Receives an action result, a dismissal code, or a Bundle to save state into.
 */
package unnamed;

import android.os.Bundle;

public interface ResultListener {
    void onAction(ActionResult result);

    void onDismiss(int code);

    void onSaveState(Bundle bundle);
}
