/*
 * Serializes the ChangePhoneAlert route through a three-field descriptor. Decoding loops over the
 * indexes the decoder reports and builds a bitmask of the fields it read. Encoding always writes
 * the date and skips className and analyticsPage while they hold their defaults.
 */
package unnamed

public object ChangePhoneAlertRouteSerializer : um4<ChangePhoneAlert> {
    private val descriptor: i6a

    init {
        val d = a48("ru.renrevia.feature.core.domain.navigation.Route.ChangePhoneAlert", this, 3)
        d.k("dateWhenCanChangePhone", false)
        d.k("className", true)
        d.k("analyticsPage", true)
        descriptor = d
    }

    public override fun b(decoder: tw2): ChangePhoneAlert {
        val composite = decoder.c(descriptor)
        val serializers = ChangePhoneAlert.childSerializers
        // done gains bit 1, 2 or 4 for each field read. For example, reading only the date and
        // analyticsPage gives 5.
        var flags = 1
        var done = 0
        var dateWhenCanChangePhone: String? = null
        var className: String? = null
        var analyticsPage: ApiRoute? = null
        while (flags != 0) {
            val index = composite.i(descriptor)
            if (index == -1) flags = 0 else when (index) {
                0 -> {
                    // The date is nullable, so it is decoded through the nullable path with its
                    // previous value.
                    dateWhenCanChangePhone = composite.x(descriptor, 0, xra, dateWhenCanChangePhone) as String?
                    flags = done or 1
                    done = flags
                }
                1 -> {
                    className = composite.n(descriptor, 1)
                    flags = done or 2
                    done = flags
                }
                2 -> {
                    // analyticsPage is decoded as nullable, which matches the nullable serializer
                    // in c().
                    analyticsPage = composite.x(descriptor, 2, serializers[2].value, analyticsPage) as ApiRoute?
                    flags = done or 4
                    done = flags
                }
                else -> ThrowHelper.throwUnknownIndex(index)
            }
        }
        composite.a(descriptor)
        // The constructor takes the mask, then analyticsPage, date and className, which is not
        // descriptor order.
        return ChangePhoneAlert(done, analyticsPage, dateWhenCanChangePhone, className)
    }

    public override fun c(): Array<fq5> {
        val serializers = ChangePhoneAlert.childSerializers
        // Indexes 0 and 2 are nullable, and className is not.
        return arrayOf(xra.nullable(), xra, serializers[2].value.nullable())
    }

    public override fun d(encoder: sm3, value: ChangePhoneAlert) {
        val composite = encoder.c(descriptor)
        val serializers = ChangePhoneAlert.childSerializers
        // The date is written on every encode, even when it is null.
        composite.A(descriptor, 0, xra, value.dateWhenCanChangePhone)
        if (composite.f(descriptor) || value.className != (ChangePhoneAlert::class.simpleName ?: "Unknown")) {
            composite.x(descriptor, 1, value.className)
        }
        // Here the default is null, so a null analyticsPage is omitted unless the format asks for
        // defaults.
        if (composite.f(descriptor) || value.analyticsPage != null) {
            composite.A(descriptor, 2, serializers[2].value, value.analyticsPage)
        }
        composite.a(descriptor)
    }

    public override fun e(): i6a = descriptor
}
