/*
 * Bundles classified text with its selection range, the platform TextClassification and a list of
 * icons that may be null.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification

data class TextClassificationResult(
    val text: CharSequence,
    val selection: SelectionRange,
    val textClassification: TextClassification,
    val icons: ArrayList<Drawable?>
)
