package ru.renrevia.domain.maps.selectedAutoDests

class DrawerAutoDestInteractor {
    val drawer: AutoDestInfoDrawer

    init {
        drawer = AutoDestInfoDrawer()
        // Seeded with an empty list so pendingData is not null right after construction.
        drawer.pendingData = emptyList<SelectedAutoDestsVT>()
    }

    var drawerCallback: ((SelectedAutoDestDrawerCallback) -> Unit)? = null
}
