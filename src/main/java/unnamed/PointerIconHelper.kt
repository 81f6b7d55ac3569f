/*
 * Resolves a pointer icon spec to an Android system icon, falling back to the default type for any
 * spec that is not a SystemPointerIcon, and applies it to a view.
 */
package unnamed

import android.content.Context
import android.view.PointerIcon
import android.view.View

object PointerIconHelper {

    @JvmStatic
    fun createPointerIcon(context: Context, pointerIcon: PointerIconSpec): PointerIcon {
        return if (pointerIcon is SystemPointerIcon) {
            PointerIcon.getSystemIcon(context, pointerIcon.type)
        } else {
            PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT)
        }
    }

    fun applyPointerIcon(view: View, pointerIcon: PointerIconSpec) {
        val icon = createPointerIcon(view.context, pointerIcon)
        if (view.pointerIcon != icon) {
            view.pointerIcon = icon
        }
    }
}
