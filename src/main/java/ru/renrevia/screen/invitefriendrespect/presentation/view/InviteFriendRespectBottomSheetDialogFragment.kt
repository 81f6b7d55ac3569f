/*
 * Shows the thank-you sheet. onAttach builds the component, injects the view model and router, and
 * wires the close event to dismissal. onCreateView then makes the sheet's background transparent,
 * makes the sheet open fully when shown, and binds the view model to the inflated layout.
 */
package ru.renrevia.screen.invitefriendrespect.presentation.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.InviteFriendRespectBottomSheetDialogBinding
import ru.renrevia.screen.favoritelistrename.presentation.view.DialogShowListener
import ru.renrevia.screen.invitefriendrespect.di.DaggerInviteFriendRespectComponent
import ru.renrevia.screen.invitefriendrespect.di.InviteFriendRespectComponent
import ru.renrevia.screen.invitefriendrespect.di.InviteFriendRespectModule
import ru.renrevia.screen.invitefriendrespect.presentation.router.InviteFriendRespectRouter
import ru.renrevia.screen.invitefriendrespect.presentation.viewmodel.InviteFriendRespectViewModel

/**
 * Thanks the user for inviting a friend; closes on its close button.
 */
class InviteFriendRespectBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: InviteFriendRespectViewModel

    @Inject
    lateinit var router: InviteFriendRespectRouter

    /**
     * Built lazily on first access, which is the inject call in onAttach.
     */
    private val component: InviteFriendRespectComponent by lazy {
        DaggerInviteFriendRespectComponent.builder()
            .inviteFriendRespectModule(InviteFriendRespectModule(this))
            .appComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before bindViewModel, because both properties are lateinit and reading them
        // before injection throws.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // DialogShowListener expands the sheet when it appears. The ?. calls skip both steps if no
        // dialog exists yet.
        dialog?.setOnShowListener(DialogShowListener)
        val binding = DataBindingUtil.inflate<InviteFriendRespectBottomSheetDialogBinding>(
            inflater, R.layout.invite_friend_respect_bottom_sheet_dialog, container, false
        )
        // The view lifecycle owner stops the layout's bindings from updating after the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVm(viewModel)
        return binding.root
    }
}
