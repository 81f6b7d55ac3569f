/*
 * Holds the immutable UI state for a detail screen: loading and paging flags, name and address,
 * photos and previews, work time, phones, payment options and review data. The defaults describe a
 * screen that is still loading, with false flags, blank names, null optionals and ItemList.EMPTY
 * lists.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.Immutable

/**
 * Compose treats instances as unchanging once built, so the screen is updated by producing a new
 * state, for example with copy(), never by mutating one.
 */
@Immutable
data class AutoDestDetailViewState(
    val isLoading: Boolean = true,
    val endReached: Boolean = false,
    val moreReviewsLoading: Boolean = true,
    val cityName: String = "",
    val autoDestName: String = "",
    val own: Boolean = false,
    val address: String? = null,
    val startIndex: Int = 0,
    val photoContent: ItemList<BitmapDrawable> = ItemList.EMPTY,
    val previewsContent: ItemList<BitmapDrawable?> = ItemList.EMPTY,
    val workTime: String? = null,
    val phones: List<String> = ItemList.EMPTY,
    val cashless: Boolean = false,
    val qrCode: Boolean = false,
    val chooseAsAutoDest: Boolean = false,
    val isChooseBtnLoading: Boolean = false,
    val hasReviews: Boolean = false,
    val reviewGeneralInfo: ReviewInfo? = null,
    val isUserLogin: Boolean = false,
    val noUserReview: Boolean = false,
    val reviews: List<ReviewDataAdapter.Item> = ItemList.EMPTY
)
