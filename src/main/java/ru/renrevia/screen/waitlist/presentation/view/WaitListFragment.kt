/*
 * Hosts the waiting-list screen: it builds a Dagger component from the app component, injects the
 * view model and router, and wires them together on attach. The layout is inflated through data
 * binding and bound to the view model once the view exists. Each resume calls the view model's two
 * details checks.
 */
package ru.renrevia.screen.waitlist.presentation.view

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
import ru.renrevia.databinding.WaitListFragmentBinding
import ru.renrevia.screen.waitlist.di.DaggerWaitListComponent
import ru.renrevia.screen.waitlist.di.WaitListComponent
import ru.renrevia.screen.waitlist.di.WaitListModule
import ru.renrevia.screen.waitlist.presentation.router.WaitListRouter
import ru.renrevia.screen.waitlist.presentation.viewmodel.WaitListViewModel

class WaitListFragment : Fragment() {

    @Inject lateinit var viewModel: WaitListViewModel

    @Inject lateinit var router: WaitListRouter

    /**
     * Lazy, so the component is built once per fragment, on first access in onAttach.
     */
    val component: WaitListComponent by lazy {
        DaggerWaitListComponent.builder()
                                    .appComponent(appComponent(this))
                                    .waitListModule(WaitListModule(this))
                                    .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must precede bindViewModel, which reads both lateinit fields.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        val binding = DataBindingUtil.inflate<WaitListFragmentBinding>(inflater,
                                                                       R.layout.wait_list_fragment,
                                                                       container,
                                                                       false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fetches the binding made in onCreateView; the view's lifecycle owner stops binding
        // observers when the view is destroyed, even if the fragment survives.
        DataBindingUtil.getBinding<WaitListFragmentBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens.
        viewModel.checkPutToCartInDetails()
        viewModel.checkChangedInDetails()
    }

}
