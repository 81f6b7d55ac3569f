/*
 * Serializes and deserializes the AllReviews route field by field against a five-element
 * descriptor. Decoding reads field indexes until the decoder reports -1, records each field it
 * sees as one bit in a mask, and passes that mask to the AllReviews constructor. Encoding always
 * writes productId, type and typeKey. It writes className and analyticsPage only when they differ
 * from their defaults or the format asks for defaults.
 */
package unnamed

public object AllReviewsRouteSerializer : um4<AllReviews> {
    private val descriptor: i6a

    init {
        // Fields are registered in index order. The true flag marks the two fields that the
        // encoder may skip.
        val d = a48("ru.renrevia.feature.core.domain.navigation.Route.AllReviews", this, 5)
        d.k("productId", false)
        d.k("type", false)
        d.k("typeKey", false)
        d.k("className", true)
        d.k("analyticsPage", true)
        descriptor = d
    }

    public override fun b(decoder: tw2): AllReviews {
        val composite = decoder.c(descriptor)
        val serializers = AllReviews.childSerializers
        // flags keeps the loop alive and is rebuilt from done after each field, and done collects
        // one bit per index. For example, reading indexes 0 and 2 leaves done = 1 or 4 = 5.
        var flags = 1
        var done = 0
        var productId: String? = null
        var type: PriceType? = null
        var typeKey: String? = null
        var className: String? = null
        var analyticsPage: ApiRoute? = null
        while (flags != 0) {
            val index = composite.i(descriptor)
            // An index of -1 ends the loop, and any index outside 0..4 throws.
            if (index == -1) flags = 0 else when (index) {
                0 -> {
                    productId = composite.n(descriptor, 0)
                    flags = done or 1
                    done = flags
                }
                1 -> {
                    type = composite.r(descriptor, 1, serializers[1].value, type) as PriceType?
                    flags = done or 2
                    done = flags
                }
                2 -> {
                    // typeKey goes through the nullable decode path and receives its previous
                    // value, which matches its nullable entry in c().
                    typeKey = composite.x(descriptor, 2, xra, typeKey) as String?
                    flags = done or 4
                    done = flags
                }
                3 -> {
                    className = composite.n(descriptor, 3)
                    flags = done or 8
                    done = flags
                }
                4 -> {
                    analyticsPage = composite.r(descriptor, 4, serializers[4].value, analyticsPage) as ApiRoute?
                    flags = done or 16
                    done = flags
                }
                else -> ThrowHelper.throwUnknownIndex(index)
            }
        }
        // Closes the structure, and it runs only after every field has been read.
        composite.a(descriptor)
        // The mask of seen fields is passed first, ahead of the decoded values.
        return AllReviews(done, productId, type, typeKey, className, analyticsPage)
    }

    public override fun c(): Array<fq5> {
        val serializers = AllReviews.childSerializers
        // The entries must follow descriptor index order, and only index 2 is nullable.
        return arrayOf(xra, serializers[1].value, xra.nullable(), xra, serializers[4].value)
    }

    public override fun d(encoder: sm3, value: AllReviews) {
        val composite = encoder.c(descriptor)
        val serializers = AllReviews.childSerializers
        composite.x(descriptor, 0, value.productId)
        composite.o(descriptor, 1, serializers[1].value, value.type)
        composite.A(descriptor, 2, xra, value.typeKey)
        // className is written when defaults are requested, or when it differs from the class's
        // simple name (or "Unknown" if that name is null).
        if (composite.f(descriptor) || value.className != (AllReviews::class.simpleName ?: "Unknown")) {
            composite.x(descriptor, 3, value.className)
        }
        // analyticsPage is skipped when it equals ALL_PRODUCT_REVIEWS, unless the format asks for
        // defaults.
        if (composite.f(descriptor) || value.analyticsPage != ApiRoute.ALL_PRODUCT_REVIEWS) {
            composite.o(descriptor, 4, serializers[4].value, value.analyticsPage)
        }
        composite.a(descriptor)
    }

    public override fun e(): i6a = descriptor
}
