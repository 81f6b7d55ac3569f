/*
 * Carries the rows DrawerAutoDestInteractor hands to its drawerCallback.
 */
package ru.renrevia.domain.maps.selectedAutoDests

class SelectedAutoDestDrawerCallback(
    val viewTypes: ArrayList<SelectedAutoDestsVT>
)
