/*
 * Runs the profile-editing screen: taps are sent to ProfileEditViewModel as EditProfileEvent
 * values, and the fragment draws whatever the view model sends back. Two flows come back from the
 * view model. screenState redraws the email, name, birthday, phone and gender rows.
 * obtainViewEvent carries one-off actions, each of which opens a dialog built from a model or
 * shows a snackbar. Which dialog to open and what data to load are decided by the view model, not
 * by this class.
 */
package ru.renrevia.androidApp.presentation.screens.profile

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProfileEditFragmentBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.presentation.screens.profile.dialogs.ChangePhoneAlertDialog
import ru.renrevia.androidApp.presentation.screens.profile.dialogs.ConfirmDeleteEmailDialog
import ru.renrevia.androidApp.presentation.screens.profile.dialogs.DeleteUserDialog
import ru.renrevia.androidApp.presentation.screens.profile.dialogs.EditEmailDialog
import ru.renrevia.androidApp.presentation.screens.profile.dialogs.EditNameDialog
import ru.renrevia.androidApp.presentation.screens.profile.dialogs.SelectBirthdayDialog
import ru.renrevia.androidApp.presentation.screens.profile.dialogs.SelectGenderDialog
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.showCustomSnackbar
import ru.renrevia.domain.profile.ChangePhoneAlertModel
import ru.renrevia.domain.profile.ConfirmDeleteEmailModel
import ru.renrevia.domain.profile.DeleteUserModel
import ru.renrevia.domain.profile.EditEmailModel
import ru.renrevia.domain.profile.EditNameModel
import ru.renrevia.domain.profile.EditProfileEvent
import ru.renrevia.domain.profile.EditProfileScreenState
import ru.renrevia.domain.profile.EditProfileViewEvent
import ru.renrevia.domain.profile.SelectBirthdayModel
import ru.renrevia.domain.profile.SelectGenderModel
import ru.renrevia.presentation.viewmodels.profile.ProfileEditViewModel

