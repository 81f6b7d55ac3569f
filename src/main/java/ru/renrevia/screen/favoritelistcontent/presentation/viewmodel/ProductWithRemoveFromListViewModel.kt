/*
 * Extends the regular product card view model for a swipeable card, and signals removal through a
 * one-shot event. On bind it resets the swipe layout. For the first item, when the favorites
 * interactor says the hint is due, it plays a swipe hint that slides the front container left and
 * bounces it back twice, then records the hint as shown. A touch listener ties the two animations
 * together: the first drag cancels the hint and plays the short close animation once.
 */
package ru.renrevia.screen.favoritelistcontent.presentation.viewmodel

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding

import swipe.SwipeResetTask

import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.sendEvent
import ru.renrevia.databinding.NewProductItemWithSwipeBinding
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.product.domain.ProductInteractor

class ProductWithRemoveFromListViewModel(
    product: ProductSlim,
    index: Int = 0,
    interactor: ProductInteractor? = null,
    cartInteractor: CartInteractor? = null,
    keywords: List<String> = emptyList(),
    isNew: Boolean = false,
    inCart: Boolean = false,
    isSelectable: Boolean,
    isCompact: Boolean = false,
    private val isFirst: Boolean = false,
    private val favoritesInteractor: FavoritesInteractor,
) : NewProductItemViewModel(product, index, interactor, cartInteractor, keywords, isNew, inCart, isSelectable, isCompact) {

    val onRemoveClick = SingleLiveEvent<Unit>()
    var animation: AnimatorSet? = null
    var closeAnimation: AnimatorSet? = null
        private set

    override fun onBind(dataBinding: ViewDataBinding) {
        (dataBinding as? NewProductItemWithSwipeBinding)?.let {
            it.swipeRoot.close(false)
            // Replaces any listener left from an earlier bind with a no-op, so only the hint
            // branch below installs an active one.
            it.swipeRoot.setTouchEventListener {}
            it.frontContainer.post(SwipeResetTask(it))
            val askedBefore = favoritesInteractor.shouldShowSwipeHint()
            // Swipe hint animation on the first item
            if (isFirst && askedBefore) {
                // Hint slide distance. Both animators start from or return to this value, and the
                // close animation starts from half of it (-85f).
                val swipeAnimOffsetX = -170f

                val backAnim1 = createDecelerateAnimator(swipeAnimOffsetX, it.frontContainer)
                val backAnim2 = createBounceAnimator(swipeAnimOffsetX, it.frontContainer)
                val frontAnim1 = createDecelerateAnimator(swipeAnimOffsetX, it.frontContainer)
                val frontAnim2 = createBounceAnimator(swipeAnimOffsetX, it.frontContainer)

                val set1 = AnimatorSet().also { set ->
                    set.play(backAnim1).before(backAnim2)
                }
                val set2 = AnimatorSet().also { set ->
                    set.play(frontAnim1).before(frontAnim2)
                }

                // The front pair runs first, then the back pair. Each pair slides from 0 to -170
                // over 600 ms, then bounces back over 1200 ms, so the whole hint lasts 3600 ms,
                // all on the front container.
                animation = AnimatorSet().also { set ->
                    set.play(set2).before(set1)
                    set.start()
                }

                closeAnimation = AnimatorSet().also { set ->
                    val anim = ValueAnimator.ofFloat(swipeAnimOffsetX / 2, 0f)
                    anim.duration = 150L
                    anim.addUpdateListener(AnimationUpdateListener(it.frontContainer, 1))
                    anim.interpolator = DecelerateInterpolator()

                    set.play(anim)
                }

                // On the first move event the hint stops and the close animation returns the
                // container to 0 over 150 ms. The listener is then swapped for a no-op, so this
                // happens once per bind.
                it.swipeRoot.setTouchEventListener { event ->
                    if (event.action == MotionEvent.ACTION_MOVE) {
                        animation?.cancel()
                        animation = null
                        closeAnimation?.start()
                        it.swipeRoot.setTouchEventListener {}
                    }
                }
                // The hint is recorded as soon as it starts, not when it finishes, so an
                // interrupted hint still counts as shown.
                favoritesInteractor.markSwipeHintShown()
            }
        }
    }

    fun createBounceAnimator(
        swipeAnimOffsetX: Float,
        layout: FrameLayout,
    ): ValueAnimator {
        val animator = ValueAnimator.ofFloat(swipeAnimOffsetX, 0f)
        animator.duration = 1200L
        animator.addUpdateListener(AnimationUpdateListener(layout, 0))
        animator.interpolator = BounceInterpolator()
        return animator
    }

    fun createDecelerateAnimator(
        swipeAnimOffsetX: Float,
        layout: FrameLayout,
    ): ValueAnimator {
        val animator = ValueAnimator.ofFloat(0f, swipeAnimOffsetX)
        animator.duration = 600L
        animator.addUpdateListener(AnimationUpdateListener(layout, 2))
        animator.interpolator = DecelerateInterpolator()
        return animator
    }

    /**
     * Fires onRemoveClick with no payload; the removal itself is left to whoever observes it.
     */
    fun emitRemoveClick() {
        onRemoveClick.sendEvent()
    }
}
