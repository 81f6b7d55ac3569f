/*
 * Shows one feedback dialog, identified by the uid in its arguments, and wires it to an injected
 * view model and router. The Dagger component is built lazily from the app component plus a module
 * holding the uid and this fragment. onAttach injects from it and binds the router. The
 * data-binding layout receives the view model, each text edit is pushed into its message, and the
 * draft is saved on pause and restored on resume under the same uid.
 */
package ru.renrevia.screen.feedbackdialog.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.FeedbackDialogFragmentBinding
import ru.renrevia.screen.feedbackdialog.di.DaggerFeedbackDialogComponent
import ru.renrevia.screen.feedbackdialog.di.FeedbackDialogComponent
import ru.renrevia.screen.feedbackdialog.di.FeedbackDialogModule
import ru.renrevia.screen.feedbackdialog.router.FeedbackDialogRouter
import ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogViewModel

class FeedbackDialogFragment : Fragment() {

    @Inject
    lateinit var router: FeedbackDialogRouter

    @Inject
    lateinit var viewModel: FeedbackDialogViewModel

    /**
     * The arguments must hold a string under ARGS_DIALOG_UID; otherwise the cast of null to String
     * throws on first access, which happens when the component is built in onAttach.
     */
    private val dialogUid: String by lazy { arguments?.getString(ARGS_DIALOG_UID) as String }

    val component: FeedbackDialogComponent by lazy {
        DaggerFeedbackDialogComponent.builder()
                .appComponent(appComponent(this))
                .feedbackDialogModule(FeedbackDialogModule(dialogUid, this))
                .build()
    }

    companion object {
        const val ARGS_DIALOG_UID = "args_dialog_uid"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before bind, because router and viewModel are lateinit and reading
        // them unset throws.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<FeedbackDialogFragmentBinding>(
                inflater, R.layout.feedback_dialog_fragment, container, false)
                .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getBinding returns the binding inflated in onCreateView; setting lifecycleOwner to the
        // view lifecycle lets LiveData in the layout update while the view is alive.
        DataBindingUtil.getBinding<FeedbackDialogFragmentBinding>(view)?.apply {
            lifecycleOwner = this@FeedbackDialogFragment.viewLifecycleOwner
            vm = viewModel
            messageInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // postValue sets the value later on the main thread, so message.value may lag
                    // the text for a moment.
                    viewModel.message.postValue(s?.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    override fun onPause() {
        // Saves whatever message holds right now, possibly null, before the fragment pauses.
        viewModel.saveMessageDraft(dialogUid, viewModel.message.value)
        super.onPause()
    }

    override fun onResume() {
        viewModel.restoreMessageDraft(dialogUid)
        super.onResume()
    }
}
