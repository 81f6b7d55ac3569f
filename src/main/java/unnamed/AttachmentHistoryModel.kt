/*
 * Serializable record of one attachment: its URL, file name and type.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentHistoryModel(
    val fileUrl: String,
    val fileName: String,
    val fileType: String
)
