/*
 * Builds UI content through an explicit composer object, and adds two standalone helpers.
 * vitsScreen resolves a VitsViewModel when needed, wraps its state field and a dispatch callback,
 * and hands both to vitsContent. vitsContent lays out nested blocks and picks colors and texts
 * from the current VitsState. orderSurvey lays out an image or icon, a survey view and a trailing
 * action wired to its callback. Each of these three methods reads its int flags to decide whether
 * to do its work or call V(), then stores a lambda that captures its own arguments in the f09
 * returned from t(). coerceOffsetIn clamps a packed pair of floats to bounds, and collectReachable
 * gathers every vt9 reachable through the f collections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeScreensKt {

    /**
     * Chooses between the given viewModel and one fetched through iq2.i0, then renders vitsContent
     * with the model's state and a DispatchFunction bound to that model.
     */
    public static final void vitsScreen(VitsViewModel viewModel, ql4 composer, final int i) {
        composer.d0(577815052);
        // Bit 1 is forced on, so the second S argument depends only on bit 0 of i: i = 0 gives i2
        // = 2 and (2 & 3) == 2, hence false; i = 1 gives i2 = 3, hence true.
        int i2 = i | 2;

        // When S returns false the whole body is skipped, and only V() runs before the t() hook.
        if (composer.S(i2 & 1, (i2 & 3) != 2)) {
            composer.X();
            // When bit 0 of i is set and composer.z() is false, V() is called and the passed
            // viewModel is kept; otherwise the else branch replaces it.
            if ((i & 1) != 0 && !composer.z()) {
                composer.V();
            } else {
                e3c localViewModelStoreOwner = xe6.a(composer);

                // Without an owner the method reports through h.s and returns before s(), before
                // vitsContent and before the t() hook, so no lambda is stored.
                if (localViewModelStoreOwner == null) {
                    h.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                eq2 extras = fq2.x(localViewModelStoreOwner);
                vt9 scope = mr5.a(composer);

                // The passed-in viewModel is overwritten here with the instance obtained for
                // VitsViewModel from the owner's f(), its extras and the scope.
                viewModel = (VitsViewModel) iq2.i0(m29.a(VitsViewModel.class), localViewModelStoreOwner.f(), extras, scope, null);
            }

            composer.s();

            // resultHolder is whatever fq2.m builds from viewModel.state; vitsContent reads it
            // again through ml2.M.
            qy8 resultHolder = fq2.m(viewModel.state);
            boolean modelChanged = composer.i(viewModel);
            Object nextSlot = composer.N();

            // The DispatchFunction is rebuilt and stored via l0 only when i(viewModel) reports a
            // change or the read slot equals ac2.a. Otherwise the stored one is reused, so it
            // stays tied to the current model.
            if (modelChanged || nextSlot == ac2.a) {
                nextSlot = new DispatchFunction(13, viewModel);
                composer.l0(nextSlot);
            }

            // Passing 0 as flags leaves bits 16 and 32 clear, so vitsContent computes them itself
            // from g and i.
            vitsContent(resultHolder, (Function1) nextSlot, composer, 0);
        } else {
            composer.V();
        }

        f09 n = composer.t();

        if (n != null) {
            // The stored lambda captures the viewModel variable after any replacement above,
            // together with the original flags i.
            n.d = new ComposeContentLambda2(viewModel, i, 26);
        }
    }

    /**
     * Lays out a header with an action, then a row whose icon color and text come from VitsState,
     * then a notice shown only when willWipe is true, then several text and icon rows and two
     * clickable labels. Each action wraps onActionRequest in a jk6 with its own code, from 14 to
     * 17.
     */
    public static final void vitsContent(final toa stateFlow, final Function1 onActionRequest, ql4 composer, final int i) {
        composer.d0(-1315423254);
        // Bit value 4 marks that g(stateFlow) returned true and 2 that it returned false; the
        // chosen bit is ORed into the caller's flags.
        int i1 = i | (composer.g(stateFlow) ? 4 : 2);
        // Bits 32 or 16 are computed only when the caller left both bits of 48 clear; otherwise
        // the caller's bits are kept as given.
        int i2 = (i & 48) == 0 ? i1 | (composer.i(onActionRequest) ? 32 : 16) : i1;

        // Mask 19 keeps bits 1, 2 and 16, so the value is 18 only when both checks returned false
        // and bit 0 of i is clear. For example, i = 0 with g and i both false gives i2 = 2 | 16 =
        // 18, so the second argument passed to S is false.
        if (composer.S(i2 & 1, (i2 & 19) != 18)) {
            // i2 & 14 forwards bits 2, 4 and 8 of the flags to ml2.M.
            soa vitsState = ml2.M(stateFlow, composer, i2 & 14);

            wy6 fillWidth = kha.d(ty6.a, 1.0f);
            c72 rowMeasurePolicy = a72.a(ln2.e, sy6.n, composer, 0);
            int i3 = Long.hashCode(composer.T);
            vx7 compositionContext = composer.m();
            wy6 materialized = c82.X(composer, fillWidth);
            ub2.V.getClass();

            // Each nested block below repeats this order: f0(), then l(i36.U0) when the S field is
            // true or o0() otherwise, then the measure policy, composition context, hash and
            // modifier go to tra.r under their sy6 keys.
            composer.f0();

            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }

            tra.r(composer, rowMeasurePolicy, sy6.u);
            tra.r(composer, compositionContext, sy6.t);
            tra.r(composer, i3, sy6.v);
            tra.q(composer);
            tra.r(composer, materialized, sy6.s);

            ml2.p(composer, kha.i(ty6.a, 22.0f));

            wy6 down = ln2.V(ty6.a, 16.0f, 0.0f, 2);
            wy6 dmore = kha.d(down, 1.0f);

            xm9 boxMeasurePolicy = wm9.a(ln2.c, sy6.k, composer, 0);
            int i4 = Long.hashCode(composer.T);
            vx7 compositionContext1 = composer.m();
            wy6 modifier = c82.X(composer, dmore);

            composer.f0();

            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }

            tra.r(composer, boxMeasurePolicy, sy6.u);
            tra.r(composer, compositionContext1, sy6.t);
            MiscUtils.applyCompositeKeyHash(i4, composer, sy6.v, composer);
            tra.r(composer, modifier, sy6.s);

            // header
            String headerText = wra.k(2131887082, composer);
            wy6 down2 = ln2.X(ty6.a, 0.0f, 0.0f, 6.0f, 0.0f, 11);

            y8b.b(headerText, zm9.a.a(1.0f, down2, true), k17.e(composer).i, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).b, composer, 0, 0, 131064);

            // 112 covers bits 16, 32 and 64, so the test holds only when bit 32 is set and the
            // other two are clear. That happens when i(onActionRequest) returned true, or when the
            // caller passed bit 32 itself; the same test recurs before each jk6 below.
            boolean changed2 = (i2 & 112) == 32;
            Object next = composer.N();
            // empty holds ac2.a and serves as the comparison value for every later slot check in
            // this method.
            k17 empty = ac2.a;

            if (changed2 || next == empty) {
                next = new jk6(14, onActionRequest);
                composer.l0(next);
            }

            z97.N(0, 1, composer, null, (Function0) next);

            Utils.endNodeWithSpacer(composer, true, ty6.a, 10.0f, composer);

            wy6 down3 = kha.d(ty6.a, 1.0f);
            wy6 modifier2 = ot2.x(down3, ot2.w(composer), true);
            wy6 dmore2 = ln2.V(modifier2, 16.0f, 0.0f, 2);

            c72 layoutResult = a72.a(ln2.e, sy6.n, composer, 0);
            int i5 = Long.hashCode(composer.T);
            vx7 compositionContext2 = composer.m();
            wy6 dmore3 = c82.X(composer, dmore2);

            composer.f0();

            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }

            tra.r(composer, layoutResult, sy6.u);
            tra.r(composer, compositionContext2, sy6.t);
            MiscUtils.applyCompositeKeyHash(i5, composer, sy6.v, composer);
            tra.r(composer, dmore3, sy6.s);

            wy6 modifier3 = vl2.e(ty6.a, 10.0f, composer, ty6.a, 1.0f);
            wy6 modifier4 = j17.n(modifier3, k17.e(composer).b, eb9.a(10.0f));
            wy6 blockModifier = ln2.V(modifier4, 0.0f, 8.0f, 1);

            c72 layoutResult1 = a72.a(ln2.e, sy6.n, composer, 0);
            int i6 = Long.hashCode(composer.T);
            vx7 compositionContext3 = composer.m();
            wy6 modifier0 = c82.X(composer, blockModifier);

            composer.f0();

            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }

            tra.r(composer, layoutResult1, sy6.u);
            tra.r(composer, compositionContext3, sy6.t);
            MiscUtils.applyCompositeKeyHash(i6, composer, sy6.v, composer);
            tra.r(composer, modifier0, sy6.s);

            ml2.p(composer, kha.i(ty6.a, 10.0f));

            wy6 modifier5 = ln2.V(ty6.a, 12.0f, 0.0f, 2);

            wy6 d2 = kha.d(modifier5, 1.0f);
            xm9 boxMeasurePolicy0 = wm9.a(ln2.c, sy6.l, composer, 48);
            int i7 = Long.hashCode(composer.T);
            vx7 compositionContext0 = composer.m();
            wy6 modifier6 = c82.X(composer, d2);

            composer.f0();

            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }

            tra.r(composer, boxMeasurePolicy0, sy6.u);
            tra.r(composer, compositionContext0, sy6.t);
            MiscUtils.applyCompositeKeyHash(i7, composer, sy6.v, composer);
            tra.r(composer, modifier6, sy6.s);

            long nowColor;
            // vitsCount of 0 is tested before willWipe, so a zero count uses color m even when
            // willWipe is true; the chosen color is reused for both the icon and the count text.
            if (((VitsState) vitsState.getValue()).vitsCount == 0) {
                // Each branch brackets its work between b0 with its own key and r(false), so the
                // calls stay balanced whichever branch runs.
                composer.b0(-624967924);
                nowColor = k17.e(composer).m;
                composer.r(false);
            } else if (((VitsState) vitsState.getValue()).willWipe) {
                composer.b0(-624965621);
                nowColor = k17.e(composer).n;
                composer.r(false);
            } else {
                composer.b0(-624963729);
                nowColor = k17.e(composer).i;
                composer.r(false);
            }
            t75.a(ij2.J(2131231359, 0, composer), "User vits info", null, nowColor, composer, 56, 4);

            String vitsText;
            // loading is checked before the count, so while loading the text is empty whatever
            // vitsCount holds; this branch still calls b0 and r(false) with no other work.
            if (((VitsState) vitsState.getValue()).loading) {
                composer.b0(2101319706);
                composer.r(false);
                vitsText = "";
            } else if (((VitsState) vitsState.getValue()).vitsCount == 0) {
                vitsText = MiscUtils.stringResourceAt(composer, -624950322, 2131887124, composer, false);
            } else {
                composer.b0(-624947757);
                // vitsCount is passed both as the separate count argument and, boxed, inside the
                // format arguments array.
                vitsText = wra.h(2131755041, ((VitsState) vitsState.getValue()).vitsCount, new Object[]{((VitsState) vitsState.getValue()).vitsCount}, composer);
                composer.r(false);
            }

            wy6 modifier7 = j17.p(kha.n(ln2.X(ty6.a, 8.0f, 0.0f, 0.0f, 0.0f, 14), 180.0f, 0.0f, 2), eb9.a(6.0f));
            // The loading flag is also handed to bm2.W, so the text's modifier changes with
            // loading, not only its content.
            wy6 modifier8 = bm2.W(modifier7, ((VitsState) vitsState.getValue()).loading);

            y8b.b(vitsText, modifier8, nowColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).b, composer, 0, 0, 131064);

            composer.r(true);

            // This block is built only when willWipe is true; the else branch still brackets b0
            // and r(false), so both paths leave the same balance.
            if (((VitsState) vitsState.getValue()).willWipe) {
                composer.b0(2042911834);

                wy6 position = ln2.X(ln2.V(ty6.a, 12.0f, 0.0f, 2), 0.0f, 4.0f, 0.0f, 0.0f, 13);

                wy6 mw2 = j17.n(position, k17.e(composer).a, eb9.a(40.0f));
                wy6 modifier9 = ln2.U(mw2, 8.0f, 6.0f);

                xm9 boxMeasurePolicy1 = wm9.a(ln2.c, sy6.l, composer, 48);

                int i8 = Long.hashCode(composer.T);
                vx7 compositionContext4 = composer.m();
                wy6 modifier10 = c82.X(composer, modifier9);

                composer.f0();

                if (composer.S) {
                    composer.l(i36.U0);
                } else {
                    composer.o0();
                }

                tra.r(composer, boxMeasurePolicy1, sy6.u);
                tra.r(composer, compositionContext4, sy6.t);
                MiscUtils.applyCompositeKeyHash(i8, composer, sy6.v, composer);
                tra.r(composer, modifier10, sy6.s);

                String vitsWipe = wra.k(2131887532, composer);
                y8b.b(vitsWipe, null, k17.e(composer).n, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).e, composer, 0, 0, 131066);

                fq2.c(ij2.J(2131231201, 0, composer), "Vits will wipe", kha.i(ln2.X(ty6.a, 2.0f, 0.0f, 0.0f, 0.0f, 14), 18.0f), null, null, 0.0f, null, composer, 440, 120);

                composer.r(true);
                composer.r(false);
            } else {
                composer.b0(2044080410);
                composer.r(false);
            }

            String chatHistory = Utils.textWithBackground(12.0f, 2131886642, composer, composer, ty6.a);
            wy6 modifier11 = ln2.V(ty6.a, 12.0f, 0.0f, 2);

            y8b.b(chatHistory, modifier11, k17.e(composer).h, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).k, composer, 48, 0, 131064);

            ml2.p(composer, kha.i(ty6.a, 8.0f));

            boolean changed5 = (i2 & 112) == 32;
            Object next1 = composer.N();

            if (changed5 || next1 == empty) {
                next1 = new jk6(15, onActionRequest);
                composer.l0(next1);
            }

            // The jk6 with code 15 is the Function0 given to j17.j along with h3d.a.
            j17.j((Function0) next1, null, false, null, null, null, h3d.a, composer, 805306368, 510);

            Utils.endNodeWithSpacer(composer, true, ty6.a, 22.0f, composer);

            wy6 sizeModifier0 = kha.d(ty6.a, 1.0f);
            xm9 boxMeasurePolicy2 = wm9.a(ln2.c, sy6.k, composer, 0);
            int i9 = Long.hashCode(composer.T);
            vx7 compositionContext5 = composer.m();
            wy6 modifier12 = c82.X(composer, sizeModifier0);

            composer.f0();
            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }

            tra.r(composer, boxMeasurePolicy2, sy6.u);
            tra.r(composer, compositionContext5, sy6.t);
            MiscUtils.applyCompositeKeyHash(i9, composer, sy6.v, composer);
            tra.r(composer, modifier12, sy6.s);

            fq2.c(ij2.J(2131231269, 0, composer), "Vits info hint", kha.i(ty6.a, 24.0f), null, null, 0.0f, null, composer, 440, 120);

            String hintText = wra.k(2131887534, composer);

            wy6 hintPadding = ln2.X(ty6.a, 12.0f, 0.0f, 0.0f, 0.0f, 14);
            wy6 hintTextModifier = zm9.a.a(1.0f, hintPadding, true);

            y8b.b(hintText, hintTextModifier, k17.e(composer).k, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).k, composer, 0, 0, 131064);

            Utils.endNodeWithSpacer(composer, true, ty6.a, 22.0f, composer);

            wy6 sizeModifier2 = kha.d(ty6.a, 1.0f);
            xm9 boxMeasurePolicy3 = wm9.a(ln2.c, sy6.k, composer, 0);
            int i10 = Long.hashCode(composer.T);
            vx7 compositionContext6 = composer.m();
            wy6 modifier13 = c82.X(composer, sizeModifier2);

            composer.f0();
            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }

            tra.r(composer, boxMeasurePolicy3, sy6.u);
            tra.r(composer, compositionContext6, sy6.t);
            MiscUtils.applyCompositeKeyHash(i10, composer, sy6.v, composer);
            tra.r(composer, modifier13, sy6.s);

            fq2.c(ij2.J(2131231202, 0, composer), "Wipe vits info hint", null, null, null, 0.0f, null, composer, 56, 124);

            String wipeHint = wra.k(2131887535, composer);

            wy6 wipeHintPadding = ln2.X(ty6.a, 12.0f, 0.0f, 0.0f, 0.0f, 14);
            wy6 wipeHintModifier = zm9.a.a(1.0f, wipeHintPadding, true);

            y8b.b(wipeHint, wipeHintModifier, k17.e(composer).k, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).k, composer, 0, 0, 131064);

            Utils.endNodeWithSpacer(composer, true, ty6.a, 22.0f, composer);

            String existingText = wra.k(2131886238, composer);
            wy6 existingModifier = kha.d(ty6.a, 1.0f);

            y8b.b(existingText, existingModifier, k17.e(composer).h, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).c, composer, 48, 0, 131064);

            String existingHint = Utils.textWithBackground(8.0f, 2131887528, composer, composer, ty6.a);
            wy6 hintFlowModifier = kha.d(ty6.a, 1.0f);

            y8b.b(existingHint, hintFlowModifier, k17.e(composer).h, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).a, composer, 48, 0, 131064);

            String existingLabel = Utils.textWithBackground(8.0f, 2131886662, composer, composer, ty6.a);
            boolean changed9 = (i2 & 112) == 32;
            Object next2 = composer.N();

            // Codes 16 and 17 tell the two label actions apart; each label becomes clickable
            // through lw2.D with its cached Function0.
            if (changed9 || next2 == empty) {
                next2 = new jk6(16, onActionRequest);
                composer.l0(next2);
            }

            wy6 existingLabelModifier = lw2.D(ty6.a, false, null, (Function0) next2, 15);

            y8b.b(existingLabel, existingLabelModifier, k17.e(composer).j, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).a, composer, 0, 0, 131064);

            String newLabel = Utils.textWithBackground(8.0f, 2131886677, composer, composer, ty6.a);
            boolean changed0 = (i2 & 112) == 32;
            Object next3 = composer.N();

            if (changed0 || next3 == empty) {
                next3 = new jk6(17, onActionRequest);
                composer.l0(next3);
            }

            wy6 newLabelModifier = lw2.D(ty6.a, false, null, (Function0) next3, 15);

            y8b.b(newLabel, newLabelModifier, k17.e(composer).j, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).a, composer, 0, 0, 131064);

            ml2.p(composer, kha.i(ty6.a, 30.0f));

            composer.r(true);
            composer.r(true);
        } else {
            composer.V();
        }

        // When t() returns null no lambda is stored; otherwise the r6 captures the original
        // stateFlow, callback and flags.
        f09 n = composer.t();

        if (n != null) {
            n.d = new r6(stateFlow, onActionRequest, i, 21);
        }
    }

    /**
     * Lays out a box sized through kha.d(1.0) and kha.e(540) whose column holds an image chosen by
     * model.type, a j17.c view built from model and two DispatchFunction callbacks, a spacer, and
     * an action bound to onBackground.
     */
    public static final void orderSurvey(final OrderSurveyModel model, final Function1 onBackground, ql4 composer, final int i) {
        // getClass() on both parameters throws NullPointerException when either is null, before
        // any composer call.
        model.getClass();
        onBackground.getClass();

        composer.d0(761402741);

        // Same flag scheme as vitsContent: 4 or 2 for model, then 32 or 16 for onBackground unless
        // the caller already set bits within 48.
        int flag = i | (composer.i(model) ? 4 : 2);
        if ((i & 48) == 0) {
            flag |= (composer.i(onBackground) ? 32 : 16);
        }
        // As in vitsContent, mask 19 makes the second argument false only when both checks
        // returned false and bit 0 of i is clear.
        if (composer.S(flag & 1, (flag & 19) != 18)) {
            ty6 wipeModifier = ty6.a;
            wy6 innerModifier = kha.e(kha.d(wipeModifier, 1.0f), 540.0f);

            zq6 measurePolicy = n11.c(sy6.b, false);

            int i2 = Long.hashCode(composer.T);
            vx7 compositionContext = composer.m();
            wy6 dmore = c82.X(composer, innerModifier);

            ub2.V.getClass();

            composer.f0();
            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }

            tra.r(composer, measurePolicy, sy6.u);
            tra.r(composer, compositionContext, sy6.t);
            tra.r(composer, i2, sy6.v);
            tra.q(composer);
            tra.r(composer, dmore, sy6.s);

            // The inner column takes kha.c as its modifier instead of a chain built here.
            t54 rowBoxScope = kha.c;

            c72 columnPolicy2 = a72.a(ln2.e, sy6.n, composer, 0);
            int i3 = Long.hashCode(composer.T);
            vx7 compositionContext2 = composer.m();
            wy6 dmore2 = c82.X(composer, rowBoxScope);

            composer.f0();
            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }

            tra.r(composer, columnPolicy2, sy6.u);
            tra.r(composer, compositionContext2, sy6.t);
            MiscUtils.applyCompositeKeyHash(i3, composer, sy6.v, composer);
            tra.r(composer, dmore2, sy6.s);

            EmailType modelType = model.type;

            // Only EmailType.Email shows the fixed drawable; every other type, including a null
            // type, loads model.image through iq2.b.
            if (modelType == EmailType.Email) {
                composer.b0(994708982);

                wy6 emailModifier = kha.e(kha.d(wipeModifier, 1.0f), 144.0f);
                t20 iconScheme = (t20) composer.k(m62.E);

                fq2.c(ij2.J(2131231109, 0, composer), null, j17.n(emailModifier, iconScheme.b, z97.n), null, xi2.a, 0.0f, null, composer, 24632, 104);

                composer.r(false);
            } else {
                composer.b0(995160063);

                wy6 emailModifier0 = kha.e(kha.d(wipeModifier, 1.0f), 144.0f);

                iq2.b(model.image, null, emailModifier0, null, xi2.a, null, composer, 1573296, 4024);

                composer.r(false);
            }

            wy6 supportModifier = vl2.d(1.0f, kha.d(wipeModifier, 1.0f), true);

            // These two DispatchFunction callbacks capture nothing, so they are built only when
            // their slot reads ac2.a and are reused otherwise.
            Object backendModel = composer.N();
            k17 empty = ac2.a;
            if (backendModel == empty) {
                backendModel = new DispatchFunction(17);
                composer.l0(backendModel);
            }
            Function1 function1 = (Function1) backendModel;

            Object backendModel1 = composer.N();
            if (backendModel1 == empty) {
                backendModel1 = new DispatchFunction(18);
                composer.l0(backendModel1);
            }

            // flag & 14 forwards the model bits, ORed with the constant 1794432; the trailing
            // content lambda wraps onBackground in a BaseModelObject.
            j17.c(model, supportModifier, function1, null, "OrderSurveyView", (Function1) backendModel1, lw2.V(1334835132, new BaseModelObject(0, onBackground), composer), composer, flag & 14 | 1794432, 8);

            Utils.spacerThenEndNode(wipeModifier, 32.0f, composer, true);

            wy6 infoModifier = ln2.X(wipeModifier, 0.0f, 18.0f, 12.0f, 0.0f, 9);
            wy6 infoSized = kha.i(infoModifier, 24.0f);

            wy6 wipeModifier1 = z11.a.a(infoSized, sy6.d);

            // The sk7 wrapping onBackground is rebuilt when (flag & 112) == 32, meaning
            // i(onBackground) reported a change or the caller set bit 32, or when the slot reads
            // ac2.a.
            boolean changed = (flag & 112) == 32;
            Object next = composer.N();

            if (changed || next == empty) {
                next = new sk7(9, onBackground);
                composer.l0(next);
            }

            ln2.e((Function0) next, wipeModifier1, false, null, null, t3d.a, composer, 1572864, 60);

            composer.r(true);
        } else {
            composer.V();
        }

        f09 n = composer.t();

        if (n != null) {
            // The cn7 stored in n.d captures model, onBackground and the original flags i.
            n.d = new cn7(model, onBackground, i, 0);
        }
    }

    /**
     * Clamps the x held in the high 32 bits of current to target.a through target.c, and the y
     * held in the low 32 bits to target.b through target.d, then returns them repacked the same
     * way.
     */
    public static final long coerceOffsetIn(long current, x09 target) {
        int xBits = (int) (current >> 32);
        float x = target.a;

        // NaN coordinates are kept as they are
        if (!(Float.intBitsToFloat(xBits) < x)) {
            // The comparisons are negated so that a NaN fails both tests. For example, with a = 0
            // and c = 3, x = 5 becomes 3, x = -1 becomes 0, and x = 2 stays 2.
            x = target.c;
            if (!(Float.intBitsToFloat(xBits) > x)) {
                x = Float.intBitsToFloat(xBits);
            }
        }

        int yBits = (int) (current & 0xffffffffL);
        float y = target.b;

        if (!(Float.intBitsToFloat(yBits) < y)) {
            y = target.d;
            if (!(Float.intBitsToFloat(yBits) > y)) {
                y = Float.intBitsToFloat(yBits);
            }
        }

        // Masking the low word with 0xffffffffL stops the sign extension of a negative y's bits
        // from overwriting x in the high word.
        long packed = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);

        return packed;
    }

    /**
     * Walks from every element of viewModels through each vt9's f collection and returns all
     * elements reached, the starting ones included, in the order they were first taken from queue.
     */
    public static final LinkedHashSet collectReachable(ArrayList viewModels) {
        LinkedHashSet visited;
        lo6 pair;
        n50 queue;

        visited = new LinkedHashSet();
        pair = new lo6(viewModels);
        queue = new n50(pair);

        while (!queue.isEmpty()) {
            vt9 removed = (vt9) queue.removeLast();

            // add returns false for an element already in visited, so an element queued twice is
            // expanded only once and cycles terminate.
            if (visited.add(removed)) {
                Iterator it = removed.f.iterator();

                while (it.hasNext()) {
                    vt9 nextDependency = (vt9) it.next();
                    // This check only trims the queue; the add test above is what ensures a single
                    // expansion.
                    if (!visited.contains(nextDependency)) {
                        queue.addLast(nextDependency);
                    }
                }
            }
        }

        return visited;
    }
}
