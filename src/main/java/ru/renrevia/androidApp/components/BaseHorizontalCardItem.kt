/*
 * Draws one product card for a horizontally scrolling list. Every piece of content comes from
 * viewType.model, and every tap is forwarded to a lambda on viewType. The outer Box stacks three
 * children in declaration order, so each later child draws over the earlier ones. The first is a
 * column with the media, name, brand, and either attribute lines or variant chips. The second is a
 * badge column pinned to the top-start corner. The third is a bottom-aligned column with prices
 * and action buttons. The private VariantsText renders the icon-prefixed attribute lines, and the
 * preview composable shows only an empty Surface.
 */
package ru.renrevia.androidApp.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.NotificationsOff
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import kotlin.math.roundToInt
import ru.renrevia.R
import ru.renrevia.androidApp.components.subviews.DiscountBadge
import ru.renrevia.androidApp.components.subviews.LabelBadge
import ru.renrevia.androidApp.components.subviews.ProductVariantCard
import ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews.VideoView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.blackTextColor
import ru.renrevia.androidApp.ui.whiteIconColor
import ru.renrevia.androidApp.utils.compose.clickWithRipple
import ru.renrevia.domain.core.MainHorizontalProductViewType
import ru.renrevia.domain.core.models.badges.BadgeModel
import ru.renrevia.utils.extensions.getFormatValue
import ru.renrevia.utils.toPriceFormat

/**
 * Renders the whole card from the model's boolean flags and nullable fields; nothing is remembered
 * between recompositions, so a changed model simply redraws. Sections and buttons appear or
 * disappear only through flags such as isAvailable, isShowOldPrice and the isShow*Button family.
 * Each tap goes straight to the matching viewType callback: onProductItemClick, addToCartClick,
 * goToCart, subscribeClick or unsubscribeClick.
 */
