/*
 * Serializable review record that also carries its item's name, total rating and review count.
 * Every property is nullable with a null default, so a missing key decodes to null instead of
 * failing. SerialName maps the snake_case keys, and several keys differ from their property names:
 * is_doctors_review becomes forDoctors, can_user_edit becomes editable, aru_resp becomes
 * aruResponse and preview_text becomes preview.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KtorReviewWithItemTotals(
    @SerialName("id")
    val id: String? = null,
    @SerialName("item_id")
    val itemId: String? = null,
    @SerialName("rating")
    val rating: Int? = null,
    @SerialName("review")
    val review: String? = null,
    @SerialName("created")
    val created: String? = null,
    @SerialName("bought_from_us")
    val boughtFromUs: Boolean? = null,
    @SerialName("extra_vits")
    val extraVits: Int? = null,
    @SerialName("status")
    val status: ReviewStatus? = null,
    @SerialName("edited")
    val edited: String? = null,
    @SerialName("promo_vits_uid")
    val promoVitsUid: String? = null,
    @SerialName("is_doctors_review")
    val forDoctors: Boolean? = null,
    @SerialName("reg_body_id")
    val regBodyId: String? = null,
    @SerialName("series")
    val series: List<String>? = null,
    @SerialName("aru_resp")
    val aruResponse: String? = null,
    @SerialName("item_name")
    val itemName: String? = null,
    @SerialName("total_rating")
    val totalRating: Double? = null,
    @SerialName("total_reviews_count")
    val totalReviewsCount: Int? = null,
    @SerialName("can_user_edit")
    val editable: Boolean? = null,
    @SerialName("response")
    val response: ReviewResponse? = null,

    @SerialName("preview_text")
    val preview: String? = null,
)
