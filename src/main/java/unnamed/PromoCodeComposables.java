/*
 * Draws three promo code pieces through the composer: a hint box with the wrong-code description,
 * an info card, and a bordered box holding a code string. The card shows an amount title, an
 * optional bonus line with a plural count, an optional use count, an optional description and a
 * clickable row with the code and a copy icon. A value derived from promoCodeInfo and the click
 * handler are kept through composer.N and composer.l0, and are rebuilt only when their inputs
 * change. Each function stores a j7, mn7 or y31 holding its arguments in the scope that composer.t
 * returns, when that scope is non-null. getWordIterator keeps one n4 in a static field.
 */
package unnamed;

import android.content.Context;

import java.text.BreakIterator;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public abstract class PromoCodeComposables {
    public static final void promoCodeHint(wy6 modifierCompanion, ql4 composer, int i) {
        composer.d0(1474858574);
        // The body runs only when composer.S returns true for the low bit of i and the check that
        // i & 3 differs from 2; otherwise composer.V is called. With i = 0, i & 3 is 0, so the
        // second argument is true.
        if (composer.S(i & 1, (i & 3) != 2)) {
            oh3 colorsLocal = m62.E;
            // Built on the passed modifier: j17.n gets the a color of the t20 read through m62.E
            // and an eb9.b shape from 14, 14, 0 and 0, then two ln2 calls add the 16.0F values.
            wy6 paddedModifier = ln2.V(ln2.X(j17.n(modifierCompanion, ((t20) composer.k(colorsLocal)).a,
                    eb9.b(14.0F, 14.0F, 0.0F, 0.0F, 12)), 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
            zq6 measurePolicy = n11.c(sy6.b, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            vx7 localMap = composer.m();
            wy6 materialized = c82.X(composer, paddedModifier);
            composer.f0();
            // The branch on composer.S chooses l with i36.U0 or o0. After it, the measure policy,
            // local map and key hash are set in that order, then tra.q runs, then the modifier is
            // set.
            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }
            tra.r(composer, measurePolicy, sy6.u);
            tra.r(composer, localMap, sy6.t);
            tra.r(composer, compositeKeyHash, sy6.v);
            tra.q(composer);
            tra.r(composer, materialized, sy6.s);
            // The text takes the i color of the same t20 and the b style of the a40 read through
            // tjb.a.
            y8b.b(wra.k(R.string.promocode_wrong_description, composer), kha.d(ty6.a, 1.0F),
                    ((t20) composer.k(colorsLocal)).i, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((a40) composer.k(tjb.a)).b, composer, 48, 0, 131064);
            composer.r(true);
        } else {
            composer.V();
        }
        // When composer.t returns null, nothing is stored and no j7 is created.
        f09 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new j7(modifierCompanion, i, 17);
        }
    }

    public static final void promoCodeInfo(PromoCodeInfo promoCodeInfo, ql4 composer, int i) {
        // These four setters are read once and reused for the box, the column and the row below.
        // Each container sets them in the same order: measure policy, local map, key hash,
        // modifier.
        gj setModifier = sy6.s;
        gj setCompositeKeyHash = sy6.v;
        gj setLocalMap = sy6.t;
        gj setMeasurePolicy = sy6.u;
        // Both are read before the body runs; maxAmount is later replaced by the derived amount.
        Double bonusAmount = promoCodeInfo.bonusAmount;
        Double maxAmount = promoCodeInfo.maxAmount;
        composer.d0(-460731208);
        // Adds 4 or 2 to i depending on composer.i(promoCodeInfo). For example, i = 0 with the
        // call returning false gives dirty 2, and 2 & 3 == 2 makes the second argument to S false.
        int dirty = i | (composer.i(promoCodeInfo) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.k(wm.b);
            ty6 companion = ty6.a;
            wy6 cardModifier = j17.p(kha.f(kha.d(companion, 1.0F), 83.0F, Float.NaN), eb9.a(10.0F));
            bz0 cardBorder = j17.f(k17.e(composer).s, 1.0F);
            db9 cardShape = eb9.a(10.0F);
            wy6 cardBackground = j17.n(lw2.v(cardModifier, cardBorder.a, cardBorder.b, cardShape),
                    k17.e(composer).b, z97.n);
            zq6 boxPolicy = n11.c(sy6.b, false);
            int boxKeyHash = Long.hashCode(composer.T);
            vx7 boxLocalMap = composer.m();
            wy6 boxModifier = c82.X(composer, cardBackground);
            composer.f0();
            boolean inserting = composer.S;
            // The same node factory serves all three containers in this function.
            td3 nodeFactory = i36.U0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            tra.r(composer, boxPolicy, setMeasurePolicy);
            tra.r(composer, boxLocalMap, setLocalMap);
            gg1.A(boxKeyHash, composer, setCompositeKeyHash, composer);
            tra.r(composer, boxModifier, setModifier);
            // The info icon is added inside the box before the column opens, so it comes before
            // all of the texts.
            fq2.c(ij2.J(R.drawable.promocode_info_icon, 0, composer), "Promocode info", z11.a.b(companion), null,
                    xi2.g, 0.0F, null, composer, 24632, 104);
            wy6 columnPadding = ln2.T(kha.d(companion, 1.0F), 12.0F);
            c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            vx7 columnLocalMap = composer.m();
            wy6 columnModifier = c82.X(composer, columnPadding);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            tra.r(composer, columnPolicy, setMeasurePolicy);
            tra.r(composer, columnLocalMap, setLocalMap);
            gg1.A(columnKeyHash, composer, setCompositeKeyHash, composer);
            tra.r(composer, columnModifier, setModifier);
            boolean infoChanged = composer.g(promoCodeInfo);
            Object remembered = composer.N();
            k17 empty = ac2.a;
            // The amount is worked out again only when composer.g reports promoCodeInfo as
            // changed, or when nothing is stored yet, which composer.N signals by returning ac2.a.
            // In every other case the earlier result is reused.
            if (infoChanged || remembered == empty) {
                // without a positive maximum, twice the bonus amount is shown instead
                if (maxAmount == null || !(maxAmount > 0.0)) {
                    // Because the check is !(maxAmount > 0.0), a NaN maximum also reaches this
                    // branch. Worked cases: maxAmount 0.0 with bonusAmount 150.0 gives 300.0;
                    // maxAmount null with bonusAmount 0.0 gives null.
                    if (bonusAmount != null && bonusAmount > 0.0) {
                        maxAmount = bonusAmount * 2.0;
                    } else {
                        maxAmount = null;
                    }
                }
                // Null is stored as well, so a missing amount is not recomputed until
                // promoCodeInfo changes.
                composer.l0(maxAmount);
                remembered = maxAmount;
            }
            Number shownAmount = (Double) remembered;
            String title;
            if (shownAmount == null) {
                // Each optional block opens b0 with its own key and closes with r(false) on both
                // branches, so the calls stay paired whichever branch runs.
                composer.b0(-1416681411);
                composer.r(false);
                title = null;
            } else {
                composer.b0(-1416681410);
                // The amount is truncated to an int for the string argument: 300.0 gives 300 and
                // 99.9 gives 99.
                title = wra.l(R.string.promocode_gift_date_info, new Object[]{(int) shownAmount.doubleValue()},
                        composer);
                composer.r(false);
            }
            // title is null only when no amount was derived, and the text then falls back to
            // promocodeuniversal_ref_info through gg1.k.
            if (title == null) {
                title = gg1.k(composer, 369946244, R.string.promocodeuniversal_ref_info, composer, false);
            } else {
                composer.b0(369942400);
                composer.r(false);
            }
            long titleColor = k17.e(composer).i;
            v9b titleStyle = k17.g(composer).o;
            // bonus holds the original bonusAmount, not the doubled value, so a null bonus skips
            // the count line even when a maxAmount was given.
            Number bonus = bonusAmount;
            y8b.b(title, null, titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    131066);
            if (bonus == null) {
                composer.b0(-1416301320);
                composer.r(false);
            } else {
                composer.b0(-1416301319);
                double bonusValue = bonus.doubleValue();
                String formatted = StringsKt.d0(yra.c(bonusValue), ".");
                // Only the digit characters of formatted are kept; for example, "1 500" becomes
                // "1500" and parses to 1500.
                StringBuilder digits = new StringBuilder();
                int length = formatted.length();
                for (int index = 0; index < length; index++) {
                    char ch = formatted.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                // toIntOrNull returns null for an empty string or a number beyond the Int range.
                // In that case the truncated bonusValue becomes the plural quantity, while
                // formatted stays the text argument either way.
                Integer quantity = StringsKt.toIntOrNull(digits.toString());
                y8b.b(wra.h(R.plurals.promocodeuniversal_contacts_count,
                        quantity != null ? quantity.intValue() : (int) bonusValue, new Object[]{formatted}, composer),
                        ln2.X(companion, 0.0F, 10.0F, 0.0F, 0.0F, 13), k17.e(composer).h, null, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, k17.g(composer).c, composer, 48, 0, 131064);
                composer.r(false);
            }
            // The use-count line appears only for a non-null count and uses count.intValue(), so
            // 3.7 would show as 3.
            Number count = promoCodeInfo.count;
            if (count == null) {
                composer.b0(-1415704725);
                composer.r(false);
            } else {
                composer.b0(-1415704724);
                y8b.b(wra.l(R.string.promocode_used_title, new Object[]{count.intValue()}, composer),
                        ln2.X(companion, 0.0F, 10.0F, 0.0F, 0.0F, 13), k17.e(composer).h, null, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, k17.g(composer).c, composer, 48, 0, 131064);
                composer.r(false);
            }
            // The description line appears only for a non-null description. It uses 6.0F where the
            // lines above use 10.0F.
            String description = promoCodeInfo.description;
            if (description == null) {
                composer.b0(-1415257953);
                composer.r(false);
            } else {
                composer.b0(-1415257952);
                y8b.b(wra.l(R.string.promocode_description_with_date, new Object[]{description}, composer),
                        ln2.X(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), k17.e(composer).m, null, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, k17.g(composer).c, composer, 48, 0, 131064);
                composer.r(false);
            }
            wy6 codeBackground = j17.n(vl2.e(companion, 4.0F, composer, companion, 1.0F), k17.e(composer).a,
                    eb9.a(5.0F));
            bz0 codeBorder = j17.f(k17.e(composer).s, 1.0F);
            db9 codeShape = eb9.a(5.0F);
            wy6 codeBordered = lw2.v(codeBackground, codeBorder.a, codeBorder.b, codeShape);
            // The handler is rebuilt when either the context or promoCodeInfo changes. The |
            // operator, unlike ||, runs composer.i for both arguments on every pass.
            boolean clickChanged = composer.i(context) | composer.i(promoCodeInfo);
            Object onClick = composer.N();
            if (clickChanged || onClick == empty) {
                onClick = new b14(16, context, promoCodeInfo);
                composer.l0(onClick);
            }
            // lw2.D attaches the handler to the bordered modifier before the 8.0F and 2.0F padding
            // is applied.
            wy6 rowPadding = ln2.U(lw2.D(codeBordered, false, null, (Function0) onClick, 15), 8.0F, 2.0F);
            gx0 verticalAlignment = sy6.l;
            xm9 rowPolicy = wm9.a(ln2.c, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            vx7 rowLocalMap = composer.m();
            wy6 rowModifier = c82.X(composer, rowPadding);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            tra.r(composer, rowPolicy, setMeasurePolicy);
            tra.r(composer, rowLocalMap, setLocalMap);
            gg1.A(rowKeyHash, composer, setCompositeKeyHash, composer);
            tra.r(composer, rowModifier, setModifier);
            String code = promoCodeInfo.code;
            // Inside the row the code text comes first, built on a46(1.0F, true), and the copy
            // icon follows it.
            wy6 codeModifier = ln2.X(new a46(1.0F, true), 0.0F, 0.0F, 6.0F, 0.0F, 11);
            long codeColor = k17.e(composer).j;
            v9b codeStyle = k17.g(composer).c;
            y8b.b(code, codeModifier, codeColor, null, 0L, 0L, new w2b(3), 0L, 0, false, 0, 0, null, codeStyle,
                    composer, 0, 0, 130040);
            t75.a(ij2.J(R.drawable.promocode_copy_icon, 0, composer), "Copy promocode", null, k17.e(composer).v,
                    composer, 56, 4);
            gi1.y(composer, true, true, true);
        } else {
            composer.V();
        }
        f09 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The stored mn7 holds the original i, not dirty.
            scopeUpdate.d = new mn7(promoCodeInfo, i, 2);
        }
    }

    public static final void promoCodeValue(wy6 modifierCompanion, String string, ql4 composer, int i2) {
        composer.d0(755523912);
        // The 6 is always set. When composer.g(string) is false, dirty gains 16: i2 = 0 gives 22,
        // 22 & 0x13 is 18, and S gets false. With 32 instead, 38 & 0x13 is 2, and S gets true.
        int dirty = i2 | 6 | (composer.g(string) ? 32 : 16);
        wy6 usedModifier;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            oh3 colorsLocal = m62.E;
            bz0 border = j17.f(((t20) composer.k(colorsLocal)).P, 1.0F);
            db9 shape = eb9.a(2.0F);
            float borderWidth = border.a;
            kla borderBrush = border.b;
            ty6 companion = ty6.a;
            // The box is built on ty6.a, not on the passed modifierCompanion.
            wy6 boxPadding = ln2.U(lw2.v(companion, borderWidth, borderBrush, shape), 8.0F, 2.0F);
            zq6 measurePolicy = n11.c(sy6.f, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            vx7 localMap = composer.m();
            wy6 materialized = c82.X(composer, boxPadding);
            composer.f0();
            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }
            tra.r(composer, measurePolicy, sy6.u);
            tra.r(composer, localMap, sy6.t);
            tra.r(composer, compositeKeyHash, sy6.v);
            tra.q(composer);
            tra.r(composer, materialized, sy6.s);
            long textColor = ((t20) composer.k(colorsLocal)).D;
            v9b textStyle = ((a40) composer.k(tjb.a)).n;
            // dirty >> 3 & 0xe is 4 when dirty is 38 and 2 when dirty is 22.
            y8b.b(string, null, textColor, null, 0L, 0L, new w2b(3), 0L, 2, false, 1, 0, null, textStyle, composer,
                    dirty >> 3 & 0xe, 24960, 109562);
            composer.r(true);
            // When the body runs, ty6.a goes into the stored y31; modifierCompanion is passed on
            // only when the body is skipped.
            usedModifier = companion;
        } else {
            composer.V();
            usedModifier = modifierCompanion;
        }
        f09 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new y31(usedModifier, string, i2, 8);
        }
    }

    /**
     * The locale counts only on the first call, when n4.f holds nothing. Later calls return that
     * same n4 whatever locale they pass.
     */
    public static n4 getWordIterator(Locale locale) {
        n4 cache = n4.f;
        if (cache == null) {
            cache = new n4(1);
            cache.d = BreakIterator.getWordInstance(locale);
            n4.f = cache;
        }
        return cache;
    }
}
