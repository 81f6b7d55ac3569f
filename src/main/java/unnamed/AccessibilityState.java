/*
 * Looks up the system accessibility service from the given Context once, at construction, and
 * keeps it as a public final field of this StateSource.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityState implements StateSource {
	public final AccessibilityManager accessibilityManager;

	public AccessibilityState(Context context) {
		Object systemService = context.getSystemService("accessibility");
		// If the Context returns no service, this call throws NullPointerException before the cast
		// runs.
		systemService.getClass();
		this.accessibilityManager = (AccessibilityManager) systemService;
	}
}
