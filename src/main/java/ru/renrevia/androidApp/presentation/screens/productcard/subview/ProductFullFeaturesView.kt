/*
 * Renders the expandable characteristics block of a product card. FullFeaturesSection draws a
 * header row that flips a saved expanded flag and, when expanded, walks vt.features, sending each
 * feature variant to its own view. Most variants end in the private FeatureRow, which puts a
 * secondary-coloured title at 40% width and a value at 60%, 30dp apart. Only the search-attribute
 * view sends user actions back, by turning attribute values into clickable links that call the
 * handler passed down from the section.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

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
import androidx.compose.foundation.layout.size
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
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.data.product.models.productCard.LifeTimeType
import ru.renrevia.domain.product.productcard.FeatureSearchAttributesType
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductFullFeatures

/**
 * Section container whose chrome depends on vt.isKit and whose list appears only while the local
 * expanded flag is set.
 */
@Composable
fun FullFeaturesSection(
    modifier: Modifier,
    vt: ProductCardVT.FullFeatures,
    eventHandler: (ProductCardUserAction.Base.FullFeatures) -> Unit
) {
    // Kit cards get square corners, no outer top gap and 16dp inner top padding; otherwise the top
    // corners round at 14dp, with 20dp outside and 24dp inside. Keyed on isKit so the Triple is
    // rebuilt only when that flag changes.
    val (shape, topPad, bottomPad) = remember(vt.isKit) {
        if (vt.isKit) {
            Triple(
                RoundedCornerShape(0.dp),
                0.dp,
                16.dp
            )
        } else {
            Triple(
                RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
                20.dp,
                24.dp
            )
        }
    }
    // Saveable, so expansion survives configuration changes; keyed on selectedProductId, so
    // switching product resets it to collapsed.
    var isFeaturesExpanded by rememberSaveable(vt.selectedProductId) { mutableStateOf(false) }
    // Drives the arrow icon between 0 and 180 degrees, animating instead of snapping whenever the
    // flag flips.
    val rotationAnimation by animateFloatAsState(
        targetValue = if (isFeaturesExpanded) 180f else 0f,
        label = "Arrow rotation animation"
    )
    // Keeps the latest handler from the caller, so the lambda handed to child views reflects the
    // most recent recomposition.
    val currentEventHandler by rememberUpdatedState(newValue = eventHandler)

    // The first top padding sits outside the background and the second inside it;
    // animateContentSize smooths the height change when the list opens or closes.
    Column(
        modifier
            .padding(top = topPad)
            .background(color = RenreviaTheme.colors.backgroundPrimary, shape = shape)
            .padding(top = bottomPad)
            .padding(horizontal = 16.dp)
            .animateContentSize()
    ) {
        Text(
            text = stringResource(R.string.product_customer_data),
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.textTitle
        )
        Spacer(Modifier.height(14.dp))
        // The whole header row is the tap target; each tap inverts the expanded flag.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = true) {
                    isFeaturesExpanded = !isFeaturesExpanded
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.price_all),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.textTitle,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = "Show payment info",
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(24.dp)
                    .rotate(rotationAnimation)
            )
        }
        // Features are composed only while expanded; collapsing removes them from composition, not
        // just from view.
        if (isFeaturesExpanded) {
            Spacer(Modifier.size(4.dp))
            // Keyed on both position and id, so each feature keeps its composition identity across
            // recompositions and duplicate ids at different positions stay distinct.
            vt.features.forEachIndexed { index, feature ->
                key(index, feature.id) {
                    // Exhaustive over the four feature variants; each gets 8dp top spacing and
                    // full width.
                    when (feature) {
                        is ProductFullFeatures.CountryFeature -> CountryFeatureView(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth(),
                            feature = feature
                        )

                        is ProductFullFeatures.KeepSpecialFeature -> KeepSpecialFeatureView(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth(),
                            feature = feature
                        )

                        is ProductFullFeatures.ShelfLifeFeature -> ShelfLifeFeatureView(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth(),
                            feature = feature
                        )

                        is ProductFullFeatures.SearchAttributeFeature -> SearchAttributeFeatureView(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth(),
                            feature = feature,
                            eventHandler = currentEventHandler
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun CountryFeatureView(
    modifier: Modifier,
    feature: ProductFullFeatures.CountryFeature
) {
    // Plain-string variant: the country text goes through FeatureRow's non-annotated branch.
    FeatureRow(
        modifier = modifier,
        title = stringResource(R.string.product_country),
        description = feature.country,
        color = RenreviaTheme.colors.textPrimary
    )
}

@Composable
fun KeepSpecialFeatureView(
    modifier: Modifier,
    feature: ProductFullFeatures.KeepSpecialFeature
) {
    val keepCold = stringResource(R.string.product_keep_cold)
    val keepDry = stringResource(R.string.product_keep_in_dry_place)
    val keepAwayChildren = stringResource(R.string.product_keep_away_children)
    // Rebuilt only when one of the three flags changes. Enabled labels are joined with ", " in
    // fixed order; with all flags false the description is empty, so the row shows just its title.
    val result = remember(
        feature.keepDry,
        feature.keepLight,
        feature.keepChild
    ) {

        buildAnnotatedString {

            // listOfNotNull drops each label whose takeIf condition is false, e.g. first and third
            // flags true gives two entries and one separator.
            val forDescription: List<String> =
                listOfNotNull(
                    keepCold.takeIf { feature.keepDry },
                    keepDry.takeIf { feature.keepLight },
                    keepAwayChildren.takeIf { feature.keepChild }
                )
            val resultString = forDescription.joinToString(", ")
            append(resultString)
        }
    }
    FeatureRow(
        modifier = modifier,
        title = stringResource(R.string.product_keep_special),
        descriptionAnnotated = result,
        color = RenreviaTheme.colors.textPrimary
    )
}

/**
 * Shows one search attribute whose values may each be a tappable link reporting that value.
 */
@Composable
fun SearchAttributeFeatureView(
    modifier: Modifier,
    feature: ProductFullFeatures.SearchAttributeFeature,
    eventHandler: (ProductCardUserAction.Base.FullFeatures) -> Unit
) {
    val type = feature.type
    val info = feature.info
    val values = info.valuesInfo
    // Vendor and None types use the link colour; every other type uses the primary text colour,
    // whether or not links are built.
    val color =
        if (type == FeatureSearchAttributesType.Vendor || type == FeatureSearchAttributesType.None) {
            RenreviaTheme.colors.textLink
        } else {
            RenreviaTheme.colors.textPrimary
        }

    // Rebuilt when the feature or the resolved colour changes; the link listeners capture the
    // eventHandler present at that time.
    val annotatedText = remember(feature, color) {
        buildAnnotatedString {
            // Links need a non-empty info.url and a type other than None; otherwise the values
            // become one plain comma-separated string.
            val isNeedHyperlink = info.url.length > 0 && type != FeatureSearchAttributesType.None
            if (isNeedHyperlink) {
                // Each value becomes its own clickable span, so tapping it sends
                // SearchAttributeInfoTapped with that exact value object, not the whole list.
                values.forEachIndexed { index, name ->
                    val annotation = LinkAnnotation.Clickable(
                        tag = "Attribute info",
                        linkInteractionListener = {
                            eventHandler(ProductCardUserAction.Base.FullFeatures.SearchAttributeInfoTapped(name))
                        },
                        styles = TextLinkStyles(style = SpanStyle(color = color))
                    )
                    withLink(annotation) { append(name.name) }
                    // The separator goes only between values: for values A, B, C the text is "A,
                    // B, C", with the commas outside the links.
                    if (index < values.size - 1) append(", ")
                }
            } else {
                // joinToString defaults to ", ", so this matches the linked layout without the
                // spans; empty values give an empty string.
                val displayName = values.joinToString(transform = { it.name })
                append(displayName)
            }
        }
    }
    FeatureRow(
        modifier = modifier,
        title = info.name,
        descriptionAnnotated = annotatedText,
        color = color
    )
}

/**
 * Same 40/60 layout as FeatureRow, plus an icon that swaps the info text for the hint.
 */
@Composable
internal fun ShelfLifeFeatureView(
    modifier: Modifier,
    feature: ProductFullFeatures.ShelfLifeFeature
) {
    // Not keyed, so the flag belongs to this composition's place in the list and resets when it
    // leaves composition.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // Colour follows the lifetime bucket: Small uses the error colour, Large the success colour,
    // Medium the title colour and None the primary colour.
    val color = when (feature.type) {
        LifeTimeType.Small -> RenreviaTheme.colors.textError
        LifeTimeType.Medium -> RenreviaTheme.colors.textTitle
        LifeTimeType.Large -> RenreviaTheme.colors.textSuccess
        LifeTimeType.None -> RenreviaTheme.colors.textPrimary
    }
    Row(
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.product_card_shelf_life),
            modifier = Modifier.weight(0.4f),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
        Spacer(Modifier.size(30.dp))
        Row(modifier = Modifier.weight(0.6f), verticalAlignment = Alignment.CenterVertically) {
            // Crossfades between infoText and hint whenever the flag changes the target string.
            AnimatedContent(
                targetState = if (isExpanded) feature.hint else feature.infoText,
                modifier = Modifier.weight(0.9f),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "Shelf life text animation"
            ) {
                Text(it, color = color)
            }
            // Clickable only while collapsed, so the first tap shows the hint and later taps do
            // nothing while it stays shown.
            Image(
                painter = painterResource(id = R.drawable.ic_two_clocks),
                contentDescription = "Show hint info",
                modifier = Modifier
                    .padding(start = 6.dp)
                    .weight(0.1f)
                    .clickable(enabled = !isExpanded) {
                        isExpanded = !isExpanded
                    }
            )
        }
    }
}

/**
 * Shared two-column row; callers pass either a plain or an annotated description.
 */
@Composable
private fun FeatureRow(
    modifier: Modifier,
    title: String,
    description: String? = null,
    descriptionAnnotated: AnnotatedString? = null,
    color: Color
) {
    Row(
        modifier = modifier
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(0.4f),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
        Spacer(Modifier.size(30.dp))
        // The annotated text wins when both are given; with neither, only the title and spacer are
        // drawn.
        if (descriptionAnnotated != null) {
            Text(
                text = descriptionAnnotated,
                modifier = Modifier.weight(0.6f),
                color = color,
                style = RenreviaTheme.typography.body
            )
        } else if (description != null) {
            Text(
                text = description,
                modifier = Modifier.weight(0.6f),
                color = color,
                style = RenreviaTheme.typography.body
            )
        }
    }
}
