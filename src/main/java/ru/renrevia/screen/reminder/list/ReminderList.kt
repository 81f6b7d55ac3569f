/*
 * Hosts the reminder list screen. On attach it builds a per-fragment Dagger component, injects the
 * router and view model, and has the router subscribe to the view model's navigation events. On
 * every resume it logs an analytics event and sends a refresh signal. Once the view exists it
 * binds the layout to the view model and rebuilds the toolbar menu whenever the item list changes.
 */
package ru.renrevia.screen.reminder.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.ReminderListBinding
import ru.renrevia.screen.reminder.list.di.DaggerReminderListComponent
import ru.renrevia.screen.reminder.list.di.ReminderListComponent
import ru.renrevia.screen.reminder.list.di.ReminderListModule
import ru.renrevia.screen.reminder.list.presentation.router.ReminderListRouter
import ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class ReminderList : Fragment() {

    @Inject
    lateinit var router: ReminderListRouter

    @Inject
    lateinit var viewModel: ReminderListViewModel

    /**
     * Built lazily on first access in onAttach, so each fragment instance gets its own component
     * and its own per-fragment objects.
     */
    val component: ReminderListComponent by lazy {
        DaggerReminderListComponent.builder()
                .appComponent(appComponent(this))
                .reminderListModule(ReminderListModule(this))
                .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come first: router and viewModel are lateinit and would throw if bind
        // ran before them.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.REMINDER_SHOW)
        // Fires on every resume, including a return from the editor, so the list reloads each time
        // the screen becomes visible.
        viewModel.refresh.onNext(Unit)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated view is the binding's root, which lets onViewCreated get the binding back
        // with DataBindingUtil.getBinding.
        val binding = ReminderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.getBinding<ReminderListBinding>(view)?.apply {
            // Ties bound LiveData to the view's lifecycle, so updates stop when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel

            // Any menu item click starts creation, and returning true marks the click as handled.
            toolbar.setOnMenuItemClickListener {
                viewModel.createClick()
                true
            }

            // The toolbar menu is shown only while the list has items
            viewModel.items.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    // Clearing first stops menu items from piling up across repeated emissions. A
                    // null emission leaves the menu unchanged.
                    toolbar.menu.clear()
                    if (it.isNotEmpty()) {
                        toolbar.inflateMenu(R.menu.reminder)
                    }
                }
            })
        }
    }
}
