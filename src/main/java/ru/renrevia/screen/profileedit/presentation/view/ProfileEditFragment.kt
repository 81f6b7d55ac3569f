/*
 * Runs the profile-edit screen. It injects a view model and router through a lazily built Dagger
 * component, inflates a data-bound layout, and turns the view model's LiveData events into UI
 * actions such as dialogs, keyboard focus changes and image picking. Results flow back through
 * view-model calls or the router. Picking an image is a chain: a pick event requests camera and
 * storage permissions, opens the EasyImage chooser, and sends the picked file's path to the router
 * for cropping. A path that arrives on profilePicDataPath is decoded, rotated and handed back to
 * the view model as the profile picture.
 */
package ru.renrevia.screen.profileedit.presentation.view

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.codyy.rx.permissions.RxPermissions

import io.reactivex.disposables.Disposable

import java.io.File
import java.util.Calendar

import javax.inject.Inject

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

import ru.renrevia.R
import ru.renrevia.base.hideKeyboard
import ru.renrevia.base.showAuthAlert
import ru.renrevia.base.showKeyboard
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.ProfileEditBinding
import ru.renrevia.screen.profile.domain.model.Prof
import ru.renrevia.screen.profileedit.di.DaggerProfileEditComponent
import ru.renrevia.screen.profileedit.di.ProfileEditComponent
import ru.renrevia.screen.profileedit.di.ProfileEditModule
import ru.renrevia.screen.profileedit.presentation.router.ProfileEditRouter
import ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel
import ru.renrevia.utils.BitmapUtils
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.worker.showConfirmAlert
import ru.renrevia.utils.worker.showErrorAlert

class ProfileEditFragment : Fragment() {
    /**
     * Holds the pending permission request so it can be disposed when a new pick starts or the
     * fragment is destroyed.
     */
    private var cameraPermissionSubscription : Disposable? = null

    @Inject
    lateinit var viewModel: ProfileEditViewModel

    @Inject
    lateinit var router: ProfileEditRouter

    /**
     * Built once on first access; the module receives this fragment, so the component is tied to
     * this instance.
     */
    val component: ProfileEditComponent by lazy {
        DaggerProfileEditComponent.builder()
                .appComponent(appComponent(this))
                .profileEditModule(ProfileEditModule(this))
                .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before router.bind, because both lateinit fields are read there;
        // reading them earlier throws UninitializedPropertyAccessException.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: ProfileEditBinding = DataBindingUtil.inflate(inflater, R.layout.profile_edit, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getBinding returns null for a view not inflated through DataBindingUtil, and then no
        // listeners or observers are registered at all.
        val binding = DataBindingUtil.getBinding<ProfileEditBinding>(view)

        if (binding != null) {
            // Binding to the view lifecycle lets LiveData in layout expressions update only while
            // the view exists.
            binding.lifecycleOwner = viewLifecycleOwner

            val focusListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    activity?.showKeyboard()
                    // Posting defers the selection until focus handling finishes, so the cursor
                    // ends up after the last character, e.g. at position 5 for a five-letter name.
                    v.post {
                        (v as EditText).setSelection(v.length())
                    }
                }
            }

            binding.nameEdit.onFocusChangeListener = focusListener
            binding.emailEdit.onFocusChangeListener = focusListener

