/*
 * Shows a fix-price product's badges as cards, each with text and an icon derived from its
 * BadgeModel. A recipe badge gets the red warning background and any other badge gets the green
 * one. Tapping a card pushes that badge to BackClickListener.backClick through onNext.
 */
package ru.renrevia.androidApp.presentation.adapters.product.fixpriceproductholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FixPriceBadgeItemBinding
import ru.renrevia.androidApp.utils.product.getBadgeIconRes
import ru.renrevia.androidApp.utils.product.getBadgeText
import ru.renrevia.domain.core.models.badges.BadgeModel
import ru.renrevia.domain.product.models.fixprice.FixPriceBadgeModel
import unnamed.BackClickListener

class FixPriceBadgeAdapter: RecyclerView.Adapter<FixPriceBadgeAdapter.FixPriceBadgeVH>() {
    /**
     * FixPriceBadgeListVH sets this before calling notifyDataSetChanged; reading it while it is
     * still unassigned throws, and that includes the read in getItemCount.
     */
    lateinit var badges: List<FixPriceBadgeModel>

    inner class FixPriceBadgeVH(val view: View): RecyclerView.ViewHolder(view) {
        val binding by viewBinding(FixPriceBadgeItemBinding::bind)
    }


    override fun getItemCount(): Int {
        return badges.size
    }

    override fun onBindViewHolder(holder: FixPriceBadgeVH, position: Int) {
        val badge = badges[position]

        with(holder.binding) {
            textView.text = badge.badge.getBadgeText(holder.view.context)
            imageView.setImageResource(badge.badge.getBadgeIconRes())
            // The listener is replaced on each bind, so a recycled card reports the badge at its
            // current position.
            cardView.setOnClickListener {
                BackClickListener.backClick.onNext(badge)
            }

            // The colour is chosen on every bind, so a recycled card does not keep the colour of
            // the badge it showed before.
            val color = when(badge.badge) {
                is BadgeModel.RecipeBadge -> R.color.red_warning
                else -> R.color.green_hint
            }
            cardView.setCardBackgroundColor(holder.view.context.getColor(color))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FixPriceBadgeVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fix_price_badge_item, parent, false)
        return FixPriceBadgeVH(view)
    }
}
