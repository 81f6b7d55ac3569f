package ru.renrevia.domain.maps.selectedAutoDests

import ru.renrevia.domain.core.IDrawerVTCreator

class AutoDestInfoDrawer : IDrawerVTCreator<List<SelectedAutoDestsVT>, SelectedAutoDestsModel> {
    /**
     * The rows built by the last [updateViewType]; null until the first build.
     */
    var pendingData: List<SelectedAutoDestsVT>? = null

    /**
     * The points of the model's city first, each city under its header (marked when it holds the
     * selected point), then its points.
     */
    fun updateViewType(model: SelectedAutoDestsModel) {
        pendingData = model.listPharmModel
            .sortedWith(CityIdDescendingComparator(model.cityId))
            .groupBy { it.city }
            .flatMap { (city, points) ->
                listOf(
                    SelectedAutoDestsVT.CityModel(
                        cityText = city,
                        hasSelectedAutoDests = points.any { it.id == model.selectedAutoDestId }
                    )
                ) + points.map { point ->
                    SelectedAutoDestsVT.AutoDestModel(
                        isSelected = point.id == model.selectedAutoDestId,
                        autoDestModel = point,
                        onAutoDestClick = { id ->
                            model.callbackContainer.callback?.invoke(SelectedAutoDestViewEvent.OnAutoDestClick(id))
                        }
                    )
                }
            }
    }
}
