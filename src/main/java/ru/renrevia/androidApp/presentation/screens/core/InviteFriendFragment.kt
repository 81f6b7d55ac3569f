/*
 * Screen that shows the invite-friends list and turns one-off view-model events into UI: a bottom
 * sheet, an alert with links, navigation to contact selection and sharing. onViewCreated wires the
 * toolbar, the about button and the list; setOnSubscribeData then starts one goScopeOfView
 * collector per view-model flow. onResume asks the view model for fresh data and a dialog check,
 * and onPause reports the pause back to it.
 */
package ru.renrevia.androidApp.presentation.screens.core

import android.os.Bundle
import android.text.SpannableString
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.InviteFriendFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.core.InviteFriendsMainAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.presentation.viewmodels.core.InviteFriendsViewModel
import ru.renrevia.utils.navigate

/**
 * Ru: Фрагмент для приглашения друзей.
 */
class InviteFriendFragment : BaseFragment<InviteFriendsViewModel>(R.layout.invite_friend_fragment) {

    /**
     * Bound to the fragment's view, so it can only be read while that view exists.
     */
    private val binding by viewBinding(InviteFriendFragmentBinding::bind)

    override val viewModel: InviteFriendsViewModel by viewModels()

    /**
     * Created lazily once per fragment instance and attached to the list again in onViewCreated
     * whenever the view is rebuilt.
     */
    private val adapter by lazy { InviteFriendsMainAdapter() }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is requested again each time the screen returns to the
        // foreground.
        viewModel.loadData()
        viewModel.checkDialog()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.about.setOnClickListener {
            viewModel.aboutLoyaltyProgramClick()
        }

        binding.list.adapter = adapter
        // Disabling the item animator means list updates are drawn without change animations.
        binding.list.itemAnimator = null
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        goScopeOfView {
            viewModel.inviteFriends.collect {
                // The callback scrolls to the first item, so each new list is shown from its top.
                adapter.updateList(it, commitCallback = {
                    binding.list.scrollToPosition(0)
                })
            }
        }
        goScopeOfView {
            viewModel.showRespectDialog.collect {
                showRespectDialog()
            }
        }
        goScopeOfView {
            viewModel.showSkippedShareAlert.collect {
                showSkippedShareAlert()
            }
        }
        goScopeOfView {
            viewModel.goToSelectContact.collect {
                navigate(it)
            }
        }
        goScopeOfView {
            viewModel.onShareClick.collect {
                share {}
            }
        }
    }


    /**
     * Ru: Показывает bottom sheet диалог.
     */
    private fun showRespectDialog() {
        InviteFriendRespectBottomSheetDialogFragment(requireContext()).show()
    }

    /**
     * Ru: Показывает диалог о пропущенной отправке приглашения со ссылками в тексте.
     */
    private fun showSkippedShareAlert() {
        // The string resource holds HTML; legacy mode parses it, and trim drops surrounding
        // whitespace.
        val text =
            HtmlCompat.fromHtml(
                getString(ru.renrevia.R.string.alert_message_skipped_share),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).trim()
        val spannable = SpannableString(text)
        // Linkify.ALL turns web addresses, emails and phone numbers in the text into clickable
        // spans.
        Linkify.addLinks(spannable, Linkify.ALL)
        val dialog =
            MaterialAlertDialogBuilder(requireContext())
                .setView(R.layout.material_error_dialog)
                .setBackground(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        ru.renrevia.R.drawable.bg_alert_dialog
                    )
                )
                .setCancelable(false)
                .create()

        dialog.apply {
            // The dialog's custom layout is only inflated once shown, so the findViewById lookups
            // below must come after show().
            show()

            val titleView = findViewById<TextView>(R.id.tv_title)
            findViewById<AppCompatButton>(R.id.ok_btn)?.setOnClickListener {
                dismiss()
            }

            titleView?.let { title ->
                title.text = spannable

                title.movementMethod =
                    BetterLinkMovementMethod.newInstance().apply {
                        // Any link click, whatever its target, opens the loyalty program info and
                        // closes the dialog; returning true marks the click as handled.
                        setOnLinkClickListener { _, _ ->
                            viewModel.aboutLoyaltyProgramClick()
                            dismiss()
                            true
                        }
                    }
            }
        }
    }

}
