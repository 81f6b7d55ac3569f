/*
 * Two binding adapters turn one specification type into a row's title and value. The four types
 * that carry data show their own value. KeepRoom, KeepLight and KeepChild always show the yes
 * string. A null type gives empty text in both.
 */
package ru.renrevia.screen.product.presentation.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.renrevia.R
import ru.renrevia.screen.product.presentation.viewmodel.SpecificationsViewModel

@BindingAdapter("specificationsTitle")
fun TextView.specificationsTitle(specification: SpecificationsViewModel.Type?) {
    // Types with data are matched with is and the singletons by equality. Because the when is
    // exhaustive, a new Type subtype needs a branch here and in specificationsValue.
    text = when (specification) {
        is SpecificationsViewModel.Type.Vendor -> resources.getString(R.string.vendor)
        is SpecificationsViewModel.Type.Country -> resources.getString(R.string.country)
        is SpecificationsViewModel.Type.About -> resources.getString(R.string.about)
        is SpecificationsViewModel.Type.Release -> resources.getString(R.string.release)
        SpecificationsViewModel.Type.KeepRoom -> resources.getString(R.string.keep_room)
        SpecificationsViewModel.Type.KeepLight -> resources.getString(R.string.keep_light)
        SpecificationsViewModel.Type.KeepChild -> resources.getString(R.string.keep_child)
        null -> ""
    }
}

@BindingAdapter("specificationsValue")
fun TextView.specificationsValue(specification: SpecificationsViewModel.Type?) {
    // After each is check, specification is smart-cast, which lets its value property be read
    // directly.
    text = when (specification) {
        is SpecificationsViewModel.Type.Vendor -> specification.value
        is SpecificationsViewModel.Type.Country -> specification.value
        is SpecificationsViewModel.Type.About -> specification.value
        is SpecificationsViewModel.Type.Release -> specification.value
        // These types have no value of their own, so the row shows only the fixed yes string.
        SpecificationsViewModel.Type.KeepRoom -> resources.getString(R.string.yes)
        SpecificationsViewModel.Type.KeepLight -> resources.getString(R.string.yes)
        SpecificationsViewModel.Type.KeepChild -> resources.getString(R.string.yes)
        null -> ""
    }
}
