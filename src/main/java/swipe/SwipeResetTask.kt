package swipe

import ru.renrevia.databinding.NewProductItemWithSwipeBinding

/**
 * Posted from a product row's bind: once the row is laid out, its swipe layout is closed again
 * without animation, so a reused row never shows the swipe state of an earlier item.
 */
class SwipeResetTask(private val binding: NewProductItemWithSwipeBinding) : Runnable {
    override fun run() {
        binding.swipeRoot.close(false)
    }
}
