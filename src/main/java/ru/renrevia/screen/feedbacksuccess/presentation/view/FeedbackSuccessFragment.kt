/*
 * Hosts the feedback success screen. On attach it builds its Dagger component from the app
 * component and the email in its arguments, injects the router and view model, and binds the
 * router to the view model's events. The view is inflated through data binding, and once it exists
 * the binding receives the view model and the view lifecycle owner so the layout can observe
 * LiveData.
 */
package ru.renrevia.screen.feedbacksuccess.presentation.view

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
import ru.renrevia.databinding.FeedbackSuccessFragmentBinding
import ru.renrevia.screen.feedbacksuccess.di.DaggerFeedbackSuccessComponent
import ru.renrevia.screen.feedbacksuccess.di.FeedbackSuccessComponent
import ru.renrevia.screen.feedbacksuccess.di.FeedbackSuccessModule
import ru.renrevia.screen.feedbacksuccess.presentation.router.FeedbackSuccessRouter
import ru.renrevia.screen.feedbacksuccess.presentation.viewmodel.FeedbackSuccessViewModel

/**
 * Фрагмент для обратной связи
 *
 */
class FeedbackSuccessFragment : Fragment() {

    /**
     * По этому ключу передается email пользователя
     */
    companion object {
        const val ARGS_EMAIL = "args_email"
    }

    /** Обрабатывает навигацию внутри экрана */
    @Inject
    lateinit var router: FeedbackSuccessRouter

    /** Модель представления экрана */
    @Inject
    lateinit var viewModel: FeedbackSuccessViewModel

    /**
     * Read once, on first access; null when there are no arguments or no value under ARGS_EMAIL.
     */
    val email: String? by lazy { arguments?.getString(ARGS_EMAIL) }
    /** Даггер компонент */
    val component: FeedbackSuccessComponent by lazy {
        DaggerFeedbackSuccessComponent.builder()
            .appComponent(appComponent(this))
            .feedbackSuccessModule(
                FeedbackSuccessModule(
                    this,
                    email
                )
            )
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must come before bind, because router and viewModel are lateinit fields filled
        // by this call.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding: FeedbackSuccessFragmentBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.feedback_success_fragment,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.getBinding<FeedbackSuccessFragmentBinding>(view)?.apply {
            // Using the view lifecycle rather than the fragment's stops layout updates once the
            // view is destroyed.
            lifecycleOwner = this@FeedbackSuccessFragment.viewLifecycleOwner
            vm = viewModel
        }
    }
}
