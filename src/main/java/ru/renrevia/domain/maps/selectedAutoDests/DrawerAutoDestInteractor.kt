/*
 * Wraps an AutoDestInfoDrawer, and each updateViewType call rebuilds its rows from the model and
 * passes them to drawerCallback when one is set.
 */
package ru.renrevia.domain.maps.selectedAutoDests

class DrawerAutoDestInteractor {
    val drawer: AutoDestInfoDrawer

    init {
        drawer = AutoDestInfoDrawer()
        drawer.pendingData = emptyList<SelectedAutoDestsVT>()
    }

    var drawerCallback: ((SelectedAutoDestDrawerCallback) -> Unit)? = null

    /** Rebuilds the rows from [model] and hands them to [drawerCallback]. */
    fun updateViewType(model: SelectedAutoDestsModel) {
        drawer.updateViewType(model)
        // Wraps a new ArrayList copy of pendingData, and orEmpty turns a null into an empty list.
        drawerCallback?.invoke(SelectedAutoDestDrawerCallback(ArrayList(drawer.pendingData.orEmpty())))
    }
}
