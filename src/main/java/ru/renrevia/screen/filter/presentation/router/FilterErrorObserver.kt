/*
 * Observes an error flag and shows the server error alert in the router's fragment only when the
 * value is a non-null true; retrying calls refresh on the view model.
 */
package ru.renrevia.screen.filter.presentation.router

import androidx.lifecycle.Observer
import ru.renrevia.screen.filter.presentation.viewmodel.FilterViewModel
import ru.renrevia.utils.worker.showServerErrorAlert

/**
 * Показывает диалог ошибки сервера с повтором загрузки
 */
class FilterErrorObserver<T>(private val router: FilterRouter, private val viewModel: FilterViewModel) : Observer<T> {

    override fun onChanged(t: T) {
        if (t != null && t as Boolean) {
            router.fragment.requireContext().run {
                this.showServerErrorAlert { viewModel.refresh() }
            }
        }
    }
}
