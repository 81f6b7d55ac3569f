/*
 * Fragment screen that edits a reminder, optionally prefilled from a Reminder passed under
 * REMINDER. onAttach builds the Dagger component, injects router and view model, then binds the
 * router to the view model. onViewCreated wires data binding and the dosage spinner, plus a delete
 * menu only when a reminder was passed.
 */
package ru.renrevia.screen.reminder.edit

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.ReminderEditBinding
import ru.renrevia.screen.reminder.domain.entity.DosageType
import ru.renrevia.screen.reminder.domain.entity.Reminder
import ru.renrevia.screen.reminder.edit.di.DaggerReminderEditComponent
import ru.renrevia.screen.reminder.edit.di.ReminderEditComponent
import ru.renrevia.screen.reminder.edit.di.ReminderEditModule
import ru.renrevia.screen.reminder.edit.presentation.router.ReminderEditRouter
import ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel

class ReminderEdit : Fragment() {

    companion object {

        const val REMINDER = "REMINDER"
    }

    /**
     * Null when no REMINDER argument was given; then no delete menu is added.
     */
    private val reminder: Reminder? by lazy {
        arguments?.getParcelable<Reminder>(REMINDER)
    }
    /**
     * Built on first access, which onAttach triggers; the module receives this fragment and the
     * possibly null reminder.
     */
    val component: ReminderEditComponent by lazy {
        DaggerReminderEditComponent.builder()
                .appComponent(appComponent(this))
                .reminderEditModule(ReminderEditModule(this, reminder))
                .build()
    }

    @Inject
    lateinit var router: ReminderEditRouter
    @Inject
    lateinit var viewModel: ReminderEditViewModel

    /**
     * Row count and order come from R.array.dosage_type, not from DosageType itself.
     */
    private val dosageTypeAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter<String>(
                requireContext(),
                R.layout.dosage_type_row,
                resources.getStringArray(R.array.dosage_type))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run before router.bind, since router and viewModel stay unset lateinit fields until
        // injected.
        with(component) {
            inject(this@ReminderEdit)
        }
        router.bind(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is not kept; onViewCreated looks it up again from this root view.
        return ReminderEditBinding.inflate(inflater, container, false).root
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Yields null if the view carries no data binding, and then none of this setup runs.
        DataBindingUtil.getBinding<ReminderEditBinding>(view)?.run {
            // Lets bound values follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            lf = this@ReminderEdit
            vm = viewModel

            dosageType.adapter = dosageTypeAdapter
            // Shows the view model's current type by ordinal, falling back to the first row when
            // the value is null.
            dosageType.setSelection(viewModel.dosageType.value?.ordinal ?: 0)

            dosageType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Passes the row index unchanged, not a DosageType.
                    viewModel.selectDosageType(position)
                }
            }

            // Only an existing reminder can be deleted
            if (reminder != null) {

                toolbar.inflateMenu(R.menu.reminder_delete)

                toolbar.setOnMenuItemClickListener {

                    // The clicked item is not checked, so any toolbar menu item triggers delete;
                    // returning true marks the click handled.
                    viewModel.delete()
                    true
                }
            }
        }
    }
}
