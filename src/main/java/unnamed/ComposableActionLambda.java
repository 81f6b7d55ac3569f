/*
 * Composable slot lambda for the invite-friend screen. The variant picks what it renders: 0 draws
 * a button with the state's button text, and any other value draws the invite-by-number content.
 * Each branch caches a wrapper around onEvent in the composer's remembered slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableActionLambda implements ComposableFunction3 {
    public final int variant;
    public final InviteFriendViewState state;
    public final Function1 onEvent;

    public ComposableActionLambda(InviteFriendViewState state, Function1 onEvent, int variant) {
        this.variant = variant;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Theme empty = ComposerConstants.EMPTY;
        Function1 onEvent = this.onEvent;
        InviteFriendViewState state = this.state;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Keeps bits 0 and 4 (0x11). A value of exactly 16 (for example changed = 16) passes false
        // to shouldExecute, so the composer may skip. changed = 17 gives 17 and forces execution.
        int dirty = changed & 0x11;
        switch (variant) {
            case 0:
                if (composer.shouldExecute(changed & 1, dirty != 16)) {
                    String buttonText = state.buttonText;
                    boolean callbackChanged = composer.changed(onEvent);
                    // On first composition the slot holds the ComposerConstants.EMPTY marker, so a
                    // wrapper is always built then. Both branches follow this same pattern.
                    Object remembered = composer.rememberedValue();
                    // the click handler is cached until the callback changes
                    if (callbackChanged || remembered == empty) {
                        remembered = new ClickLambda(10, onEvent);
                        composer.updateRememberedValue(remembered);
                    }
                    SafeParcelWriter.renderButton(buttonText, (Function0) remembered, composer, 0);
                } else {
                    // Skipping leaves the content emitted on the previous pass in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute(changed & 1, dirty != 16)) {
                    InviteFriendByNumberModel inviteFriendByNumberModel = state.inviteFriendByNumberModel;
                    boolean callbackChanged = composer.changed(onEvent);
                    Object remembered = composer.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        remembered = new EventRouter2(25, onEvent);
                        composer.updateRememberedValue(remembered);
                    }
                    InviteByNumberContent.render(inviteFriendByNumberModel, (Function1) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
