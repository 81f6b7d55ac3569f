/*
 * Binds the header of a product card: an image pager with tab dots, rating, review count, name, a
 * photo disclaimer ending in an arrow icon, and a row of badges. bind casts the content to
 * HeaderOfProduct and fills these views. It then clears the badge row and, for each badge, looks
 * up its class name in badgesHashMap and calls the matching setup function. Each setup function
 * gets a view from the badgeViews cache via createBadgeView and attaches a click action. The
 * mediator and page callback live in fields so each bind can drop the previous pair before adding
 * new ones.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductHeaderItemBinding
import ru.renrevia.androidApp.presentation.adapters.product.ImageRVAdapter
import ru.renrevia.androidApp.utils.RenreviaRatingBar
import ru.renrevia.androidApp.utils.dpToPx
import ru.renrevia.androidApp.utils.loadSvgFromDrawable
import ru.renrevia.androidApp.utils.setDebounceClickListener
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.product.badgeBackgroundColor
import ru.renrevia.androidApp.utils.product.badgeIconRes
import ru.renrevia.androidApp.utils.product.badgeTextColor
import ru.renrevia.androidApp.utils.product.patentTypeText
import ru.renrevia.domain.core.models.badges.BadgeModel
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.getQuantityString
import ru.renrevia.utils.getQuantityStringInLocale
import ru.renrevia.utils.recycler.BaseHolder
import java.util.Locale

/**
 * fragmentManager is only handed to the image adapter; scope runs the badge highlight coroutines
 * and the debounced disclaimer click.
 */