class ProfileEditFragment :
    BaseFragment<ProfileEditViewModel>(R.layout.profile_edit_fragment) {
    /**
     * viewModels ties the view model to this fragment's lifecycle, so it survives configuration
     * changes and keeps its flows across view recreation.
     */
    override val viewModel by viewModels<ProfileEditViewModel>()
    private val binding by viewBinding(ProfileEditFragmentBinding::bind)

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on first creation, so the fields are reloaded whenever
        // the fragment comes back to the foreground, for example after returning from another
        // destination.
        viewModel.obtainEvent(EditProfileEvent.LoadUserInfo)
    }

    override fun setOnClickListener() = with(binding) {
        // The super call keeps any listeners the base class installs before the screen-specific
        // ones are added.
        super.setOnClickListener()
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.delete) {
                viewModel.obtainEvent(EditProfileEvent.DeleteUser)
                // Returning true marks the delete item as handled; any other item returns false so
                // default menu handling still applies.
                true
            } else false
        }

        // Each row only reports which field was tapped; the view model answers through
        // obtainViewEvent with the matching Open event and its model.
        rootBirthday.setOnClickListener {
            viewModel.obtainEvent(EditProfileEvent.EditBirthday)
        }

        rootGender.setOnClickListener {
            viewModel.obtainEvent(EditProfileEvent.EditGender)
        }

        rootName.setOnClickListener {
            viewModel.obtainEvent(EditProfileEvent.EditName)
        }

        rootEmail.setOnClickListener {
            viewModel.obtainEvent(EditProfileEvent.EditEmail)
        }

        rootPassword.setOnClickListener {
            viewModel.obtainEvent(EditProfileEvent.EditPassword)
        }

        rootPhone.setOnClickListener {
            viewModel.obtainEvent(EditProfileEvent.EditPhone)
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()

        // The two collections run in separate blocks because collect suspends until its flow ends,
        // so a second collect in the same block would not start while the first is active.
        goScopeOfView {
            // onEach followed by an empty collect behaves the same as collecting with
            // updateScreenState as the body.
            viewModel.screenState.onEach {
                updateScreenState(it)
            }.collect()
        }

        goScopeOfView {
            viewModel.obtainViewEvent.collect {
                obtainEvent(it)
            }
        }
    }

    private fun obtainEvent(event: EditProfileViewEvent) {
        // Each view event type maps to exactly one dialog or to the success snackbar; the model
        // the event carries is handed on unchanged.
        when (event) {
            is EditProfileViewEvent.OpenChangePhoneAlert -> showChangeShowAlert(event.model)
            is EditProfileViewEvent.OpenEditEmail -> openEditEmailDialog(event.model)
            is EditProfileViewEvent.ShowSuccessAction -> openSuccessPopup(event.text)
            is EditProfileViewEvent.OpenEditName -> openEditNameDialog(event.model)
            is EditProfileViewEvent.OpenSelectBirthDay -> openSelectBirthday(event.model)
            is EditProfileViewEvent.OpenSelectGender -> openSelectGender(event.model)
            is EditProfileViewEvent.OpenConfirmDeleteEmail -> openConfirmDeleteEmail(event.model)
            is EditProfileViewEvent.OpenDeleteUser -> showDeleteUserDialog(event.model)
        }
    }

    private fun openSuccessPopup(text: String) {
        // The snackbar is attached to this fragment's view; requireView throws if the event
        // arrives after the view has been destroyed.
        requireContext().showCustomSnackbar(
            requireView(),
            R.layout.custom_snackbar_layout,
            text
        )
    }

    private fun openSelectBirthday(model: SelectBirthdayModel) {
        // A new dialog is created for every event, and its model is set before show. The dialog is
        // added to parentFragmentManager under a fixed tag.
        val dialog = SelectBirthdayDialog().apply { setDialogModel(model) }
        dialog.show(parentFragmentManager, "SelectBirthdayDialog")
    }

    private fun showDeleteUserDialog(model: DeleteUserModel) {
        val dialog = DeleteUserDialog().apply { setDialogModel(model) }
        dialog.show(parentFragmentManager, "DeleteDialogFragment")
    }

    private fun openEditNameDialog(model: EditNameModel) {
        val dialog = EditNameDialog().apply { setDialogModel(model) }
        dialog.show(parentFragmentManager, "EditNameDialog")
    }

    private fun openConfirmDeleteEmail(model: ConfirmDeleteEmailModel) {
        val dialog = ConfirmDeleteEmailDialog().apply { setDialogModel(model) }
        dialog.show(parentFragmentManager, "ConfirmDeleteEmailDialog")
    }

    private fun openEditEmailDialog(model: EditEmailModel) {
        val dialog = EditEmailDialog().apply { setDialogModel(model) }
        dialog.show(parentFragmentManager, "EditEmailDialog")
    }

    private fun openSelectGender(model: SelectGenderModel) {
        val dialog = SelectGenderDialog().apply { setDialogModel(model) }
        dialog.show(parentFragmentManager, "SelectGenderDialog")
    }

    private fun showChangeShowAlert(model: ChangePhoneAlertModel) {
        val dialog = ChangePhoneAlertDialog().apply { setDialogModel(model) }
        dialog.show(parentFragmentManager, "ChangePhoneAlertDialog")
    }

    private fun updateScreenState(state: EditProfileScreenState) {
        // Each setter reads only its own fields and touches only its own views, so the order of
        // these calls does not change the result.
        setEmail(state)
        setName(state)
        setBirthday(state)
        setPhoneNumber(state)
        setGender(state)
    }

    private fun setEmail(state: EditProfileScreenState) = with(binding) {
        val email = state.email
        // A null email and an empty email are treated alike. Either way the change prompt replaces
        // the address.
        changeEmailTv.setVisible(email.isNullOrEmpty())
        emailTv.setVisible(!email.isNullOrEmpty())
        emailTv.text = email ?: ""
        // Both badges are shown only when an address exists. For example, with email "a@b" and
        // emailVerified false, emailTv and notEmailVerifiedTv are visible, while changeEmailTv and
        // both verified views are hidden. With no email, all three status views are hidden
        // whatever emailVerified says.
        emailVerifiedIv.setVisible(
            state.emailVerified && !email.isNullOrEmpty()
        )
        emailVerifiedTv.setVisible(
            state.emailVerified && !email.isNullOrEmpty()
        )
        notEmailVerifiedTv.setVisible(
            !state.emailVerified && !email.isNullOrEmpty()
        )
    }

    private fun setName(state: EditProfileScreenState) = with(binding) {
        val name = state.name
        // The value text and the edit prompt are mutually exclusive, so exactly one of them is
        // visible for any name, including null.
        nameTv.setVisible(!name.isNullOrEmpty())
        nameTv.text = name ?: ""
        editNameTv.setVisible(name.isNullOrEmpty())
    }

    private fun setBirthday(state: EditProfileScreenState) = with(binding) {
        val birthday = state.birthday
        // Same pattern as the name row: the date text is shown when present, and otherwise the
        // select prompt is shown.
        birthdayTv.setVisible(!birthday.isNullOrEmpty())
        birthdayTv.text = birthday ?: ""
        selectBirthdayTv.setVisible(birthday.isNullOrEmpty())
    }

    private fun setPhoneNumber(state: EditProfileScreenState) = with(binding) {
        val phone = state.phoneNumber
        // The phone row has no prompt view, so when the phone is null or empty the row shows no
        // text at all.
        phoneTv.setVisible(!phone.isNullOrEmpty())
        phoneTv.text = phone ?: ""
    }

    private fun setGender(state: EditProfileScreenState) = with(binding) {
        val gender = state.gender
        // Same pattern as the birthday row: a null or empty gender shows the select prompt in
        // place of the value.
        genderTv.setVisible(!gender.isNullOrEmpty())
        genderTv.text = gender ?: ""
        selectGenderTv.setVisible(gender.isNullOrEmpty())
    }
}
