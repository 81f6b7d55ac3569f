/*
 * One Function1 whose behaviour is fixed by kind at construction, each branch acting on the owning
 * GoodsDopVitsRequester.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaSwitch implements Function1 {
  public final int kind;
  public final GoodsDopVitsRequester owner;

  public LambdaSwitch(GoodsDopVitsRequester owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object p0) {
    int kind = this.kind;
    GoodsDopVitsRequester owner = this.owner;
    // Kind 0 takes a RouteInfo, submits NAVIGATE and returns a RouteLambda; kind 1 submits the
    // argument as a CatalogEvent; any other kind treats the argument as a Boolean.
    switch (kind) {
      case 0:
        RouteInfo routeInfo = (RouteInfo) p0;
        owner.submit(CatalogAction.NAVIGATE);
        return new RouteLambda(routeInfo, owner, 5);
      case 1:
        owner.submit((CatalogEvent) p0);
        return Unit.INSTANCE;
      default:
        boolean updating = ((Boolean) p0).booleanValue();
        // The Boolean argument becomes the fourth flag of the copied state, which replaces the
        // owner's current state through setState.
        owner.setState(ToggleState2.copy((ToggleState2) owner.state.getValue(), 0, false, false, updating, 0, null, null, null, 495));
        return Unit.INSTANCE;
    }
  }
}
