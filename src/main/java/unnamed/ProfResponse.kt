/*
 * Models a user-profile payload in which any of fourteen elements may be missing, so every
 * property is nullable and set once in the constructor. The constructor takes a seen0 bitmask
 * alongside the values and keeps each value only where its bit is set. The companion's
 * childSerializers array is indexed by the same element positions and has an entry only for
 * gender. equals, hashCode and toString each walk all fourteen properties in declaration order, so
 * a new property has to be added to each of them and to the constructor's bit checks.
 */
package unnamed

/**
 * The only constructor shown takes the seen0 mask, so every instance is built by choosing which
 * elements count as present.
 */
@SerializableModel
class ProfResponse {

    /**
     * Null here can mean the element was absent or that it was present with a null value; the
     * object keeps no record of which.
     */
    @JvmField
    val fio: String?

    @JvmField
    val birthDate: String?

    @JvmField
    val gender: Gender?

    @JvmField
    val email: String?

    @JvmField
    val emailVerified: Boolean?

    @JvmField
    val favoritesCount: Int?

    @JvmField
    val unreadMessagesCount: Int?

    @JvmField
    val compareItemsCount: Int?

    @JvmField
    val mnogoRuCardId: String?

    @JvmField
    val hasOrders: Boolean?

    @JvmField
    val hasPrescriptions: Boolean?

    @JvmField
    val prescriptionsCount: Int?

    @JvmField
    val allowPhoneChangingDate: String?

    @JvmField
    val userDiscounts: UserDiscounts?

    override fun equals(obj: Any?): Boolean {
        // The identity check returns early before any field is compared; comparing with null or
        // with a non-ProfResponse returns false on the next line.
        if (this === obj) return true
        if (obj !is ProfResponse) return false
        val other = obj
        // Objects.equals treats two nulls as equal and null versus non-null as unequal, which
        // matches the nullable fields.
        if (!java.util.Objects.equals(this.fio, other.fio)) return false
        if (!java.util.Objects.equals(this.birthDate, other.birthDate)) return false
        // gender alone is compared by reference with !==, so equality holds only when both sides
        // hold the very same Gender instance or both are null.
        if (this.gender !== other.gender) return false
        if (!java.util.Objects.equals(this.email, other.email)) return false
        if (!java.util.Objects.equals(this.emailVerified, other.emailVerified)) return false
        if (!java.util.Objects.equals(this.favoritesCount, other.favoritesCount)) return false
        if (!java.util.Objects.equals(this.unreadMessagesCount, other.unreadMessagesCount)) return false
        if (!java.util.Objects.equals(this.compareItemsCount, other.compareItemsCount)) return false
        if (!java.util.Objects.equals(this.mnogoRuCardId, other.mnogoRuCardId)) return false
        if (!java.util.Objects.equals(this.hasOrders, other.hasOrders)) return false
        if (!java.util.Objects.equals(this.hasPrescriptions, other.hasPrescriptions)) return false
        if (!java.util.Objects.equals(this.prescriptionsCount, other.prescriptionsCount)) return false
        if (!java.util.Objects.equals(this.allowPhoneChangingDate, other.allowPhoneChangingDate)) return false
        // userDiscounts is compared through its own equals, so how deep that comparison goes is
        // decided by UserDiscounts.
        if (!java.util.Objects.equals(this.userDiscounts, other.userDiscounts)) return false
        return true
    }

