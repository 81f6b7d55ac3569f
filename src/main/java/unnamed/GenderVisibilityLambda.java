/*
 * One Function1 class covers two behaviours, picked by kind, and both read the same two state
 * holders. Kind 0 takes an AnimationScope and returns an enter/exit AnimationPair, while any other
 * kind takes a MediaSourceHolder and writes genderState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GenderVisibilityLambda implements Function1 {
    public final int kind;
    public final MutableStateHolder enabledState;
    public final MutableStateHolder genderState;

    public GenderVisibilityLambda(MutableStateHolder enabledState, MutableStateHolder genderState, int kind) {
        this.kind = kind;
        this.enabledState = enabledState;
        this.genderState = genderState;
    }

    @Override
    public final Object invoke(Object in) {
        int kind = this.kind;
        MutableStateHolder genderState = this.genderState;
        MutableStateHolder enabledState = this.enabledState;

        switch (kind) {
            case 0: {
                Object result;
                ((AnimationScope) in).getClass();

                // The StateSetter-based parts are added to both animations when enabledState is
                // true or the step is not FormStep.Gender. Only on the Gender step with
                // enabledState false do both animations stay plain.
                if (((Boolean) enabledState.getValue()).booleanValue()
                        || genderState.getValue() != FormStep.Gender) {
                    EnterAnimation empty = AnimationFactory.enter(null, 3);
                    StateSetter setter = new StateSetter(enabledState, 20);
                    EnterAnimation enter = empty.plus(AnimationFactory.enterBy(setter));

                    ExitAnimation exit = AnimationFactory.exit(null, 3);
                    StateSetter setter2 = new StateSetter(enabledState, 21);
                    ExitAnimation exitWithClip = exit.plus(AnimationFactory.exitBy(setter2));

                    result = new AnimationPair(enter, exitWithClip);
                } else {
                    EnterAnimation enter = AnimationFactory.enter(null, 3);
                    ExitAnimation exit = AnimationFactory.exit(null, 3);
                    result = new AnimationPair(enter, exit);
                }
                return result;
            }
            default: {
                MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) in;
                mediaSourceHolder.getClass();
                // Example: an active source with enabledState false stores true, while
                // enabledState true stores false whatever the source.
                genderState.setValue(mediaSourceHolder.isActive() && !(Boolean) enabledState.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
