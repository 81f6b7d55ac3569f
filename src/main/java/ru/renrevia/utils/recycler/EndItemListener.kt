package ru.renrevia.utils.recycler

/**
 * Told by [BaseAdapter] when the last item of its list is bound, e.g. to load the next page.
 */
interface EndItemListener {
    fun onEndPosition()
}