    /**
     * Folds each property as result = 31 * result + h, with h = 0 for null. An all-null profile
     * hashes to 0. A profile with only userDiscounts set hashes to exactly
     * userDiscounts.hashCode(), because every earlier term is zero. Objects equal under equals get
     * the same hash, gender included, since the same reference gives the same hashCode.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (if (fio == null) 0 else fio.hashCode())
        result = 31 * result + (if (birthDate == null) 0 else birthDate.hashCode())
        result = 31 * result + (if (gender == null) 0 else gender.hashCode())
        result = 31 * result + (if (email == null) 0 else email.hashCode())
        result = 31 * result + (if (emailVerified == null) 0 else emailVerified.hashCode())
        result = 31 * result + (if (favoritesCount == null) 0 else favoritesCount.hashCode())
        result = 31 * result + (if (unreadMessagesCount == null) 0 else unreadMessagesCount.hashCode())
        result = 31 * result + (if (compareItemsCount == null) 0 else compareItemsCount.hashCode())
        result = 31 * result + (if (mnogoRuCardId == null) 0 else mnogoRuCardId.hashCode())
        result = 31 * result + (if (hasOrders == null) 0 else hasOrders.hashCode())
        result = 31 * result + (if (hasPrescriptions == null) 0 else hasPrescriptions.hashCode())
        result = 31 * result + (if (prescriptionsCount == null) 0 else prescriptionsCount.hashCode())
        result = 31 * result + (if (allowPhoneChangingDate == null) 0 else allowPhoneChangingDate.hashCode())
        result = 31 * result + (if (userDiscounts == null) 0 else userDiscounts.hashCode())
        return result
    }

    /**
     * Null fields print as "null", so an all-null profile renders as ProfResponse(fio=null,
     * birthDate=null, ..., userDiscounts=null) with all fourteen names in declaration order.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ProfResponse(")
        sb.append("fio=").append(fio).append(", ")
        sb.append("birthDate=").append(birthDate).append(", ")
        sb.append("gender=").append(gender).append(", ")
        sb.append("email=").append(email).append(", ")
        sb.append("emailVerified=").append(emailVerified).append(", ")
        sb.append("favoritesCount=").append(favoritesCount).append(", ")
        sb.append("unreadMessagesCount=").append(unreadMessagesCount).append(", ")
        sb.append("compareItemsCount=").append(compareItemsCount).append(", ")
        sb.append("mnogoRuCardId=").append(mnogoRuCardId).append(", ")
        sb.append("hasOrders=").append(hasOrders).append(", ")
        sb.append("hasPrescriptions=").append(hasPrescriptions).append(", ")
        sb.append("prescriptionsCount=").append(prescriptionsCount).append(", ")
        sb.append("allowPhoneChangingDate=").append(allowPhoneChangingDate).append(", ")
        sb.append("userDiscounts=").append(userDiscounts)
        sb.append(")")
        return sb.toString()
    }

    /**
     * The array has fourteen slots in property order. Slot 2 corresponds to gender and holds the
     * result of LazyFactory.create in PUBLICATION mode over SerializerFactory(11); every other
     * slot is null.
     */
    companion object {
        @JvmField
        val childSerializers = arrayOf(
                null,
                null,
                LazyFactory.create(LazyMode.PUBLICATION, SerializerFactory(11)),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        )
    }

    // Bit n of seen0 tells whether element n was present; absent elements stay null
    constructor(seen0: Int, fio: String?, birthDate: String?, gender: Gender?, email: String?, emailVerified: Boolean?, favoritesCount: Int?, unreadMessagesCount: Int?, compareItemsCount: Int?, mnogoRuCardId: String?, hasOrders: Boolean?, hasPrescriptions: Boolean?, prescriptionsCount: Int?, allowPhoneChangingDate: String?, userDiscounts: UserDiscounts?) {
        // Bit values run 1, 2, 4, up to 8192 for elements 0 to 13. For example, seen0 = 5 sets
        // bits 0 and 2, so fio and gender are kept and birthDate and the rest become null even if
        // values were passed. Bits above 8192 are never tested.
        if ((seen0 and 1) == 0) {
            this.fio = null
        } else {
            this.fio = fio
        }
        if ((seen0 and 2) == 0) {
            this.birthDate = null
        } else {
            this.birthDate = birthDate
        }
        if ((seen0 and 4) == 0) {
            this.gender = null
        } else {
            this.gender = gender
        }
        if ((seen0 and 8) == 0) {
            this.email = null
        } else {
            this.email = email
        }
        if ((seen0 and 16) == 0) {
            this.emailVerified = null
        } else {
            this.emailVerified = emailVerified
        }
        if ((seen0 and 32) == 0) {
            this.favoritesCount = null
        } else {
            this.favoritesCount = favoritesCount
        }
        if ((seen0 and 64) == 0) {
            this.unreadMessagesCount = null
        } else {
            this.unreadMessagesCount = unreadMessagesCount
        }
        if ((seen0 and 128) == 0) {
            this.compareItemsCount = null
        } else {
            this.compareItemsCount = compareItemsCount
        }
        if ((seen0 and 256) == 0) {
            this.mnogoRuCardId = null
        } else {
            this.mnogoRuCardId = mnogoRuCardId
        }
        if ((seen0 and 512) == 0) {
            this.hasOrders = null
        } else {
            this.hasOrders = hasOrders
        }
        if ((seen0 and 1024) == 0) {
            this.hasPrescriptions = null
        } else {
            this.hasPrescriptions = hasPrescriptions
        }
        if ((seen0 and 2048) == 0) {
            this.prescriptionsCount = null
        } else {
            this.prescriptionsCount = prescriptionsCount
        }
        if ((seen0 and 4096) == 0) {
            this.allowPhoneChangingDate = null
        } else {
            this.allowPhoneChangingDate = allowPhoneChangingDate
        }
        // 8192 is bit 13, the last element, userDiscounts.
        if ((seen0 and 8192) == 0) {
            this.userDiscounts = null
        } else {
            this.userDiscounts = userDiscounts
        }
    }
}
