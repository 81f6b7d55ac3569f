/*
 * Shows the details of one product review and lets the user write a comment on it. The fragment
 * builds its dependency component from its arguments, injects the router and view model in
 * onAttach, and inflates a data-bound layout. onViewCreated then connects view-model events to the
 * view: picked photo paths, keyboard closing and new comments. New comments are merged into the
 * review list held by the activity-scoped shared view model. Text typed in the input is forwarded
 * to the view model, and the bottom navigation is hidden while the fragment is resumed.
 */
package ru.renrevia.screen.productreviewdetails.presentation.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import java.io.File
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.hideKeyboard
import ru.renrevia.base.showKeyboard
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.ProductReviewDetailsFragmentBinding
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.screen.productreviewdetails.di.DaggerProductReviewDetailsComponent
import ru.renrevia.screen.productreviewdetails.di.ProductReviewDetailsComponent
import ru.renrevia.screen.productreviewdetails.di.ProductReviewDetailsModule
import ru.renrevia.screen.productreviewdetails.presentation.router.ProductReviewDetailsRouter
import ru.renrevia.screen.productreviewdetails.presentation.viewmodel.ProductReviewDetailsViewModel
import ru.renrevia.screen.productreviews.domain.model.ProductReview
import ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewSharedViewModel
import ru.renrevia.utils.BitmapUtils

class ProductReviewDetailsFragment : Fragment() {

    @Inject
    lateinit var router: ProductReviewDetailsRouter

    @Inject
    lateinit var viewModel: ProductReviewDetailsViewModel

    /**
     * Falls back to "-1" when there are no arguments or the key is absent, and it is passed on to
     * the module.
     */
    private val productId: String by lazy { arguments?.getString(ARGS_PRODUCT_ID) ?: "-1" }

    /**
     * Null when the argument is missing or is not a ProductReview; the new-comment lookup then
     * searches for a null id.
     */
    internal val review: ProductReview? by lazy {
        arguments?.getSerializable(ARGS_REVIEW) as? ProductReview
    }

    private val reviewEnabled: Boolean by lazy { arguments?.getBoolean(ARGS_REVIEW_ENABLED) == true }

    /**
     * False when there are no arguments, so the keyboard is only opened when this flag is set
     * explicitly.
     */
    private val isStartCommenting: Boolean by lazy { arguments?.getBoolean(ARGS_START_WRITE_COMMENT)?: false }

    /**
     * Scoped to the host activity, so the review list it holds outlives this fragment.
     */
    internal val sharedViewModel by activityViewModels<ProductReviewSharedViewModel>()

    /**
     * Each lazy argument value is read once, on first access in onAttach, so arguments must be set
     * before the fragment attaches.
     */
    val component: ProductReviewDetailsComponent by lazy {
        DaggerProductReviewDetailsComponent.builder()
            .appComponent(appComponent(this))
            .productReviewDetailsModule(ProductReviewDetailsModule(this, review, productId))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come first; otherwise the lateinit router and viewModel are read
        // uninitialised and throw.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ProductReviewDetailsFragmentBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.product_review_details_fragment, container, false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns the binding created in onCreateView; if it is null, nothing below is wired.
        val binding: ProductReviewDetailsFragmentBinding? = DataBindingUtil.getBinding(view)
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            // Null emissions are ignored, as in the closeKeyboard observer.
            viewModel.choosePhotoGallery.observe(viewLifecycleOwner) { it?.let { choosePhotoGallery(it) } }
            viewModel.closeKeyboard.observe(viewLifecycleOwner) { it?.let { hideKeyboard() } }
            // For example, with a shared list [A(id=5, children=[c1]), B(id=7)] and a review id of
            // 5, the result is A with children [c1, new] and B unchanged, and the whole list is
            // replaced.
            viewModel.newCommentAddedEvent.observe(viewLifecycleOwner) { newReview ->
                val oldData = (sharedViewModel.reviewData.value.orEmpty())
                val id = review?.id
                val newData = oldData.map {
                    if(it.id == id) {
                        it.copy(children = (it.children + newReview))
                    } else {
                        it
                    }
                }
                sharedViewModel.setProductReview(newData)
                // Clearing the input also fires afterTextChanged, which posts "" to message.
                messageInput.setText("")
            }

            vm = viewModel
            if (isStartCommenting) {
                // Deferred until the view is attached, so the focus request and the keyboard act
                // on a laid-out input.
                messageInput.post {
                    messageInput.requestFocus()
                    activity?.showKeyboard()
                }
            }
            messageInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // postValue delivers on the main thread asynchronously, and a null Editable
                    // posts null.
                    viewModel.message.postValue(p0?.toString())
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }
            })
        }
    }

    companion object {
        const val ARGS_PRODUCT_ID = "args_product_id"
        const val ARGS_REVIEW = "args_review"
        const val ARGS_REVIEW_ENABLED = "args_review_enabled"
        const val ARGS_START_WRITE_COMMENT = "args_start_write_comment"
    }


    override fun onResume() {
        // The safe cast makes this a no-op under any host other than MainActivity; onPause
        // restores the navigation.
        super.onResume()
        (activity as? MainActivity)?.hideBottomNavigation(true)
    }

    override fun onPause() {
        super.onPause()
        (activity as? MainActivity)?.hideBottomNavigation(false)
        hideKeyboard()
    }

    /**
     * A missing file clears the stored avatar path, and a failed decode only shows a toast while
     * the view model stays unchanged.
     */
    fun choosePhotoGallery(picPath: String) {
        val profileAvatarFile = File(picPath)
        if (profileAvatarFile.exists()) {
            val bitmap = BitmapUtils.decodeBitmapFromFile(picPath)

            if (bitmap != null) {
                val bitmapResult = BitmapUtils.modifyOrientation(bitmap, picPath)
                val drawable = BitmapDrawable(resources, bitmapResult)
                viewModel.setProfilePicFolder(drawable)
            } else {
                activity?.let {
                    Toast.makeText(it, "Ошибка загрузки изображения", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        } else {
            viewModel.clearProfileAvatarPath()
        }
    }
}
