/*
 * Fragment that shows an HTML page screen. It reads a title and URL from its arguments and builds
 * a per-fragment Dagger component from them, which injects the ViewModel and router. In onAttach
 * the router starts observing the ViewModel. The layout is inflated through data binding, and the
 * ViewModel is bound to it once the view exists. Arguments must be set before attach, because the
 * component reads them on first access.
 */
package ru.renrevia.screen.htmlparsed.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.github.vmironov.jetpack.arguments.ArgumentsVar
import com.github.vmironov.jetpack.arguments.OptionalArgumentsVar
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.HtmlParsedFragmentBinding
import ru.renrevia.screen.feedback.presentation.router.HtmlParsedRouter
import ru.renrevia.screen.htmlparsed.di.DaggerHtmlParsedComponent
import ru.renrevia.screen.htmlparsed.di.HtmlParsedComponent
import ru.renrevia.screen.htmlparsed.di.HtmlParsedModule
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.HtmlParsedViewModel

/**
 * Фрагмент для отображения страничек с HTML контентом.
 */
class HtmlParsedFragment : Fragment() {

    @Inject
    lateinit var viewModel: HtmlParsedViewModel

    @Inject
    lateinit var router: HtmlParsedRouter

    /**
     * Nullable; if the argument is absent the delegate yields null.
     */
    private var title: String? by OptionalArgumentsVar(String::class.java, null, this, ARGS_TITLE, null)
    private var htmlUrl: String by ArgumentsVar(String::class.java, null, this, ARGS_URL, "")

    /**
     * Created once per fragment instance, so a repeated onAttach reuses the same scoped ViewModel
     * and router.
     */
    private val component: HtmlParsedComponent by lazy {
        val res = DaggerHtmlParsedComponent.builder()
            .appComponent(appComponent(this))
            .htmlParsedModule(
                HtmlParsedModule(title, htmlUrl.orEmpty(), this)
            )
            .build()
        res
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before the next line; reading the lateinit fields earlier throws
        // UninitializedPropertyAccessException.
        component.inject(this)
        router.observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated through DataBindingUtil so that onViewCreated can get the binding back from the
        // root view.
        return DataBindingUtil.inflate<HtmlParsedFragmentBinding>(
            inflater, R.layout.html_parsed_fragment, container, false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding: HtmlParsedFragmentBinding? = DataBindingUtil.getBinding(view)
        if (null != binding) {
            // Ties LiveData observation to the view lifecycle, not the fragment's, so updates stop
            // when the view is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.setVm(viewModel)
        }
    }

    companion object {

            /**
             * Bundle keys that the title and URL argument delegates read.
             */
            const val ARGS_TITLE = "args_title"

            const val ARGS_URL = "args_url"
    }
}
