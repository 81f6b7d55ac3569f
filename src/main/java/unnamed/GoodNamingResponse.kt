/*
 * Serializable response holding the naming parts of a product: trade name, dosage, packing,
 * release form, features and custom fields. Every field is nullable and defaults to null, so keys
 * missing from the JSON still decode. Equality, hashing and the text form are written by hand over
 * all twelve constructor properties. This gives value semantics like a data class, but without
 * generated copy or component functions.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class GoodNamingResponse(
    val tradeName: String? = null,
    val dosage: Double? = null,
    val dosageStr: String? = null,
    val dosageAdd: String? = null,
    val packing: Double? = null,
    val primaryPackingShort: String? = null,
    val primaryPackingFull: String? = null,
    val formReleaseShort: String? = null,
    val formReleaseFull: String? = null,
    val formReleaseAdd: String? = null,
    val features: String? = null,
    val customFields: List<CustomField>? = null
)
 {

     override fun equals(other: Any?): Boolean {
         if (this === other) return true
         // Uses an is check, but the class is final by default, so only another GoodNamingResponse
         // can reach the field checks.
         if (other !is GoodNamingResponse) return false

         if (tradeName != other.tradeName) return false
         if (dosage != other.dosage) return false
         if (dosageStr != other.dosageStr) return false
         if (dosageAdd != other.dosageAdd) return false
         if (packing != other.packing) return false
         if (primaryPackingShort != other.primaryPackingShort) return false
         if (primaryPackingFull != other.primaryPackingFull) return false
         if (formReleaseShort != other.formReleaseShort) return false
         if (formReleaseFull != other.formReleaseFull) return false
         if (formReleaseAdd != other.formReleaseAdd) return false
         if (features != other.features) return false
         // Compares list contents in order, element by element, so equality also depends on
         // CustomField's own equals; null equals only null.
         if (customFields != other.customFields) return false

         return true
     }

     override fun hashCode(): Int {
         // Folds the fields in declaration order with multiplier 31, and a null field counts as 0.
         // For example, with only tradeName set to "A" (hash 65) the result is 65·31^11, wrapping
         // on Int overflow.
         return (((((((((((tradeName?.hashCode() ?: 0) * 31 + (dosage?.hashCode() ?: 0)) * 31 +
                 (dosageStr?.hashCode() ?: 0)) * 31 + (dosageAdd?.hashCode() ?: 0)) * 31 +
                 (packing?.hashCode() ?: 0)) * 31 + (primaryPackingShort?.hashCode() ?: 0)) * 31 +
                 (primaryPackingFull?.hashCode() ?: 0)) * 31 + (formReleaseShort?.hashCode() ?: 0)) * 31 +
                 (formReleaseFull?.hashCode() ?: 0)) * 31 + (formReleaseAdd?.hashCode() ?: 0)) * 31 +
                 (features?.hashCode() ?: 0)) * 31 +
                 (customFields?.hashCode() ?: 0)
     }

     /**
      * Prints all twelve fields in declaration order, and a null field prints as null.
      */
     override fun toString(): String =
         "GoodNamingResponse(" +
                 "tradeName=$tradeName, " +
                 "dosage=$dosage, " +
                 "dosageStr=$dosageStr, " +
                 "dosageAdd=$dosageAdd, " +
                 "packing=$packing, " +
                 "primaryPackingShort=${primaryPackingShort ?: primaryPackingShort}, " +
                 "primaryPackingFull=$primaryPackingFull, " +
                 "formReleaseShort=$formReleaseShort, " +
                 "formReleaseFull=$formReleaseFull, " +
                 "formReleaseAdd=$formReleaseAdd, " +
                 "features=$features, " +
                 "customFields=$customFields" +
                 ")"

}
