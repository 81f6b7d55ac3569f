/*
 * Hosts the product reviews list. A Dagger component is built from the fragment's arguments;
 * onAttach injects the router and view model and binds them together. The data-binding layout is
 * tied to the view model. Scrolling near the end asks the view model for more reviews. Each loaded
 * page is pushed into an activity-scoped shared view model, so other fragments of the same
 * activity see the growing list.
 */
package ru.renrevia.screen.productreviews.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.ProductReviewsFragmentBinding
import ru.renrevia.screen.productreviews.di.DaggerProductReviewsComponent
import ru.renrevia.screen.productreviews.di.ProductReviewsComponent
import ru.renrevia.screen.productreviews.di.ProductReviewsModule
import ru.renrevia.screen.productreviews.presentation.router.ProductReviewsRouter
import ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewSharedViewModel
import ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewsViewModel

/**
 * Список отзывов к товару
 */
class ProductReviewsFragment : Fragment() {

    /**
     * Lazy, so the arguments are first read when onAttach calls inject, after they have been set.
     */
    val component: ProductReviewsComponent by lazy {
        DaggerProductReviewsComponent.builder()
            .appComponent(appComponent(this))
            .productReviewsModule(
                ProductReviewsModule(
                    fragment = this,
                    productId = productId,
                    reviewEnabled = reviewEnabled
                )
            )
            .build()
    }

    companion object {
        /**
         * The router also uses this key for the new-review destination.
         */
        const val ARGS_PRODUCT_ID = "args_product_id"
        const val ARGS_REVIEW_ENABLED = "args_review_enabled"
    }

    /**
     * A missing arguments bundle or key gives "-1" as the product id.
     */
    private val productId: String by lazy { arguments?.getString(ARGS_PRODUCT_ID) ?: "-1" }
    /**
     * getBoolean already returns false for an absent key; the elvis covers null arguments.
     */
    private val reviewEnabled: Boolean by lazy { arguments?.getBoolean(ARGS_REVIEW_ENABLED) ?: false }

    /**
     * Scoped to the host activity, so every fragment there gets the same instance.
     */
    private val sharedViewModel: ProductReviewSharedViewModel by activityViewModels()


    @Inject
    lateinit var router: ProductReviewsRouter

    @Inject
    lateinit var viewModel: ProductReviewsViewModel


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run before bindViewModel: until it does, both lateinit fields are unset and reading
        // them throws UninitializedPropertyAccessException.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        return DataBindingUtil.inflate<ProductReviewsFragmentBinding>(
            inflater,
            R.layout.product_reviews_fragment,
            container,
            false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns the binding made in onCreateView. If the view has none, the whole setup is
        // skipped.
        DataBindingUtil.getBinding<ProductReviewsFragmentBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel

            // The layout must declare a LinearLayoutManager, or this cast throws
            // ClassCastException.
            val manager = (list.layoutManager as LinearLayoutManager)

            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Fires when the last visible position reaches three before the end or beyond,
                    // e.g. position 17 of 20 items or later; the model ignores it while loading.
                    if (manager.findLastVisibleItemPosition() >= manager.itemCount - 3) {
                        viewModel.loadMore()
                    }
                    super.onScrolled(recyclerView, dx, dy)
                }
            })

            // The first page replaces whatever the shared model held.
            viewModel.onReviewLoadInit.observe(viewLifecycleOwner) { reviews ->
                sharedViewModel.setProductReview(reviews)
            }

            viewModel.onReviewLoadMore.observe(viewLifecycleOwner) { reviews ->
                val list = sharedViewModel.reviewData.value.orEmpty() + reviews
                sharedViewModel.setProductReview(list)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }



}
