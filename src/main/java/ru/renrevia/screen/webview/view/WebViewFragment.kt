package ru.renrevia.screen.webview.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.github.vmironov.jetpack.arguments.ArgumentsVar
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.WebViewFragmentBinding
import ru.renrevia.screen.webview.di.DaggerWebViewComponent
import ru.renrevia.screen.webview.di.WebViewComponent
import ru.renrevia.screen.webview.di.WebViewModule
import ru.renrevia.screen.webview.viewmodel.WebViewModel

//Фрагмент для открытия сайта в нашем приложении
class WebViewFragment : Fragment() {
    lateinit var binding: WebViewFragmentBinding

    @Inject
    lateinit var viewModel: WebViewModel

    //Ссылка берется из аргументов фрагмента
    private val url: String by ArgumentsVar(String::class.java, null, this, EXTRA_URL, "about:blank")

    //Переменная для перехода между фрагментами с помощью навигационной библиотеки
    private val navController: NavController by lazy {
        NavHostFragment.findNavController(this)
    }

    val component: WebViewComponent by lazy {
        DaggerWebViewComponent.builder()
                //Включили модуль
                .webViewModule(WebViewModule(this))
                //Включили зависимости
                .appComponent(appComponent(this))
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads viewModel; the lazy component is built on
        // this first access.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.web_view_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel

        // A back event from the view model follows the same history-then-navigation rule as the
        // toolbar and the back key.
        viewModel.back.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                handleGoBack()
            }
        })

        binding.toolbar.setNavigationOnClickListener { handleGoBack() }

        //Добавили кодировку к нашему WebView Settings
        binding.webView.settings.defaultTextEncodingName = "utf-8"

        //Включили поддержку javascript в нашем веб вью
        binding.webView.settings.javaScriptEnabled = true
        //Показываем прогресс, пока страница загружается
        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // postValue applies the change later on the main thread; if several are posted
                // before then, only the last one is delivered.
                viewModel.isProgress().postValue(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel.isProgress().postValue(false)
            }
        }

        //Загружаем ссылку, переданную в аргументах
        binding.webView.loadUrl(url)
    }

    //Если мы можем возвращаться на предыдущий веб адрес, то мы возвращаемся на него
    // Если не можем (если историю уже нельзя вернуть)
    //- возвращаемся на предыдущий фрагмент
    private fun handleGoBack() {
        // WebView history goes first; the fragment is popped only when there is no earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            navController.popBackStack()
        }
    }

    //Обработка кнопки "назад"
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // This is not a Fragment override, so it runs only when something forwards key events to
        // it. Returning true marks back as consumed; other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleGoBack()

            return true
        }
        return false
    }

    companion object {
        /**
         * Argument key for the page address; if it is absent, about:blank is loaded.
         */
        const val EXTRA_URL = "extra_url"
    }
}
