/*
 * Recompose callback for a review card button: kind 0 redraws LikeButton and any other kind
 * redraws DislikeButton. Both pass the captured modifier, ValidationResult and click handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Modifier2 modifier;
    public final ValidationResult callbackState;
    public final Function0 onClick;

    /**
     * The parameter names do not match the fields: callbackState2 is the modifier and modifier2 is
     * the ValidationResult. Only i3 is stored, as kind.
     */
    public ContentLambda(Modifier2 callbackState2, ValidationResult modifier2, Function0 onClick2, int i2, int i3) {
        this.kind = i3;
        this.modifier = callbackState2;
        this.callbackState = modifier2;
        this.onClick = onClick2;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.kind) {
            default:
                // The cast and getClass only check that $changed is a non-null Integer; its value
                // is not used. The value 1 given to updateChangedFlags forces the button to run
                // again instead of skipping.
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                ReviewCardComponents.DislikeButton(modifier, callbackState, onClick, composer, ComposeUpdater.updateChangedFlags(1));
                break;
            case 0:
                Composer composer2 = (Composer) $composer;
                ((Integer) $changed).getClass();
                ReviewCardComponents.LikeButton(modifier, callbackState, onClick, composer2, ComposeUpdater.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
