/*
 * Sets an AccessibilityEvent's text change type flags from the event payload's store. Bit 1 is set
 * when selection flags are present, bit 4 when text was deleted and bit 2 when text was inserted.
 * The new bits are ORed with those already on the event, so earlier flags are never cleared.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class TextChangeAccessibility {
    public static final void updateTextChangeTypes(EventPayload eventPayload, AccessibilityEvent accessibilityEvent) {
        EventContext context = eventPayload.context;
        EventKey textChangeKey = AccessibilityKeys.TEXT_CHANGE;
        TextChangeState textChangeState = (TextChangeState) context.store.get(textChangeKey);
        EventKey selectionFlagsKey = AccessibilityKeys.SELECTION_FLAGS;
        Object obj = context.store.get(selectionFlagsKey);
        // For example, deleted and inserted text with no selection flags gives 6. With selection
        // flags as well it gives 7.
        int changeTypes = (SelectionFlags) obj != null ? 1 : 0;
        if (textChangeState != null && textChangeState.deleted) {
            changeTypes |= 4;
        }
        if (textChangeState != null && textChangeState.inserted) {
            changeTypes |= 2;
        }
        int textChangeTypes = accessibilityEvent.getTextChangeTypes();
        accessibilityEvent.setTextChangeTypes(changeTypes | textChangeTypes);
    }
}
