/*
 * Fills an Android Menu with text-selection actions from the list given by itemsSupplier. Each t3b
 * entry becomes a standard cut, copy, paste, select-all or autofill item in the current group. On
 * API 28 and up, each z3b entry becomes a text-classification assist item. Each x3b entry starts a
 * new group for the t3b items after it. The method returns false without touching the menu when no
 * list is supplied.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View

class TextActionMenuBuilder(
    val callbacks: rr,
    val itemsSupplier: nr,
    val actionsSupplier: nr,
    val view: View
) {
    fun addMenuItems(menu: Menu): Boolean {
        // If the supplier returns null, the method returns before clear, so the existing menu
        // stays as it was.
        val list = itemsSupplier.invoke() as m3b? ?: return false
        menu.clear()
        var groupId = 1
        // order rises for every t3b item and for each z3b item added on API 28 and up, so the menu
        // keeps the list's order.
        var order = 1
        for (entity in list.a) {
            when (entity) {
                is t3b -> {
                    val itemId = when (entity.a) {
                        khd.a -> android.R.id.cut
                        khd.b -> android.R.id.copy
                        khd.c -> android.R.id.paste
                        khd.d -> android.R.id.selectAll
                        khd.e -> android.R.id.autofill
                        else -> order
                    }
                    menu.add(groupId, itemId, order, entity.b).apply {
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    }.setOnMenuItemClickListener(pr(0, entity, this))
                    order++
                }

                is z3b -> {
                    // Text classifier actions need API 28
                    if (Build.VERSION.SDK_INT >= 28) {
                        val context: Context = view.context
                        val textClassification = entity.b
                        val actionIndex: Int = entity.c
                        val icon = entity.d
                        // A negative index shows the classification's own label, and its click is
                        // handled with the context and classification.
                        if (actionIndex < 0) {
                            menu.add(android.R.id.textAssist, android.R.id.textAssist, order, textClassification.label)
                                .apply {
                                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                                    setIcon(icon)
                                }
                                .setOnMenuItemClickListener(pr(1, context, textClassification))
                        } else {
                            // Only the first action is shown as the primary assist item
                            val isPrimary = actionIndex == 0
                            val action = textClassification.actions[actionIndex]
                            val menuItem = menu.add(
                                android.R.id.textAssist,
                                if (isPrimary) android.R.id.textAssist else 0,
                                order,
                                action.title
                            )
                            menuItem.setShowAsAction(
                                if (isPrimary) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_NEVER
                            )
                            // The icon is set only when present here, while the label branch above
                            // sets it unconditionally.
                            if (icon != null) {
                                menuItem.setIcon(icon)
                            }
                            menuItem.setOnMenuItemClickListener(y9b(action))
                        }
                        order++
                    }
                }

                is x3b -> {
                    // Assist items always use the textAssist group, so this only affects the t3b
                    // items that follow.
                    groupId++
                }

            }
        }
        return true
    }
}
