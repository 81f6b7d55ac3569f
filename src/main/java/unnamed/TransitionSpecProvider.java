/*
 * Function that picks the animation spec for an enter or exit transition from the host's
 * transition data. Kind 0 reads the change-size spec and any other kind reads the slide spec. Both
 * use the enter data when moving from PreEnter to Visible, the exit data when moving from Visible
 * to PostExit, and a default otherwise. A missing spec falls back to noneCacheable for kind 0 and
 * to defaultCacheable for the other kinds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionSpecProvider extends LambdaBase implements Function1 {
    public final int kind;
    public final TransitionHost host;

    public TransitionSpecProvider(TransitionHost transitionHost, int i) {
        // Passes 1, matching the single argument that invoke accepts.
        super(1);
        this.kind = i;
        this.host = transitionHost;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TransitionScope animateFloat = (TransitionScope) obj;
                EnterExitPhase enterExitPhase = EnterExitPhase.PreEnter;
                EnterExitPhase enterExitPhase2 = EnterExitPhase.Visible;
                Cacheable cacheable = null;
                // The enter direction is tested first; the Visible-to-PostExit check runs only if
                // that test fails.
                boolean isTransitioningTo = animateFloat.isTransitioningTo(enterExitPhase, enterExitPhase2);
                TransitionHost transitionHost = this.host;
                if (isTransitioningTo) {
                    ChangeSizeSpec changeSize = transitionHost.enterTransition.transitionData.changeSize;
                    if (changeSize != null) {
                        cacheable = changeSize.animationSpec;
                    }
                } else if (animateFloat.isTransitioningTo(enterExitPhase2, EnterExitPhase.PostExit)) {
                    ChangeSizeSpec changeSize2 = transitionHost.exitTransition.transitionData.changeSize;
                    if (changeSize2 != null) {
                        cacheable = changeSize2.animationSpec;
                    }
                } else {
                    // Any other pair of states, such as staying Visible, gets noneCacheable.
                    cacheable = TransitionDefaults.noneCacheable;
                }
                // Catches the enter and exit cases where there was no change-size data or it held
                // no spec.
                return cacheable == null ? TransitionDefaults.noneCacheable : cacheable;
            default:
                TransitionScope SeekableTransitionState = (TransitionScope) obj;
                EnterExitPhase enterExitPhase3 = EnterExitPhase.PreEnter;
                EnterExitPhase enterExitPhase4 = EnterExitPhase.Visible;
                Cacheable cacheable2;
                TransitionHost transitionHost2 = this.host;
                if (SeekableTransitionState.isTransitioningTo(enterExitPhase3, enterExitPhase4)) {
                    SlideSpec slide = transitionHost2.enterTransition.transitionData.slide;
                    if (slide != null) {
                        // Here the slide spec is read through getAnimationSpec and returned at
                        // once when it is non-null.
                        cacheable2 = slide.getAnimationSpec();
                        if (cacheable2 != null) {
                            return cacheable2;
                        }
                    }
                    // On enter, missing slide data or a null spec falls back to defaultCacheable,
                    // not noneCacheable as in kind 0.
                    cacheable2 = TransitionDefaults.defaultCacheable;
                } else if (SeekableTransitionState.isTransitioningTo(enterExitPhase4, EnterExitPhase.PostExit)) {
                    SlideSpec slide2 = transitionHost2.exitTransition.transitionData.slide;
                    if (slide2 != null) {
                        cacheable2 = slide2.getAnimationSpec();
                        if (cacheable2 != null) {
                            return cacheable2;
                        }
                    }
                    cacheable2 = TransitionDefaults.defaultCacheable;
                } else {
                    // A transition that is neither enter nor exit also gets defaultCacheable.
                    cacheable2 = TransitionDefaults.defaultCacheable;
                }
                return cacheable2;
        }
    }
}
