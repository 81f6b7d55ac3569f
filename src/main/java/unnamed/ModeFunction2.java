/*
 * Compose callback with two modes chosen by the constructor. The five-argument constructor sets
 * mode 0 and ignores its second argument; the four-argument constructor sets mode 1. invoke
 * renders through MapItemBinder in mode 0 and ChipContent in mode 1, passing the stored scope,
 * flag and callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModeFunction2 implements Function2 {
  public final int mode;
  public final Modifier2 scope;
  public final int index;
  public final boolean flag;
  public final Function1 callback;

  public ModeFunction2(int index, int ignored, Modifier2 scope, Function1 callback, boolean flag) {
    this.mode = 0;
    this.scope = scope;
    this.index = index;
    this.flag = flag;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch(this.mode) {
      case 0: {
        ComposeContext context = (ComposeContext)composer;
        ((Integer)changed).intValue();
        // Mode 0 always passes changedFlags(7). Mode 1 builds its flags from index with the low
        // bit set; for example, index 4 gives changedFlags(5).
        int flags = ComposeUpdater.changedFlags(7);
        MapItemBinder.render(scope, index, flag, this.callback, context, flags);
        return Unit.INSTANCE;
      }
      default: {
        ComposeContext context = (ComposeContext)composer;
        ((Integer)changed).intValue();
        int flags = ComposeUpdater.changedFlags(this.index | 1);
        ChipContent.render(this.scope, this.flag, this.callback, context, flags);
        return Unit.INSTANCE;
      }
    }
  }

  public ModeFunction2(Modifier2 scope, boolean flag, Function1 callback, int index) {
    this.mode = 1;
    this.scope = scope;
    this.flag = flag;
    this.callback = callback;
    this.index = index;
  }
}
