/*
 * Shows the brand-list sort dialog, binds its layout to an injected view model, and dismisses
 * itself once the view model's close data emits a non-null value. The view model is injected in
 * onAttach, which must happen before onViewCreated reads it; onCreateView inflates the binding,
 * onViewCreated wires it, and onStart resizes the window.
 */
package ru.renrevia.screen.brandlist.presentation.view.dialog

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
import ru.renrevia.databinding.SortBrandsListDialogFragmentBinding
import ru.renrevia.screen.brandlist.di.DaggerSortBrandsListComponent
import ru.renrevia.screen.brandlist.di.SortBrandsListComponent
import ru.renrevia.screen.brandlist.di.SortBrandsListModule
import ru.renrevia.screen.brandlist.presentation.viewmodel.SortBrandsListViewModel

class SortBrandsListDialogFragment : DialogFragment() {

    /**
     * Built on first access, which is the inject call in onAttach, and reused after that.
     */
    val component: SortBrandsListComponent by lazy {
        DaggerSortBrandsListComponent.builder()
            .sortBrandsListModule(SortBrandsListModule(this))
            .appComponent(appComponent(this))
            .build()
    }

    @Inject
    lateinit var viewModel: SortBrandsListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme and only removes the title bar.
        setStyle(STYLE_NO_TITLE, 0);
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<SortBrandsListDialogFragmentBinding>(inflater, R.layout.sort_brands_list_dialog_fragment, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getBinding returns null if the view was not inflated through DataBindingUtil, and then
        // nothing is wired.
        with(DataBindingUtil.getBinding<SortBrandsListDialogFragmentBinding>(view) ?: return) {
            lifecycleOwner = this@SortBrandsListDialogFragment.viewLifecycleOwner
            viewModel.run {
                // Tied to the view lifecycle, so the observer is dropped together with the view.
                close.observe(viewLifecycleOwner, Observer { if (it != null) dialog?.dismiss() })
                this@with.vm = this
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so the dialog spans the full width; the
        // transparent background lets the layout's own background show.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }
}