            val editorListener = TextView.OnEditorActionListener { v, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        val editfield = v as EditText
                        editfield.clearFocus()
                        hideKeyboard()
                        // Returning true consumes the Done action; any other action returns false
                        // and keeps its default handling.
                        true
                    }
                    else -> false
                }
            }

            binding.nameEdit.setOnEditorActionListener(editorListener)
            binding.emailEdit.setOnEditorActionListener(editorListener)

            context?.let { ctx ->
                binding.nameEdit.background.setColorFilter(ContextCompat.getColor(ctx, R.color.color_text), PorterDuff.Mode.SRC_ATOP)
                binding.emailEdit.background.setColorFilter(ContextCompat.getColor(ctx, R.color.color_text), PorterDuff.Mode.SRC_ATOP)
            }

            // Every observer below ignores null values, so only non-null emissions trigger an
            // action.
            viewModel.profileEditPicEvent.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    trySelectImage()
                }
            })

            viewModel.profilePicDataPath.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    choosePhotoGallery(it)
                }
            })

            viewModel.profileEditLiveEventGender.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    genderDialog(it)
                }
            })

            viewModel.requestNameChange.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    startEdit(binding.nameEdit)
                }
            })

            viewModel.requestEmailChange.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    startEdit(binding.emailEdit)
                }
            })

            viewModel.errorProfileSave.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    // The emitted value is passed straight to showErrorAlert.
                    requireContext().showErrorAlert(it)
                }
            })

            viewModel.unauthAlert.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    requireActivity().showAuthAlert(R.string.auth_prompt_error, true)
                }
            })

            viewModel.hideKeyboard.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    hideKeyboard()
                }
            })

            viewModel.profileChangedAlert.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    showSaveChangeDialog()
                }
            })

            viewModel.profileEditDateEvent.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    showDatePickerDialog()
                }
            })

            viewModel.showConfirmMessage.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    // The confirm callback is empty, so the alert only informs the user.
                    requireContext().showConfirmAlert(R.string.config_change_email_message) {}
                }
            })

            // Assigning vm exposes the view model to the layout's binding expressions.
            binding.vm = viewModel

            // The toolbar's navigation button delegates to the view model instead of popping the
            // fragment directly.
            binding.toolbar.setNavigationOnClickListener {
                viewModel.back()
            }
        }
    }


    private fun showDatePickerDialog() {
        val c = Calendar.getInstance()

        // The picker opens on today's date. Its month is zero-based, hence the +1; picking 5 March
        // 2000 gives monthOfYear 2, and the posted string is "05.03.2000".
        val dpd = DatePickerDialog(requireContext(), R.style.MyDatePickerDialogTheme, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            val monthOfYearS = monthOfYear + 1
            val monthS = if (monthOfYearS < 10) "0$monthOfYearS" else "" + monthOfYearS
            val dayS = if (dayOfMonth < 10) "0$dayOfMonth" else "" + dayOfMonth
            val date = "$dayS.$monthS.$year"
            // postValue updates the birthday asynchronously on the main thread, not immediately.
            viewModel.profileBirthday.postValue(date)
        },
                // set date picker to current date
                c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH))

        dpd.show()
    }

    private fun showSaveChangeDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())

        alertDialog.setTitle(R.string.apply_edit_profile)
        // Confirming logs the edit event and then asks the view model to save with true; declining
        // calls backrouter without saving.
        alertDialog.setPositiveButton(R.string.apply_positive_edit_profile, DialogInterface.OnClickListener { dialog, which ->
            Analytics.logEvent(Event.PROFILE_EDITED)
            viewModel.updateProfile(true)
        })
        alertDialog.setNegativeButton(R.string.apply_negativie_edit_profile, DialogInterface.OnClickListener { dialog, which ->
            viewModel.backrouter()
        })
        alertDialog.show()
    }

    private fun startEdit(editText: EditText) {
        // Clearing focus first makes requestFocus fire the focus listener again even if the field
        // already had focus, so the keyboard and cursor placement repeat.
        if (editText.isFocused) {
            editText.clearFocus()
        }
        editText.requestFocus()
    }

    private fun choosePhotoGallery(picPath : String) {
        // If decoding yields null, a toast is shown and the view model is not updated.
        val bitmap = BitmapUtils.decodeBitmapFromFile(picPath)
        if(bitmap != null) {
            // The file path is passed again so the rotation can be derived from that file.
            val bitmapAfterRotate = BitmapUtils.modifyOrientation(bitmap, picPath)
            val icon = BitmapDrawable(resources, bitmapAfterRotate)
            viewModel.setProfilePic(icon, picPath)
        } else {
            Toast.makeText(requireContext(), getString(R.string.error_load_image_message), LENGTH_SHORT).show()
        }
    }

    private fun genderDialog(selIndex: Int) {
        var select = selIndex
        // Indexes at or beyond the last GENDER value become -1, which means no item is
        // preselected; with three values, an index of 2 or more maps to -1.
        if(select >= Prof.GENDER.values().size-1) {
            select = -1
        }

        val dialog = MaterialDialog(requireContext())
        dialog.title(R.string.apply_edit_profile_gender)

        // The chosen item's text, not its index, is sent to the view model.
        dialog.listItemsSingleChoice(R.array.genderDialogItems, initialSelection = select) { dialog, index, text ->
            viewModel.setChoiceProfileGender(text.toString())
        }
        dialog.positiveButton(R.string.apply_edit_profile_gender_positive)
        dialog.negativeButton(R.string.cancel)
        dialog.show()
    }

    fun trySelectImage(){
        // Disposing the previous request first keeps at most one permission subscription alive.
        cameraPermissionSubscription?.dispose()
        cameraPermissionSubscription = RxPermissions(childFragmentManager)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { result ->
                    if (result)
                        // The chooser opens only when the result is true; otherwise the request
                        // ends silently.
                        EasyImage.openChooserWithGallery(this@ProfileEditFragment, "", 0)
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // EasyImage parses the result; only the picked-images callback is overridden, so errors
        // and cancellations use DefaultCallback's behaviour.
        EasyImage.handleActivityResult(requestCode, resultCode, data, activity, object : DefaultCallback() {
            override fun onImagesPicked(imageFiles: MutableList<File>, source: EasyImage.ImageSource?, type: Int) {
                if(imageFiles.isNotEmpty()) {
                    // Only the first picked file is used, and its absolute path goes to the crop
                    // screen; an empty list does nothing.
                    router.navigateToImageCrop(imageFiles.first().absolutePath)
                }
            }
        })
    }

    override fun onDestroy() {
        // Disposing here stops a late permission result from opening the chooser after the
        // fragment is destroyed.
        cameraPermissionSubscription?.dispose()
        super.onDestroy()
    }
}
