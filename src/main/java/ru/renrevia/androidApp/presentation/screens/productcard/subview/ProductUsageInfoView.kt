/*
 * Renders one collapsible section of product usage information as a Compose composable. It shows a
 * header row with a title and a rotating arrow and, when expanded, the body below it. The title
 * string is picked from the usage type's ordinal. The body goes to a web view when the data has
 * HTML tags; otherwise it is shown as plain text, with ordinals 14 and 54 formatted specially.
 * Expansion lives in a saveable flag, and each header tap reports the data to the event handler
 * before flipping that flag.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.feature.productcard.presentation.view.ProductUsageInfoWebView
import ru.renrevia.feature.product.domain.model.InfoUsageType
import ru.renrevia.domain.product.productcard.ProductCardVT

@Composable
fun ProductUsageInfoView(
        modifier: Modifier,
        vt: ProductCardVT.ProductUsageInfo,
        eventHandler: ((info: ProductCardVT.ProductUsageInfo) -> Unit)
){
    val selectedProductId = vt.selectedProductId
    val usageInfoType = vt.usageInfoType
    val infoAboutUsage = vt.infoAboutUsage
    val isLastInfo = vt.isLastInfo

    // Keyed on product id and usage type, so changing either resets the section to collapsed;
    // rememberSaveable keeps the flag across configuration changes.
    val isExpanded = rememberSaveable(selectedProductId, usageInfoType) { mutableStateOf(false)}


    // Animates the arrow between 0 and 180 degrees each time the expanded flag flips.
    val arrowRotation by animateFloatAsState(
            targetValue = if (isExpanded.value) 180f else 0f,
            label = "Arrow animation"
    )

    // Закругленные углы
    val (shape, padding) = remember(isLastInfo) {
        // Only the last section gets 14dp rounded bottom corners and 30dp bottom padding; other
        // sections are square with no extra bottom padding.
        if (isLastInfo) {
            RoundedCornerShape(
                    bottomEnd = 14.dp,
                    bottomStart = 14.dp
            ) to 30.dp
        } else {
            RoundedCornerShape(0) to 0.dp
        }
    }

    // Заголовок выбирается по порядковому номеру типа
    val titlePainter = remember(usageInfoType) {
        // Maps ordinals 0 through 54 to string resource ids, and any other ordinal throws. Because
        // it keys on declaration order, reordering or inserting InfoUsageType entries changes
        // which title appears.
        when (usageInfoType.ordinal) {
            0 -> 2131952817
            1 -> 2131952825
            2 -> 2131952827
            3 -> 2131952826
            4 -> 2131952830
            5 -> 2131952829
            6 -> 2131952821
            7 -> 2131952818
            8 -> 2131952820
            9 -> 2131952819
            10 -> 2131952823
            11 -> 2131952828
            12 -> 2131952822
            13 -> 2131952824
            14 -> 2131953026
            15 -> 2131951953
            16 -> 2131952762
            17 -> 2131952809
            18 -> 2131953102
            19 -> 2131951643
            20 -> 2131952795
            21 -> 2131952185
            22 -> 2131952171
            23 -> 2131952177
            24 -> 2131952172
            25 -> 2131952186
            26 -> 2131952170
            27 -> 2131952173
            28 -> 2131952182
            29 -> 2131952174
            30 -> 2131952183
            31 -> 2131952178
            32 -> 2131952180
            33 -> 2131952181
            34 -> 2131952175
            35 -> 2131952176
            36 -> 2131952184
            37 -> 2131952179
            38 -> 2131952187
            39 -> 2131952338
            40 -> 2131952337
            41 -> 2131952343
            42 -> 2131952329
            43 -> 2131952330
            44 -> 2131952334
            45 -> 2131952336
            46 -> 2131952339
            47 -> 2131952335
            48 -> 2131952331
            49 -> 2131952333
            50 -> 2131952340
            51 -> 2131952341
            52 -> 2131952342
            53 -> 2131952332
            54 -> 2131953007
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // Lets the click lambda always call the latest handler passed by the caller, without
    // rebuilding the modifier.
    val currentEventHandler by rememberUpdatedState(eventHandler)
    val title = stringResource(titlePainter)
    // animateContentSize animates the height change when the body appears or disappears.
    Column(modifier = modifier.background(color = RenreviaTheme.colors.background, shape = shape).padding(top = 14.dp, bottom = padding).padding(horizontal = 16.dp).animateContentSize()) {
        Divider(color = RenreviaTheme.colors.divider)
        Row(
                modifier = Modifier.padding(top = 14.dp).fillMaxWidth().clickableEnabled(true) {
                    // The handler receives vt before the toggle; the local flag is flipped only
                    // afterwards.
                    currentEventHandler.invoke(vt)
                    isExpanded.value = !isExpanded.value
                },
                verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all remaining width, pushing the spacer and arrow to the
            // row's end.
            Text(
                    modifier = Modifier.weight(1f, fill = true),
                    text = title,
                    color = RenreviaTheme.colors.textPrimary,
                    style = RenreviaTheme.typography.title
            )
            Spacer(modifier = Modifier.width(20.dp))
            Icon(
                    modifier = Modifier
                            .padding(start = 8.dp)
                            .size(24.dp)
                            .rotate(arrowRotation),
                    painter = painterResource(R.drawable.ic_arrow),
                    contentDescription = null,
                    tint = RenreviaTheme.colors.iconTint
            )
        }
        // Body content is composed only while expanded.
        if (isExpanded.value) {
            Spacer(modifier = Modifier.size(8.dp))
            if (vt.hasHtmlTags) {
                ProductUsageInfoWebView(
                        Modifier.fillMaxWidth(),
                        vt.run {
                            // Copies the fields of vt, in constructor order, into the domain-layer
                            // ProductUsageInfo type that the web view takes.
                            ru.renrevia.feature.product.domain.model.ProductCardVT.ProductUsageInfo(
                                selectedProductId, usageInfoType, infoAboutUsage, isLastInfo, isUnFold, hasHtmlTags,
                            )
                        }
                )
            } else {
                val formatedInfo = when (usageInfoType.ordinal) {
                    14 -> {
                        // Ordinal 14 splits the text at the first comma. For example, "2,3" gives
                        // "2" and "3", each placed into its own string resource and concatenated.
                        // With no comma, both parts default to empty and are dropped, so the shown
                        // text is empty.
                        val before = infoAboutUsage.substringBefore(",", "").takeIf { it.isNotEmpty() }
                        val beforeText = before?.let { stringResource(2131953014, it) } ?: ""
                        val after = infoAboutUsage.substringAfter(",", "").takeIf { it.isNotEmpty() }
                        val afterText = after?.let { stringResource(2131953015, it) }
                        beforeText + (afterText ?: "")
                    }

                    54 -> {
                        val mark = stringResource(R.string.injection)
                        val mark2 = stringResource(R.string.tablets)
                        val mark3 = stringResource(R.string.capsules)
                        // Ordinal 54 splits on every comma, trims each part and drops blanks, then
                        // wraps each part with the three marks. joinToString uses its default ", "
                        // separator, so "a, ,b" yields two joined entries.
                        infoAboutUsage.split(",").map { it.trim() }
                                .filter { it.isNotEmpty() }
                                        .joinToString {
                                            "$mark $it $mark2 $mark3"
                                        }
                    }

                    else -> infoAboutUsage
                }
                // Any other ordinal shows infoAboutUsage unchanged in secondary text color.
                Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = formatedInfo,
                        color = RenreviaTheme.colors.textSecondary,
                        style = RenreviaTheme.typography.body)
            }
        }
    }

}
