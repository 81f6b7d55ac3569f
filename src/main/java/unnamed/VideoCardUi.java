/*
 * Draws the parts of a video card screen by emitting into a composer: loading and error skeletons,
 * a swipe-dismissible message overlay, three colored message cards, a section title and an
 * expandable video preview, plus a UTC date formatter. Every drawing function follows one
 * protocol: d0 opens a group with a fixed key, per-argument bits are folded into dirty, and the
 * body runs only when composer.S allows, otherwise V is called. Each function then registers a
 * restart lambda on the scope from t(). AnimatedOverlay picks one of three content functions by
 * message type, and each of these goes through ActionCard into ActionButtons and ErrorCatView.
 * LoadingRows reuses ErrorPlaceholder for its cells.
 */
package unnamed;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static functions, so no state is kept on instances; remembered values live in
 * composer slots read with N and written with l0.
 */
public abstract class VideoCardUi {

    // Skeleton card with two shimmering bars.
    public static final void ErrorPlaceholder(wy6 modifier, ql4 composer, int changed) {
        // d0 opens this function's group with a fixed key. The scope fetched by t() at the end is
        // taken whether the body ran or was skipped.
        composer.d0(-541930981);
        // Only the modifier is compared. Slot bits 1-2 get 4 when composer.g(modifier) is true and
        // 2 otherwise, ORed with the caller's bits. Example: changed = 0 and g false gives dirty =
        // 2.
        int dirty = (composer.g(modifier) ? 4 : 2) | changed;
        // The flag (dirty & 3) != 2 is false for dirty = 2 or 6 (6 & 3 = 2) and true for 4. S
        // receives that flag together with bit 0.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            ty6 companion = ty6.a;
            wy6 cardModifier = modifier.D(j17.n(j17.p(kha.e(companion, 192.0F), eb9.a(6.0F)), ((t20) composer.k(m62.E)).a, z97.n));
            // Node setup gathers the column policy, a key hash from composer.T, the current locals
            // and the materialized modifier before f0 starts the node.
            c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            vx7 locals = composer.m();
            wy6 materialized = c82.X(composer, cardModifier);
            ub2.V.getClass();
            composer.f0();
            // While the composer is inserting, l creates the node with factory i36.U0; otherwise
            // o0 reuses the node. Both paths are followed by the same setters, so policy, locals,
            // key hash and modifier are written either way.
            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }
            tra.r(composer, columnPolicy, sy6.u);
            tra.r(composer, locals, sy6.t);
            tra.r(composer, keyHash, sy6.v);
            // tra.q sits between the key-hash setter and the modifier setter, and nodes elsewhere
            // in this class use the same order.
            tra.q(composer);
            tra.r(composer, materialized, sy6.s);
            // First bar: kha.e with 118 and full width from kha.d(…, 1.0F), with the value 6
            // passed to gi1.u.
            gi1.u(6.0F, kha.d(kha.e(companion, 118.0F), 1.0F), true, composer, 0);
            // 10-unit gap between the bars.
            ml2.p(composer, kha.e(companion, 10.0F));
            // Second bar: 44 high, with 12 units of horizontal padding from ln2.V. The caller's
            // modifier affects only the outer card, not the bars.
            gi1.u(6.0F, kha.d(kha.e(ln2.V(companion, 12.0F, 0.0F, 2), 44.0F), 1.0F), true, composer, 0);
            // Closes the column node started by f0.
            composer.r(true);
        } else {
            // Skip path: nothing is emitted, but the restart lambda below is still registered.
            composer.V();
        }
        // t() may return null, and only a non-null scope gets a lambda. The lambda is given the
        // original changed value, not dirty, together with the selector 2.
        f09 scope = composer.t();
        if (scope != null) {
            scope.d = new ModifierRestartLambda(modifier, changed, 2);
        }
    }

    // Loading skeleton: a header block followed by three rows of two placeholder cards.
    public static final void LoadingRows(wy6 modifier, ql4 composer, int changed) {
        // The four setters are hoisted so the outer column and all three row nodes share them.
        gj setModifier = sy6.s;
        gj setKeyHash = sy6.v;
        gj setLocals = sy6.t;
        gj setPolicy = sy6.u;
        // getClass() throws NullPointerException for a null modifier before any group is opened.
        modifier.getClass();
        composer.d0(304893634);
        int dirty = (composer.g(modifier) ? 4 : 2) | changed;
        // Same single-slot check as in ErrorPlaceholder: the body is skipped only when the
        // modifier bits read 2.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            vx7 locals = composer.m();
            wy6 materialized = c82.X(composer, modifier);
            ub2.V.getClass();
            composer.f0();
            boolean inserting = composer.S;
            td3 factory = i36.U0;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.o0();
            }
            tra.r(composer, columnPolicy, setPolicy);
            tra.r(composer, locals, setLocals);
            tra.r(composer, keyHash, setKeyHash);
            tra.q(composer);
            tra.r(composer, materialized, setModifier);
            ty6 companion = ty6.a;
            // Header block: 16 top padding from ln2.X (mask 13), 16 horizontal padding, full
            // width, then kha.e with 94.
            wy6 headerModifier = kha.e(kha.d(ln2.V(ln2.X(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F), 94.0F);
            fx0 horizontalAlignment = sy6.o;
            // The header gets kz4 over sy6.o plus bm2.W(…, true), and n11.a emits it with no
            // children.
            n11.a(bm2.W(headerModifier.D(new kz4(horizontalAlignment)), true), composer, 0);
            // 20-unit gap before the rows.
            ml2.p(composer, kha.e(companion, 20.0F));
            // b0 opens a group around the loop, and the r(false) after the loop closes it.
            composer.b0(-1943380311);
            // The row count is fixed at three, and no argument changes it.
            for (int row = 0; row < 3; row++) {
                // Each row has 4 horizontal padding, 4 top padding and full width.
                wy6 rowModifier = kha.d(ln2.X(ln2.V(companion, 4.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 0.0F, 13), 1.0F);
                // Row arrangement: g50 built with 4.0F, plus the vertical alignment sy6.k.
                xm9 rowPolicy = wm9.a(new g50(4.0F, true, new h(5)), sy6.k, composer, 6);
                int rowKeyHash = Long.hashCode(composer.T);
                vx7 rowLocals = composer.m();
                wy6 rowMaterialized = c82.X(composer, rowModifier);
                ub2.V.getClass();
                composer.f0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.o0();
                }
                tra.r(composer, rowPolicy, setPolicy);
                tra.r(composer, rowLocals, setLocals);
                tra.r(composer, rowKeyHash, setKeyHash);
                tra.q(composer);
                tra.r(composer, rowMaterialized, setModifier);
                // The condition 1.0F > 0.0 is constant true, so id5.a is never reached here.
                if (!(1.0F > 0.0)) {
                    id5.a("invalid weight; must be greater than zero");
                }
                // The weight is clamped to Float.MAX_VALUE. Since 1.0F is below it, a46 receives
                // 1.0F.
                ErrorPlaceholder(new a46(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
                // weight starts at Float.MAX_VALUE and is replaced by 1.0F in the call below
                // because 1.0F is not above it. Both cells in the row therefore get weight 1.
                float weight = Float.MAX_VALUE;
                if (!(1.0F > 0.0)) {
                    id5.a("invalid weight; must be greater than zero");
                }
                ErrorPlaceholder(new a46(weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : weight, true), composer, 0);
                // Closes this row node, and the next iteration opens a fresh one.
                composer.r(true);
            }
            // Closes the loop group. The following r(true) closes the outer column.
            composer.r(false);
            composer.r(true);
        } else {
            composer.V();
        }
        f09 scope = composer.t();
        if (scope != null) {
            // Same restart registration as ErrorPlaceholder, with selector 1.
            scope.d = new ModifierRestartLambda(modifier, changed, 1);
        }
    }

    // Message card that slides in from below, can be swiped away horizontally and fades out on dismissal.
    public static final void AnimatedOverlay(wy6 modifier, InformationalMessageHolder message, Function0 onDismissed, ql4 composer, int changed) {
        // onDismissed is null-checked up front. message is dereferenced later through getId() and
        // instanceof.
        onDismissed.getClass();
        composer.d0(-1915460634);
        // 6 is always ORed in, so modifier is never compared, and message adds 32 or 16. Example:
        // changed = 0 with composer.i false gives 6 | 16 = 22.
        int dirty = changed | 6 | (composer.i(message) ? 32 : 16);
        wy6 restartModifier;
        // 0x93 keeps bits 0, 1, 4 and 7, and dirty & 3 is always 2. With dirty = 22 the masked
        // value is 18, not 146, so the flag is true. It is false only when the 16 bit is set and
        // 128 comes from changed.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // Each per-message value below is keyed on the id through composer.f(key). A new id
            // starts over with reason None, not shown, offset 0, not dragging and settle value 0.
            long key = message.getId();
            boolean reasonKeyChanged = composer.f(key);
            // N returns the stored slot. ac2.a marks a slot never written, and l0 stores the new
            // value.
            Object reasonValue = composer.N();
            k17 empty = ac2.a;
            if (reasonKeyChanged || reasonValue == empty) {
                reasonValue = iq2.T(DismissReason.None);
                composer.l0(reasonValue);
            }
            d47 dismissReason = (d47) reasonValue;
            boolean shownKeyChanged = composer.f(key);
            Object shownValue = composer.N();
            if (shownKeyChanged || shownValue == empty) {
                shownValue = iq2.T(Boolean.FALSE);
                composer.l0(shownValue);
            }
            d47 shown = (d47) shownValue;
            boolean offsetKeyChanged = composer.f(key);
            Object offsetValue = composer.N();
            if (offsetKeyChanged || offsetValue == empty) {
                offsetValue = new ou7(0.0F);
                composer.l0(offsetValue);
            }
            ou7 dragOffset = (ou7) offsetValue;
            boolean draggingKeyChanged = composer.f(key);
            Object draggingValue = composer.N();
            if (draggingKeyChanged || draggingValue == empty) {
                draggingValue = iq2.T(Boolean.FALSE);
                composer.l0(draggingValue);
            }
            d47 dragging = (d47) draggingValue;
            l63 density = (l63) composer.k(dd2.h);
            // Three distances go through density.n0: 100 for the dismiss distance, 400 for the
            // velocity limit and 300 for the hidden vertical offset.
            float dismissDistance = density.n0(100.0F);
            float dismissVelocity = density.n0(400.0F);
            float hiddenOffsetY = density.n0(300.0F);
            Context context = (Context) composer.k(wm.b);
            boolean animatableKeyChanged = composer.f(key);
            Object animatableValue = composer.N();
            if (animatableKeyChanged || animatableValue == empty) {
                animatableValue = lw2.a(0.0F);
                composer.l0(animatableValue);
            }
            nt settleAnimatable = (nt) animatableValue;
            // The coroutine scope is not keyed on the id. It is created once for this slot and
            // kept across message changes.
            Object scopeValue = composer.N();
            if (scopeValue == empty) {
                scopeValue = lw2.C(kotlin.coroutines.g.a, composer);
                composer.l0(scopeValue);
            }
            gm2 coroutineScope = (gm2) scopeValue;
            // lw2.j restarts the show effect when the id changes. The effect lambda itself is
            // rebuilt only when the shown state object changes.
            Long effectKey = key;
            boolean shownChanged = composer.g(shown);
            Object showEffectValue = composer.N();
            if (shownChanged || showEffectValue == empty) {
                showEffectValue = new ShowEffectLambda(shown, null, 1);
                composer.l0(showEffectValue);
            }
            lw2.j(composer, effectKey, (Function2) showEffectValue);
            // The delta lambda captures dragging and dragOffset. The draggable state is built only
            // once and receives onDeltaState, not onDelta, so a rebuilt lambda reaches it through
            // that state.
            boolean deltaChanged = composer.g(dragging) | composer.g(dragOffset);
            Object deltaValue = composer.N();
            if (deltaChanged || deltaValue == empty) {
                deltaValue = new DragDeltaLambda(dragging, dragOffset);
                composer.l0(deltaValue);
            }
            Function1 onDelta = (Function1) deltaValue;
            re3 dragDefaults = se3.a;
            d47 onDeltaState = iq2.b0(onDelta, composer);
            Object dragStateValue = composer.N();
            if (dragStateValue == empty) {
                c6 deltaWrapper = new c6(onDeltaState, 14);
                gy2 draggableState = new gy2(deltaWrapper);
                composer.l0(draggableState);
                dragStateValue = draggableState;
            }
            ue3 dragState = (ue3) dragStateValue;
            // Target: hiddenOffsetY when the reason is CloseButton or shown is false, else 0. The
            // spec gets 300 while shown with reason None, else 200. Example: on first composition
            // shown is false, so the target is hiddenOffsetY; once shown turns true with reason
            // None, the target becomes 0 with spec 300.
            soa offsetY = qt.b((DismissReason) dismissReason.getValue() == DismissReason.CloseButton || !((Boolean) shown.getValue()).booleanValue() ? hiddenOffsetY
                    : 0.0F,
                    c82.h0(((Boolean) shown.getValue()).booleanValue() && (DismissReason) dismissReason.getValue() == DismissReason.None ? 300 : 200, 0,
                    null, 6), "offsetY", null, composer, 3072, 20);
            DismissReason currentReason = (DismissReason) dismissReason.getValue();
            DismissReason none = DismissReason.None;
            // Any reason other than None sends alpha to 0, and None keeps it at 1, with spec 200
            // in both cases.
            float targetAlpha = currentReason != none ? 0.0F : 1.0F;
            soa alpha = qt.b(targetAlpha, c82.h0(200, 0, null, 6), "alpha", null, composer, 3120, 20);
            DismissReason reasonKey = (DismissReason) dismissReason.getValue();
            Float alphaKey = ((Number) alpha.getValue()).floatValue();
            // The effect is keyed on the current reason and on the alpha value itself, so lw2.l
            // restarts it each time either changes, including while alpha animates. It receives
            // onDismissed, the reason state and the alpha state.
            boolean dismissEffectChanged = composer.g(dismissReason) | composer.g(alpha);
            Object storedDismissEffect = composer.N();
            soa alphaState;
            Object dismissEffect;
            // alphaState is assigned on both branches so the checks below read the same state the
            // effect captured.
            if (!dismissEffectChanged && storedDismissEffect != empty) {
                alphaState = alpha;
                dismissEffect = storedDismissEffect;
            } else {
                dismissEffect = new DismissEffectLambda(onDismissed, dismissReason, alphaState = alpha, null, 2);
                composer.l0(dismissEffect);
            }
            lw2.l(reasonKey, alphaKey, (Function2) dismissEffect, composer);
            float dragX;
            // While dragging, the horizontal offset is read from settleAnimatable; otherwise it is
            // read from dragOffset.
            if ((Boolean) dragging.getValue()) {
                dragX = ((Number) settleAnimatable.d()).floatValue();
            } else {
                dragX = dragOffset.h();
            }
            DismissReason reasonNow = (DismissReason) dismissReason.getValue();
            ty6 companion = ty6.a;
            // Nothing is drawn once the card is dismissed and fully faded out.
            if (reasonNow != none && !(((Number) alphaState.getValue()).floatValue() > 0.0F)) {
                // An empty group keeps the group structure in step with the drawn branch. The NaN
                // case also lands here because the check is !(alpha > 0).
                composer.b0(-547382116);
                composer.r(false);
            } else {
                composer.b0(-550277609);
                // The layer lambda captures dragX as a plain float, so a new dragX value rebuilds
                // it, as does a new alpha or offsetY state.
                boolean layerChanged = composer.g(alphaState) | composer.d(dragX) | composer.g(offsetY);
                Object layerValue = composer.N();
                if (layerChanged || layerValue == empty) {
                    layerValue = new OverlayLayerLambda(dragX, alphaState, offsetY, 2);
                    composer.l0(layerValue);
                }
                wy6 layerModifier = c82.K(companion, (Function1) layerValue);
                lp7 orientation = lp7.Horizontal;
                // Any of seven inputs rebuilds the drag-stop handler. It receives the scope,
                // settleAnimatable, both thresholds, and the dragging, offset and reason states.
                boolean dragStoppedChanged = composer.i(coroutineScope) | composer.g(dragging) | composer.i(settleAnimatable) | composer.g(dragOffset) | composer.d(dismissDistance) | composer.d(dismissVelocity) | composer.g(dismissReason);
                Object dragStoppedValue = composer.N();
                if (dragStoppedChanged || dragStoppedValue == empty) {
                    d47 reasonHolder;
                    DragStoppedHandler dragStopped = new DragStoppedHandler(coroutineScope, settleAnimatable, dismissDistance, dismissVelocity, dragging, dragOffset, reasonHolder = dismissReason, null);
                    dismissReason = reasonHolder;
                    composer.l0(dragStopped);
                    dragStoppedValue = dragStopped;
                }
                // The horizontal drag is attached on top of the layer modifier, with the stop
                // handler passed in the ek4 position.
                wy6 dragModifier = se3.b(layerModifier, dragState, orientation, false, null, false, (ek4) dragStoppedValue, false, 188);
                zq6 boxPolicy = n11.c(sy6.b, false);
                int keyHash = Long.hashCode(composer.T);
                vx7 locals = composer.m();
                wy6 materialized = c82.X(composer, dragModifier);
                ub2.V.getClass();
                composer.f0();
                if (composer.S) {
                    composer.l(i36.U0);
                } else {
                    composer.o0();
                }
                tra.r(composer, boxPolicy, sy6.u);
                tra.r(composer, locals, sy6.t);
                tra.r(composer, keyHash, sy6.v);
                tra.q(composer);
                tra.r(composer, materialized, sy6.s);
                // The close callback is keyed on the message id only and gets the shared
                // dismissReason state. The action callback is keyed on the message object and
                // captures context.
                boolean closeChanged = composer.f(message.getId());
                Object closeValue = composer.N();
                if (closeChanged || closeValue == empty) {
                    closeValue = new ReasonStateLambda(dismissReason, 20);
                    composer.l0(closeValue);
                }
                Function0 onClose = (Function0) closeValue;
                boolean actionChanged = composer.g(message);
                Object actionValue = composer.N();
                if (actionChanged || actionValue == empty) {
                    actionValue = new ContextActionLambda(27, message, context);
                    composer.l0(actionValue);
                }
                Function0 onAction = (Function0) actionValue;
                // Dispatch by runtime type. dirty >> 3 & 0xe moves message's 32 or 16 down to 4 or
                // 2, the first slot of each content function. Any other type throws the value from
                // gi1.e.
                if (message instanceof InformationalMessage) {
                    composer.b0(-1590933998);
                    ProgressStateContent((InformationalMessage) message, onClose, onAction, null, composer, dirty >> 3 & 0xe);
                    composer.r(false);
                } else if (message instanceof RetryState) {
                    composer.b0(-1590927028);
                    RetryStateContent((RetryState) message, onClose, onAction, null, composer, dirty >> 3 & 0xe);
                    composer.r(false);
                } else {
                    if (!(message instanceof ErrorEvent)) {
                        throw gi1.e(-1590935600, composer, false);
                    }
                    composer.b0(-1590920145);
                    EmptyStateContent((ErrorEvent) message, onClose, onAction, null, composer, dirty >> 3 & 0xe);
                    composer.r(false);
                }
                // Closes the box node, then the drawn-branch group.
                composer.r(true);
                composer.r(false);
            }
            // After a run the restart lambda gets companion; after a skip it gets the caller's
            // modifier.
            restartModifier = companion;
        } else {
            composer.V();
            restartModifier = modifier;
        }
        f09 scope = composer.t();
        if (scope != null) {
            scope.d = new OverlayRestartLambda(restartModifier, message, onDismissed, changed, 13);
        }
    }

    // Row with the error cat image on the left and the given content filling the rest.
    public static final void ErrorCatView(ea2 content, ql4 composer, int changed) {
        composer.d0(1679182674);
        int dirty;
        // If changed already carries slot bits 1-2, content is not compared; otherwise those bits
        // are 4 or 2 from composer.i(content).
        if ((changed & 6) == 0) {
            dirty = (composer.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            ty6 companion = ty6.a;
            wy6 rowModifier = kha.d(companion, 1.0F);
            xm9 rowPolicy = wm9.a(ln2.c, sy6.k, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            vx7 locals = composer.m();
            wy6 materialized = c82.X(composer, rowModifier);
            ub2.V.getClass();
            composer.f0();
            boolean inserting = composer.S;
            td3 factory = i36.U0;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.o0();
            }
            gj setPolicy = sy6.u;
            tra.r(composer, rowPolicy, setPolicy);
            gj setLocals = sy6.t;
            tra.r(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            gj setKeyHash = sy6.v;
            tra.r(composer, boxedKeyHash, setKeyHash);
            tra.q(composer);
            gj setModifier = sy6.s;
            tra.r(composer, materialized, setModifier);
            wy6 imageModifier = kha.i(companion, 40.0F);
            // 40-unit image from the drawable loaded by ij2.J, with the description "Error cat".
            fq2.c(ij2.J(2131231193, 0, composer), "Error cat", imageModifier, null, null, 0.0F, null, composer, 440, 120);
            // 12-unit gap between the image and the column.
            ml2.p(composer, kha.i(companion, 12.0F));
            // Weight 1 gives the column the rest of the row.
            a46 weight = new a46(1.0F, true);
            c72 columnPolicy = a72.a(ln2.g, sy6.n, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            vx7 columnLocals = composer.m();
            wy6 columnMaterialized = c82.X(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.o0();
            }
            tra.r(composer, columnPolicy, setPolicy);
            tra.r(composer, columnLocals, setLocals);
            // gg1.A takes the column key hash and its setter here, before the modifier setter.
            gg1.A(columnKeyHash, composer, setKeyHash, composer);
            tra.r(composer, columnMaterialized, setModifier);
            // content runs inside the column and receives its own slot bits, dirty & 0xe.
            content.invoke(composer, dirty & 0xe);
            // The first r(true) closes the column, and the second closes the row.
            composer.r(true);
            composer.r(true);
        } else {
            composer.V();
        }
        f09 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentRestartLambda(content, changed, 5);
        }
    }

    /**
     * Shared card frame: 16/8/16/64 outer padding, a 12-unit rounded shape filled with background,
     * then 14/12/14/16 inner padding, holding ActionButtons, a 12 gap and ErrorCatView. There is
     * no modifier parameter, so slot 0 compares ty6.a instead.
     */
    public static final void ActionCard(long background, Function0 onClose, Function0 onAction, ea2 content, ql4 composer, int changed) {
        composer.d0(-1815700437);
        ty6 companion = ty6.a;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(companion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // background is a long, so it is compared with composer.f. The three lambdas are
            // compared with composer.i.
            dirty |= composer.f(background) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(content) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the lower value of every slot. The flag is false
        // only when all five slots read that value and bit 0 is clear.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            wy6 cardModifier = ln2.W(j17.n(j17.p(ln2.W(kha.d(companion, 1.0F), 16.0F, 8.0F, 16.0F, 64.0F), eb9.a(12.0F)), background, z97.n),
                    14.0F, 12.0F, 14.0F, 16.0F);
            c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            vx7 locals = composer.m();
            wy6 materialized = c82.X(composer, cardModifier);
            ub2.V.getClass();
            composer.f0();
            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }
            tra.r(composer, columnPolicy, sy6.u);
            tra.r(composer, locals, sy6.t);
            tra.r(composer, keyHash, sy6.v);
            tra.q(composer);
            tra.r(composer, materialized, sy6.s);
            // dirty >> 6 & 0x7e moves onClose's 256/128 to 4/2 and onAction's 2048/1024 to 32/16,
            // the two slots ActionButtons reads.
            ActionButtons(onClose, onAction, composer, dirty >> 6 & 0x7e);
            ml2.p(composer, kha.i(companion, 12.0F));
            // dirty >> 12 & 0xe turns content's 16384/8192 into 4/2 for ErrorCatView.
            ErrorCatView(content, composer, dirty >> 12 & 0xe);
            composer.r(true);
        } else {
            composer.V();
        }
        f09 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionCardRestartLambda(background, onClose, onAction, content, changed);
        }
    }

    // Title row with the action button and the close button.
    public static final void ActionButtons(Function0 onClose, Function0 onAction, ql4 composer, int changed) {
        composer.d0(1580680142);
        int closeDirty;
        if ((changed & 6) == 0) {
            closeDirty = changed | (composer.i(onClose) ? 4 : 2);
        } else {
            closeDirty = changed;
        }
        // onAction adds 32 or 16 unless changed already carries that slot's bits.
        int dirty = (changed & 0x30) == 0 ? closeDirty | (composer.i(onAction) ? 32 : 16) : closeDirty;
        // 18 is 16 + 2, so the flag is false only when both callbacks read their lower value.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            ty6 companion = ty6.a;
            wy6 rowModifier = kha.d(companion, 1.0F);
            gx0 verticalAlignment = sy6.l;
            xm9 rowPolicy = wm9.a(ln2.c, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            vx7 locals = composer.m();
            wy6 materialized = c82.X(composer, rowModifier);
            ub2.V.getClass();
            composer.f0();
            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }
            tra.r(composer, rowPolicy, sy6.u);
            tra.r(composer, locals, sy6.t);
            tra.r(composer, keyHash, sy6.v);
            tra.q(composer);
            // gg1.d receives the materialized modifier with its setter and weight 1.0F, and
            // returns the title's a46.
            a46 textWeight = gg1.d(composer, materialized, sy6.s, 1.0F, true);
            // Title text comes from wra.k, with color H and style n read from the theme locals.
            y8b.b(wra.k(2131886200, composer), textWeight, ((t20) composer.k(m62.E)).H, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((a40) composer.k(tjb.a)).n, composer, 0, 0, 131064);
            // Action button first, then close, each at size 32. The action bits come from dirty >>
            // 3 & 0xe (32/16 becomes 4/2), the close bits from dirty & 0xe, both ORed with
            // 0x180030.
            ln2.e(onAction, kha.i(companion, 32.0F), false, null, null, ComposeScreens.actionIcon, composer, dirty >> 3 & 0xe | 0x180030, 60);
            ln2.e(onClose, kha.i(companion, 32.0F), false, null, null, ComposeScreens.closeIcon, composer, dirty & 0xe | 0x180030, 60);
            composer.r(true);
        } else {
            composer.V();
        }
        f09 scope = composer.t();
        if (scope != null) {
            scope.d = new ButtonsRestartLambda(onClose, onAction, changed, 4);
        }
    }

    /**
     * Card for InformationalMessage: ActionCard with theme color o0 and content built from
     * MessageContentLambda(1, message) through lw2.V with a fixed key.
     */
    public static final void ProgressStateContent(InformationalMessage message, Function0 onClose, Function0 onAction, wy6 modifier, ql4 composer, int changed) {
        composer.d0(939932268);
        int messageDirty;
        if ((changed & 6) == 0) {
            messageDirty = (composer.i(message) ? 4 : 2) | changed;
        } else {
            messageDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            messageDirty |= composer.i(onClose) ? 32 : 16;
        }
        // 0xc00 is forced into the modifier slot, so modifier is never compared.
        int dirty = ((changed & 0x180) == 0 ? messageDirty | (composer.i(onAction) ? 256 : 128) : messageDirty) | 0xc00;
        wy6 restartModifier;
        // 1170 is 2 + 16 + 128 + 1024. The flag is false only when message, onClose and onAction
        // all read their lower value and bit 0 is clear.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            long background = ((t20) composer.k(m62.E)).o0;
            ea2 content = lw2.V(1627811726, new MessageContentLambda(1, message), composer);
            int shifted = dirty << 3;
            // dirty >> 9 & 0xe turns the forced 0xc00 into 6 for ActionCard's first slot. Shifting
            // by 3 moves onClose 32/16 to 256/128 and onAction 256/128 to 2048/1024, and 0x6000
            // stops ActionCard comparing content. Message bits are not forwarded, so background is
            // compared by ActionCard itself.
            ActionCard(background, onClose, onAction, content, composer, dirty >> 9 & 0xe | 0x6000 | shifted & 0x380 | shifted & 0x1c00);
            restartModifier = ty6.a;
        } else {
            composer.V();
            restartModifier = modifier;
        }
        f09 scope = composer.t();
        if (scope != null) {
            scope.d = new MessageRestartLambda(message, onClose, onAction, restartModifier, changed, 7);
        }
    }

    /**
     * Card for ErrorEvent: ActionCard with theme color p0 and the fixed
     * ComposeScreens.emptyContent. event is not compared and reaches only the restart lambda.
     */
    public static final void EmptyStateContent(ErrorEvent event, Function0 onClose, Function0 onAction, wy6 modifier, ql4 composer, int changed) {
        composer.d0(-832768648);
        int closeDirty;
        if ((changed & 0x30) == 0) {
            closeDirty = (composer.i(onClose) ? 32 : 16) | changed;
        } else {
            closeDirty = changed;
        }
        int dirty = ((changed & 0x180) == 0 ? closeDirty | (composer.i(onAction) ? 256 : 128) : closeDirty) | 0xc00;
        wy6 restartModifier;
        // Slot 0 bits come from changed alone, so 0x491 leaves out bit 2. 1168 is 16 + 128 + 1024.
        if (composer.S(dirty & 1, (dirty & 0x491) != 1168)) {
            long background = ((t20) composer.k(m62.E)).p0;
            int shifted = dirty << 3;
            // Same bit remapping as ProgressStateContent.
            ActionCard(background, onClose, onAction, ComposeScreens.emptyContent, composer, dirty >> 9 & 0xe | 0x6000 | shifted & 0x380 | shifted & 0x1c00);
            restartModifier = ty6.a;
        } else {
            composer.V();
            restartModifier = modifier;
        }
        f09 scope = composer.t();
        if (scope != null) {
            scope.d = new MessageRestartLambda(event, onClose, onAction, restartModifier, changed, 9);
        }
    }

    // cornerRadius defaults to 10 when bit 2 of defaults is set.
    public static final void SectionTitle(String source, float cornerRadius, ql4 composer, int changed, int defaults) {
        source.getClass();
        composer.d0(-1663461744);
        // source adds 4 or 2 from composer.g.
        int dirty = changed | (composer.g(source) ? 4 : 2);
        int radiusDefault = defaults & 2;
        if (radiusDefault != 0) {
            // Setting both bits of the 0x30 slot means composer.d is never called for cornerRadius
            // while the default is in force.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.d(cornerRadius) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (radiusDefault != 0) {
                // The default is applied only on the run path. On a skip, cornerRadius keeps the
                // caller's value, and that value plus defaults is what the restart lambda
                // receives.
                cornerRadius = 10.0F;
            }
            ty6 companion = ty6.a;
            // The box gets ln2.X with 4 (mask 11), a 50 size and a clip to eb9.a(cornerRadius).
            // Example: with the default, a 50 box has radius 10.
            wy6 boxModifier = j17.p(kha.i(ln2.X(companion, 0.0F, 0.0F, 4.0F, 0.0F, 11), 50.0F), eb9.a(cornerRadius));
            zq6 boxPolicy = n11.c(sy6.b, false);
            int keyHash = Long.hashCode(composer.T);
            vx7 locals = composer.m();
            wy6 materialized = c82.X(composer, boxModifier);
            ub2.V.getClass();
            composer.f0();
            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }
            tra.r(composer, boxPolicy, sy6.u);
            tra.r(composer, locals, sy6.t);
            tra.r(composer, keyHash, sy6.v);
            tra.q(composer);
            tra.r(composer, materialized, sy6.s);
            // rl2.f draws source inside the modifier from vl2.c (10, 50 size, j62.c, 3.0F). dirty
            // << 3 & 0x70 moves source's 4/2 to 32/16.
            rl2.f(vl2.c(10.0F, kha.i(companion, 50.0F), j62.c, 3.0F), source, null, false, 0, null, composer, dirty << 3 & 0x70, 60);
            composer.r(true);
        } else {
            composer.V();
        }
        f09 scope = composer.t();
        if (scope != null) {
            scope.d = new TitleRestartLambda(source, cornerRadius, changed, defaults, 0);
        }
    }

    /**
     * Card for RetryState: same flow as ProgressStateContent, but with theme color p0 and
     * MessageContentLambda(2, retryState).
     */
    public static final void RetryStateContent(RetryState retryState, Function0 onClose, Function0 onAction, wy6 modifier, ql4 composer, int changed) {
        composer.d0(276949068);
        int stateDirty;
        if ((changed & 6) == 0) {
            stateDirty = (composer.i(retryState) ? 4 : 2) | changed;
        } else {
            stateDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            stateDirty |= composer.i(onClose) ? 32 : 16;
        }
        int dirty = ((changed & 0x180) == 0 ? stateDirty | (composer.i(onAction) ? 256 : 128) : stateDirty) | 0xc00;
        wy6 restartModifier;
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            long background = ((t20) composer.k(m62.E)).p0;
            ea2 content = lw2.V(-446742418, new MessageContentLambda(2, retryState), composer);
            int shifted = dirty << 3;
            // Same remapping as ProgressStateContent, with the terms in another order.
            ActionCard(background, onClose, onAction, content, composer, shifted & 0x1c00 | (dirty >> 9 & 0xe | 0x6000 | shifted & 0x380));
            restartModifier = ty6.a;
        } else {
            composer.V();
            restartModifier = modifier;
        }
        f09 scope = composer.t();
        if (scope != null) {
            scope.d = new MessageRestartLambda(retryState, onClose, onAction, restartModifier, changed, 8);
        }
    }

    // Expandable section: a header with a rotating arrow, and the video preview while expanded.
    public static final void VideoPreviewSection(wy6 modifier, VideoPreview video, Function1 onEvent, ql4 composer, int changed) {
        // modifier and onEvent are null-checked first, and video is dereferenced below through
        // video.id.
        modifier.getClass();
        onEvent.getClass();
        composer.d0(968176154);
        // Only video (32/16) and onEvent (256/128) are ORed in. The modifier slot bits come from
        // changed alone.
        int dirty = changed | (composer.i(video) ? 32 : 16) | (composer.i(onEvent) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // The expanded flag is stored through iq2.Z with video.id as input, so a different id
            // takes a fresh value from InitialValueLambda. The initializer is rebuilt when
            // composer.i(video) reports a change.
            Object[] inputs = {video.id};
            boolean videoChanged = composer.i(video);
            Object initialValue = composer.N();
            k17 empty = ac2.a;
            if (videoChanged || initialValue == empty) {
                initialValue = new InitialValueLambda(26, video);
                composer.l0(initialValue);
            }
            soa expanded = (d47) iq2.Z(inputs, (Function0) initialValue, composer, 0);
            // Arrow target is 180 when expanded and 0 when collapsed.
            soa arrowRotation = qt.b(((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F, null, "Arrow animation", null,
                    composer, 3072, 22);
            oh3 colorsLocal = m62.E;
            // Section modifier: caller modifier, theme color a with eb9.b(0, 0, 14, 14, 3), 16
            // horizontal padding, then ln2.X with 14 and 30.
            wy6 sectionModifier = ln2.X(ln2.V(j17.n(modifier, ((t20) composer.k(colorsLocal)).a, eb9.b(0.0F, 0.0F, 14.0F, 14.0F, 3)), 16.0F, 0.0F, 2),
                    0.0F, 14.0F, 0.0F, 30.0F, 5);
            c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            vx7 locals = composer.m();
            wy6 materialized = c82.X(composer, sectionModifier);
            ub2.V.getClass();
            composer.f0();
            boolean inserting = composer.S;
            td3 factory = i36.U0;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.o0();
            }
            gj setPolicy = sy6.u;
            tra.r(composer, columnPolicy, setPolicy);
            gj setLocals = sy6.t;
            tra.r(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            gj setKeyHash = sy6.v;
            tra.r(composer, boxedKeyHash, setKeyHash);
            tra.q(composer);
            gj setModifier = sy6.s;
            tra.r(composer, materialized, setModifier);
            // nhd.a with theme color s is the first child of the column, above the header.
            nhd.a(null, 0.0F, ((t20) composer.k(colorsLocal)).s, composer, 0, 3);
            ty6 companion = ty6.a;
            wy6 headerModifier = kha.d(ln2.X(companion, 0.0F, 14.0F, 0.0F, 0.0F, 13), 1.0F);
            // A value of 256 means composer.i(onEvent) returned true, and 128 means false. The
            // toggle lambda is also rebuilt on a new video or expanded state.
            int callbackBits = dirty & 0x380;
            boolean toggleChanged = callbackBits == 256 | composer.i(video) | composer.g(expanded);
            Object toggleValue = composer.N();
            if (toggleChanged || toggleValue == empty) {
                toggleValue = new ToggleLambda(onEvent, video, expanded, 15);
                composer.l0(toggleValue);
            }
            // lw2.D makes the whole header clickable with the toggle lambda, which gets onEvent,
            // video and the expanded state.
            wy6 clickableHeader = lw2.D(headerModifier, false, null, (Function0) toggleValue, 15);
            gx0 verticalAlignment = sy6.l;
            xm9 rowPolicy = wm9.a(ln2.c, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            vx7 rowLocals = composer.m();
            wy6 rowMaterialized = c82.X(composer, clickableHeader);
            composer.f0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.o0();
            }
            tra.r(composer, rowPolicy, setPolicy);
            tra.r(composer, rowLocals, setLocals);
            gg1.A(rowKeyHash, composer, setKeyHash, composer);
            tra.r(composer, rowMaterialized, setModifier);
            // Title text has weight 1, color i and style b. A 20-unit spacer from kha.m and a
            // 24-unit arrow rotated by arrowRotation through r1d.b follow it.
            y8b.b(wra.k(2131887561, composer), new a46(1.0F, true), ((t20) composer.k(colorsLocal)).i, null, 0L, 0L, null, 0L, 0, false, 0,
                    0, null, ((a40) composer.k(tjb.a)).b, composer, 0, 0, 131064);
            ml2.p(composer, kha.m(companion, 20.0F));
            t75.a(ij2.J(2131231118, 0, composer), null,
                    r1d.b(kha.i(ln2.X(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), 24.0F), ((Number) arrowRotation.getValue()).floatValue()),
                    ((t20) composer.k(colorsLocal)).v, composer, 56, 0);
            composer.r(true);
            // The preview is emitted only while expanded. The collapsed branch opens and closes an
            // empty group so both branches keep matching structure.
            if ((Boolean) expanded.getValue()) {
                // vl2.A adds a 10-unit gap, and the r(false) at the end of this branch closes the
                // group started with it.
                vl2.A(10.0F, -88909821, composer, composer, companion);
                wy6 previewModifier = kha.d(companion, 1.0F);
                // The click lambda depends only on onEvent, so it is rebuilt only when
                // callbackBits is 256.
                int callbackChanged = callbackBits == 256 ? 1 : 0;
                Object clickValue = composer.N();
                if (callbackChanged != 0 || clickValue == empty) {
                    clickValue = new CallbackLambda(27, onEvent);
                    composer.l0(clickValue);
                }
                wy6 clickablePreview = lw2.D(previewModifier, false, null, (Function0) clickValue, 15);
                zq6 boxPolicy = n11.c(sy6.f, false);
                int boxKeyHash = Long.hashCode(composer.T);
                vx7 boxLocals = composer.m();
                wy6 boxMaterialized = c82.X(composer, clickablePreview);
                composer.f0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.o0();
                }
                tra.r(composer, boxPolicy, setPolicy);
                tra.r(composer, boxLocals, setLocals);
                gg1.A(boxKeyHash, composer, setKeyHash, composer);
                tra.r(composer, boxMaterialized, setModifier);
                wy6 imageModifier = kha.j(companion, 328.0F, 166.0F);
                // The image is loaded from video.previewUrl at 328 by 166 with the painter from
                // ij2.J. An 80 by 50 logo is then drawn in the same box.
                iq2.a(video.previewUrl, "Video preview url", imageModifier, ij2.J(2131231261, 0, composer), null, null, xi2.b, composer, 33200, 6, 64488);
                fq2.c(ij2.J(2131231371, 0, composer), "Video logo", kha.j(companion, 80.0F, 50.0F), null, null, 0.0F, null, composer, 440,
                        120);
                composer.r(true);
                composer.r(false);
            } else {
                composer.b0(-87942094);
                composer.r(false);
            }
            // Closes the outer column.
            composer.r(true);
        } else {
            composer.V();
        }
        f09 scope = composer.t();
        if (scope != null) {
            scope.d = new SectionRestartLambda(modifier, video, onEvent, changed, 2);
        }
    }

    /**
     * Formats millis as two-digit day, full month name, year and 24-hour time in Russian, always
     * in UTC whatever the device zone, then passes the text and " UTC" to gi1.k. Example: 0 gives
     * day 01, year 1970, time 00:00. Each call builds its own formatter, so no SimpleDateFormat
     * instance is shared between threads.
     */
    public static final String formatRussianDate(long millis) {
        DateFormat format = new SimpleDateFormat("dd MMMM yyyy, HH:mm", new Locale.Builder().setLanguage("ru").build());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return gi1.k(format.format(new Date(millis)), " UTC");
    }
}
