package ru.renrevia.domain.maps.selectedAutoDests

import ru.renrevia.domain.core.IDrawerVTCreator

class AutoDestInfoDrawer : IDrawerVTCreator<List<SelectedAutoDestsVT>, SelectedAutoDestsModel> {
    /**
     * Untyped and null until a caller assigns a value.
     */
    var pendingData: Any? = null
}
