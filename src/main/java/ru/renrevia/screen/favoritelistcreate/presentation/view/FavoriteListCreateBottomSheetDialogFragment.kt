/*
 * Shows a bottom sheet where the user names a new favorite list and reports the created name back
 * to other screens. Arguments give an optional product id and an edit flag, and a lazily built
 * Dagger component injects the view model in onAttach, before any view exists. The layout is bound
 * to that view model and text edits flow into its title. Its two one-shot events either just
 * dismiss the sheet or publish a fragment result and then dismiss it.
 */
package ru.renrevia.screen.favoritelistcreate.presentation.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.github.vmironov.jetpack.arguments.ArgumentsVar
import com.github.vmironov.jetpack.arguments.OptionalArgumentsVar

import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.FavoriteListCreateBottomSheetDialogBinding
import ru.renrevia.screen.favoritelistcreate.di.DaggerFavoriteListCreateComponent
import ru.renrevia.screen.favoritelistcreate.di.FavoriteListCreateComponent
import ru.renrevia.screen.favoritelistcreate.di.FavoriteListCreateModule
import ru.renrevia.screen.favoritelistcreate.presentation.viewmodel.FavoriteListCreateViewModel


class FavoriteListCreateBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Bundle keys: the two args keys are read by the delegates below, and the two result keys name
     * entries in the bundle sent on successful creation.
     */
    companion object {
        const val ARGS_INITIAL_PRODUCT_ID = "args_initial_product_id"
        const val ARGS_EDIT_AFTER_CREATE = "args_edit_after_create"
        const val KEY_RESULT_FAVORITE_LIST_CREATE = "key_result_favorite_list_create"
        const val KEY_RESULT_OPEN_EDIT = "key_result_open_edit"
    }

    /**
     * Set by component.inject in onAttach; reading it before then throws.
     */
    lateinit var viewModel: FavoriteListCreateViewModel

    val initialProductId: String? by OptionalArgumentsVar(
        String::class.java, null, this, ARGS_INITIAL_PRODUCT_ID, null
    )
    private val isEdit: Boolean by ArgumentsVar(
        Boolean::class.javaObjectType, null, this, ARGS_EDIT_AFTER_CREATE, false
    )

    /**
     * Built on first access, which is in onAttach, and it captures initialProductId at that
     * moment, so the argument must already be in the fragment's arguments.
     */
    private val component: FavoriteListCreateComponent by lazy {
        DaggerFavoriteListCreateComponent.builder()
            .setModule(FavoriteListCreateModule(this, initialProductId))
            .setAppComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A colour value of 0 is fully transparent, so the dialog window draws no background of
        // its own behind the sheet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setOnShowListener { dialogInterface ->
            // Expands the sheet once the dialog is shown
            (dialogInterface as? BottomSheetDialog)
                ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        // attachToParent is false because the dialog adds the returned root itself; the binding
        // can still be fetched from that root in onViewCreated.
        return DataBindingUtil.inflate<FavoriteListCreateBottomSheetDialogBinding>(
            inflater,
            R.layout.favorite_list_create_bottom_sheet_dialog,
            container,
            false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null binding means none was made for this view, and then nothing below is wired.
        DataBindingUtil.getBinding<FavoriteListCreateBottomSheetDialogBinding>(view)?.apply {
            // Lets LiveData expressions in the layout refresh while the view is alive.
            lifecycleOwner = this@FavoriteListCreateBottomSheetDialogFragment.viewLifecycleOwner
            viewModel.close.observe(viewLifecycleOwner) { dismiss() }
            // On success the name goes under KEY_RESULT_FAVORITE_LIST_CREATE, and
            // KEY_RESULT_OPEN_EDIT = true is added only when the sheet was opened with the edit
            // flag; the same bundle is sent under four request keys, so a listener on any of those
            // screens receives it.
            viewModel.closeWithResult.observe(viewLifecycleOwner) { name ->
                val bundle = bundleOf(KEY_RESULT_FAVORITE_LIST_CREATE to name)
                if (isEdit) {
                    bundle.putBoolean(KEY_RESULT_OPEN_EDIT, true)
                }
                setFragmentResult("request_key_favorites", bundle)
                setFragmentResult("request_key_favorite_lists", bundle)
                setFragmentResult("request_key_favorite_list_content", bundle)
                setFragmentResult("request_key_product_details", bundle)
                dismiss()
            }
            setVm(viewModel)
            titleInput.requestFocus()
            // Every edit copies the full text into viewModel.title, which in turn recomputes
            // isConfirmEnabled.
            titleInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.title.value = s.toString()
                }
            })
        }
    }
}
