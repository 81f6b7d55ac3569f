/*
 * Generic adapter built from view types and a DiffUtil item callback for T.
 */
package ru.renrevia.base.binding.list

import androidx.recyclerview.widget.DiffUtil

class BasePagedListAdapter<T>(
  private val viewTypes: BaseViewTypes,
  diffUtil: DiffUtil.ItemCallback<T>
)
