/*
 * Registers the owner view for autofill by marking it important for autofill, then reads and keeps
 * its autofill id with the listener.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillTarget implements AutofillHandler {
    public final ComposeOwner view;
    public final AutofillEventListener listener;
    public final AutofillId autofillId;

    public AutofillTarget(ComposeOwner view, AutofillEventListener listener) {
        this.view = view;
        this.listener = listener;
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        // A view that reports no autofill id fails construction with an illegal-state error.
        if (autofillId == null) {
            throw Utils.illegalState("Required value was null.");
        }
        this.autofillId = autofillId;
    }
}
