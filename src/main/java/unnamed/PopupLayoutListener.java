/*
 * Detaches a global layout listener from a dropdown popup's anchor view when the popup is
 * dismissed, so the listener no longer runs on later layout passes.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupLayoutListener implements PopupWindow.OnDismissListener {
    public final DropdownPopup popup;
    public final LayoutListener layoutListener;

    public PopupLayoutListener(DropdownPopup popup, LayoutListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.popup.anchorView.getViewTreeObserver();
        // A null observer is skipped, and the listener is removed only when an observer is
        // present.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
