/*
 * Draws the profile screen's horizontal strip of discount cards. While loading it shows a row of
 * shimmer boxes; otherwise it shows one card per UserDiscount in a LazyRow. A when on the item's
 * type picks a referral, personal or vitamins card. Only the referral card reacts to taps, and it
 * forwards them to the caller's callback. Every card shares a 66.dp height, 10.dp rounded corners
 * and a 1.dp separator-coloured border, and the placeholder boxes use the same height and corners
 * so the strip keeps its size when loading ends.
 */
package ru.renrevia.androidApp.presentation.screens.profile.profile.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.renrevia.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.invitefriend.components.InviteFriendText
import ru.renrevia.androidApp.utils.compose.clickWithoutRipple
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.domain.profile.UserDiscount

@Composable
fun UserDiscounts(
    isLoading: Boolean,
    discounts: List<UserDiscount>,
    onInviteFriendBannerClick: () -> Unit
) {
    // isLoading wins over the list: while it is true, the discounts are ignored even if some are
    // present.
    if (isLoading) {
        UserDiscountsPlaceholder()
    } else {
        // With an empty list the row still keeps its top padding and background but shows no
        // cards. contentPadding adds a 16.dp inset at both ends that scrolls with the content.
        LazyRow(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(RenreviaTheme.colors.backgroundPrimary),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // Items have no key, so Compose tracks them by position. A subtype not matched in the
            // when below renders nothing.
            items(discounts) { discount ->
                when (discount) {
                    is UserDiscount.ReferralDiscount -> {
                        UserReferralDiscount(
                            discount = discount, onInviteFriendBannerClick = onInviteFriendBannerClick
                        )
                    }
                    is UserDiscount.PersonalDiscount -> {
                        UserPersonalDiscount(amount = discount.amount)
                    }
                    is UserDiscount.VitaminDiscount -> {
                        UserVitaminsDiscount(amount = discount.amount)
                    }
                }
            }
        }
    }
}

/**
 * Clip comes before border and background, so the fill follows the rounded shape. The click
 * handler wraps the whole 66.dp card without a ripple.
 */
@Composable
internal fun UserReferralDiscount(
    discount: UserDiscount.ReferralDiscount,
    onInviteFriendBannerClick: () -> Unit
) = Row(
    modifier = Modifier
        .height(66.dp)
        .clip(RoundedCornerShape(10.dp))
        .border(BorderStroke(1.dp, RenreviaTheme.colors.iconSeparator), RoundedCornerShape(10.dp))
        .background(RenreviaTheme.colors.backgroundPrimary)
        .clickWithoutRipple { onInviteFriendBannerClick() },
    verticalAlignment = Alignment.CenterVertically
) {
    // This Row has no horizontal padding, unlike the other cards, so the image sits flush with the
    // left border. The text's 14.dp end padding supplies the right inset.
    InviteFriendImage()
    InviteFriendText(
        modifier = Modifier.padding(start = 2.dp, end = 14.dp),
        prize = discount.referralReward
    )
}

@Composable
internal fun UserPersonalDiscount(amount: Int) {
    // Padding comes after background and border, so the 12.dp inset lies inside the bordered card.
    Row(
        modifier = Modifier
            .height(66.dp)
            .clip(RoundedCornerShape(10.dp))
            .border(BorderStroke(1.dp, RenreviaTheme.colors.iconSeparator), RoundedCornerShape(10.dp))
            .background(RenreviaTheme.colors.backgroundPrimary)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(width = 39.dp, height = 31.dp),
            painter = painterResource(id = R.drawable.ic_profile_personal_discount),
            contentDescription = "Personal discount"
        )
        // amount is the format argument of personal_discount_text. With a 21.sp line height, two
        // lines need 42.sp, which fits within the 66.dp card height.
        Text(
            text = stringResource(id = R.string.personal_discount_text, amount),
            style = RenreviaTheme.typography.captionBold,
            color = RenreviaTheme.colors.textAccent2,
            lineHeight = 21.sp,
            maxLines = 2
        )
    }
}

@Composable
internal fun UserVitaminsDiscount(amount: Int) {
    // Same layout as the personal card except for icon, string and description. Styling changes
    // need to be made in both places.
    Row(
        modifier = Modifier
            .height(66.dp)
            .clip(RoundedCornerShape(10.dp))
            .border(BorderStroke(1.dp, RenreviaTheme.colors.iconSeparator), RoundedCornerShape(10.dp))
            .background(RenreviaTheme.colors.backgroundPrimary)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(width = 39.dp, height = 31.dp),
            painter = painterResource(id = R.drawable.ic_profile_vitamins_discount),
            contentDescription = "Vitamins discount"
        )
        Text(
            text = stringResource(id = R.string.vitamins_discount_text, amount),
            style = RenreviaTheme.typography.captionBold,
            color = RenreviaTheme.colors.textAccent2,
            lineHeight = 21.sp,
            maxLines = 2
        )
    }
}

@Composable
private fun InviteFriendImage() {
    // No size modifier is set, so the drawable's intrinsic size sets the width, bounded by the
    // 66.dp row height.
    Image(
        painter = painterResource(id = R.drawable.ic_invite_friend_banner_discount_cats),
        contentDescription = "Invite friend image"
    )
}

@Composable
private fun UserDiscountsPlaceholder() {
    // A plain scrolling Row fits here because the item count is fixed.
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        // This Spacer stands in for contentPadding. Since spacedBy also puts 6.dp after it, the
        // first box starts at 16 + 6 = 22.dp.
        Spacer(modifier = Modifier.width(16.dp))
        // Seven children (two spacers and five boxes) give six 6.dp gaps. The total width is 16 +
        // 5×180 + 36 + 16 = 968.dp, wider than most screens, hence the horizontal scroll.
        repeat(5) {
            Box(
                modifier = Modifier
                    .size(width = 180.dp, height = 66.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .shimmer(showShimmer = true)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Preview
@Composable
private fun UserDiscountsPreview() {
    RenreviaTheme {
    }
}
