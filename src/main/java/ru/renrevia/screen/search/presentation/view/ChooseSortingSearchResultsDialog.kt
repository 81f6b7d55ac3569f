/*
 * Shows the search-result sorting choice as a full-width, untitled dialog with a data-bound
 * layout. When the fragment is attached, it builds its Dagger component and injects the view
 * model. The layout is inflated through data binding, and the binding then gets the view model and
 * the view's lifecycle owner. The dialog dismisses itself whenever the view model's close LiveData
 * emits a non-null value. In onStart the window is resized and its background is made transparent.
 */
package ru.renrevia.screen.search.presentation.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.ChooseSortingSearchResultsDialogFragmentBinding
import ru.renrevia.screen.search.di.ChooseSortingSearchResultsComponent
import ru.renrevia.screen.search.di.ChooseSortingSearchResultsModule
import ru.renrevia.screen.search.di.DaggerChooseSortingSearchResultsComponent
import ru.renrevia.screen.search.presentation.viewmodel.ChooseSortingSearchResultsViewModel

class ChooseSortingSearchResultsDialog : DialogFragment() {

    @Inject
    lateinit var viewModel: ChooseSortingSearchResultsViewModel

    /**
     * Built on first access, which happens in onAttach, so the graph lives as long as this
     * fragment instance.
     */
    val component: ChooseSortingSearchResultsComponent by lazy {
        DaggerChooseSortingSearchResultsComponent.builder()
            .chooseSortingSearchResultsModule(
                ChooseSortingSearchResultsModule(
                    this
                )
            ).appComponent(appComponent(this))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onViewCreated reads viewModel, because the lateinit field throws if
        // it is read uninitialised.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment adds the returned root view itself.
        return DataBindingUtil.inflate<ChooseSortingSearchResultsDialogFragmentBinding>(
            inflater,
            R.layout.choose_sorting_search_results_dialog_fragment,
            container,
            false
        )
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If no binding is found, nothing is wired and the close signal is never observed.
        DataBindingUtil.getBinding<ChooseSortingSearchResultsDialogFragmentBinding>(view)?.run {
            lifecycleOwner = viewLifecycleOwner
            // Null emissions are ignored; any other value closes the dialog.
            viewModel.close.observe(viewLifecycleOwner, Observer { it?.let { dialog?.dismiss() } })
            vm = viewModel
        }
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart because the dialog window exists by then; width fills the screen and
        // height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
