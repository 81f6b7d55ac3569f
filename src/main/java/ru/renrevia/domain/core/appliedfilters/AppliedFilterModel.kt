/*
 * Holds one applied-filter chip: label, optional value, click action.
 */
package ru.renrevia.domain.core.appliedfilters

class AppliedFilterModel(val title: String, val value: String = "", val onTagClick: () -> Unit)
