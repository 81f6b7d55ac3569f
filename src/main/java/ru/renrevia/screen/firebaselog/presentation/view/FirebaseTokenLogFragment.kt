/*
 * Hosts the Firebase token log screen. It builds its Dagger component, injects the view model and
 * router, and binds the inflated layout to the view model. onAttach injects and wires the router
 * before any view exists. onCreateView only inflates the layout, and onViewCreated fetches that
 * same binding back from the root view to store it, attach the view lifecycle and hook the long
 * press on the title. onDestroyView releases the binding again.
 */
package ru.renrevia.screen.firebaselog.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.FirebaseTokenLogFragmentBinding
import ru.renrevia.screen.firebaselog.di.DaggerFirebaseTokenLogComponent
import ru.renrevia.screen.firebaselog.di.FirebaseTokenLogComponent
import ru.renrevia.screen.firebaselog.di.FirebaseTokenLogModule
import ru.renrevia.screen.firebaselog.presentation.router.FirebaseTokenLogRouter
import ru.renrevia.screen.firebaselog.presentation.viewmodel.FirebaseTokenLogViewModel

class FirebaseTokenLogFragment : Fragment() {

    companion object {
        const val DEFAULT_ARG: Int = 0
    }

    @Inject
    lateinit var viewModel: FirebaseTokenLogViewModel
    @Inject
    lateinit var router: FirebaseTokenLogRouter
    private var binding: FirebaseTokenLogFragmentBinding? = null

    /**
     * Built once per fragment instance, giving the module this fragment as its owner.
     */
    private val component: FirebaseTokenLogComponent by lazy {
        DaggerFirebaseTokenLogComponent.builder()
            .firebaseTokenLogModule(FirebaseTokenLogModule(this))
            .appComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before bindViewModel, because viewModel and router are lateinit and throw
        // until injected.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FirebaseTokenLogFragmentBinding>(
            inflater,
            R.layout.firebase_token_log_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding?.setVm(null)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getBinding returns null if the view was not inflated through data binding, hence the
        // null-safe calls.
        DataBindingUtil.getBinding<FirebaseTokenLogFragmentBinding>(view).apply {
            binding = this
            // The view lifecycle stops bound data from updating once the view is destroyed while
            // the fragment lives on.
            this?.lifecycleOwner = this@FirebaseTokenLogFragment.viewLifecycleOwner
            this?.setVm(viewModel)
            this?.logTitle?.setOnLongClickListener {
                viewModel.onLogTitleLongClick()
                // Returning true consumes the long press.
                true
            }
        }
    }
}
