/*
 * Data holder pairing a title with info text as a BaseFeature.
 */
package unnamed

data class TextFeature(
    val title:String,
    val infoText:String
) : BaseFeature()
