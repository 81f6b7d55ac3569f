/*
 * Shows the numeric interval filter, with a range seek bar and two text fields for the minimum and
 * maximum. onCreate builds the DI component from the "params" argument, injects the router and
 * view model, and binds the router to close the screen. onViewCreated wires the bar and the fields
 * to the view model: drags report both ends, and field edits are committed when focus leaves.
 * While the fragment is started, the activity window pans for the keyboard instead of resizing.
 */
package ru.renrevia.filter.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.hideKeyboard
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.FilterIntervalFragmentBinding
import ru.renrevia.filter.di.DaggerFilterComponent
import ru.renrevia.filter.di.FilterComponent
import ru.renrevia.filter.di.FilterModule
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.filter.presentation.router.FilterRouter
import ru.renrevia.filter.presentation.viewmodel.FilterIntervalViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class FilterIntervalFragment : Fragment() {

    @Inject
    lateinit var router: FilterRouter

    @Inject
    lateinit var viewModel: FilterIntervalViewModel

    /**
     * Arguments must hold a FilterModel under "params"; if it is missing, the cast throws when
     * this is first read.
     */
    private val params: FilterModel by lazy { arguments?.getSerializable("params") as FilterModel }
    /**
     * Built once per fragment instance. The module receives this fragment and its params, which is
     * how the injected router and view model get them.
     */
    val component: FilterComponent by lazy {
        DaggerFilterComponent.builder()
                .filterModule(FilterModule(this, params))
                .appComponent(appComponent(this))
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because router and viewModel are lateinit and only set by
        // injection.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FilterIntervalFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.filter_interval_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.getBinding<FilterIntervalFragmentBinding>(view)
        binding?.apply {
            // Lets LiveData bound in the layout update with this fragment's view lifecycle.
            lifecycleOwner = viewLifecycleOwner
            with(viewModel) {
                // On a clear event, moving focus to the root layout takes it away from an edited
                // field, so that field's focus listener below runs too.
                clear.observe(viewLifecycleOwner, Observer {
                    if (it != null) {
                        hideKeyboard()
                        rootLayout.requestFocus()
                    }
                })
                // Inside with(viewModel), this is the view model, so the layout binds to the
                // injected instance.
                vm = this
                rangeSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
                    override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                        // Only user drags are forwarded, so ranges set from code are not sent
                        // back. Floats are truncated, so 12.7 becomes 12.
                        if (isFromUser) rangeChanged(leftValue.toInt(), rightValue.toInt())
                    }

                    override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
                    override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
                })
                leftRangeTextView.transformationMethod = null
                rightRangeTextView.transformationMethod = null
                // Losing focus commits the typed minimum. Gaining focus puts the cursor at the end
                // of the text.
                leftRangeTextView.setOnFocusChangeListener { v, hasFocus ->
                    val text = leftRangeTextView.text
                    if (!hasFocus) {
                        onMinValueChanged(text)
                    } else {
                        leftRangeTextView.setSelection(text.length)
                    }
                }
                rightRangeTextView.setOnFocusChangeListener { v, hasFocus ->
                    val text = rightRangeTextView.text
                    if (!hasFocus) {
                        onMaxValueChanged(text)
                    } else {
                        rightRangeTextView.setSelection(text.length)
                    }
                }

                // Done is the only key handled. It commits the maximum without waiting for focus
                // loss, then drops focus and the keyboard. Returning false lets the default editor
                // action run as well.
                rightRangeTextView.setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        val text = rightRangeTextView.text
                        onMaxValueChanged(text)
                        rightRangeTextView.clearFocus()
                        hideKeyboard()
                    }
                    false
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window belongs to the activity, so this mode stays in effect until onStop sets it
        // back.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen logs the event again.
        Analytics.logEvent(Event.FILTERS_BOTTOM_SHOW)
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
        // Resets the activity window to resize mode for the screens shown after this one.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

}
