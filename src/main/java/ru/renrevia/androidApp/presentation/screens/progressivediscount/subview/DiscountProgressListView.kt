/*
 * Renders the progressive discount ladder as a column of rows. DiscountProgressList emits one
 * ProgressItemRow for each entry of vt.items, in list order. Each row reads only its own
 * DiscountProgressItem and shows three things left to right: the discount text from
 * formatDiscountText, a progress-segment image picked from progressType, and a column with the
 * quantity range label and an optional confirmed amount. The countLabel helper supplies singular
 * and upper-bound labels and hides zero counts.
 */
package ru.renrevia.androidApp.presentation.screens.progressivediscount.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.t
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.progressivediscount.DiscountProgressItem
import ru.renrevia.domain.progressivediscount.ProgressType
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountVT

@Composable
fun ProgressItemRow(modifier: Modifier, item: DiscountProgressItem): Unit =
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically){
        // The current stage gets the accent style, except when it is also the last stage, which
        // stays in body style.
        val textStyle = if ( item.isCurrentStage && !item.isLastStage )
            RenreviaTheme.typography().bodyAccent else RenreviaTheme.typography().body

        Text(
            text = formatDiscountText(item.discountSum, item.discountPercent),
            modifier = Modifier.t(44.dp),
            color = RenreviaTheme.colors().mainText,
            style = textStyle,
        )

        Spacer(Modifier.o(8.dp))

        // Because this when is used as an expression, it must cover every ProgressType value, so a
        // new type cannot compile until it has a drawable here.
        val imageId = when (item.progressType) {
            ProgressType.TopEmpty -> R.drawable.ic_progress_end_disabled
            ProgressType.FIRST_END -> R.drawable.ic_progress_first_end
            ProgressType.NOT_ACTIVE_MID -> R.drawable.ic_progress_mid_not_active
            ProgressType.NOT_ACTIVE_MID_PASSED -> R.drawable.ic_progress_mid_not_active_passed
            ProgressType.ACTIVE_MID -> R.drawable.ic_progress_mid_active
            ProgressType.LAST_ACTIVE -> R.drawable.ic_progress_last_active
            ProgressType.LAST_NOT_ACTIVE -> R.drawable.ic_progress_last_not_active
        }
        Image(
            painter = painterResource(id = imageId),
            modifier = Modifier.q(26.dp, 48.dp),
            contentDescription = null
        )

        Spacer(Modifier.o(12.dp))

        Column(Modifier.weight(1F)){

            // The range label is hidden only for an item that is both the last and the current
            // stage; the confirmed amount below can still show.
            if( !(item.isLastStage && item.isCurrentStage) ) {
                val countText = if(item.isMoreThanMillion) {
                    // open range: label shows "more than" the previous bound
                    val fromMore = item.rangeFrom - 1
                    // When fromMore is zero, the "more" string gets an empty count argument
                    // instead of a plural for zero.
                    val counText = if( fromMore == 0 ) "" else
                        pluralStringResource(R.plurals.cr_discount_progress_of_label, fromMore, fromMore )

                    stringResource(R.string.cr_discount_progress_range_more, counText )
                }
                else{
                    // With rangeFrom 0 only the upper bound is labelled (0..5 shows the count
                    // label for 5), and equal bounds give a single count. Otherwise the range
                    // plural is used, with rangeTo choosing the plural form; for 3..7 the form for
                    // 7 is picked and filled with 3 and 7.
                    if( item.rangeFrom == 0 )
                        item.rangeTo.countLabel()
                    else if( item.rangeFrom == item.rangeTo)
                        item.rangeFrom.countLabel()
                    else
                        pluralStringResource(R.plurals.cr_discount_progress_range,
                            item.rangeTo,
                            item.rangeFrom,
                            item.rangeTo
                        )
                }

                Text(
                    text = countText,
                    color = RenreviaTheme.colors().mainText,
                    style = RenreviaTheme.typography().body
                )
            }

            // The confirmed line appears only when confirmedAmount is non-null, and its value is
            // passed to the string as an Int.
            item.confirmedAmount?.let { countConfirmed ->
                Text(
                    text = stringResource(R.string.cr_discount_progress_confirmed_goods_for_sale,
                        countConfirmed.toInt()
                    ),
                    color = RenreviaTheme.colors().mainText,
                    style = RenreviaTheme.typography().bodyAccent
                )
            }
        }
    }

@Composable
fun DiscountProgressList(modifier: Modifier, vt: ProgressiveDiscountVT.DiscountProgressList): Unit =
    Column(modifier) {
        // An empty items list renders an empty Column.
        vt.items.forEach {
            ProgressItemRow(Modifier.e(1F), it)
        }
    }

/**
 * Zero maps to an empty string so labels never show a zero count; pluralStringResource reads
 * resources, so this can only be called from composition.
 */
@Composable
private fun Int.countLabel(): String = if( this == 0 ) "" else
    pluralStringResource(R.plurals.cr_discount_progress_count, this, this)
