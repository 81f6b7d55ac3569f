/*
 * Shows one article, identified by the id and url from its arguments, with a share action in the
 * toolbar and a list that pages in more content at its end. The Dagger component is built on first
 * use in onAttach from the lazily read arguments, then injection and router binding follow, so the
 * view model exists before onViewCreated binds it. The view model reports share progress through
 * LiveData, and every resume asks it to recheck the cart.
 */
package ru.renrevia.articles.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.articles.di.ArticlesModule
import ru.renrevia.articles.di.DaggerArticlesComponent
import ru.renrevia.articles.presentation.router.ArticlesRouter
import ru.renrevia.articles.presentation.viewmodel.ArticleRootViewModel
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.ArticleRootFragmentBinding
import ru.renrevia.screen.cart.di.CartModule
import ru.renrevia.utils.hmsgms.Crash

class ArticleFragment : Fragment() {

    private val articleId by lazy { arguments?.getString(ARGS_ACTION_ID) }
    /**
     * An absent url becomes an empty string; that case is logged and the screen is popped, while
     * the empty string is still handed to the module.
     */
    private val articleUrl by lazy {
        arguments?.getString(ARGS_ACTION_URL).orEmpty().apply {
            if (isEmpty()) {
                Crash.log("E/ArticleFragment: Article url == null")
                findNavController().popBackStack()
            }
        }
    }
    val component by lazy {
        DaggerArticlesComponent.builder()
            .articlesModule(ArticlesModule(this, articleId, articleUrl))
            .appComponent(appComponent(this))
            .cartModule(CartModule(this))
            .build()
    }
    @Inject lateinit var articlesRootViewModel: ArticleRootViewModel
    @Inject lateinit var router: ArticlesRouter

    companion object {
        const val ARGS_ACTION_ID = "action_id"
        const val ARGS_ACTION_URL = "action_url"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
        router.bindViewModel(articlesRootViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DataBindingUtil.inflate<ArticleRootFragmentBinding>(inflater, R.layout.article_root_fragment,container,false)
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.getBinding<ArticleRootFragmentBinding>(view)?.apply {
            lifecycleOwner = this@ArticleFragment.viewLifecycleOwner
            // Clearing first leaves the share item as the only menu entry, whatever the toolbar
            // held before.
            toolbar.menu.clear()
            toolbar.inflateMenu(R.menu.share)
            toolbar.setOnMenuItemClickListener { menu ->
                if (menu.itemId == R.id.share) articlesRootViewModel.share()
                // Returning true marks every menu click as handled, including ids other than
                // share.
                true
            }
            articlesRootViewModel.showShareProgress.observe(viewLifecycleOwner,
                Observer {
                    // True swaps the share icon for a spinner, false clears the action view to
                    // show the icon again, and null is ignored.
                    if (it != null)
                        toolbar.menu.findItem(R.id.share).actionView =
                                if (it) context?.let { ctx -> ProgressBar(ctx) } else null
                })
            vm = articlesRootViewModel
            val manager = productDescriptionList.layoutManager as LinearLayoutManager
            productDescriptionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Same end-of-list check as in AllArticlesFragment: a last visible position
                    // equal to itemCount - 1 triggers loadMore on each scroll step.
                    if (manager.findLastVisibleItemPosition() == manager.itemCount - 1)
                        articlesRootViewModel.loadMore()
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the check repeats after returning from
        // another screen.
        articlesRootViewModel.checkPutToCartInDetails()
    }
}
