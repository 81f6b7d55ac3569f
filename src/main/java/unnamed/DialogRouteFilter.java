/*
 * Function object that tests whether a route is a dialog route by delegating to
 * DialogRoutes.isDialogRoute.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DialogRouteFilter extends FunctionReferenceBase implements Function1 {
    /**
     * Shared singleton with arity 1. An argument that is not an AbstractEvent fails the cast in
     * invoke.
     */
    public static final DialogRouteFilter INSTANCE = new DialogRouteFilter(1, DialogRoutes.class, "isDialogRoute", "isDialogRoute(Lru/renrevia/feature/core/domain/navigation/Route;)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        AbstractEvent route = (AbstractEvent) obj;
        return DialogRoutes.isDialogRoute(route);
    }

    public DialogRouteFilter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
