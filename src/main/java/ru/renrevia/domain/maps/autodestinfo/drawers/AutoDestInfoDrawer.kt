/*
 * Builds the view-type list for an auto-destination's detail screen from an AutoDestExecuteModel.
 * updateViewType replaces the cached list on every call, and getViewTypes returns whatever the
 * last call left, so reading before any update gives an empty list. The list holds a main info
 * item, one photos block and a detail item. The photos block pairs full photos with preview
 * thumbnails, with the map first and then each fileInst entry, and its click lambdas forward
 * events to model.callbackContainer.obtainEvent.
 */
package ru.renrevia.domain.maps.autodestinfo.drawers

import ru.renrevia.data.core.model.product.FileInstResponse
import ru.renrevia.domain.core.IDrawerVTCreator
import ru.renrevia.domain.maps.autodestinfo.AutoDestExecuteModel
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoEvent
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoVT
import ru.renrevia.domain.maps.autodestinfo.AutoDestPhotoVT
import ru.renrevia.domain.maps.autodestinfo.AutoDestPreviewPhotoModel

internal class AutoDestInfoDrawer : IDrawerVTCreator<List<AutoDestInfoVT>, AutoDestExecuteModel> {
    /**
     * Cached result; it starts empty and is reset to empty whenever the model has no full info.
     */
    private var autoDestInfo: List<AutoDestInfoVT> = emptyList()

    fun getViewTypes(): List<AutoDestInfoVT> = autoDestInfo

    fun updateViewType(model: AutoDestExecuteModel) {
        // Clearing here keeps a later getViewTypes from returning items for a previously shown
        // destination.
        if (model.autoDestFullInfo == null) {
            autoDestInfo = emptyList()
            return
        }
        val userPref = AutoDestInfoVT.MainAutoDestInfo(
            autoDestModel = model.autoDestFullInfo,
            cityArea = model.userPreferences?.selectedCity?.areaRectangle
        )

        val photos = createPhotosInfo(model)

        // A missing preference or missing selected destination puts null on the right side, so the
        // comparison uses the shown destination's id against that.
        val isSelected = model.autoDestFullInfo.id ==
                model.userPreferences?.selectedAutoDest?.id

        // The lambda captures the model, so the event carries this destination's id even if a
        // newer model arrives later.
        autoDestInfo = listOf(
            userPref,
        ) + photos + listOf(
            AutoDestInfoVT.DetailAutoDestInfo(
                autoDestModel = model.autoDestFullInfo,
                isSelectedAutoDest = isSelected, obtainEvent = {
                    model.callbackContainer.obtainEvent.invoke(
                        AutoDestInfoEvent.ChooseAsAutoDest(model.autoDestFullInfo.id)
                    )
                }
            )
        )
    }

    private fun createPhotosInfo(model: AutoDestExecuteModel): AutoDestInfoVT.AutoDestPhotos {
        return AutoDestInfoVT.AutoDestPhotos(
            listPhotos = createListPhotos(model),
            listPreviewPhotoModels = createListPreviewPhotos(model),
            onPreviewPhotoClick = { model.callbackContainer.obtainEvent.invoke(AutoDestInfoEvent.OnPreviewClick(it)) }
        )
    }

    /**
     * The map photo is always first, then one photo per fileInst entry in order, so two files give
     * three items; null URLs become empty strings.
     */
    private fun createListPhotos(model: AutoDestExecuteModel): List<AutoDestPhotoVT> {
        if (model.autoDestFullInfo == null)
            return emptyList()

        val listPhotos = mutableListOf<AutoDestPhotoVT>()
        val mapUrl = model.autoDestFullInfo.mapUrl.orEmpty()
        val cityUrl = model.userPreferences?.selectedCity?.cityUrl.orEmpty()

        listPhotos.add(
            AutoDestPhotoVT.MapPhoto(
                mapUrl = mapUrl,
                mapCityUrl = cityUrl,
                autoDestModel = model.autoDestFullInfo
            )
        )

        model.autoDestFullInfo.fileInst.forEach {
            listPhotos.add(
                it.mapperAutoDestPhoto {
                    model.callbackContainer.obtainEvent.invoke(AutoDestInfoEvent.OnPhotoClick)
                }
            )
        }
        return listPhotos
    }

    private fun createListPreviewPhotos(model: AutoDestExecuteModel): List<AutoDestPreviewPhotoModel> {
        if (model.autoDestFullInfo == null)
            return emptyList()
        val listPreviewPhotos = mutableListOf<AutoDestPreviewPhotoModel>()

        // Unlike the map photo, which receives both URLs, the map preview falls back to the city
        // URL only when mapUrl is null, and it is selected when currentPhotoPosition is 0.
        listPreviewPhotos.add(
            AutoDestPreviewPhotoModel(
                isSelected = model.currentPhotoPosition == 0,
                previewUrl =
                model.autoDestFullInfo.mapUrl ?: model.userPreferences?.selectedCity?.cityUrl.orEmpty(),
                isMapImage = true
            )
        )

        // Position 0 belongs to the map preview, so photos start at 1
        model.autoDestFullInfo.fileInst.forEachIndexed { i, item ->
            listPreviewPhotos.add(
                mapperPreviewPhoto(
                    entity = item,
                    index = i + 1,
                    currentPosition = model.currentPhotoPosition
                )
            )
        }
        return listPreviewPhotos
    }

    /**
     * Every photo shares the same OnPhotoClick event, which carries no index, and the full photo
     * uses originalWebp while previews use previewWebp.
     */
    private fun FileInstResponse.mapperAutoDestPhoto(
        callback: () -> Unit
    ) = AutoDestPhotoVT.AutoDestPhoto(
        photo = photos?.originalWebp.orEmpty(),
        onAutoDestPhotoClick = callback
    )

    /**
     * With currentPosition 2, only the second fileInst entry (i = 1, so index 2) is marked
     * selected.
     */
    private fun mapperPreviewPhoto(
        entity: FileInstResponse,
        index: Int,
        currentPosition: Int
    ) = AutoDestPreviewPhotoModel(
        isSelected = currentPosition == index,
        previewUrl = entity.photos?.previewWebp.orEmpty(),
        isMapImage = false
    )
}
