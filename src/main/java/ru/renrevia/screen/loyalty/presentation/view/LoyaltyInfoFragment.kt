/*
 * Shows a loyalty info screen whose content depends on an optional section key read from the
 * fragment arguments. The Dagger component is built lazily with that key and injects the view
 * model in onAttach. onCreateView inflates the data-bound layout, and onViewCreated wires
 * view-model events to back navigation, opening a web link and scrolling the item list.
 */
package ru.renrevia.screen.loyalty.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.github.vmironov.jetpack.arguments.OptionalArgumentsVar
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.LoyaltyInfoFragmentBinding
import ru.renrevia.screen.loyalty.di.DaggerLoyaltyInfoComponent
import ru.renrevia.screen.loyalty.di.LoyaltyInfoComponent
import ru.renrevia.screen.loyalty.di.LoyaltyInfoModule
import ru.renrevia.screen.loyalty.presentation.viewmodel.LoyaltyInfoViewModel

class LoyaltyInfoFragment: Fragment() {

    companion object {
        /**
         * Argument key under which the section is stored; the constants below are the section
         * values.
         */
        const val EXTRA_LOYALTY_SECTION = "extra_loyalty_section"
        const val LOYALTY_SECTION_BRING_A_FRIEND = "bring_a_friend"
        const val LOYALTY_SECTION_CHARITY_PROGRAM= "charity_program"
        const val LOYALTY_SECTION_VITAMINS_GET = "vitamins_get"
        const val LOYALTY_SECTION_VITAMINS_USE = "vitamins_use"
        const val LOYALTY_SECTION_VITAMINS_MAIN = "vitamins_main"

    }

    /**
     * Null when the argument is absent; it is read when the component is first built, so it must
     * be in the arguments before onAttach.
     */
    private var loyaltySection: String? by OptionalArgumentsVar(String::class.java, null, this, EXTRA_LOYALTY_SECTION, null)

    lateinit var binding: LoyaltyInfoFragmentBinding
    @Inject
    lateinit var viewModel: LoyaltyInfoViewModel

    /**
     * The graph is built once per fragment instance, on first access in onAttach, and later reads
     * reuse it.
     */
    private val component by lazy {
        DaggerLoyaltyInfoComponent
                .builder()
                .loyaltyInfoModule(LoyaltyInfoModule(this, loyaltySection))
                .appComponent(appComponent(this))
                .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before onCreateView and onViewCreated, which both rely on the lateinit
        // viewModel being set.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.loyalty_info_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            with(viewModel) {
                // Uses the view lifecycle rather than the fragment's, since the view can be
                // destroyed and recreated while the fragment lives.
                lifecycleOwner = viewLifecycleOwner
                // Each observer is tied to viewLifecycleOwner, so it is removed with the view;
                // close pops this screen off the navigation back stack.
                close.observe(viewLifecycleOwner) { findNavController().popBackStack() }
                // The emitted string is parsed as a URI and sent as an ACTION_VIEW intent to
                // whichever activity handles it.
                openWeb.observe(viewLifecycleOwner) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                // If the list has no layout manager yet, the safe call skips the scroll.
                scrollToPosition.observe(viewLifecycleOwner, Observer<Int>{loyaltyProgramItems.layoutManager?.scrollToPosition(it)})
            }
            // Hands the view model to the layout's vm variable so its bindings can read it.
            setVm(viewModel)
        }


    }
}
