/*
 * Router built from a fragment; SortFragment passes it its view model through bindViewModel.
 */
package ru.renrevia.sort.presentation.router

import androidx.fragment.app.Fragment
import ru.renrevia.sort.presentation.viewmodel.SortViewModel

class SortRouter constructor(
        fragment: Fragment
) {

    fun bindViewModel(viewModel: SortViewModel) {
    }
}
