/*
 * Hosts the main screen: a pager of category, brand and sales pages, search actions and a
 * shareable push token. Dagger builds the component lazily and injects the view model and adapter
 * in onAttach, so both exist before onCreateView inflates the binding. onViewCreated then wires
 * the observers, pager and tabs. View-model events lead to navigation, the speech recognizer, the
 * scanner or the city list, and each tab selection logs an analytics event. Child pages switch
 * tabs through selectTab.
 */
package ru.renrevia.screen.renrevia.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.openCityList
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.view.SearchActionsFragment
import ru.renrevia.databinding.RenreviaFragmentBinding
import ru.renrevia.fcm.FcmUtils
import ru.renrevia.screen.renrevia.di.RenreviaComponent
import ru.renrevia.screen.renrevia.di.RenreviaModule
import ru.renrevia.screen.renrevia.di.DaggerRenreviaComponent
import ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class RenreviaFragment : SearchActionsFragment(), TabClickCallback {

    lateinit var binding: RenreviaFragmentBinding

    @Inject lateinit var viewModel: RenreviaViewModel
    @Inject lateinit var adapter: RenreviaTabAdapter

    /**
     * Built on first access, which is in onAttach. This fragment is passed into RenreviaModule,
     * and appComponent(this) supplies the parent graph.
     */
    val component: RenreviaComponent by lazy {
        DaggerRenreviaComponent.builder().renreviaModule(RenreviaModule(this)).appComponent(appComponent(this)).build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated reads the lateinit viewModel and adapter; reading them
        // earlier throws UninitializedPropertyAccessException.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.renrevia_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with (binding) {
            // Lets LiveData used by the layout's bindings follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            // Tied to viewLifecycleOwner, so these observers are removed when the view is
            // destroyed and are not stacked up when it is recreated.
            viewModel.renreviaSearchViewModel.openSearch.observe(viewLifecycleOwner) {
                navController.navigate(R.id.to_search)
            }
            viewModel.renreviaSearchViewModel.openMicrophone.observe(viewLifecycleOwner) {
                displaySpeechRecognizer()
            }
            viewModel.renreviaSearchViewModel.openScanner.observe(viewLifecycleOwner) {
                openScanner()
            }
            viewModel.openCitySelectEvent.observe(viewLifecycleOwner) {
                openCityList()
            }
            vm = viewModel
            pager.adapter = adapter
            // Builds the tabs from the adapter's count and page titles and keeps tab and page
            // selection in step.
            tabs.setupWithViewPager(pager)
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: TabLayout.Tab?) {
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Positions follow the RenreviaTabAdapter order: categories, brands, sales. A
                    // null tab logs nothing.
                    when (tab?.position) {
                        0 -> Analytics.logEvent(Event.CATEGORY_TAB_CLICK)
                        1 -> Analytics.logEvent(Event.BRANDS_TAB_CLICK)
                        2 -> Analytics.logEvent(Event.ACTIONS_TAB_CLICK)
                    }
                }

            })
            // Tapping the token view shares the device FCM token
            token.setOnClickListener {
                // as? gives null when the clicked view is not a TextView, and that null text is
                // then put as EXTRA_TEXT.
                val text = (it as? TextView)?.text
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, "FCM token устройства")
                    putExtra(Intent.EXTRA_TEXT, text)
                }
                // The chooser lets the user pick the receiving app; the same string is both the
                // chooser title and the subject.
                startActivity(Intent.createChooser(shareIntent, "FCM token устройства"))
            }
            FcmUtils.getPushToken {
                // postValue can be called from any thread and delivers the token to observers on
                // the main thread.
                viewModel.token.postValue(it)
            }
        }
    }

    private fun openCityList() {
        // Does nothing while the fragment is detached, because activity is then null.
        activity?.openCityList(true)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from other screens, not only on first display.
        Analytics.logEvent(Event.MAIN_SHOW)
    }

    /**
     * An index with no tab makes getTabAt return null, so nothing is selected. Needs binding, so
     * call it only after onCreateView.
     */
    override fun selectTab(index: Int) {
        binding.tabs.getTabAt(index)?.select()
    }
}
