package ru.renrevia.screen.feedback.presentation.router

import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.screen.htmlparsed.presentation.view.HtmlParsedFragment
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.HtmlParsedViewModel
import ru.renrevia.utils.worker.showServerErrorAlert

/**
 * Navigation of the parsed-page screen: back pops it, a load error shows the server error alert.
 */
class HtmlParsedRouter(private val fragment: HtmlParsedFragment) {

    private val navController by lazy { NavHostFragment.findNavController(fragment) }

    fun observeViewModel(viewModel: HtmlParsedViewModel) {
        viewModel.back.observe(fragment) { navController.popBackStack() }
        viewModel.isError.observe(fragment) {
            if (it == true) fragment.requireContext().showServerErrorAlert()
        }
    }
}
