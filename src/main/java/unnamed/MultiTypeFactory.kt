/*
 * Routes one three-argument function object to one of several targets, picked by a caseIndex that
 * is fixed when the object is built. The targets are a view-level dispatch, route-command builders
 * that take a ClientConfig, a BannerConfig and a number, and a session-header interceptor call.
 * The constructor passes arity, flags, owner, receiver, name and signature to
 * FunctionReferenceBase. The stored receiver is what the view case and the interceptor case cast
 * and use. Arguments arrive untyped and each branch casts them itself, so a caseIndex paired with
 * the wrong argument types fails with a ClassCastException inside invoke.
 */
package unnamed

import android.view.View

/**
 * caseIndex is read on every invoke and never reassigned, so one instance always yields the same
 * kind of result. Any value other than 0 to 10, negatives included, goes to the interceptor
 * branch.
 */
class MultiTypeFactory(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int
) : FunctionReferenceBase(arity, flags, owner, boundReceiver, name, signature), TriFunction<Any?, Any?, Any?, Any?> {

    /**
     * In cases 1 to 10 the int comes from obj3 through Number.toInt. A Long or Double is accepted
     * and narrowed, so 3.9 becomes 3, and a null obj3 fails the cast.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        // Branch 0 returns whatever ViewActions dispatch gives back, branches 1 to 10 return a new
        // command object, and the fallback returns the interceptor's result.
        when (this.caseIndex) {
            0 -> {
                // In this branch obj is only handed to ArgChecks.check and is not used afterwards.
                ArgChecks.check(obj)
                val packedVelocity = obj2 as PackedVelocity
                val function1 = obj3 as Function1<Any?, Any?>
                // The receiver must be a ComposeOwner, and it is used as a View so that its
                // context, and through that the resources, can be read.
                val composeOwner: View = this.receiver as ComposeOwner
                val resources = composeOwner.context.resources
                // Density and font scale are read again on each call, so a configuration change
                // takes effect on the next invoke.
                val screenDensity = ScreenDensity(resources.displayMetrics.density, resources.configuration.fontScale)
                // Only unpackX of the packed velocity is passed on, bundled with the density and
                // the callback; the same owner is the dispatch target.
                return ViewActions.INSTANCE.dispatch(composeOwner, null, DensityBoundFunction(screenDensity, packedVelocity.unpackX, function1))
            }
            // Cases 1, 4 and 7 build the same three-argument RouteCommand. Cases 2, 3, 5, 9 and 10
            // differ from these only by the trailing int they add: 1, 4, 3, 0 and 2 respectively.
            1 -> {
                val clientConfig = obj as ClientConfig
                val bannerConfig = obj2 as BannerConfig
                return RouteCommand(clientConfig, bannerConfig, (obj3 as Number).toInt())
            }
            2 -> {
                val clientConfig2 = obj as ClientConfig
                val bannerConfig2 = obj2 as BannerConfig
                return RouteCommand(clientConfig2, bannerConfig2, (obj3 as Number).toInt(), 1)
            }
            3 -> {
                val clientConfig3 = obj as ClientConfig
                val bannerConfig3 = obj2 as BannerConfig
                return RouteCommand(clientConfig3, bannerConfig3, (obj3 as Number).toInt(), 4)
            }
            4 -> {
                val clientConfig4 = obj as ClientConfig
                val bannerConfig4 = obj2 as BannerConfig
                return RouteCommand(clientConfig4, bannerConfig4, (obj3 as Number).toInt())
            }
            5 -> {
                val clientConfig5 = obj as ClientConfig
                val bannerConfig5 = obj2 as BannerConfig
                return RouteCommand(clientConfig5, bannerConfig5, (obj3 as Number).toInt(), 3)
            }
            6 -> {
                val clientConfig6 = obj as ClientConfig
                val bannerConfig6 = obj2 as BannerConfig
                val intValue = (obj3 as Number).toInt()
                val str = clientConfig6.path
                // Third "/"-separated segment of the path selects the friends screen
                val str2 = str?.split("/")?.getOrNull(2)
                // A path of "a/b/friends" splits to ["a", "b", "friends"] and yields
                // FriendsRouteCommand. A path of "/friends/x" splits to ["", "friends", "x"], so
                // index 2 is "x" and a plain RouteCommand is built. A null path or one with fewer
                // than three segments also falls back to RouteCommand.
                return if (str2 == "friends") FriendsRouteCommand(clientConfig6, bannerConfig6, intValue) else RouteCommand(clientConfig6, bannerConfig6, intValue)
            }
            7 -> {
                val clientConfig7 = obj as ClientConfig
                val bannerConfig7 = obj2 as BannerConfig
                return RouteCommand(clientConfig7, bannerConfig7, (obj3 as Number).toInt())
            }
            8 -> {
                val clientConfig8 = obj as ClientConfig
                val bannerConfig8 = obj2 as BannerConfig
                // Case 8 alone builds SecondaryRouteCommand, from the same three inputs.
                return SecondaryRouteCommand(clientConfig8, bannerConfig8, (obj3 as Number).toInt())
            }
            9 -> {
                val clientConfig9 = obj as ClientConfig
                val bannerConfig9 = obj2 as BannerConfig
                return RouteCommand(clientConfig9, bannerConfig9, (obj3 as Number).toInt(), 0)
            }
            10 -> {
                val clientConfig10 = obj as ClientConfig
                val bannerConfig10 = obj2 as BannerConfig
                return RouteCommand(clientConfig10, bannerConfig10, (obj3 as Number).toInt(), 2)
            }
            else -> return (this.receiver as SessionHeaderInterceptor).intercept(obj as RequestSender, obj2 as RequestBuilder, obj3 as Continuation2)
        }
    }
}
