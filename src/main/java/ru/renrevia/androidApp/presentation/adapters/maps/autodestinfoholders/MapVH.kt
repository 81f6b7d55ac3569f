/*
 * Shows a pickup point's map picture in a list row: Coil loads the item's mapUrl into the row's
 * map image view.
 */
package ru.renrevia.androidApp.presentation.adapters.maps.autodestinfoholders

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import coil.Coil
import coil.request.ImageRequest

import ru.renrevia.androidApp.databinding.AutoDestMapImageBinding
import ru.renrevia.domain.maps.autodestinfo.AutoDestPhotoVT
import ru.renrevia.utils.recycler.BaseHolder

class MapVH(
    view: View,
) : BaseHolder<AutoDestPhotoVT>(view) {

    private val binding by viewBinding(AutoDestMapImageBinding::bind)

    override fun onCreateViewItem(content: AutoDestPhotoVT) {
        // Only MapPhoto items are accepted; binding any other AutoDestPhotoVT fails with a
        // ClassCastException, so only map items may be routed to this holder.
        val item = content as AutoDestPhotoVT.MapPhoto
        Coil.imageLoader(binding.mapView.context).enqueue(
            ImageRequest.Builder(binding.mapView.context)
                .data(item.mapUrl)
                .target(binding.mapView)
                .build()
        )
    }
}
