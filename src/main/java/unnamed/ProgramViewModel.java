/*
 * View model that starts from a StaticTextViewState and keeps the route and effect handler. Once
 * built, it launches MultiStepCoroutine in mode 5 in its own scope.
 */
package unnamed;

public final class ProgramViewModel extends BaseViewModel {
  public final ProgramRoute state;
  public final ProgramEffectHandler effectHandler;

  public ProgramViewModel(ProgramRoute state, ProgramEffectHandler effectHandler) {
    super(new StaticTextViewState());
    this.state = state;
    this.effectHandler = effectHandler;
    ColorUtils2.launch(CoroutineScopeProvider.scopeOf(this), null, null, new MultiStepCoroutine(this, null, 5), 3);
  }
}