class ProductHeaderViewHolder(
    view: View,
    fragmentManager: FragmentManager,
    private val scope: CoroutineScope
): BaseHolder<ProductCardVT>(view) {

    private val binding by viewBinding(ProductHeaderItemBinding::bind)
    /**
     * One adapter per holder, set on the pager once in init; each bind only swaps its items and
     * click callback.
     */
    private val imagesAdapter = ImageRVAdapter(fragmentManager)

    /**
     * Keys are compared by BadgeModel equality, so a model equal to one seen before gets the same
     * view back, with the text and colors set when it was first built.
     */
    private val badgeViews = mutableMapOf<BadgeModel, View>()

    // Keyed by the badge class name, each entry adds the matching badge view
    private val badgesHashMap = hashMapOf(
        BadgeModel.RecipeBadge::class.qualifiedName to ::setupRecipeLabelView,
        BadgeModel.PromoVitsBadge::class.qualifiedName to ::setupLabelView,
        BadgeModel.ProgressiveDiscountBadge::class.qualifiedName to ::setupLabelView,
        BadgeModel.FundBadge::class.qualifiedName to ::setupLabelView,
        BadgeModel.NotGenericBadge::class.qualifiedName to ::setupLabelView,
        BadgeModel.PhGoodSetBadge::class.qualifiedName to ::setupLabelView,
        BadgeModel.NoApplyDiscSelfBadge::class.qualifiedName to ::setupLabelView,
        BadgeModel.ThermoLabBadge::class.qualifiedName to ::setupThermoLabLabelView,
        BadgeModel.PatentTypeBadge::class.qualifiedName to ::setupLabelView,
        BadgeModel.VitsForReviewBadge::class.qualifiedName to ::setupLabelView,
        BadgeModel.ShortShelfLifeBadge::class.qualifiedName to ::setupLabelView,
    )

    /**
     * Kept so the next bind can unregister it; otherwise callbacks from earlier items would stay
     * on the pager and keep sending their analytics.
     */
    private var callback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Kept so the next bind can detach it before linking a new mediator to the same tab layout and
     * pager.
     */
    private var mediator: TabLayoutMediator? = null

    init {
        binding.images.adapter = imagesAdapter
    }

    /**
     * The cast throws for any other type; the map routes only RecipeBadge here. The click passes
     * true, while the ThermoLab handler passes false.
     */
    private fun setupRecipeLabelView(badge: BadgeModel, product: ProductCardVT.HeaderOfProduct) {
        badge as BadgeModel.RecipeBadge
        val badgeView = createBadgeView(badge)
        binding.labelsContainer.addView(badgeView)
        badgeView.setOnClickListener { product.clickToBadge(true, badge) }
    }

    private fun setupThermoLabLabelView(badge: BadgeModel, product: ProductCardVT.HeaderOfProduct) {
        val badgeView = createBadgeView(badge)
        binding.labelsContainer.addView(badgeView)
        badgeView.setOnClickListener { product.clickToBadge(false, badge) }
    }

    /**
     * On a cache miss it inflates, styles and stores a new view; on a hit it returns the stored
     * view as is, skipping all styling.
     */
    private fun createBadgeView(badgeModel: BadgeModel): View {
        return badgeViews.getOrPut(badgeModel) {
            // The parent is passed so layout params resolve, but attachToRoot is false because the
            // setup functions add the view themselves.
            val badgeView = LayoutInflater.from(itemView.context).inflate(R.layout.product_badge_item, binding.labelsContainer, false)
            val badgeContainer = badgeView.findViewById<FrameLayout>(R.id.badge_container)
            val badgeBackgroundColor = badgeBackgroundColor(badgeModel, itemView.context)
            badgeContainer.background.setTint(badgeBackgroundColor)

            val iconRes = badgeIconRes(badgeModel)
            val iconView = badgeView.findViewById<ImageView>(R.id.badge_icon)
            iconView.loadSvgFromDrawable(iconRes)
            // The icon is always tinted white, whatever the badge type.
            iconView.setColorFilter(itemView.context.getColor(R.color.white))

            // The text is chosen per subclass; the PromoVits and VitsForReview cases pick the
            // plural form of the vits amount in the ru-RU locale.
            val badgeText = when(badgeModel) {
                is BadgeModel.DiscountBadge -> itemView.context.getString(R.string.product_card_badge_discount, badgeModel.discountType.percent)
                is BadgeModel.FundBadge -> itemView.context.getString(R.string.product_card_fund_badge)
                is BadgeModel.NoApplyDiscSelfBadge -> itemView.context.getString(R.string.product_card_no_apply_disc_self_badge)
                is BadgeModel.NotGenericBadge -> itemView.context.getString(R.string.product_card_not_generic)
                is BadgeModel.PatentTypeBadge -> patentTypeText(badgeModel.patentType, itemView.context)
                is BadgeModel.PhGoodSetBadge -> itemView.context.getString(R.string.product_card_phgs_badge)
                is BadgeModel.ProgressiveDiscountBadge -> itemView.context.getString(R.string.product_card_badge_progressive)
                is BadgeModel.PromoVitsBadge -> itemView.context.getString(R.string.product_card_promo_badge, itemView.context.getQuantityStringInLocale(
                    Locale("ru", "RU"),
                    R.plurals.number_vits,
                    badgeModel.amountVits,
                    badgeModel.amountVits))
                is BadgeModel.RecipeBadge -> {
                    // Compared with true, so a null recipeInPh falls to the plain recipe text.
                    if(badgeModel.recipeInPh == true) { itemView.context.getString(R.string.product_card_recipe_in_ph) }
                    else { itemView.context.getString(R.string.product_card_recipe) }
                }
                is BadgeModel.ShortShelfLifeBadge -> itemView.context.getString(R.string.product_card_expires_soon)
                is BadgeModel.ThermoLabBadge -> itemView.context.getString(R.string.product_card_badge_thermo)
                is BadgeModel.VitsForReviewBadge -> itemView.context.getString(R.string.product_card_have_vits_badge, itemView.context.getQuantityStringInLocale(
                    Locale("ru", "RU"),
                    R.plurals.number_vits,
                    badgeModel.amountVits,
                    badgeModel.amountVits))
            }
            badgeView.findViewById<TextView>(R.id.badge_text).apply {
                text = badgeText
                setTextColor(badgeTextColor(badgeModel, itemView.context))
            }

            // The round element gets its own per-type color, separate from the container tint set
            // above.
            val viewBadgeRound = badgeView.findViewById<FrameLayout>(R.id.badge_round)
            val badgeRoundColor = when(badgeModel) {
                is BadgeModel.DiscountBadge -> R.color.brandBR
                is BadgeModel.FundBadge -> R.color.brandBR
                is BadgeModel.NoApplyDiscSelfBadge -> R.color.brandBR
                is BadgeModel.NotGenericBadge -> R.color.brandBR
                is BadgeModel.PatentTypeBadge -> R.color.brandBR
                is BadgeModel.PhGoodSetBadge -> R.color.overlayBlue10
                is BadgeModel.ProgressiveDiscountBadge -> R.color.brandBR
                is BadgeModel.PromoVitsBadge -> R.color.brandBR
                is BadgeModel.RecipeBadge -> R.color.opacityRedBr_20
                is BadgeModel.ShortShelfLifeBadge -> R.color.overlayRed10
                is BadgeModel.ThermoLabBadge -> R.color.brandBR
                is BadgeModel.VitsForReviewBadge -> R.color.brandBR
            }
            viewBadgeRound.background.setTint(itemView.context.getColor(badgeRoundColor))

            // The value returned here is what getOrPut stores in badgeViews.
            return@getOrPut badgeView
        }
    }

    /**
     * Used for badges that have no product callback: a click only runs the local highlight in
     * showLabelText.
     */
    private fun setupLabelView(model: BadgeModel, product: ProductCardVT.HeaderOfProduct) {
        val badgeView = createBadgeView(model)
        binding.labelsContainer.addView(badgeView)
        badgeView.setOnClickListener { showLabelText(model, it) }
    }

    // Briefly highlights the badge, then restores its colors
    private fun showLabelText(model: BadgeModel, view: View) {
        // Both views are looked up inside the tapped badge view, so only that badge is
        // highlighted.
        val viewToast = view.findViewById<FrameLayout>(R.id.toast_view)
        val viewBadgeRound = view.findViewById<FrameLayout>(R.id.toast_badge_round)

        // The colors are read when the coroutine starts. The round is tinted with the text color
        // while the toast shows, then set back to the background color.
        scope.launch {
            val badgeBackgroundColor = badgeBackgroundColor(model, view.context)
            val badgeTextColor = badgeTextColor(model, view.context)

            viewToast.setVisible(true)

            viewBadgeRound.background.setTint(badgeTextColor)

            // The toast stays visible for 2000 ms before the colors are restored.
            delay(2000)

            viewToast.setVisible(false)

            viewBadgeRound.background.setTint(badgeBackgroundColor)
        }
    }

    override fun bind(content: ProductCardVT) {
        // The cast throws if the holder is bound to any other ProductCardVT type.
        val item = content as ProductCardVT.HeaderOfProduct
        val imagesUrls = item.model.mediaContent
        // The top padding is 0 dp when a banner sits above the header and 34 dp otherwise.
        val paddingTop = if(item.isWithBanner) { dpToPx(0) } else { dpToPx(34) }

        binding.root.apply {
            // Only the top padding changes; the other three keep their current values.
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }

        //Rating
        val hqRatingBar = binding.ratingBar
        val ratingBarIndicator = binding.indicators
        val productImages = binding.images
        val constraintProductRating = binding.rootRatingView
        RenreviaRatingBar.setRating(hqRatingBar, item.model.rating.toFloat())
        // The whole rating block is hidden when the rating is 0 or less.
        constraintProductRating.setVisible(item.model.rating > 0.00)
        constraintProductRating.setOnClickListener { item.onRatingClick() }

        // reviewAmount both picks the plural form and fills the number into it.
        binding.reviewsCount.text = itemView.context.getQuantityString(R.plurals.numbers_rating, item.model.reviewAmount, item.model.reviewAmount)
        binding.productName.text = item.model.productName
        imagesAdapter.setCallBack(item.onImageClick)
        // Exactly one of the pager and the error image is visible: the pager when there are
        // images, the error image when the list is empty.
        productImages.setVisible(imagesUrls.isNotEmpty())
        binding.imagesErrorIv.setVisible(imagesUrls.isEmpty())

        imagesAdapter.setItems(imagesUrls)
        // The dots show only for two or more images; a single image gets none.
        ratingBarIndicator.setVisible(imagesUrls.size > 1)

        mediator?.detach()
        // The tab setup lambda is empty, so the tabs act as plain position dots without text.
        mediator = TabLayoutMediator(ratingBarIndicator, productImages) { _, _ -> }.also { it.attach() }
        val productInfoSnackItem = binding.photoDisclaimer
        productInfoSnackItem.setVisible(imagesUrls.isNotEmpty())

        val stringBuilder = SpannableStringBuilder()
        // Two spaces are appended after the disclaimer. The span covers only the last character,
        // so the second space becomes the arrow and the first stays as a gap. For a 20-character
        // disclaimer the string has 22 characters and the span is [21, 22).
        stringBuilder.append(itemView.context.getString(R.string.pic_disclaimer))
        stringBuilder.append("  ")
        stringBuilder.setSpan(
            ImageSpan(itemView.context, R.drawable.ic_arr_down_btn, ImageSpan.ALIGN_BASELINE),
            stringBuilder.length - 1,
            stringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        productInfoSnackItem.text = stringBuilder
        // The click goes through the debounce helper, which runs on scope.
        productInfoSnackItem.setDebounceClickListener(scope) { item.onPhotoDisclaimerClick() }

        // This reads the dot visibility set just above, so it must run after that call. The
        // padding is 4 dp under visible dots and 10 dp otherwise.
        val paddingSnackItemTop = if(ratingBarIndicator.isVisible) {
            dpToPx(4)
        } else {
            dpToPx(10)
        }
        productInfoSnackItem.setPadding(0, paddingSnackItemTop, 0, 0)

        // Cached badge views from the last bind are still children here. Removing them first lets
        // addView take them again without failing on a view that already has a parent.
        binding.labelsContainer.removeAllViews()
        item.model.badgesList.forEach { badge ->
            val qualifedName = badge::class.qualifiedName
            // A badge whose class name is not a key is skipped with no view; DiscountBadge, for
            // example, is not listed.
            badgesHashMap[qualifedName]?.invoke(badge, item)
        }

        callback?.let(binding.images::unregisterOnPageChangeCallback)
        callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each page change reports the new page position for the item bound most recently.
                item.sendAdvInfoAnalytics(position)
            }
        }.also(binding.images::registerOnPageChangeCallback)
    }

}
