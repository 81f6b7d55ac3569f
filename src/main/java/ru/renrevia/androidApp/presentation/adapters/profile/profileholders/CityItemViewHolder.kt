/*
 * Binds the city selection row. After casting to the city variant, it sets the row background,
 * attaches the city-change callback and shows the current city as the row's text.
 */
package ru.renrevia.androidApp.presentation.adapters.profile.profileholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CityMenuItemBinding
import ru.renrevia.domain.profile.viewtype.ProfileVT
import ru.renrevia.utils.recycler.BaseHolder

class CityItemViewHolder(
    view: View
) : BaseHolder<ProfileVT>(view) {
    private val binding by viewBinding(CityMenuItemBinding::bind)

    override fun onCreateViewItem(content: ProfileVT) {
        // Casting throws ClassCastException when any other ProfileVT variant reaches this holder.
        with((content as ProfileVT.CityMenuItem)) {
            with(binding) {
                root.setBackgroundResource(getResBackground())
                changeCityItem.setOnClickListener {
                    onCityClick()
                }

                changeCityItem.text = city
            }
        }
    }
}
