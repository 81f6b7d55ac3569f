/*
 * Binds a filter row with three switches, for price, profit and cut price, to an
 * AttributeVT.FilterVT item and reports changes back to it. Each bind first detaches the switch
 * listeners, then sets the switches from the item's filters, then attaches new listeners. This
 * order keeps the programmatic updates from being reported as user changes.
 */
package ru.renrevia.androidApp.presentation.adapters.core.viewholders

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.databinding.FilterAttributeCommonFilterVtBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.domain.core.models.attributes.AttributeVT
import ru.renrevia.utils.recycler.BaseHolder

/**
 * Its bind expects only FilterVT items; any other AttributeVT passed in makes the cast fail at
 * runtime.
 */
class FilterAttributeCommonFilterVH(view: View) : BaseHolder<AttributeVT>(view) {


   private val binding by viewBinding(FilterAttributeCommonFilterVtBinding::bind)

   override fun bind(content: AttributeVT) {
      content as AttributeVT.FilterVT

      // A recycled holder still carries listeners bound to the previous item. Without clearing
      // them, setting isChecked below would fire those listeners and report stale state to that
      // item.
      binding.priceSwitch.setOnCheckedChangeListener(null)
      binding.profitSwitch.setOnCheckedChangeListener(null)
      binding.cutPriceSwitch.setOnCheckedChangeListener(null)

      // A switch with no matching filter in the list keeps whatever state it had from its last
      // bind. PromoFilter has no switch in this row and is ignored.
      content.filters.forEach { filter ->
         when(filter) {
            is FilterType.PriceFilter -> binding.priceSwitch.isChecked = filter.isTurnedOn()
            is FilterType.ProfitFilter -> binding.profitSwitch.isChecked = filter.isTurnedOn()
            is FilterType.CutPriceFilter -> binding.cutPriceSwitch.isChecked = filter.isTurnedOn()
            is FilterType.PromoFilter -> Unit
         }
      }

      // Any one toggle sends the state of all three switches, not just the one that changed.
      binding.priceSwitch.setOnCheckedChangeListener { _, _ -> notifyFilterChanged(content) }
      binding.profitSwitch.setOnCheckedChangeListener { _, _ -> notifyFilterChanged(content) }
      binding.cutPriceSwitch.setOnCheckedChangeListener { _, _ -> notifyFilterChanged(content) }

      // The profit and cut-price rows are shown or hidden from the item's own flags on each bind.
      // Their switches are still set and reported while hidden.
      with(binding) {
         profitContainer
            .setVisible(content.isProfitFilterEnabled())
         discountOnlyContainer
            .setVisible(content.isCutPriceFilterVisible())
      }
   }

   /**
    * Builds a fresh list in the fixed order price, profit, cut price from the switches' current
    * state and passes it to the item's callback. No PromoFilter is included, so the receiver only
    * gets these three.
    */
   fun notifyFilterChanged(vt: AttributeVT.FilterVT) {
      vt.onEnableFilter(
         mutableListOf<FilterType>().apply {
            add(FilterType.PriceFilter(binding.priceSwitch.isChecked))
            add(FilterType.ProfitFilter(binding.profitSwitch.isChecked))
            add(FilterType.CutPriceFilter(binding.cutPriceSwitch.isChecked))
         }
      )
   }
}
