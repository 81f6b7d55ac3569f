/*
 * Bottom sheet that lets the user rename a favorite list passed in its arguments. On attach it
 * builds a Dagger component from the app component and those arguments and injects its view model.
 * The view then binds that model, feeds typed text into its title and animates the header. When
 * the model signals closeWithResult, the renamed list goes back to the caller as a fragment result
 * before the sheet is dismissed; a plain close only dismisses.
 */
package ru.renrevia.screen.favoritelistrename.presentation.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.transition.TransitionManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.FavoriteListRenameBottomSheetDialogBinding
import ru.renrevia.screen.favoritelistrename.di.DaggerFavoriteListRenameComponent
import ru.renrevia.screen.favoritelistrename.di.FavoriteListRenameComponent
import ru.renrevia.screen.favoritelistrename.di.FavoriteListRenameModule
import ru.renrevia.screen.favoritelistrename.presentation.viewmodel.FavoriteListRenameViewModel
import ru.renrevia.screen.favorites.domain.model.FavoriteList

import com.github.vmironov.jetpack.arguments.ArgumentsVar

class FavoriteListRenameBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARGS_FAVORITE_LIST = "args_favorite_list"
        const val KEY_RESULT_FAVORITE_LIST_UPDATE = "key_result_favorite_list_update"
    }

    /**
     * Read from the fragment arguments under ARGS_FAVORITE_LIST when the component is first built
     * in onAttach, so the arguments must hold it by then.
     */
    val favoriteList: FavoriteList by ArgumentsVar(
        FavoriteList::class.java,
        null,
        this,
        ARGS_FAVORITE_LIST,
        null
    )

    @Inject
    lateinit var viewModel: FavoriteListRenameViewModel

    private fun setupWindow() {
        // Color 0 gives a fully transparent window background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setOnShowListener(DialogShowListener)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before any view callback, so viewModel is ready when onViewCreated
        // observes it; this first access also builds the lazy component.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupWindow()
        return DataBindingUtil.inflate<FavoriteListRenameBottomSheetDialogBinding>(
            inflater,
            R.layout.favorite_list_rename_bottom_sheet_dialog,
            container,
            false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The root from onCreateView carries its binding, so it is fetched back here; if none is
        // found, no setup runs.
        DataBindingUtil.getBinding<FavoriteListRenameBottomSheetDialogBinding>(view)?.apply {
            lifecycleOwner = this@FavoriteListRenameBottomSheetDialogFragment.viewLifecycleOwner
            viewModel.close.observe(viewLifecycleOwner) { dismiss() }
            // The result bundle stores the updated list under the same key as the fragment
            // argument.
            viewModel.closeWithResult.observe(viewLifecycleOwner) { result ->
                setFragmentResult(KEY_RESULT_FAVORITE_LIST_UPDATE, bundleOf(ARGS_FAVORITE_LIST to result))
                dismiss()
            }

            setVm(viewModel)

            titleInput.requestFocus()
            // Each edit pushes the whole text into the model's title, which decides whether
            // confirm is enabled.
            titleInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.title.value = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // Posted so the constraint change runs after the first layout pass and can animate
            // from the laid-out position.
            titleInput.post { dismissDialogDownScroll(this) }
        }
    }

    /**
     * Pins the header's top to the root's bottom and centers it horizontally, animating the change
     * with a delayed transition on the root.
     */
    private fun dismissDialogDownScroll(binding: FavoriteListRenameBottomSheetDialogBinding) {
        binding.apply {
            val set = ConstraintSet()
            set.clone(rootLayout)
            set.clear(headerLayout.id, ConstraintSet.END)
            set.clear(headerLayout.id, ConstraintSet.START)
            set.connect(headerLayout.id, ConstraintSet.TOP, rootLayout.id, ConstraintSet.BOTTOM)
            set.connect(headerLayout.id, ConstraintSet.START, rootLayout.id, ConstraintSet.START)
            set.connect(headerLayout.id, ConstraintSet.END, rootLayout.id, ConstraintSet.END)
            TransitionManager.beginDelayedTransition(rootLayout)
            set.applyTo(rootLayout)
        }
    }

    /**
     * Built once, on first use in onAttach, from the app component and a module holding this
     * fragment and its list argument.
     */
    private val component: FavoriteListRenameComponent by lazy {
        DaggerFavoriteListRenameComponent.builder()
            .setAppComponent(appComponent(this@FavoriteListRenameBottomSheetDialogFragment))
            .setFavoriteListRenameModule(
                FavoriteListRenameModule(
                    fragment = this@FavoriteListRenameBottomSheetDialogFragment,
                    favoriteList = favoriteList,
                )
            )
            .build()
    }
}
