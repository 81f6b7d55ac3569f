package ru.renrevia.auth.presentation.view

import androidx.lifecycle.Observer
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.BaseViewModelPagerAdapter
import ru.renrevia.databinding.BannersRowItemBinding

/**
 * Hands a banners row's items to the adapter of its pager.
 */
class CallbackObserver(private val binding: BannersRowItemBinding) : Observer<List<BaseViewModel>> {

    override fun onChanged(value: List<BaseViewModel>) {
        (binding.pager.adapter as? BaseViewModelPagerAdapter)?.setItems(value)
    }
}
