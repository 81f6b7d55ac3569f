/*
 * Shows a list of articles passed in through the fragment arguments and asks the view model for
 * more when the list is scrolled to its end. onAttach builds the Dagger component, injects the
 * view model and router and binds them together. onViewCreated then connects the inflated binding
 * to that view model, seeds it with the argument list and installs the scroll listener, so the
 * view model is ready before any view exists.
 */
package ru.renrevia.articles.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.articles.di.ArticlesModule
import ru.renrevia.articles.di.DaggerArticlesComponent
import ru.renrevia.articles.presentation.router.ArticlesRouter
import ru.renrevia.articles.presentation.viewmodel.AllArticlesRootViewModel
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.AllArticlesFragmentBinding
import ru.renrevia.screen.cart.di.CartModule
import ru.renrevia.screen.sales.domain.model.Article

class AllArticlesFragment : Fragment() {

    /**
     * Null when no list is stored under ARTICLES_KEY, in which case the view model is not seeded.
     */
    private val articles by lazy { arguments?.get(ARTICLES_KEY) as ArrayList<Article>? }
    val component by lazy {
        DaggerArticlesComponent.builder()
            .articlesModule(ArticlesModule( this, ARTICLE_ID, ARTICLE_URL))
            .cartModule(CartModule(this))
            .appComponent(appComponent(this))
            .build()
    }
    @Inject lateinit var allArticlesRootViewModel: AllArticlesRootViewModel
    @Inject lateinit var router: ArticlesRouter

    companion object {
        // all article fragment do not has id owns
        private const val ARTICLE_ID = "any value, not used in AllArticles"
        private const val ARTICLE_URL = "any value, not used in AllArticles"
        const val ARTICLES_KEY = "ARTICLES_KEY"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first: router and view model are lateinit, and the next line reads
        // both.
        component.inject(this)
        router.bindViewModel(allArticlesRootViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DataBindingUtil
            .inflate<AllArticlesFragmentBinding>(inflater, R.layout.all_articles_fragment, container, false)
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.getBinding<AllArticlesFragmentBinding>(view)?.apply {
            // Uses the view's lifecycle so bound LiveData stops updating once the view is
            // destroyed, even while the fragment itself lives on in the back stack.
            lifecycleOwner = this@AllArticlesFragment.viewLifecycleOwner
            vm = allArticlesRootViewModel
            articles?.let { allArticlesRootViewModel.setupArticles(it) }
            // The layout must give the list a LinearLayoutManager, otherwise this cast throws.
            val manager = list.layoutManager as LinearLayoutManager
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // With 20 rows, seeing position 19 calls loadMore; an empty list gives
                    // NO_POSITION (-1), which equals 0 - 1, so it fires then too.
                    if (manager.findLastVisibleItemPosition() == manager.itemCount - 1)
                        allArticlesRootViewModel.loadMore()
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
    }
}
