/*
 * Immutable review entry whose creation date may be missing.
 */
package unnamed

data class RepresentativeReviewModel(
        val createdDate: String?,
	val authorName: String,
	val text: String,
	val isRepresentative: Boolean
	)
