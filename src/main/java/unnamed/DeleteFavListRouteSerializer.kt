/*
 * Converts DeleteFavListRoute to and from a structured encoding through a descriptor with four
 * named elements: listName, openingSourceKey, className and analyticsPage. Decoding records each
 * element it reads as a bit in a mask and passes the mask and the values to the route's
 * constructor. Encoding always writes the two strings and writes the last two only when needed.
 * Both directions use slot 3 of the route's childSerializers array for analyticsPage.
 */
package unnamed

object DeleteFavListRouteSerializer : um4 {
    private val descriptor: i6a

    init {
        // The order of elements here fixes indices 0 to 3 for decode and encode; the last two, the
        // ones encode may omit, are registered with true.
        val pluginGeneratedSerialDescriptor = a48("ru.renrevia.feature.core.domain.navigation.Route.DeleteFavList", this, 4)
        pluginGeneratedSerialDescriptor.k("listName", false)
        pluginGeneratedSerialDescriptor.k("openingSourceKey", false)
        pluginGeneratedSerialDescriptor.k("className", true)
        pluginGeneratedSerialDescriptor.k("analyticsPage", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun b(decoder: tw2): Any? {
        val serialDescriptor: i6a = descriptor
        val beginStructure: ic2 = decoder.c(serialDescriptor)
        val kSerializerArr: Array<c46> = DeleteFavListRoute.childSerializers
        var continueOption = true
        var discriminator: AnalyticsPage? = null
        var discriminator2: String? = null
        var discriminator3: String? = null
        var discriminator4: String? = null
        // Bit mask of elements seen: 1 listName, 2 openingSourceKey, 4 className, 8 analyticsPage,
        // so a payload with only the first two gives 3.
        var option = 0

        while (continueOption) {
            val decodeElementIndex = beginStructure.i(serialDescriptor)
            when (decodeElementIndex) {
                // no more elements to read
                -1 -> continueOption = false
                0 -> {
                    discriminator2 = beginStructure.n(serialDescriptor, 0)
                    option = option or 1
                }
                1 -> {
                    discriminator3 = beginStructure.n(serialDescriptor, 1)
                    option = option or 2
                }
                2 -> {
                    discriminator4 = beginStructure.n(serialDescriptor, 2)
                    option = option or 4
                }
                3 -> {
                    discriminator = beginStructure.x(serialDescriptor, 3, kSerializerArr[3].getValue() as fq5, discriminator) as AnalyticsPage?
                    option = option or 8
                }
                else -> {
                    // Any index outside -1 to 3 is passed to xg3.c, and decoding returns null
                    // instead of a route.
                    xg3.c(decodeElementIndex)
                    return null
                }
            }
        }
        beginStructure.a(serialDescriptor)
        // The constructor takes its arguments in a different order from the element indices: the
        // mask, then analyticsPage, then the three strings.
        return DeleteFavListRoute(option, discriminator, discriminator2, discriminator3, discriminator4)
    }

    override fun c(): Array<fq5> {
        val kSerializerArr: Array<c46> = DeleteFavListRoute.childSerializers
        return arrayOf(
            xra.a,
            xra.a,
            xra.a,
            ln2.H(kSerializerArr[3].getValue() as fq5)
        )
    }

    override fun e(): i6a {
        return descriptor
    }

    override fun d(encoder: sm3, value: Any?) {
        val self: DeleteFavListRoute = value as DeleteFavListRoute
        val serialDescriptor: i6a = descriptor
        val beginStructure: jc2 = encoder.c(serialDescriptor)
        val kSerializerArr: Array<c46> = DeleteFavListRoute.childSerializers
        beginStructure.x(serialDescriptor, 0, self.listName)
        beginStructure.x(serialDescriptor, 1, self.openingSourceKey)
        // className is skipped when it equals the default computed here, which is the class name
        // or "Unknown" if that is null, unless beginStructure.f returns true.
        if (beginStructure.f(serialDescriptor) || self.className != (ClassReferences.a(DeleteFavListRoute::class.java).g() ?: "Unknown")) {
            beginStructure.x(serialDescriptor, 2, self.className)
        }
        // A null analyticsPage is omitted under the same rule.
        if (beginStructure.f(serialDescriptor) || self.analyticsPage != null) {
            beginStructure.A(serialDescriptor, 3, kSerializerArr[3].getValue() as fq5, self.analyticsPage)
        }
        beginStructure.a(serialDescriptor)
    }

}
