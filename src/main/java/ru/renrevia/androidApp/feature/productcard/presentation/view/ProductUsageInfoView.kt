/*
 * Draws one collapsible section of a product card's usage information: a title row with a chevron
 * and, when open, a body beneath it. A tap on the row flips a saved expanded flag and also passes
 * the section's info to the caller. The title resource is picked from the usage type's ordinal.
 * The body is either an HTML web view or text built from infoAboutUsage, with custom formatting
 * for the ingredient-effect and dispensing-form types. Only the last section gets rounded bottom
 * corners and extra bottom padding.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.product.domain.model.InfoUsageType
import ru.renrevia.feature.product.domain.model.ProductCardVT

@Composable
fun ProductUsageInfoView(
    modifier: Modifier,
    info: ProductCardVT.ProductUsageInfo,
    onClick: (ProductCardVT.ProductUsageInfo) -> Unit
) {
    val items = info.infoAboutUsage
    val type = info.usageInfoType

    // Keyed on product id and usage type, so the section starts collapsed again when either
    // changes, while it survives recreation through saved state.
    var expanded by rememberSaveable(info.selectedProductId, type) { mutableStateOf(false) }
    // Animates the chevron between 0 and 180 degrees, so it points up while the section is open.
    val angle by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "Arrow animation"
    )
    // Computed again only when isLastInfo changes: the last section gets 14dp bottom corners and
    // 30dp bottom padding, and the others get square corners and no bottom padding.
    val (shape, padding) = remember(info.isLastInfo) {
        if (info.isLastInfo) {
            RoundedCornerShape(
                bottomStart = 14.dp,
                bottomEnd = 14.dp,
            ) to 30.dp
        } else {
            RoundedCornerShape(
                0.dp
            ) to 0.dp
        }
    }
    // Title string resource for each usage type, in enum order
    val id = remember(type) {
        // Covers ordinals 0 to 54, and any higher ordinal throws. The chosen value goes straight
        // to stringResource for the title.
        when (type.ordinal) {
            0 -> 2131887268
            1 -> 2131887276
            2 -> 2131887278
            3 -> 2131887277
            4 -> 2131887281
            5 -> 2131887280
            6 -> 2131887272
            7 -> 2131887269
            8 -> 2131887271
            9 -> 2131887270
            10 -> 2131887274
            11 -> 2131887279
            12 -> 2131887273
            13 -> 2131887275
            14 -> 2131887474
            15 -> 2131886401
            16 -> 2131887214
            17 -> 2131887259
            18 -> 2131887541
            19 -> 2131886107
            20 -> 2131887245
            21 -> 2131886621
            22 -> 2131886607
            23 -> 2131886613
            24 -> 2131886608
            25 -> 2131886622
            26 -> 2131886606
            27 -> 2131886609
            28 -> 2131886618
            29 -> 2131886610
            30 -> 2131886619
            31 -> 2131886614
            32 -> 2131886616
            33 -> 2131886617
            34 -> 2131886611
            35 -> 2131886612
            36 -> 2131886620
            37 -> 2131886615
            38 -> 2131886623
            39 -> 2131886742
            40 -> 2131886741
            41 -> 2131886747
            42 -> 2131886733
            43 -> 2131886734
            44 -> 2131886738
            45 -> 2131886740
            46 -> 2131886743
            47 -> 2131886739
            48 -> 2131886735
            49 -> 2131886737
            50 -> 2131886744
            51 -> 2131886745
            52 -> 2131886746
            53 -> 2131886736
            54 -> 2131887456
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // The click lambda reads this holder, so it calls the newest onClick passed in, even if the
    // lambda dates from an earlier composition.
    val currentOnClick by rememberUpdatedState(onClick)

    // The background comes before the padding, so it fills the padded area. animateContentSize
    // smooths the height change when the body appears or goes away.
    Column(
        modifier = modifier
            .background(RenreviaTheme.colors.cardBackground, shape)
            .padding(
                top = 14.dp,
                bottom = padding
            )
            .padding(horizontal = 16.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each section starts with a divider, which separates it from the one above.
        HorizontalDivider(color = RenreviaTheme.colors.divider)

        Row(
            modifier = Modifier
                .padding(top = 14.dp)
                .fillMaxWidth()
                .clickableEnabled {
                    // The flag flips first, then the caller gets the same info object on every
                    // tap, whether the section is opening or closing.
                    expanded = !expanded
                    currentOnClick(info)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets the title take all the width left over, which keeps the chevron at
            // the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = id),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.titleText
            )

            Spacer(Modifier.width(20.dp))

            // Left without a content description, since the title text already labels the row.
            Icon(
                painter = painterResource(id = R.drawable.chevron_down_medium),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp)
                    .rotate(angle),
                tint = RenreviaTheme.colors.iconTint
            )
        }

        // The body is composed only while the section is expanded.
        if (expanded) {
            Spacer(modifier = Modifier.height(8.dp))

            // Text marked as holding HTML tags is handed to the web view whole, and none of the
            // type-specific formatting below applies to it.
            if (info.hasHtmlTags) {
                ProductUsageInfoWebView(
                    modifier = Modifier.fillMaxWidth(),
                    vt = info
                )
            } else {
                val text = when (type) {
                    InfoUsageType.ING_EFFECT -> {
                        // The text is split at the first comma, and a missing comma gives "" on
                        // both sides. For "a,b,c", before is ing_effect_sub formatted with "a" and
                        // after is ing_effect_sub2 formatted with "b,c". With no comma the text is
                        // empty. An empty half is left out rather than formatted.
                        val before = items.substringBefore(",", "").takeIf { it.isNotEmpty() }
                            ?.let { stringResource(id = R.string.ing_effect_sub, it) } ?: ""
                        val after = items.substringAfter(",", "").takeIf { it.isNotEmpty() }
                            ?.let { stringResource(id = R.string.ing_effect_sub2, it) }
                        before + (after ?: "")
                    }
                    InfoUsageType.DISPENSING_FORM -> {
                        buildString {
                            // These strings are read here because stringResource is composable and
                            // can't be called inside joinToString's plain transform lambda.
                            val presription = stringResource(id = R.string.no_prescription)
                            val onPresription = stringResource(id = R.string.on_prescription)
                            val onDoctorPrescription = stringResource(id = R.string.on_doctor_prescription)

                            // Each trimmed, non-blank code becomes its label, and any other code
                            // becomes "". The results are joined with ", ", so "ON_PRESCRIPTION,
                            // WITHOUT_PRESCRIPTION" gives the on-prescription label, a comma, then
                            // the no-prescription label.
                            append(items.split(",").map { it.trim() }.filter { it.isNotEmpty() }.joinToString { value ->
                                when (value) {
                                    "WITHOUT_PRESCRIPTION" -> presription
                                    "ON_PRESCRIPTION" -> onPresription
                                    "ON_DOCTORS_PRESCRIPTION" -> onDoctorPrescription
                                    else -> ""
                                }
                            })
                        }
                    }
                    else -> items
                }

                Text(
                    text = text,
                    style = RenreviaTheme.typography.body,
                    color = RenreviaTheme.colors.bodyText,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
