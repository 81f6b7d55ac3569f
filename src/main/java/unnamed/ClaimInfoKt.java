/*
 * Builds a claim-information card and a full-screen attachment pager through composer-driven UI
 * calls, and adds a few Android resource helpers and a lenient string formatter. showClaimItem
 * reads claimItem.claimData and hands each non-empty field to showIconTitle, showClaimList,
 * showEmailClaimInfo or showPhoneClaimInfo, giving each clickable section its own wrapper around
 * the single function1 callback. Each composable method follows the same order: open a group,
 * merge the caller's changed bits into a dirty mask, then either emit its layout node or skip. It
 * then gives endRestartGroup an object built from the original arguments. The email and phone
 * methods cache an annotated string whose link spans call back with the clicked address or number.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ClaimInfoKt {
    /**
     * Draws a column with a fixed title string, then up to six optional sections in a fixed order:
     * titleText, subTitleText, scheduleClaimLines, titleIconTitle, emailClaim and phoneClaim. A
     * text field appears only when its length is above zero, and the schedule list only when it is
     * non-empty, so a ClaimData with every field empty shows just the title.
     */
    public static final void showClaimItem(final wy6 modifier, final ClaimItem claimItem, final Function1 function1, ql4 composer, final int changed) {
        composer.d0(-563848595);
        // Change state is packed into three-bit slots. Bits 4–6 hold claimItem (32 when composer.i
        // reports a change, 16 otherwise) and bits 7–9 hold function1 (256 or 128). The slot for
        // modifier comes only from the caller's changed value.
        int dirty = changed | (composer.i(claimItem) ? 32 : 16) | (composer.i(function1) ? 256 : 128);
        // 0x93 keeps the low bits and the unchanged markers of both slots. The body is skipped
        // through composer.V() only when the result is 146, e.g. 2 + 16 + 128 when neither
        // claimItem nor function1 changed.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            ClaimData claimData = claimItem.claimData;
            String titleIconTitle = claimData.titleIconTitle;
            String subTitleText = claimData.subTitleText;
            String titleText = claimData.titleText;
            oh3 localColors = m62.E;
            wy6 background = ln2.T(j17.n(modifier, ((t20) composer.k(localColors)).a, eb9.b(0.0F, 0.0F, 14.0F, 14.0F, 3)), 16.0F);
            c72 columnMeasurePolicy = a72.a(ln2.e, sy6.n, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            vx7 compositionLocals = composer.m();
            wy6 materializeModifier = c82.X(composer, background);
            // The measure policy, composition locals, key hash and modifier are captured before f0
            // and written with tra.r once the node exists, in the same order as the other nodes
            // here. l inserts a new node when composer.S is true, and o0 reuses the current one.
            composer.f0();
            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }
            tra.r(composer, columnMeasurePolicy, sy6.u);
            tra.r(composer, compositionLocals, sy6.t);
            tra.r(composer, hashCode, sy6.v);
            tra.q(composer);
            tra.r(composer, materializeModifier, sy6.s);
            y8b.b(wra.k(R.string.claim_title_text, composer), null, ((t20) composer.k(localColors)).D, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((a40) composer.k(tjb.a)).b, composer, 0, 0, 131066);
            String phoneClaim = claimData.phoneClaim;
            String emailClaim = claimData.emailClaim;
            List scheduleClaimLines = claimData.scheduleClaimLines;
            ty6 companion = ty6.a;
            // Each optional section has two arms with distinct group keys. The non-empty arm calls
            // vl2.A with 16.0F and its key before the row, and both arms end with
            // composer.r(false), so the composer's nesting is the same whichever arm runs.
            if (titleText.length() > 0) {
                vl2.A(16.0F, 1645276353, composer, composer, companion);
                // Flags 6 and defaults 8 tell showIconTitle that vertical was omitted, so the row
                // falls back to sy6.l.
                showIconTitle(kha.d(companion, 1.0F), R.drawable.ic_claim_item_icon, titleText, null, composer, 6, 8);
                composer.r(false);
            } else {
                composer.b0(1645501227);
                composer.r(false);
            }
            if (subTitleText.length() > 0) {
                vl2.A(16.0F, 1645556593, composer, composer, companion);
                showIconTitle(kha.d(companion, 1.0F), R.drawable.ic_claim_item_sub_title_icon, subTitleText, null, composer, 6, 8);
                composer.r(false);
            } else {
                composer.b0(1645796843);
                composer.r(false);
            }
            k17 empty = ac2.a;
            if (!scheduleClaimLines.isEmpty()) {
                vl2.A(16.0F, 1645859029, composer, composer, companion);
                wy6 fillMaxWidth = kha.d(companion, 1.0F);
                // (dirty & 0x380) == 256 holds only when function1's slot carries the changed
                // marker. In that case, or on first use when composer.N() returns the empty
                // marker, ft1(25, function1) is rebuilt and stored with l0. Otherwise the
                // remembered wrapper is reused.
                boolean functionChanged = (dirty & 0x380) == 256;
                Object rememberedValue = composer.N();
                if (functionChanged || rememberedValue == empty) {
                    rememberedValue = new ft1(25, function1);
                    composer.l0(rememberedValue);
                }
                showClaimList(fillMaxWidth, scheduleClaimLines, (Function1) rememberedValue, composer, 6);
                composer.r(false);
            } else {
                composer.b0(1646187691);
                composer.r(false);
            }
            if (titleIconTitle.length() > 0) {
                vl2.A(16.0F, 1646244545, composer, composer, companion);
                // Unlike the first two rows, this one passes sy6.k explicitly with changed 3078
                // (0xC06). Its 0xC00 bits tell showIconTitle to skip comparing the alignment
                // itself, and defaults is 0.
                showIconTitle(kha.d(companion, 1.0F), R.drawable.ic_claim_item_icon_title, titleIconTitle, sy6.k, composer, 3078, 0);
                composer.r(false);
            } else {
                composer.b0(1646530923);
                composer.r(false);
            }
            if (emailClaim.length() > 0) {
                vl2.A(16.0F, 1646587002, composer, composer, companion);
                wy6 fillMaxWidth2 = kha.d(companion, 1.0F);
                // Uses the same caching rule as the schedule wrapper, but with ft1 argument 26, so
                // the email section gets its own wrapper over function1.
                boolean functionChanged2 = (dirty & 0x380) == 256;
                Object rememberedValue2 = composer.N();
                if (functionChanged2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ft1(26, function1);
                    composer.l0(rememberedValue2);
                }
                showEmailClaimInfo(fillMaxWidth2, emailClaim, (Function1) rememberedValue2, composer, 6);
                composer.r(false);
            } else {
                composer.b0(1646910859);
                composer.r(false);
            }
            if (phoneClaim.length() > 0) {
                vl2.A(16.0F, 1646967961, composer, composer, companion);
                wy6 fillMaxWidth3 = kha.d(companion, 1.0F);
                // Uses the same caching again with argument 27 for the phone section.
                boolean functionChanged3 = (dirty & 0x380) == 256;
                Object rememberedValue3 = composer.N();
                if (functionChanged3 || rememberedValue3 == empty) {
                    rememberedValue3 = new ft1(27, function1);
                    composer.l0(rememberedValue3);
                }
                showPhoneClaimInfo(fillMaxWidth3, phoneClaim, (Function1) rememberedValue3, composer, 6);
                composer.r(false);
            } else {
                composer.b0(1647292779);
                composer.r(false);
            }
            // r(true) closes the column node opened by f0 above.
            composer.r(true);
        } else {
            composer.V();
        }
        // When composer.t() returns an object, its field d receives an a6 built from the four
        // original arguments, using the caller's changed value rather than dirty.
        f09 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new a6(modifier, claimItem, function1, changed, 10);
        }
    }

    /**
     * Draws iconRes at kha.i size 24.0F with the description "Claim info", then text in color h
     * and text style c beside it. vertical sets the row's vertical alignment, and bit 8 of
     * defaults means it was omitted.
     */
    public static final void showIconTitle(final wy6 modifier, final int iconRes, final String text, final gx0 vertical, ql4 composer, int changed, int defaults) {
        composer.d0(1929344972);
        // The slots are iconRes in bits 4–6 (32/16 from composer.e), text in bits 7–9 (256/128)
        // and vertical in bits 10–12 (2048/1024).
        int dirty = (composer.e(iconRes) ? 32 : 16) | changed | (composer.g(text) ? 256 : 128);
        int verticalDefault = defaults & 8;
        gx0 alignment;
        // vertical is handled in three cases. If it was omitted, its slot is set to 0xC00 and
        // never compared. If the caller already set slot bits, those are kept. Otherwise
        // composer.g picks 2048 or 1024. In all three cases alignment starts as the passed value.
        if (verticalDefault != 0) {
            dirty |= 0xc00;
            alignment = vertical;
        } else if ((changed & 0xc00) == 0) {
            alignment = vertical;
            dirty |= composer.g(vertical) ? 2048 : 1024;
        } else {
            alignment = vertical;
        }
        // 0x493 covers the low bits and the unchanged markers of all three slots. Since 1170 = 2 +
        // 16 + 128 + 1024, the body is skipped only when iconRes, text and vertical are all
        // unchanged.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // The default replaces alignment only after the skip check. The restart object
            // therefore gets sy6.l when the body ran with the default, and the caller's value when
            // the body was skipped.
            if (verticalDefault != 0) {
                alignment = sy6.l;
            }
            // Shifting right by 3 moves each slot down one place, so vertical lands at 0x380 and
            // iconRes at 0xe. rowFlags keeps 6 plus vertical's bits, and >>3 & 0x70 then moves
            // them to bits 4–6. For example, a vertical slot of 0xC00 gives 0x180, then rowFlags
            // 0x186, and 0x30 is passed to wm9.a.
            int shifted = dirty >> 3;
            int rowFlags = 6 | shifted & 0x380;
            xm9 rowMeasurePolicy = wm9.a(ln2.c, alignment, composer, rowFlags >> 3 & 0x70);
            int hashCode = Long.hashCode(composer.T);
            vx7 compositionLocals = composer.m();
            wy6 materializeModifier = c82.X(composer, modifier);
            composer.f0();
            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }
            tra.r(composer, rowMeasurePolicy, sy6.u);
            tra.r(composer, compositionLocals, sy6.t);
            tra.r(composer, hashCode, sy6.v);
            tra.q(composer);
            tra.r(composer, materializeModifier, sy6.s);
            // shifted & 0xe passes the iconRes slot to ij2.J in its first-argument position.
            // Likewise, dirty >> 6 & 0xe below passes the text slot to y8b.b.
            vt7 icon = ij2.J(iconRes, shifted & 0xe, composer);
            ty6 companion = ty6.a;
            fq2.c(icon, "Claim info", kha.i(companion, 24.0F), null, null, 0.0F, null, composer, 440, 120);
            y8b.b(text, vl2.d(1.0F, ln2.X(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), true), ((t20) composer.k(m62.E)).h, null, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, ((a40) composer.k(tjb.a)).c, composer, dirty >> 6 & 0xe, 0, 131064);
            composer.r(true);
        } else {
            composer.V();
        }
        f09 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new j22(modifier, iconRes, text, alignment, changed, defaults);
        }
    }

    /**
     * Places the ic_claim_info icon beside a column holding one clickable text for each entry of
     * list, with each entry cast to String. An empty list still draws the icon next to an empty
     * column.
     */
    public static final void showClaimList(final wy6 modifier, final List list, final Function1 function1, ql4 composer, final int changed) {
        composer.d0(-1133885913);
        int dirty = changed | (composer.g(list) ? 32 : 16) | (composer.i(function1) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            xm9 rowMeasurePolicy = wm9.a(ln2.c, sy6.k, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            vx7 compositionLocals = composer.m();
            wy6 materializeModifier = c82.X(composer, modifier);
            composer.f0();
            boolean inserting = composer.S;
            td3 constructor = i36.U0;
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.o0();
            }
            gj setMeasurePolicy = sy6.u;
            tra.r(composer, rowMeasurePolicy, setMeasurePolicy);
            gj setCompositionLocals = sy6.t;
            tra.r(composer, compositionLocals, setCompositionLocals);
            Integer boxedHashCode = hashCode;
            gj setCompositeKeyHash = sy6.v;
            tra.r(composer, boxedHashCode, setCompositeKeyHash);
            tra.q(composer);
            gj setModifier = sy6.s;
            tra.r(composer, materializeModifier, setModifier);
            vt7 icon = ij2.J(R.drawable.ic_claim_info, 0, composer);
            ty6 companion = ty6.a;
            fq2.c(icon, "Claim info", kha.i(companion, 24.0F), null, null, 0.0F, null, composer, 440, 120);
            // The inner column reuses constructor and the four setter objects captured for the
            // outer row, and gets the same 8.0F ln2.X padding as the text in showIconTitle.
            wy6 padding = ln2.X(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            c72 columnMeasurePolicy = a72.a(ln2.e, sy6.n, composer, 0);
            int columnHashCode = Long.hashCode(composer.T);
            vx7 columnLocals = composer.m();
            wy6 columnModifier = c82.X(composer, padding);
            composer.f0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.o0();
            }
            tra.r(composer, columnMeasurePolicy, setMeasurePolicy);
            tra.r(composer, columnLocals, setCompositionLocals);
            gg1.A(columnHashCode, composer, setCompositeKeyHash, composer);
            tra.r(composer, columnModifier, setModifier);
            // The loop runs inside its own group opened with b0, and each iteration takes one
            // remembered slot from composer.N().
            composer.b0(-363529864);
            for (String scheduleClaim : (List<String>) list) {
                // The non-short-circuit | means composer.g(scheduleClaim) runs on every iteration.
                // The k22 click handler is rebuilt when function1 changed, when that line's text
                // changed, or on first use.
                boolean invalid = (dirty & 0x380) == 256 | composer.g(scheduleClaim);
                Object rememberedValue = composer.N();
                if (invalid || rememberedValue == ac2.a) {
                    rememberedValue = new k22(function1, scheduleClaim, 0);
                    composer.l0(rememberedValue);
                }
                // lw2.D attaches the remembered Function0 to the line, and the line is drawn in
                // color M with text style c.
                y8b.b(scheduleClaim, lw2.D(companion, false, null, (Function0) rememberedValue, 15), ((t20) composer.k(m62.E)).M, null, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, ((a40) composer.k(tjb.a)).c, composer, 0, 0, 131064);
            }
            gi1.y(composer, false, true, true);
        } else {
            composer.V();
        }
        f09 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new nb(modifier, list, function1, changed, 3);
        }
    }

    /**
     * Shows the ic_claim_info_email icon beside an annotated string built from emails. Each
     * address becomes its own link span tagged "Email claim info" in primaryColor, which calls
     * back with that address through h22(value, email, 1).
     */
    public static final void showEmailClaimInfo(final wy6 modifier, final String emails, final Function1 function1, ql4 composer, final int changed) {
        composer.d0(-1461934549);
        int dirty = changed | (composer.g(emails) ? 32 : 16) | (composer.i(function1) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // iq2.b0 returns a holder whose current value is read once, at the moment the string
            // is built.
            soa rememberUpdatedState = iq2.b0(function1, composer);
            long primaryColor = ((t20) composer.k(m62.E)).j;
            // The cached string is rebuilt when emails changed ((dirty & 0x70) == 32), when
            // composer.f reports a different primaryColor, or on first use. A change to function1
            // alone does not rebuild it.
            boolean invalid = (dirty & 0x70) == 32 | composer.f(primaryColor);
            Object rememberedValue = composer.N();
            if (invalid || rememberedValue == ac2.a) {
                Function1 value = (Function1) rememberUpdatedState.getValue();
                // The text is split on either ";" or ",". Every piece is passed through fq2.S and
                // kept, so "a;b,c" yields three links.
                Iterable parts = (Iterable) StringsKt.U(emails, new String[]{";", ","});
                ArrayList list = new ArrayList<>(c62.o(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    list.add(fq2.S(part));
                }
                uv builder = new uv();
                int size = list.size();
                int index = 0;
                int position = 0;
                while (position < size) {
                    Object item = list.get(position);
                    position++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        b62.n();
                        throw null;
                    }
                    String email = (String) item;
                    // builder.f opens a span carrying an sa6 annotation, whose h9b style holds
                    // primaryColor and whose h22 handler receives email. The int it returns
                    // identifies the span for builder.e.
                    int link = builder.f(new sa6("Email claim info",
                            new h9b(new zla(primaryColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65534), null, null, null), new h22(value, email, 1)));
                    // "; " follows every address except the last. It is appended before
                    // builder.e(link), so it falls inside that address's span.
                    try {
                        builder.c(email);
                        if (index < list.size() - 1) {
                            builder.c("; ");
                        }
                    } finally {
                        // The finally block ends the span even if an append throws, which keeps
                        // the builder's opened spans balanced.
                        builder.e(link);
                    }
                    index = nextIndex;
                }
                // builder.h() yields the wv that is stored with l0 and read back as
                // annotatedString on later passes.
                rememberedValue = builder.h();
                composer.l0(rememberedValue);
            }
            wv annotatedString = (wv) rememberedValue;
            xm9 rowMeasurePolicy = wm9.a(ln2.c, sy6.k, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            vx7 compositionLocals = composer.m();
            wy6 materializeModifier = c82.X(composer, modifier);
            composer.f0();
            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }
            tra.r(composer, rowMeasurePolicy, sy6.u);
            tra.r(composer, compositionLocals, sy6.t);
            tra.r(composer, hashCode, sy6.v);
            tra.q(composer);
            tra.r(composer, materializeModifier, sy6.s);
            vt7 icon = ij2.J(R.drawable.ic_claim_info_email, 0, composer);
            ty6 companion = ty6.a;
            fq2.c(icon, "Claim info", kha.i(companion, 24.0F), null, null, 0.0F, null, composer, 440, 120);
            // The annotated text is drawn in color j, the same value captured as primaryColor.
            y8b.c(annotatedString, vl2.d(1.0F, ln2.X(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), true), ((t20) composer.k(m62.E)).j, null, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, null, ((a40) composer.k(tjb.a)).c, composer, 0, 0, 262136);
            composer.r(true);
        } else {
            composer.V();
        }
        f09 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new i22(modifier, emails, function1, changed, 1);
        }
    }

    /**
     * Shows a full-size box with the attachments pager from ThemedContentVariant and a close
     * control at the top end. When there is more than one attachment, it also shows an indicator
     * animated by z97.I. viewState is read through rememberState as a FeedbackGalleryViewState.
     */
    public static final void showPagerSection(final qy8 viewState, final Function1 function1, ql4 composer, final int changed) {
        composer.d0(608948448);
        // The slots are viewState in bits 1–3 (4/2) and function1 in bits 4–6 (32/16). The body is
        // skipped only when the masked value is 18, i.e. 2 + 16 with both arguments unchanged.
        int dirty = (composer.g(viewState) ? 4 : 2) | changed | (composer.i(function1) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            d47 rememberState = ml2.M(viewState, composer, dirty & 0xe);
            Object rememberedValue = composer.N();
            k17 empty = ac2.a;
            // mutableIntState is created once, from the startIndex seen on first use. Later
            // startIndex values do not reset it, though they still reach ot7.b below.
            if (rememberedValue == empty) {
                int initialIndex = ((FeedbackGalleryViewState) rememberState.getValue()).startIndex;
                pu7 pageState = new pu7(initialIndex);
                composer.l0(pageState);
                rememberedValue = pageState;
            }
            pu7 mutableIntState = (pu7) rememberedValue;
            Object rememberedValue2 = composer.N();
            if (rememberedValue2 == empty) {
                // mutableFloatState starts at 1.0F. indicatorVisible (via ska.b and qh0) and
                // resetAlpha (rh0) are both built over this same state.
                rememberedValue2 = new ou7(1.0F);
                composer.l0(rememberedValue2);
            }
            ou7 mutableFloatState = (ou7) rememberedValue2;
            Object rememberedValue3 = composer.N();
            if (rememberedValue3 == empty) {
                rememberedValue3 = ska.b(new qh0(mutableFloatState, 1));
                composer.l0(rememberedValue3);
            }
            soa indicatorVisible = (soa) rememberedValue3;
            int startIndex = ((FeedbackGalleryViewState) rememberState.getValue()).startIndex;
            boolean stateChanged = composer.g(rememberState);
            Object rememberedValue4 = composer.N();
            // ur(rememberState, 21) is rebuilt only when composer.g reports rememberState changed,
            // or on first use.
            if (stateChanged || rememberedValue4 == empty) {
                rememberedValue4 = new ur(rememberState, 21);
                composer.l0(rememberedValue4);
            }
            g03 pagerState = ot7.b(startIndex, (Function0) rememberedValue4, composer, 48, 0);
            // currentPage is read from mutableIntState and passed to lw2.j with a bh0 block
            // holding pagerState and mutableIntState. The block is rebuilt whenever pagerState
            // changes.
            Integer currentPage = mutableIntState.h();
            boolean pagerChanged = composer.g(pagerState);
            Object rememberedValue5 = composer.N();
            if (pagerChanged || rememberedValue5 == empty) {
                rememberedValue5 = new bh0(pagerState, mutableIntState, null, 2);
                composer.l0(rememberedValue5);
            }
            lw2.j(composer, currentPage, (Function2) rememberedValue5);
            t54 fillModifier = kha.c;
            wy6 background = j17.I(j17.n(fillModifier, ((t20) composer.k(m62.E)).a, z97.n), j17.k);
            zq6 boxMeasurePolicy = n11.c(sy6.b, false);
            int hashCode = Long.hashCode(composer.T);
            vx7 compositionLocals = composer.m();
            wy6 materializeModifier = c82.X(composer, background);
            composer.f0();
            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }
            tra.r(composer, boxMeasurePolicy, sy6.u);
            tra.r(composer, compositionLocals, sy6.t);
            tra.r(composer, hashCode, sy6.v);
            tra.q(composer);
            tra.r(composer, materializeModifier, sy6.s);
            List attachments = ((FeedbackGalleryViewState) rememberState.getValue()).attachments;
            Object rememberedValue6 = composer.N();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new rh0(mutableFloatState, 1);
                composer.l0(rememberedValue6);
            }
            Function1 resetAlpha = (Function1) rememberedValue6;
            // functionFlags == 32 means function1 changed. Both the ch2(13, ...) and p73(18, ...)
            // wrappers are then rebuilt, and otherwise reused.
            int functionFlags = dirty & 0x70;
            boolean functionChanged = functionFlags == 32;
            Object rememberedValue7 = composer.N();
            if (functionChanged || rememberedValue7 == empty) {
                rememberedValue7 = new ch2(13, function1);
                composer.l0(rememberedValue7);
            }
            ThemedContentVariantKt.ThemedContentVariant(fillModifier, pagerState, attachments, resetAlpha, (Function1) rememberedValue7, composer, 3078);
            hx0 topEnd = sy6.d;
            z11 boxScope = z11.a;
            ty6 companion = ty6.a;
            // The close control is aligned to sy6.d inside the box, with 16.0F in the second and
            // third ln2.X positions.
            wy6 closePadding = ln2.X(boxScope.a(companion, topEnd), 0.0F, 16.0F, 16.0F, 0.0F, 9);
            boolean functionChanged2 = functionFlags == 32;
            Object rememberedValue8 = composer.N();
            if (functionChanged2 || rememberedValue8 == empty) {
                rememberedValue8 = new p73(18, function1);
                composer.l0(rememberedValue8);
            }
            z97.N(0, 0, composer, closePadding, (Function0) rememberedValue8);
            // The indicator needs at least two attachments. With a single attachment, the
            // b0(1895500188) arm runs and draws nothing. When shown, its visibility follows
            // indicatorVisible.
            if (((FeedbackGalleryViewState) rememberState.getValue()).attachments.size() > 1) {
                composer.b0(1894739727);
                wy6 indicatorPadding = ln2.X(boxScope.a(companion, sy6.i), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                boolean booleanValue = (Boolean) indicatorVisible.getValue();
                xg3 easing = ei3.c;
                // The enter and exit specs both come from c82.h0 with 150 and easing ei3.c. The
                // exit pairs its spec with po3(3, slideOffset), whose ja2(17) function is
                // remembered once.
                xo3 enterTransition = qo3.f(c82.h0(150, 0, easing, 2), null, 2);
                ojb exitSpec = c82.h0(150, 0, easing, 2);
                Object rememberedValue9 = composer.N();
                if (rememberedValue9 == empty) {
                    rememberedValue9 = new ja2(17);
                    composer.l0(rememberedValue9);
                }
                Function1 slideOffset = (Function1) rememberedValue9;
                po3 slide = new po3(3, slideOffset);
                z97.I(booleanValue, indicatorPadding, enterTransition, new bs3(new dhb(null, new sha(slide, exitSpec), null, null, null, 125)), null,
                        lw2.V(-43796903, new ky3(pagerState, rememberState, mutableIntState, 0), composer), composer, 196608, 16);
                composer.r(false);
            } else {
                composer.b0(1895500188);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.V();
        }
        f09 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ch(viewState, function1, changed, 17);
        }
    }

    /**
     * Shows the ic_claim_info_phone icon beside phones as an annotated string. Each match of the
     * on4.f pattern becomes a "Phone claim info" link, and the text between matches is copied as
     * plain text.
     */
    public static final void showPhoneClaimInfo(final wy6 modifier, final String phones, final Function1 function1, ql4 composer, final int changed) {
        composer.d0(1417826941);
        int dirty = changed | (composer.g(phones) ? 32 : 16) | (composer.i(function1) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            soa rememberUpdatedState = iq2.b0(function1, composer);
            long primaryColor = ((t20) composer.k(m62.E)).j;
            boolean invalid = (dirty & 0x70) == 32 | composer.f(primaryColor);
            Object rememberedValue = composer.N();
            if (invalid || rememberedValue == ac2.a) {
                Function1 value = (Function1) rememberUpdatedState.getValue();
                uv builder = new uv();
                // position marks the end of the last copied text. For each match, the gap before
                // it is appended plain and the match is appended as a link. If the pattern matched
                // "123" in "Call 123 now", the output would be "Call " plain, "123" linked and "
                // now" plain.
                vm4 matches = Regex.a(on4.f, phones);
                lr1 iterator = new lr1(matches);
                int position = 0;
                while (iterator.hasNext()) {
                    MatchResult matchResult = (MatchResult) iterator.next();
                    int first = matchResult.a().a;
                    // The range end b is treated as inclusive, so adding 1 gives the exclusive end
                    // used by substring.
                    int end = matchResult.a().b + 1;
                    if (position < first) {
                        builder.c(phones.substring(position, first));
                    }
                    String phone = matchResult.getValue();
                    // The callback receives the match after fq2.S, while the visible text keeps
                    // the match exactly as written.
                    String removeWhitespaces = fq2.S(phone);
                    int link = builder.f(new sa6("Phone claim info",
                            new h9b(new zla(primaryColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65534), null, null, null), new h22(value, removeWhitespaces, 0)));
                    try {
                        builder.c(phone);
                    } finally {
                        builder.e(link);
                    }
                    position = end;
                }
                // Any text after the last match is appended plain. When nothing matches, that is
                // the whole string.
                if (position < phones.length()) {
                    builder.c(phones.substring(position));
                }
                rememberedValue = builder.h();
                composer.l0(rememberedValue);
            }
            wv annotatedString = (wv) rememberedValue;
            xm9 rowMeasurePolicy = wm9.a(ln2.c, sy6.k, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            vx7 compositionLocals = composer.m();
            wy6 materializeModifier = c82.X(composer, modifier);
            composer.f0();
            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }
            tra.r(composer, rowMeasurePolicy, sy6.u);
            tra.r(composer, compositionLocals, sy6.t);
            tra.r(composer, hashCode, sy6.v);
            tra.q(composer);
            tra.r(composer, materializeModifier, sy6.s);
            vt7 icon = ij2.J(R.drawable.ic_claim_info_phone, 0, composer);
            ty6 companion = ty6.a;
            fq2.c(icon, "Claim info", kha.i(companion, 24.0F), null, null, 0.0F, null, composer, 440, 120);
            // Unlike the email text, this uses color h, and passes 1.0F and 12 to ln2.X instead of
            // 0.0F and 14.
            y8b.c(annotatedString, vl2.d(1.0F, ln2.X(companion, 8.0F, 1.0F, 0.0F, 0.0F, 12), true), ((t20) composer.k(m62.E)).h, null, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, null, ((a40) composer.k(tjb.a)).c, composer, 0, 0, 262136);
            composer.r(true);
        } else {
            composer.V();
        }
        f09 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new i22(modifier, phones, function1, changed, 0);
        }
    }

    /**
     * Returns a ColorStateList for attr from the TypedArray in field c of attributes. A non-zero
     * resource id that lw2.K resolves to a non-null result wins. Otherwise, including literal
     * values for which getResourceId returns 0, it falls back to attributes.c(attr).
     */
    public static ColorStateList resolveThemedColorStateList(Context context, ala attributes, int attr) {
        TypedArray typed = (TypedArray) attributes.c;
        if (typed.hasValue(attr)) {
            int resId = typed.getResourceId(attr, 0);
            if (resId != 0) {
                ColorStateList result = lw2.K(context, resId);
                if (result != null) {
                    return result;
                }
            }
        }
        return attributes.c(attr);
    }

    /**
     * Uses the same lookup order on a plain TypedArray, falling back to getColorStateList. For
     * example, an attribute holding a literal color has no resource id, so the fallback reads it.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList result = lw2.K(context, resourceId);
                if (result != null) {
                    return result;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * The Drawable form resolves a referenced id with hoc.d and uses getDrawable when there is no
     * id or the result is null. A missing attribute goes straight to getDrawable, which then
     * returns null.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable result = hoc.d(context, resourceId);
                if (result != null) {
                    return result;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * The 1.3 threshold is inclusive: a fontScale of 1.3 returns true, and 1.15 returns false.
     */
    public static boolean isLargeFontScale(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        return fontScale >= 1.3f;
    }

    /**
     * Replaces each "%s" in template with the next argument, in order. A null template becomes
     * "null" through String.valueOf, and other % sequences are copied literally.
     */
    public static String formatMessage(String template, Object... args) {
        String tmpl = String.valueOf(template);
        int i = 0;
        // The first pass turns every argument into a string and writes it back into args, so the
        // caller's array is changed. A null argument becomes "null". If toString throws, the
        // failure is logged at WARNING under "com.google.common.base.Strings", and the argument
        // becomes "<ClassName@hexIdentityHash threw ExceptionClass>" instead of propagating.
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String name = arg.getClass().getName();
                    String objectId = new StringBuilder(name).append('@')
                            .append(Integer.toHexString(System.identityHashCode(arg))).toString();
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for ".concat(objectId), e);
                    arg = gi1.r("<", objectId, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[index] = arg;
        }
        int length = tmpl.length();
        // The capacity allows 16 characters per argument on top of the template length, and the
        // StringBuilder grows past that if needed.
        int capacity = args.length * 16 + length;
        StringBuilder builder = new StringBuilder(capacity);
        int start = 0;
        // i survives the loop as the count of arguments consumed. The loop stops at the first
        // missing "%s", so "x=%s" with the arguments 1, 2, 3 leaves i at 1.
        for (; i < args.length; i++) {
            int placeholder = tmpl.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(tmpl, start, placeholder);
            builder.append(args[i]);
            start = placeholder + 2;
        }
        // The rest of the template is copied after the last replaced placeholder, so unused
        // placeholders stay as "%s". For example, "a %s b %s" with the single argument 1 gives "a
        // 1 b %s".
        builder.append(tmpl, start, tmpl.length());
        // Arguments without a matching placeholder are appended in brackets
        if (i < args.length) {
            // Continuing the earlier example, "x=%s" with 1, 2, 3 ends as "x=1 [2, 3]".
            builder.append(" [");
            builder.append(args[i]);
            for (int rest = i + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
