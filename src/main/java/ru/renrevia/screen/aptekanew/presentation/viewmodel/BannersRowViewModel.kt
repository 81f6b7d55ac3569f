/*
 * Shows a row of banners in a pager that moves on by itself every 4 seconds. Its aspect ratio
 * string is derived from the first banner's image size plus padding. onBind sets the adapter,
 * observes items and restarts the timer. onCleared stops the timer and drops pending moves.
 */
package ru.renrevia.screen.aptekanew.presentation.viewmodel

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import java.util.Timer
import java.util.TimerTask
import ru.renrevia.auth.presentation.view.CallbackObserver
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.BaseViewModelPagerAdapter
import ru.renrevia.databinding.BannersRowItemBinding
import ru.renrevia.screen.categoryadditional.presentation.view.animatePagerTransition

class BannersRowViewModel(
	val banners: List<BaseViewModel>?,
	val bottomMarginDp: Int
): BaseViewModel() {

	val items: MutableLiveData<List<BaseViewModel>>
	val ratio: MutableLiveData<String>

	var currentPage = 0
	/**
	 * Bound to the looper of the thread that creates this view model, so the pager moves posted
	 * from the timer run on that thread.
	 */
	private val handler = Handler()
	private var timer = Timer()
	private var delay = 0L
	/**
	 * The first tick fires right at bind because the delay is 0, then one follows every 4000 ms.
	 */
	private val period = 4000L

	/**
	 *
	 * Initialization
	 *
	 */

	init {
		items = MutableLiveData<List<BaseViewModel>>().apply { value = banners }

		// Only the first item sets the ratio; if the list is null, empty or starts with another
		// type, h and w are 0 and at 480 dpi the ratio is "96:48".
		val banner = (banners?.getOrNull(0) as? BannerViewModel)?.banner

		val h = banner?.imageSize?.height ?: 0
		val w = banner?.imageSize?.width ?: 0
		// The padding is 16 dp and 32 dp in pixels, rounded. At 480 dpi a 600x300 image gives
		// "696:348".
		val ratioH = h + Math.round(Resources.getSystem().displayMetrics.densityDpi / 160f * 16)
		val ratioW = w + Math.round(Resources.getSystem().displayMetrics.densityDpi / 160f * 32)

		ratio = MutableLiveData<String>().apply { value = "$ratioW:$ratioH" }
	}

	override fun onBind(dataBinding: ViewDataBinding) {
		(dataBinding as? BannersRowItemBinding)?.let { binding ->
			// Init
			binding.pager.adapter = BaseViewModelPagerAdapter()
			items.observe(this, CallbackObserver(binding))
			// A cancelled Timer cannot schedule again, so a fresh one replaces it; cancelling
			// first stops a rebind from leaving two timers moving the pager.
			timer.cancel()
			timer = Timer()
			timer.schedule(
				object : TimerTask() {
					override fun run() {
						if (Looper.myLooper() == null) {
							Looper.prepare()
						}
						Looper.myLooper()?.let {
							handler.post(
								object : Runnable {
									override fun run() {
										// Reset pager
										if (currentPage == banners?.size
											|| currentPage == 0
										) {
											currentPage = 0
										}
										// With 3 banners: at 0, setCurrentItem(0) runs and
										// currentPage becomes 1; the next ticks go to 2 and then 3
										// with animation; at 3, which equals the size, it resets
										// to 0.
										binding.pager.run {
											if (currentPage == 0) {
												setCurrentItem(currentPage++, true)
											} else {
												currentPage++
												animatePagerTransition(true)
											}
										}
									}
								}
							)
						}
					}
				},
				delay,
				period,
			)
		}
	}

	override fun onCleared() {
		super.onCleared()
		timer.cancel()
		// Passing null removes every pending pager move, so none runs after the view model is
		// cleared.
		handler.removeCallbacksAndMessages(null)
	}
}
