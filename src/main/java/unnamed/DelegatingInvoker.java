/*
 * Packs many small no-argument callbacks into one Function0. The constructor fixes an integer kind
 * and an untyped payload. invoke() switches on kind, casts payload to the type that branch
 * expects, and then either returns a value or makes a call and returns Unit.INSTANCE. Many
 * branches pass a route or screen object to SpacerComposables.createSerializer. Others send a
 * close or refresh signal, read items from a held state, build an input object or fill a new p51
 * with bytes. A payload of the wrong type for its kind fails its cast with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingInvoker implements Function0 {
    /**
     * Selects the branch in invoke(). Values 0 to 28 have their own cases, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * The single argument for the chosen branch, typed only by that branch's cast. The default
     * branch requires a byte[].
     */
    public final Object payload;

    public DelegatingInvoker(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int i = 2;
        switch (this.kind) {
            case 0:
                return SpacerComposables.createSerializer((AlphaRoute) this.payload);
            case 1:
                return SpacerComposables.createSerializer((BetaRoute) this.payload);
            case 2:
                return SpacerComposables.createSerializer((GammaRoute) this.payload);
            case 3:
                return SpacerComposables.createSerializer((DeltaRoute) this.payload);
            case 4:
                return SpacerComposables.createSerializer((EpsilonRoute) this.payload);
            case 5:
                return SpacerComposables.createSerializer((ZetaRoute) this.payload);
            case 6:
                ((EventViewModel) this.payload).onEvent(ViewEvent.CLOSE);
                return Unit.INSTANCE;
            case 7:
                FeedbackAttachment feedbackAttachment = (FeedbackAttachment) this.payload;
                p51 buffer = new p51();
                // The attachment's source goes through lnc.k to get a byte array, which is passed
                // to A on the new p51 together with its full length.
                byte[] bytes = lnc.k(feedbackAttachment.source);
                buffer.A(bytes.length, bytes);
                return buffer;
            case 8:
                return SpacerComposables.createSerializer((EtaRoute) this.payload);
            case 9:
                return SpacerComposables.createSerializer((FeedbackSuccess) this.payload);
            case 10:
                ((ActionViewModel) this.payload).onAction(ViewAction.CLOSE);
                return Unit.INSTANCE;
            case 11:
                return SpacerComposables.createSerializer((ThetaRoute) this.payload);
            case 12:
                return SpacerComposables.createSerializer((FlexSetProducts) this.payload);
            case 13:
                ScaffoldStateHolder holder = (ScaffoldStateHolder) this.payload;
                return ((p94) holder.state.getValue()).d;
            case 14:
                return SpacerComposables.createSerializer((IotaRoute) this.payload);
            case 15:
                ((IntentViewModel) this.payload).onIntent(ViewIntent.REFRESH);
                return Unit.INSTANCE;
            case 16:
                ((qe4) this.payload).h1();
                return Unit.INSTANCE;
            case 17:
                ((ProfileRepository2) this.payload).onEvent(ProfileEvent.REFRESH);
                return Unit.INSTANCE;
            case 18:
                GoodsDopVitsPagedRequester goodsDopVitsPagedRequester = (GoodsDopVitsPagedRequester) this.payload;
                return ((GoodsDopVitsState) goodsDopVitsPagedRequester.state.getValue()).items;
            case 19:
                DiscountViewModel discountViewModel = (DiscountViewModel) this.payload;
                return ((GoodsWithDiscountViewState) discountViewModel.state.getValue()).items;
            case 20:
                // Maps the mode ordinal directly to a boxed Integer from 0 to 4; for example,
                // ordinal 3 returns 3. Any ordinal past 4 calls Checks.noWhenBranchMatched() and,
                // if that returns, yields null.
                int ordinal = ((ModeHolder) this.payload).getMode().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            i = 2;
                        } else if (ordinal == 3) {
                            i = 3;
                        } else if (ordinal != 4) {
                            Checks.noWhenBranchMatched();
                            return null;
                        } else {
                            i = 4;
                        }
                    } else {
                        return 1;
                    }
                    return i;
                }
                return 0;
            case 21:
                e15 connection = (e15) this.payload;
                connection.getClass();
                try {
                    // An IOException from s(2, 0, false) goes to connection.b with PROTOCOL_ERROR
                    // as both codes, so invoke() still returns Unit instead of throwing.
                    connection.w.s(2, 0, false);
                } catch (IOException e) {
                    pp3 errorCode = pp3.PROTOCOL_ERROR;
                    connection.b(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            case 22:
                // "input_method" is the Context.INPUT_METHOD_SERVICE name. getClass() throws
                // NullPointerException if the lookup returned null, and it does so before the
                // cast.
                Object systemService = ((View) ((RequestExecutor) this.payload).view).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 23:
                Session session = ((AuthGate) this.payload).session;
                // Only an active session that is not authorized yields false.
                return Boolean.valueOf(!session.isActive() || session.isAuthorized());
            case 24:
                return ((ListViewState) ((ListViewModel) this.payload).state.getValue()).items;
            case 25:
                // false marks the connection as not a full editor.
                return new BaseInputConnection(((InputViewHolder) this.payload).view, false);
            case 26:
                return SpacerComposables.createSerializer((KappaRoute) this.payload);
            case 27:
                return SpacerComposables.createSerializer((MiniShopGoodsRoute) this.payload);
            case 28:
                return ((CheckState) ((MiniShopRepository) this.payload).state.getValue()).items;
            default:
                // Kinds outside 0 to 28 land here, and the payload bytes are passed whole, with
                // their length, to A on a fresh p51.
                byte[] rawBytes = (byte[]) this.payload;
                p51 defaultBuffer = new p51();
                defaultBuffer.A(rawBytes.length, rawBytes);
                return defaultBuffer;
        }
    }
}
