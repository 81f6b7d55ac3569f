/*
 * Eager singleton made at class initialization, whose scope is always ScopeSource.DEFAULT.
 */
package unnamed;

/**
 * Holds the shared scope value.
 */
public final class ScopeHolder4 {
  public static final ScopeHolder4 INSTANCE;
  public final mt2 scope;

  public ScopeHolder4() {
    mt2 module = ScopeSource.DEFAULT;
    scope = module;
  }

  static {
    ScopeHolder4 instance = new ScopeHolder4();
    INSTANCE = instance;
  }
}
