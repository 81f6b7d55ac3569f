/*
 * Two-argument function that configures a request according to its kind. Kind 0 sets the review
 * path and appends the captured argument as reviewId. Any other kind sets the search history path
 * and adds paging parameters to the captured RequestBuilder2. The second argument is cast but not
 * used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RouteAction implements Function2 {
    public final int kind;
    public final Object argument;

    public RouteAction(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        Object captured = this.argument;
        switch (i) {
            case 0:
                RequestHeaders routing = (RequestHeaders) first;
                RequestHeaders it = (RequestHeaders) second;
                TimeoutUtils.setPath(routing, "/AutoDest/Review");
                // For kind 0 the captured argument must be a String; any other type fails the cast
                // with ClassCastException.
                routing.parameters.append("reviewId", (String) captured);
                return Unit.INSTANCE;
            default:
                RequestHeaders routing2 = (RequestHeaders) first;
                RequestHeaders it2 = (RequestHeaders) second;
                TimeoutUtils.setPath(routing2, "/Search/History");
                RequestBuilder2 params = (RequestBuilder2) captured;
                // Both paging values are fixed: page 0 and pageSize 10.
                ComposerSetters.parameter(params, "page", 0);
                ComposerSetters.parameter(params, "pageSize", 10);
                return Unit.INSTANCE;
        }
    }
}
