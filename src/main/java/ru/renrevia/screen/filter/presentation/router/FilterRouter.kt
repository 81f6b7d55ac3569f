/*
 * Navigation for the filter screen and its two detail screens. Each bindViewModel overload
 * subscribes to one view model's events, using the fragment as lifecycle owner, and turns them
 * into NavController moves, opening the city list, or showing an error alert.
 */
package ru.renrevia.screen.filter.presentation.router

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.base.openCityList
import ru.renrevia.base.commonapi.constants.FilterType
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.filter.presentation.viewmodel.FilterIntervalViewModel
import ru.renrevia.filter.presentation.viewmodel.FilterStatisticViewModel
import ru.renrevia.screen.filter.presentation.viewmodel.FilterViewModel

/**
 * Осуществляет переходы между экранами
 *
 */
class FilterRouter(val fragment: Fragment) {

    /**
     * Looked up lazily on the first navigation, not when the router is constructed.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    fun bindViewModel(viewModel: FilterViewModel) {

        viewModel.filterClick.observe(fragment, Observer<FilterModel> {
            // Every observer in this class ignores null values.
            it ?: return@Observer
            // A RANGE filter opens the interval screen, and any other type opens the statistic
            // screen. Both receive the model under the "params" key.
            val screen = if (it.type == FilterType.RANGE) {
                R.id.to_filter_interval
            } else {
                R.id.to_filter_statistic
            }
            navController.navigate(screen, bundleOf("params" to it))
        })

        viewModel.backEvent.observe(fragment, Observer {
            it ?: return@Observer
            navController.popBackStack()
        })

        viewModel.confirm.observe(fragment, Observer {
            it ?: return@Observer
            navController.popBackStack()
        })

        viewModel.openCitySelectEvent.observe(fragment, Observer {
            it ?: return@Observer
            // Skipped when the fragment is no longer attached to an activity.
            fragment.activity?.openCityList(true)
        })

        // The error observer reaches the fragment through this router's public fragment property.
        viewModel.isError.observe(fragment, FilterErrorObserver(this, viewModel))
    }

    /**
     * The detail screens only handle back and confirm, and both of them pop the back stack.
     */
    fun bindViewModel(vm: FilterStatisticViewModel) {
        vm.backEvent.observe(fragment, Observer {
            it ?: return@Observer
            navController.popBackStack()
        })
        vm.confirm.observe(fragment, Observer {
            it ?: return@Observer
            navController.popBackStack()
        })
    }

    fun bindViewModel(vm: FilterIntervalViewModel) {
        vm.backEvent.observe(fragment, Observer {
            it ?: return@Observer
            navController.popBackStack()
        })
        vm.confirm.observe(fragment, Observer {
            it ?: return@Observer
            navController.popBackStack()
        })
    }
}
