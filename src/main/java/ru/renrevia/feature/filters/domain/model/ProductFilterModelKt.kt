/*
 * Derives values from filter state: counts active filters, builds the semicolon-joined request
 * filter string, and swaps in a non-empty attribute list. toFilterString turns each attribute into
 * a fragment that joinFilterParams filters and joins.
 */
package ru.renrevia.feature.filters.domain.model

import ru.renrevia.feature.core.domain.model.AttributeModel
import ru.renrevia.feature.core.domain.model.hasUsedMultiValue
import ru.renrevia.feature.core.domain.model.isNumRangeNarrowed

fun ProductFilterModel.countAppliedFilters(): Int {
  // A toggle counts only when selected and not ignored; price has no ignore flag.
  var count = if (isProfitFilterSelected && !ignoreProfitFilter) 1 else 0
  count += if (isPriceFilterSelected) 1 else 0
  count += if (isPromoFilterSelected && !ignorePromoFilter) 1 else 0
  count += if (isCutPriceFilterSelected && !ignoreCutFilter) 1 else 0
  appliedFilters.forEach {
    // Each used value counts separately, so three ticked values add 3.
    count += it.multiValues.count { it.used }
    // Each range end counts once when it differs from its bound; a null numValues adds nothing.
    // E.g. min 0, usedMin 100, max equal to usedMax adds 1.
    count += if (it.numValues?.min != it.numValues?.usedMin) 1 else 0
    count += if (it.numValues?.max != it.numValues?.usedMax) 1 else 0
  }
  return count
}

fun joinFilterParams(items: List<String>): String {
  var result = buildString {
    // Blank items are dropped and each kept item ends in one ';', so ["a", "", "b;"] builds
    // "a;b;".
    items.asSequence()
      .filter { it.isNotBlank() }
      .map { if (it.endsWith(";")) it else "$it;" }
      .filter { it.isNotBlank() }
      .toList()
      .forEach { append(it) }
  }
  // drop the trailing separator
  if (result.endsWith(";")) {
    // "a;b;" becomes "a;b".
    result = result.dropLast(1)
  }
  return result
}

/**
 * The request's filter string: a narrowed range as "url:min+max", used values as "url:a+b",
 * joined by ';' (e.g. "price:100+500;form:tab+caps").
 */
fun List<AttributeModel>.toFilterString(): String = joinFilterParams(
  map { a ->
    when {
      // A narrowed range takes precedence over used multi-values; an attribute with neither gives
      // "", which is dropped.
      a.isNumRangeNarrowed() -> "${a.attributeUrl}:${a.numValues?.usedMin}+${a.numValues?.usedMax}"
      a.hasUsedMultiValue() -> "${a.attributeUrl}:${a.multiValues.filter { it.used }.joinToString("+") { it.url }}"
      else -> ""
    }
  }
)

fun ProductFilterModel.withAppliedFilters(attributes: List<AttributeModel>): ProductFilterModel {
  return if (attributes.isNotEmpty()) {
    // An empty list keeps the current appliedFilters, so this never clears them.
    copy(appliedFilters = attributes)
  } else {
    this
  }
}