@Composable
fun BaseHorizontalCardItem(viewType: MainHorizontalProductViewType) {
    val model = viewType.model
    // Modifier order matters here. The first horizontal padding adds 4 dp of space outside the
    // card, so the occupied width is 146 dp while the visible card is 138 by 306 dp. Clip and
    // background then fill that 138 by 306 area. The 12 dp bottom padding comes after the
    // background, so it keeps content off the rounded bottom edge but stays coloured. The click
    // modifier comes last, so it covers only the area inside that bottom padding.
    Box(
        Modifier
            .padding(horizontal = 4.dp)
            .size(138.dp, 306.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(RenreviaTheme.colors.backgroundPrimary)
            .padding(bottom = 12.dp)
            .clickWithRipple(viewType.onProductItemClick),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The media slot is 106 by 80 dp. Adding the 16 dp horizontal padding on each side
            // gives 106 + 32 = 138 dp, exactly the card width. It is also centred horizontally.
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 16.dp)
                    .size(106.dp, 80.dp)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart
            ) {
                // A product with no video URL shows its photo; otherwise VideoView takes the slot
                // and receives the whole model.
                if (model.videoUrl == null) {
                    SubcomposeAsyncImage(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .background(color = Color.White, RoundedCornerShape(10.dp))
                            .size(106.dp, 80.dp),
                        model = model.photo,
                        contentDescription = "product photo",
                        contentScale = ContentScale.Fit
                    ) {
                        // The image content is composed only once loading succeeds. While loading,
                        // or after a failure, the slot shows just the white rounded background
                        // from the modifier above.
                        if (painter.state is AsyncImagePainter.State.Success) {
                            SubcomposeAsyncImageContent()
                        }
                    }
                } else {
                    VideoView(model = model)
                }
                // An unavailable product gets a translucent cover over the media, with
                // availability text on top. The cover and text are declared after the photo or
                // video, so they draw above it.
                if (!model.isAvailable) {
                    Box(
                        Modifier
                            .fillMaxSize()
                            .alpha(0.7f)
                            .background(whiteIconColor, shape = RoundedCornerShape(10.dp))
                    )
                    // When an incoming date is known, three centred lines are stacked from the top
                    // of the 80 dp slot: the not-available label, the incoming-date caption and
                    // the date itself. Without a date, only the not-available label is shown,
                    // centred in the slot.
                    if (!model.incomingDate.isNullOrEmpty()) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            Spacer(modifier = Modifier.height(2.dp))
                            Text(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                text = stringResource(R.string.label_cart_not_available),
                                color = blackTextColor,
                                style = RenreviaTheme.typography.caption,
                                textAlign = TextAlign.Center,
                            )
                            Spacer(modifier = Modifier.height(2.dp))
                            Text(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                text = stringResource(R.string.incoming_date),
                                color = blackTextColor,
                                style = RenreviaTheme.typography.body12Thin,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(2.dp))
                            // The isNullOrEmpty check above already excludes null here. The elvis
                            // fallback exists because the compiler does not smart-cast a property
                            // read through model.
                            Text(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                text = model.incomingDate ?: "",
                                color = blackTextColor,
                                style = RenreviaTheme.typography.b2,
                                textAlign = TextAlign.Center
                            )
                        }
                    } else {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = stringResource(R.string.label_cart_not_available),
                            color = blackTextColor,
                            style = RenreviaTheme.typography.caption,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
            // The product name may take up to two lines and is ellipsized beyond that; the brand
            // below is limited to one line.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = model.name,
                overflow = TextOverflow.Ellipsis,
                style = RenreviaTheme.typography.captionLine16,
                color = RenreviaTheme.colors.textBody,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = model.brandText,
                overflow = TextOverflow.Ellipsis,
                style = RenreviaTheme.typography.body12Normal,
                color = RenreviaTheme.colors.textAccent2,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(4.dp))
            // This block and the FlowRow below test the same list in opposite ways, so exactly one
            // of them is drawn. An empty variantsList shows the attribute lines; a non-empty one
            // shows the variant chips.
            if (model.variantsList.isEmpty()) {
                Column(
                    modifier = Modifier
                        .padding(start = 6.dp, end = 8.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each attribute line appears only when its value is present. If dosage,
                    // packing and formRelease are all missing, the Column is empty and adds no
                    // height.
                    if (!model.dosage.isNullOrEmpty()) {
                        VariantsText(R.drawable.ic_dose, model.dosage ?: "")
                    }
                    // A null or non-positive packing hides the line. Otherwise the Double is
                    // rounded to an Int for the quantity string, so a packing of 29.6 is shown as
                    // 30 items.
                    if ((model.packing ?: 0.0) > 0.0) {
                        VariantsText(
                            R.drawable.ic_count_amount,
                            stringResource(
                                R.string.items_in_package,
                                (model.packing ?: 0.0).roundToInt()
                            )
                        )
                    }
                    if (!model.formRelease.isNullOrEmpty()) {
                        VariantsText(R.drawable.ic_cure_type, model.formRelease ?: "")
                    }
                }
            }
            if (model.variantsList.isNotEmpty()) {
                // The chips wrap onto new rows when they run out of width, and no row holds more
                // than eight. Each chip shows only the variant's name.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    maxItemsInEachRow = 8
                ) {
                    model.variantsList.forEach {
                        ProductVariantCard(it.name)
                    }
                }
            }
        }
        // This column is declared after the main content, so the badges draw over the top-left of
        // the media slot. It has no padding of its own, so it sits flush with the card corner.
        Column(
            modifier = Modifier
                .align(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The discount badge is drawn below all label badges
            var discountBadge: BadgeModel.DiscountBadge? = null
            // A single pass sorts the badges. Label badges are drawn at once, in list order. Only
            // the most recent discount badge is kept, so if the list holds several, the last one
            // is the one shown.
            model.badgesList.forEach {
                if (it is BadgeModel.DiscountBadge) {
                    discountBadge = it
                } else {
                    // The badge priority serves as the composition key, so a label's composable
                    // state follows its badge when the list order changes.
                    key(it.priority) {
                        LabelBadge(it)
                    }
                }
            }
            // The discount badge is drawn after the loop so that it lands beneath all label
            // badges. It is keyed by its percent value, so a new percent starts a fresh
            // DiscountBadge composition.
            discountBadge?.let {
                key(it.discountType.percent) {
                    DiscountBadge(it)
                }
            }
        }

        // This column is aligned to the bottom of the card. Because of the card's 12 dp bottom
        // padding, its last element ends 12 dp above the visible edge, and it can overlap the
        // upper content when that content runs tall.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The last known price appears only for an unavailable product that has a
            // lastMinPrice. Available products skip this block and use the current price below.
            if (!model.isAvailable && model.lastMinPrice != null) {
                Text(
                    text = stringResource(R.string.last_price),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    textAlign = TextAlign.End,
                    style = RenreviaTheme.typography.body12Thin,
                    color = RenreviaTheme.colors.textBody
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Whole part in large type, fractional part with the rouble sign in small type
                    val displayPrice = model.lastMinPrice?.getFormatValue() ?: ""
                    // The formatted price is split at its first dot. For a formatted string such
                    // as "1 234.50", the large text shows "1 234" and the small text receives
                    // "50". If the string has no dot, both substringBefore and substringAfter
                    // return the whole string.
                    Text(
                        text = displayPrice.substringBefore("."),
                        textAlign = TextAlign.End,
                        style = RenreviaTheme.typography.body18SemiBold,
                        color = RenreviaTheme.colors.textSecondary
                    )
                    // The fraction is aligned to the bottom of the row and lifted by 2 dp, so the
                    // small type sits near the foot of the large digits instead of at their top.
                    Text(
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .align(Alignment.Bottom),
                        text = stringResource(
                            R.string.price_with_rouble_and_dote,
                            displayPrice.substringAfter(".")
                        ),
                        textAlign = TextAlign.End,
                        style = RenreviaTheme.typography.body12Normal,
                        color = RenreviaTheme.colors.textSecondary
                    )
                }
            }
            // Current prices are shown only for available products. An old price, struck through,
            // is added above the current one only when isShowOldPrice is also set.
            if (model.isAvailable) {
                if (model.isShowOldPrice) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(horizontal = 8.dp),
                        text = model.oldPrice.toPriceFormat(),
                        textDecoration = TextDecoration.LineThrough,
                        textAlign = TextAlign.End,
                        style = RenreviaTheme.typography.body12Normal,
                        color = RenreviaTheme.colors.textSecondary,
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Unlike lastMinPrice, price is read without a null fallback. It is split at
                    // the first dot into whole and fraction parts in the same way as the
                    // last-price row above.
                    val displayPrice = model.price.getFormatValue()
                    Text(
                        text = displayPrice.substringBefore("."),
                        textAlign = TextAlign.End,
                        style = RenreviaTheme.typography.body18SemiBold,
                        color = RenreviaTheme.colors.textBody
                    )
                    Text(
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .align(Alignment.Bottom),
                        text = stringResource(
                            R.string.price_with_rouble_and_dote,
                            displayPrice.substringAfter(".")
                        ),
                        textAlign = TextAlign.End,
                        style = RenreviaTheme.typography.body12Normal,
                        color = RenreviaTheme.colors.textBody
                    )
                }
            }
            // This fixed 6 dp gap always separates the price area from the buttons, even when the
            // button container is hidden.
            Spacer(modifier = Modifier.height(6.dp))
            // The container flag gates every button. Inside it, each button has its own
            // independent flag, so any combination can be drawn. They stack in this order: add to
            // cart, go to cart, select, subscribe, unsubscribe and choose from discount.
            if (model.isButtonContainerVisible) {
                if (model.isShowAddToCartButton) {
                    // The tap is wrapped in a new lambda that calls addToCartClick. The other
                    // buttons pass their viewType lambdas directly as onClick.
                    AddToCartButton(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth(),

                        style = RenreviaTheme.typography.body12Bold
                    ) {
                        viewType.addToCartClick()
                    }
                }
                if (model.isShowGoToCartButton) {
                    // The 25 dp corner radius on a 38 dp high button rounds its ends fully into a
                    // pill shape. Primary colours set it apart from the secondary buttons below.
                    Button(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth()
                            .height(38.dp),
                        shape = RoundedCornerShape(25.dp),
                        onClick = viewType.goToCart,
                        colors = ButtonDefaults.buttonColors(backgroundColor = RenreviaTheme.colors.buttonPrimary)
                    ) {
                        Icon(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(17.dp),
                            imageVector = Icons.Outlined.ShoppingCart,
                            contentDescription = "go to cart icon",
                            tint =
                            RenreviaTheme.colors.buttonPrimaryText
                        )
                        Text(
                            text = stringResource(R.string.go_to_cart),
                            overflow = TextOverflow.Ellipsis,
                            color = RenreviaTheme.colors.buttonPrimaryText,
                            style = RenreviaTheme.typography.captionBold
                        )
                    }
                }

                if (model.isShowSelectButton) {
                    // Choosing among items reuses onProductItemClick, so this button does the same
                    // as tapping the card. Its label formats itemsCount as a string argument.
                    Button(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth()
                            .height(38.dp),
                        shape = RoundedCornerShape(25.dp),
                        onClick = viewType.onProductItemClick,
                        colors = ButtonDefaults.buttonColors(backgroundColor = RenreviaTheme.colors.buttonSecondary)
                    ) {
                        Text(
                            text = stringResource(
                                R.string.choose_from_items,
                                model.itemsCount.toString()
                            ),
                            color = RenreviaTheme.colors.buttonSecondaryText,
                            style = RenreviaTheme.typography.body12Bold
                        )
                    }
                }

                if (model.isShowSubscribeButton) {
                    // Subscribe and unsubscribe use a 5 dp corner and only 4 dp of horizontal
                    // content padding. This leaves room for the icon plus two lines of 12 sp text
                    // inside the 38 dp height.
                    Button(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth()
                            .height(38.dp),
                        shape = RoundedCornerShape(5.dp),
                        onClick = viewType.subscribeClick,
                        colors = ButtonDefaults.buttonColors(backgroundColor = RenreviaTheme.colors.buttonSecondary),
                        contentPadding = PaddingValues(horizontal = 4.dp)
                    ) {
                        Icon(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(17.dp),
                            imageVector = Icons.Outlined.Notifications,
                            contentDescription = "go to cart icon",
                            tint = RenreviaTheme.colors.buttonSecondaryText
                        )
                        // Setting minLines and maxLines both to 2 makes the label always reserve
                        // two lines, so a short translation does not change the button's inner
                        // layout.
                        Text(
                            text = stringResource(R.string.subscribe),
                            overflow = TextOverflow.Ellipsis,
                            color = RenreviaTheme.colors.buttonSecondaryText,
                            style = RenreviaTheme.typography.body12Bold,
                            maxLines = 2,
                            minLines = 2
                        )
                    }
                }

                if (model.isShowUnsubscribeButton) {
                    Button(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth()
                            .height(38.dp),
                        shape = RoundedCornerShape(5.dp),
                        onClick = viewType.unsubscribeClick,
                        colors = ButtonDefaults.buttonColors(backgroundColor = RenreviaTheme.colors.buttonSecondary),
                        contentPadding = PaddingValues(horizontal = 4.dp)
                    ) {
                        Icon(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(17.dp),
                            imageVector = Icons.Outlined.NotificationsOff,
                            contentDescription = "go to cart icon",
                            tint = RenreviaTheme.colors.buttonSecondaryText
                        )
                        Text(
                            text = stringResource(R.string.unsubscribe),
                            overflow = TextOverflow.Ellipsis,
                            color = RenreviaTheme.colors.buttonSecondaryText,
                            style = RenreviaTheme.typography.body12Bold,
                            maxLines = 2,
                            minLines = 2
                        )
                    }
                }

                // Like the select button, choosing from the discount opens the product through
                // onProductItemClick rather than a dedicated callback.
                if (model.isShowDiscountChooseBtn) {
                    Button(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth()
                            .height(38.dp),
                        shape = RoundedCornerShape(25.dp),
                        onClick = viewType.onProductItemClick,
                        colors = ButtonDefaults.buttonColors(backgroundColor = RenreviaTheme.colors.buttonSecondary)
                    ) {
                        Icon(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(17.dp),
                            imageVector = Icons.Outlined.ContentCopy,
                            contentDescription = "choose from discount",
                            tint = RenreviaTheme.colors.buttonSecondaryText
                        )
                        Text(
                            text = stringResource(R.string.choose_from_discount),
                            overflow = TextOverflow.Ellipsis,
                            color = RenreviaTheme.colors.buttonSecondaryText,
                            style = RenreviaTheme.typography.body12Bold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows one attribute line as an inline icon, two spaces, then the text. It is limited to a single
 * line and ellipsized when it is wider than the card column.
 */
@Composable
private fun VariantsText(
    imageId: Int,
    text: String,
) {
    val list = buildAnnotatedString {
        // The literal "imageId" is the key that links this placeholder to the entry in the map
        // below, not the imageId parameter. Both strings must stay identical, or the icon will not
        // be drawn.
        appendInlineContent("imageId")
        append("  $text")
    }
    // The placeholder is sized in sp, so the 14 by 14 icon scales with the user's font size and
    // stays vertically centred on the text.
    val map = mapOf("imageId" to InlineTextContent(
        Placeholder(
            width = 14.sp,
            height = 14.sp,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
        )
    ) {
        // The icon gets a null content description, so it is treated as decorative; the attribute
        // meaning is carried by the text that follows.
        Image(painterResource(imageId), null)
    })
    Text(
        text = list,
        inlineContent = map,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = RenreviaTheme.typography.body11Bold,
        modifier = Modifier.fillMaxWidth(),
        color = RenreviaTheme.colors.textBody
    )
}

/**
 * This preview draws only an empty Surface and never calls BaseHorizontalCardItem, so it does not
 * show the card itself.
 */
@Preview
@Composable
private fun BaseHorizontalCardItem_PREVIEW() {
    Surface() {

    }
}
