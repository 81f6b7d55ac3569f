/*
 * Function0 that wraps the profile step to show in a slot: Finish when isFinished is set,
 * otherwise FillProfile.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StepStatusProvider implements Function0 {
    public final boolean isFinished;

    public StepStatusProvider(boolean isFinished) {
        this.isFinished = isFinished;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SlotContent.of(this.isFinished ? ProfileStep.Finish : ProfileStep.FillProfile);
    }
}
