/*
 * Renders the collapsible full-features block of a product card as Compose UI. FullFeaturesCard
 * holds the expanded flag and the arrow rotation, and when expanded it dispatches each entry of
 * features.features by its sealed subtype to a matching row composable. Most rows end in
 * FeatureRow, which lays out a 0.4/0.6 title-value split. SearchAttributeFeatureRow builds
 * clickable link spans that report a single value through onAttributeClick, and
 * ShelfLifeFeatureRow keeps its own saveable hint toggle.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.product.data.model.LifeTimeType
import ru.renrevia.feature.product.domain.model.FeatureSearchAttributesType
import ru.renrevia.feature.product.domain.model.GoodVendorSearchAttribute
import ru.renrevia.feature.product.domain.model.ProductCardVT
import ru.renrevia.feature.product.domain.model.ProductFullFeatures
import ru.renrevia.feature.product.domain.model.SearchAttributeInfo

/**
 * Header row taps flip isFullInfoShow, which rotates the chevron and shows or hides the feature
 * rows, while animateContentSize animates the height change of the column.
 */
@Composable
fun FullFeaturesCard(
    modifier: Modifier,
    features: ProductCardVT.FullFeatures,
    onAttributeClick: (GoodVendorSearchAttribute) -> Unit,
) {
    val isSingle = features.isKit
    // Bundles the shape, the outer top gap and the inner top padding so they are recomputed only
    // when isKit changes. When isKit is true, corners are square with no gap and 16dp inside;
    // otherwise there is a 20dp gap, 14dp rounded top corners and 24dp inside.
    val paddingValues = remember(isSingle) {
        if (isSingle) {
            Triple(RoundedCornerShape(0.dp), 0.dp, 16.dp)
        } else {
            Triple(RoundedCornerShape(14.dp, 14.dp, 0.dp, 0.dp), 20.dp, 24.dp)
        }
    }

    val shape = paddingValues.first
    val topPadding = paddingValues.second
    val innerTopPadding = paddingValues.third

    // Keyed on selectedProductId, so selecting another product starts collapsed again. The value
    // survives recreation because it is saveable.
    var isFullInfoShow by rememberSaveable(features.selectedProductId) {
        mutableStateOf(false)
    }

    // Animates between 0 and 180 degrees so the chevron flips rather than jumping.
    val rotation = animateFloatAsState(
        targetValue = if (isFullInfoShow) 180f else 0f,
        label = "Arrow rotation animation",
    )

    // Holds the latest callback so the rows read the current lambda on each recomposition.
    val currentOnAttributeClick = rememberUpdatedState(onAttributeClick)

    // Modifier order matters: the first top padding sits outside the background as a transparent
    // gap, and the second sits inside the shaped background.
    Column(
        modifier = modifier
            .padding(top = topPadding)
            .background(RenreviaTheme.colors.backgroundPrimary, shape)
            .padding(top = innerTopPadding)
            .padding(horizontal = 16.dp)
            .animateContentSize(),
    ) {
        Text(
            text = stringResource(R.string.general_features_title),
            color = RenreviaTheme.colors.n500,
            style = RenreviaTheme.typography.caption,
        )

        Spacer(
            modifier = Modifier
                .height(14.dp),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled(
                    onClick = { isFullInfoShow = !isFullInfoShow },
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.payment_type),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                color = RenreviaTheme.colors.n500,
                style = RenreviaTheme.typography.caption,
            )
            Image(
                modifier = Modifier
                    .padding(start = 6.dp, top = 0.dp)
                    .width(24.dp)
                    .rotate(rotation.value),
                painter = painterResource(R.drawable.ic_chevron),
                contentDescription = "Show payment info",
            )
        }

        if (isFullInfoShow) {
            Spacer(
                modifier = Modifier.height(4.dp),
            )
            // Each row is keyed by index plus featureName, so remembered state such as the
            // shelf-life hint stays with its entry when the list changes.
            features.features.forEachIndexed { index, feature ->
                key(index, feature.featureName) {
                    // The when is exhaustive over the five handled subtypes, and each gets the
                    // same 8dp top spacing and full width.
                    when (feature) {
                        is ProductFullFeatures.CountryFeature -> {
                            CountryFeatureRow(
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .fillMaxWidth(),
                                feature = feature,
                            )
                        }

                        is ProductFullFeatures.ShelfLifeFeature -> {
                            ShelfLifeFeatureRow(
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .fillMaxWidth(),
                                feature = feature,
                            )
                        }

                        is ProductFullFeatures.StateRegCertFeature -> {
                            StateRegCertFeatureRow(
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .fillMaxWidth(),
                                feature = feature,
                            )
                        }

                        is ProductFullFeatures.KeepSpecialFeature -> {
                            KeepSpecialFeatureRow(
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .fillMaxWidth(),
                                feature = feature,
                            )
                        }

                        is ProductFullFeatures.SearchAttributeFeature -> {
                            SearchAttributeFeatureRow(
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .fillMaxWidth(),
                                feature = feature,
                                onAttributeClick = currentOnAttributeClick.value,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun CountryFeatureRow(
    modifier: Modifier,
    feature: ProductFullFeatures.CountryFeature,
) {
    FeatureRow(
        modifier = modifier,
        title = stringResource(R.string.country_feature_title),
        value = feature.country,
        valueColor = RenreviaTheme.colors.textPrimary,
    )
}

@Composable
fun StateRegCertFeatureRow(
    modifier: Modifier,
    feature: ProductFullFeatures.StateRegCertFeature,
) {
    FeatureRow(
        modifier = modifier,
        title = stringResource(R.string.state_reg_cert_feature_title),
        value = feature.number,
        valueColor = RenreviaTheme.colors.textPrimary,
    )
}

@Composable
fun KeepSpecialFeatureRow(
    modifier: Modifier,
    feature: ProductFullFeatures.KeepSpecialFeature,
) {
    // Strings are resolved here because stringResource can only be called from composition, not
    // inside the remember block.
    val dryText = stringResource(R.string.keep_drive)
    val coolText = stringResource(R.string.keep_cool)
    val childText = stringResource(R.string.keep_child)

    // Rebuilt only when one of the three flags changes; the resolved strings are captured from the
    // composition that built it.
    val valueText = remember(
        feature.keepDry,
        feature.keepLight,
        feature.keepChild,
    ) {
        buildAnnotatedString {
            // Each true flag adds its text in a fixed order. For example, keepDry true, keepLight
            // false and keepChild true give "dry, child". With all three false, the row shows an
            // empty value.
            val conditions = listOfNotNull(
                dryText.takeIf { feature.keepDry },
                coolText.takeIf { feature.keepLight },
                childText.takeIf { feature.keepChild },
            )
            append(conditions.joinToString(", "))
        }
    }

    FeatureRow(
        modifier = modifier,
        title = stringResource(R.string.keep_special_conditions_title),
        valueAnnotated = valueText,
        valueColor = RenreviaTheme.colors.textPrimary,
    )
}

@Composable
fun ShelfLifeFeatureRow(
    modifier: Modifier,
    feature: ProductFullFeatures.ShelfLifeFeature,
) {
    // Not keyed, so it is tied to this row's position under the key in FullFeaturesCard.
    var isHintExpanded by rememberSaveable { mutableStateOf(false) }
    // The value color follows the lifetime category: Small red, Medium n500, Large green, None the
    // primary text color.
    val shelfInfoColor = when (feature.type) {
        LifeTimeType.Small -> RenreviaTheme.colors.textRed
        LifeTimeType.Medium -> RenreviaTheme.colors.n500
        LifeTimeType.Large -> RenreviaTheme.colors.textGreen
        LifeTimeType.None -> RenreviaTheme.colors.textPrimary
    }

    val infoText = feature.infoText
    val hint = feature.hint

    Row(
        modifier = modifier,
    ) {
        Text(
            modifier = Modifier.weight(0.4f),
            text = stringResource(R.string.shelf_life_type_title),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.d3,
        )

        Spacer(
            modifier = Modifier
                .width(30.dp),
        )

        Row(
            modifier = Modifier
                .weight(0.6f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Crossfades between the shelf-life text and the hint. The hint is shown only when it
            // has been expanded and is non-empty, and either string is trimmed before display.
            AnimatedContent(
                targetState = if (isHintExpanded && hint.isNotEmpty()) hint else infoText,
                modifier = Modifier
                    .weight(0.9f),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "Shelf life text animation",
            ) { content ->
                Text(
                    text = content.trim(),
                    style = RenreviaTheme.typography.d3,
                    color = shelfInfoColor,
                )
            }

            // The info icon appears only when there is a hint. It is enabled only while the hint
            // is collapsed, so after one tap the hint stays shown for as long as this state lives.
            if (hint.isNotEmpty()) {
                Image(
                    modifier = Modifier
                        .padding(start = 6.dp, top = 0.dp)
                        .weight(0.1f)
                        .clickableEnabled(
                            enabled = !isHintExpanded,
                            onClick = { isHintExpanded = !isHintExpanded },
                        ),
                    painter = painterResource(R.drawable.ic_info_products_details),
                    contentDescription = "Show hint info",
                )
            }
        }
    }
}

@Composable
fun SearchAttributeFeatureRow(
    modifier: Modifier,
    feature: ProductFullFeatures.SearchAttributeFeature,
    onAttributeClick: (GoodVendorSearchAttribute) -> Unit,
) {
    val info = feature.info
    val values = info.valuesInfo
    val type = feature.type
    // The first two attribute types are shown in the link color
    val primaryInfoColor = when (type.ordinal) {
        0, 1 -> RenreviaTheme.colors.textLink
        else -> RenreviaTheme.colors.textPrimary
    }

    // Rebuilt only when feature or the color changes. The click lambda captures the
    // onAttributeClick passed at that time.
    val textAnnotated = remember(feature, primaryInfoColor) {
        // Wraps one tapped value into a new GoodVendorSearchAttribute that keeps the attribute's
        // name and url but lists only that value.
        val linkClickHandler: (SearchAttributeInfo) -> Unit = { attributeInfo ->
            onAttributeClick(
                GoodVendorSearchAttribute(
                    name = feature.info.name,
                    valuesInfo = listOf(attributeInfo),
                    url = feature.info.url,
                ),
            )
        }
        // Values become links only when the attribute has a non-empty url and its type is not
        // None; otherwise they are plain text.
        val shouldLink = info.url.isNotEmpty() && type != FeatureSearchAttributesType.None
        buildAnnotatedString {
            if (shouldLink) {
                // Each value gets its own clickable span, so a tap reports only that value. The ",
                // " separator sits inside the span, so for values A, B and C the linked spans are
                // "A, ", "B, " and "C".
                values.forEachIndexed { index, attributeValue ->

                    withLink(
                        LinkAnnotation.Clickable(
                            tag = "Attribute info",
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    color = primaryInfoColor,
                                ),
                            ),
                            linkInteractionListener = { linkClickHandler(attributeValue) },
                        ),
                    ) {
                        append(attributeValue.name)
                        if (index < values.lastIndex) append(", ")
                    }
                }
            } else {
                // joinToString uses its default ", " separator, so the unlinked text reads the
                // same as the linked one.
                append(values.joinToString { it.name })
            }
        }
    }

    // The attribute's own name is the row title, and primaryInfoColor colors both the plain text
    // and the link spans.
    FeatureRow(
        modifier = modifier,
        title = info.name,
        valueAnnotated = textAnnotated,
        valueColor = primaryInfoColor,
    )
}

/**
 * Shared two-column row: after the fixed 30dp spacer, the title takes 0.4 and the value takes 0.6
 * of the remaining width.
 */
@Composable
fun FeatureRow(
    modifier: Modifier,
    title: String,
    value: String? = null,
    valueAnnotated: AnnotatedString? = null,
    valueColor: Color,
) {
    Row(
        modifier = modifier,
    ) {
        Text(
            modifier = Modifier.weight(0.4f),
            text = title,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.d3,
        )

        Spacer(
            modifier = Modifier
                .width(30.dp),
        )

        // valueAnnotated wins when both are given. When neither is given, only the title and
        // spacer are drawn, leaving the value column empty.
        when {
            valueAnnotated != null -> {
                Text(
                    modifier = Modifier.weight(0.6f),
                    text = valueAnnotated,
                    color = valueColor,
                    style = RenreviaTheme.typography.d3,
                )
            }

            value != null -> {
                Text(
                    modifier = Modifier.weight(0.6f),
                    text = value,
                    color = valueColor,
                    style = RenreviaTheme.typography.d3,
                )
            }

            else -> {}
        }
    }
}
