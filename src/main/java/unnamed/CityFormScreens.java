/*
 * Renders two UI blocks through the ql4 composer and adds two text-layout helpers. showCityDetails
 * builds a column. It holds a row with an icon and a flow of cityInfo entries, then a text column
 * with a title and, when cityInfo.items has entries, a second line. showEditableFields builds a
 * card for an IconInfo from that item's fields: image box, badge, rating, toggle, overlays, texts,
 * promo or variants, price and actions. Both fold per-argument flags into a dirty int, run their
 * body only when composer.S returns true, and then give composer.t() a lambda that repeats the
 * call with the caller's original flags.
 */
package unnamed;

import android.text.TextUtils;
import android.view.inputmethod.CursorAnchorInfo;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CityFormScreens {

    /**
     * Three layouts are begun here with f0: an outer column, a row and a text column. Each later
     * gets its own r(true) call, so adding or removing a layout means changing both ends.
     */
    public static final void showCityDetails(CityDetails cityDetails, ql4 composer, int i) {
        composer.d0(21242643);
        // Worked case: with i = 0 and a false composer.i result, dirty is 2, so (dirty & 3) != 2
        // is false and composer.S gets false as its second argument. A true result gives dirty = 4
        // and the test becomes true.
        int dirty = i | (composer.i(cityDetails) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            CityInfo cityInfo = cityDetails.info;
            ty6 base = ty6.a;
            wy6 columnModifier = kha.d(ln2.V(ln2.X(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), 11.0F, 0.0F, 2), 1.0F);
            d50 verticalArrangement = ln2.e;
            fx0 horizontalAlignment = sy6.n;
            c72 columnPolicy = a72.a(verticalArrangement, horizontalAlignment, composer, 0);
            // Every layout in this file repeats one sequence. It computes a policy, a key hash
            // from composer.T, a local map from composer.m() and a modifier from c82.X. It then
            // calls f0, then l(nodeFactory) when composer.S is true or o0 otherwise, and finally
            // writes those values through the sy6 setters.
            int keyHash = Long.hashCode(composer.T);
            vx7 localMap = composer.m();
            wy6 materialized = c82.X(composer, columnModifier);
            ub2.V.getClass();
            composer.f0();
            boolean inserting = composer.S;
            td3 nodeFactory = i36.U0;
            // inserting is read once for this block, but the nested blocks read composer.S again,
            // so each one acts on the value current at its own point.
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            gj setMeasurePolicy = sy6.u;
            tra.r(composer, columnPolicy, setMeasurePolicy);
            gj setLocalMap = sy6.t;
            tra.r(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            gj setKeyHash = sy6.v;
            tra.r(composer, keyHashValue, setKeyHash);
            // Only this outer block writes the key hash with tra.r followed by tra.q. The nested
            // blocks use CompositeKeyHelpers.updateKeyHash with the same setter.
            tra.q(composer);
            gj setModifier = sy6.s;
            tra.r(composer, materialized, setModifier);
            wy6 rowModifier = kha.d(base, 1.0F);
            xm9 rowPolicy = wm9.a(ln2.c, sy6.k, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            vx7 rowLocalMap = composer.m();
            wy6 rowMaterialized = c82.X(composer, rowModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            tra.r(composer, rowPolicy, setMeasurePolicy);
            tra.r(composer, rowLocalMap, setLocalMap);
            CompositeKeyHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
            tra.r(composer, rowMaterialized, setModifier);
            vt7 icon = ij2.J(2131231239, 0, composer);
            oh3 localColors = m62.E;
            // The icon's color comes from field s of the t20 value read through localColors, the
            // same lookup used for the text colors below.
            t75.a(icon, "City", null, ((t20) composer.k(localColors)).s, composer, 56, 4);
            wy6 flowPadding = ln2.X(base, 6.0F, 0.0F, 0.0F, 0.0F, 14);
            gx0 centerVertically = sy6.l;
            wy6 flowModifier = kha.d(flowPadding.D(new ozb(centerVertically)), 1.0F);
            g50 verticalSpacing = new g50(4.0F, true, new h(5));
            // Horizontal gaps are 3.0F and vertical gaps 4.0F. ComposeLambda variant 15 over
            // cityInfo produces the entries, wrapped by lw2.V under its own key.
            iq2.c(flowModifier, new g50(3.0F, true, new h(5)), verticalSpacing, null, 0, 0,
                    lw2.V(-696590538, new ComposeLambda(15, cityInfo), composer), composer, 1573296, 56);
            // This r(true) matches the row, so the icon and the flow both stay inside it.
            composer.r(true);
            wy6 textColumnModifier = kha.d(ln2.X(base, 21.0F, 8.0F, 0.0F, 0.0F, 12), 1.0F);
            c72 textColumnPolicy = a72.a(verticalArrangement, horizontalAlignment, composer, 0);
            int textKeyHash = Long.hashCode(composer.T);
            vx7 textLocalMap = composer.m();
            wy6 textMaterialized = c82.X(composer, textColumnModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            tra.r(composer, textColumnPolicy, setMeasurePolicy);
            tra.r(composer, textLocalMap, setLocalMap);
            CompositeKeyHelpers.updateKeyHash(textKeyHash, composer, setKeyHash, composer);
            tra.r(composer, textMaterialized, setModifier);
            String title = wra.k(2131886731, composer);
            long textColor = ((t20) composer.k(localColors)).i;
            oh3 localTypography = tjb.a;
            y8b.b(title, null, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((a40) composer.k(localTypography)).c, composer, 0, 0, 131066);
            // With an empty items list only the title shows. Both branches call b0 with their own
            // key and then r(false), so the calls stay balanced whichever way the test goes.
            if (!((Collection) cityInfo.items).isEmpty()) {
                composer.b0(-236394863);
                y8b.b(wra.k(2131886730, composer), ln2.X(base, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                        ((t20) composer.k(localColors)).i, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        ((a40) composer.k(localTypography)).c, composer, 48, 0, 131064);
                composer.r(false);
            } else {
                composer.b0(-236073889);
                composer.r(false);
            }
            // These two calls match the text column and the outer column. Together with the row's
            // call above, that makes three, one per layout begun.
            composer.r(true);
            composer.r(true);
        } else {
            composer.V();
        }
        // Runs on both paths. The lambda keeps cityDetails and the caller's i, not dirty, along
        // with the constant 27.
        f09 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeContentLambda2(cityDetails, i, 27);
        }
    }

    /**
     * None of the callbacks is called here. Each one is either wrapped with cartItem into a cached
     * lambda or handed unchanged to a child, as onCartClick, onItemClick and onMoreClick are.
     */
    public static final void showEditableFields(wy6 modifier, IconInfo cartItem, Function1 onPhotoClick,
            Function1 onFavoriteClick, Function1 onNotifyClick, Function0 onCartClick, Function1 onAddClick,
            Function1 onRemoveClick, Function2 onPriceClick, Function1 onItemClick, Function1 onMoreClick,
            ql4 composer, int i, int i2) {
        List variants = cartItem.variants;
        String subtitle = cartItem.subtitle;
        List overlayItems = cartItem.overlayItems;
        Alignment2 badge = cartItem.badge;
        composer.d0(1879283784);
        // Parameter k, counting modifier as 0, uses bits 3k+1 and 3k+2 of dirty, set to 4<<3k or
        // 2<<3k. The probe is skipped when the caller already set either bit in i. For example,
        // onPhotoClick is k = 2: it gets 256 or 128 under mask 0x180.
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.i(cartItem) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.i(onPhotoClick) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.i(onFavoriteClick) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.i(onNotifyClick) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.i(onCartClick) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            dirty |= composer.i(onAddClick) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= composer.i(onRemoveClick) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            dirty |= composer.i(onPriceClick) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            dirty |= composer.i(onItemClick) ? 536870912 : 268435456;
        }
        // onMoreClick would need bits past 30, so it takes slot 0 of a second int, dirty1, built
        // from i2 the same way.
        int dirty1;
        if ((i2 & 6) == 0) {
            dirty1 = i2 | (composer.i(onMoreClick) ? 4 : 2);
        } else {
            dirty1 = i2;
        }
        // The test is false only when the masked bits equal 0x12492492 (306783378), that is, bit 0
        // clear and all ten slots holding their 2<<3k value. dirty1's low two bits must also equal
        // 2.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            // The click lambda is rebuilt when onPhotoClick's slot equals 256, when
            // composer.i(cartItem) is true, or when composer.N() returns the value held in empty.
            // Otherwise the stored instance is reused. The non-short-circuit | makes
            // composer.i(cartItem) run on every pass.
            boolean clickInvalid = (dirty & 0x380) == 256 | composer.i(cartItem);
            Object onClick = composer.N();
            k17 empty = ac2.a;
            if (clickInvalid || onClick == empty) {
                onClick = new ItemClickLambda(onPhotoClick, cartItem, 8);
                composer.l0(onClick);
            }
            wy6 clipped = j17.p(lw2.D(modifier, false, null, (Function0) onClick, 15), eb9.a(12.0F));
            oh3 localColors = m62.E;
            long background = ((t20) composer.k(localColors)).a;
            tz4 shape = z97.n;
            // The card background is field a of the colors value, and the same shape is reused for
            // the image box background, which takes j62.c instead.
            wy6 cardModifier = j17.n(clipped, background, shape);
            c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            vx7 localMap = composer.m();
            wy6 materialized = c82.X(composer, cardModifier);
            ub2.V.getClass();
            composer.f0();
            boolean inserting = composer.S;
            td3 nodeFactory = i36.U0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            gj setMeasurePolicy = sy6.u;
            tra.r(composer, columnPolicy, setMeasurePolicy);
            gj setLocalMap = sy6.t;
            tra.r(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            gj setKeyHash = sy6.v;
            tra.r(composer, keyHashValue, setKeyHash);
            tra.q(composer);
            gj setModifier = sy6.s;
            tra.r(composer, materialized, setModifier);
            ty6 base = ty6.a;
            wy6 imageBoxModifier = j17.n(j17.p(kha.d(kha.e(base, 132.0F), 1.0F), eb9.a(12.0F)), j62.c, shape);
            hx0 boxAlignment = sy6.b;
            // boxAlignment also places the overlay items later, so changing it moves both the box
            // content and the overlays.
            zq6 boxPolicy = n11.c(boxAlignment, false);
            int boxKeyHash = Long.hashCode(composer.T);
            vx7 boxLocalMap = composer.m();
            wy6 boxMaterialized = c82.X(composer, imageBoxModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            tra.r(composer, boxPolicy, setMeasurePolicy);
            tra.r(composer, boxLocalMap, setLocalMap);
            CompositeKeyHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer);
            tra.r(composer, boxMaterialized, setModifier);
            t54 fillMaxSize = kha.c;
            List images = cartItem.images;
            boolean highlighted = cartItem.highlighted;
            String imageCaption = cartItem.imageCaption;
            // shifted lines dirty up with child flag layouts. shifted & 0xe000 carries dirty bits
            // 28-30 (onItemClick) to bits 13-15. dirty1 << 15 & 0x70000 carries onMoreClick's bits
            // 1-3 to bits 16-18, and 6 is ORed in as a fixed value.
            int shifted = dirty >> 15;
            ProductPhotoList.Content(fillMaxSize, highlighted, imageCaption, images, onItemClick, onMoreClick, composer,
                    shifted & 0xe000 | 6 | dirty1 << 15 & 0x70000);
            // badge must not be null, because equals is called on it. When it equals
            // ColorValue.NONE, nothing is drawn at sy6.h.
            boolean noBadge = badge.equals(ColorValue.NONE);
            z11 boxScope = z11.a;
            if (!noBadge) {
                composer.b0(-852563971);
                ProductTitle.Content(boxScope.a(ln2.U(base, 4.0F, 2.0F), sy6.h), badge, composer, 0);
                composer.r(false);
            } else {
                composer.b0(-852286242);
                composer.r(false);
            }
            // This row sits at sy6.d inside the box and holds the optional rating followed by the
            // optional toggle.
            wy6 rowModifier = ln2.X(boxScope.a(base, sy6.d), 0.0F, 3.0F, 4.0F, 0.0F, 9);
            gx0 centerVertically = sy6.l;
            xm9 rowPolicy = wm9.a(ln2.c, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            vx7 rowLocalMap = composer.m();
            wy6 rowMaterialized = c82.X(composer, rowModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            tra.r(composer, rowPolicy, setMeasurePolicy);
            tra.r(composer, rowLocalMap, setLocalMap);
            CompositeKeyHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
            tra.r(composer, rowMaterialized, setModifier);
            Number rating = cartItem.rating;
            // A null rating skips the text entirely. Otherwise the rating is passed as a double
            // with the pattern "#.##".
            if (rating == null) {
                composer.b0(-877421433);
                composer.r(false);
            } else {
                composer.b0(-877421432);
                DecimalText.Content(rating.doubleValue(), 390, composer, ln2.X(base, 0.0F, 0.0F, 2.0F, 0.0F, 11),
                        "#.##");
                composer.r(false);
            }
            // The toggle is wired through onPriceClick with ItemToggleLambda variant 1. Its cache
            // is rebuilt when bits 25-27 equal 67108864 (bit 26), when cartItem triggers
            // composer.i, or when the stored value is empty.
            if (!cartItem.toggleHidden) {
                composer.b0(-877133070);
                boolean toggled = cartItem.toggled;
                boolean toggleInvalid = (dirty & 0xe000000) == 67108864 | composer.i(cartItem);
                Object onToggle = composer.N();
                if (toggleInvalid || onToggle == empty) {
                    onToggle = new ItemToggleLambda(onPriceClick, cartItem, 1);
                    composer.l0(onToggle);
                }
                IntervalComposables.Toggle(base, toggled, (Function1) onToggle, composer, 6);
                composer.r(false);
            } else {
                composer.b0(-876879366);
                composer.r(false);
            }
            // This call matches the rating/toggle row, leaving the image box still open for the
            // overlays.
            composer.r(true);
            if (!overlayItems.isEmpty()) {
                composer.b0(-851401874);
                // Overlays are bound only when the list has entries, placed with the same
                // boxAlignment the box policy uses.
                MapItemBinder.bind(0, composer, boxScope.a(base, boxAlignment), overlayItems);
                composer.r(false);
            } else {
                composer.b0(-851201986);
                composer.r(false);
            }
            Utils.endNodeThenSpacer(composer, true, base, 8.0F, composer);
            wy6 titleModifier = ln2.V(base, 12.0F, 0.0F, 2);
            String title = cartItem.title;
            oh3 localTypography = tjb.a;
            v9b titleStyle = ((a40) composer.k(localTypography)).k;
            y8b.b(title, titleModifier, ((t20) composer.k(localColors)).h, null, 0L, 0L, null, 0L, 2, false, 2, 0,
                    null, titleStyle, composer, 48, 24960, 110584);
            // subtitle must be non-null, since length() is called on it. An empty string skips
            // both the 4.0F spacer group and the text.
            if (subtitle.length() > 0) {
                BuilderExtensionsKt.startGroupWithSpacer(4.0F, -282578261, composer, composer, base);
                wy6 subtitleModifier = ln2.V(base, 12.0F, 0.0F, 2);
                v9b subtitleStyle = ((a40) composer.k(localTypography)).k;
                y8b.b(subtitle, subtitleModifier, ((t20) composer.k(localColors)).m, null, 0L, 0L, null, 0L, 2, false,
                        1, 0, null, subtitleStyle, composer, 48, 24960, 110584);
                composer.r(false);
            } else {
                composer.b0(-282185212);
                composer.r(false);
            }
            String promoText;
            String promoLabel;
            // The promo block needs no variants, a non-empty promoText, a non-null promoValue and
            // a non-empty promoLabel. Whenever variants has entries, the variant flow is drawn
            // instead and the promo fields are ignored. If neither case holds, nothing is drawn.
            // The assignments inside the condition happen only if the earlier tests pass.
            if (variants.isEmpty() && (promoText = cartItem.promoText) != null && promoText.length() != 0
                    && cartItem.promoValue != null && (promoLabel = cartItem.promoLabel) != null
                    && promoLabel.length() != 0) {
                composer.b0(-281984301);
                ComposeFeedbackBlocks.PromoBlock(
                        kha.d(ln2.V(ln2.X(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 12.0F, 0.0F, 2), 1.0F), cartItem,
                        composer, dirty & 0x70 | 6);
                composer.r(false);
            } else if (!variants.isEmpty()) {
                composer.b0(-281677680);
                // Variant chips come from ComposeLambda variant 17 over cartItem, with 4.0F
                // spacing.
                iq2.c(ln2.V(kha.d(ln2.X(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F), 12.0F, 0.0F, 2),
                        new g50(4.0F, true, new h(5)), null, null, 8, 1,
                        lw2.V(-1339742050, new ComposeLambda(17, cartItem), composer), composer, 1794102, 12);
                composer.r(false);
            } else {
                composer.b0(-281095004);
                composer.r(false);
            }
            Utils.weightSpacer(1.0F, true, composer);
            wy6 priceModifier = kha.d(ln2.V(ln2.X(base, 0.0F, 14.0F, 0.0F, 0.0F, 13), 12.0F, 0.0F, 2), 1.0F);
            Double discountPrice = cartItem.discountPrice;
            boolean priceHighlighted = cartItem.highlighted;
            boolean showDiscount = cartItem.showDiscount;
            double price = cartItem.price;
            double basePrice = cartItem.basePrice;
            boolean compactPrice = cartItem.compactPrice;
            // multiple is true only when quantity exceeds 1: 1 gives false, 2 gives true.
            boolean multiple = cartItem.quantity > 1;
            OrderUi.render(priceModifier, compactPrice, discountPrice, priceHighlighted, showDiscount, price, basePrice,
                    multiple, composer, 6, 0);
            // Actions appear only when actionsVisible is set. Each cached callback is rebuilt when
            // its slot equals its 4<<3k value, when composer.i(cartItem) is true, or when the
            // stored value is empty. The slot checks are onFavoriteClick 0x1c00 == 2048,
            // onNotifyClick 0xe000 == 16384, onAddClick 0x380000 == 1048576 and onRemoveClick
            // 0x1c00000 == 8388608.
            if (cartItem.actionsVisible) {
                composer.b0(-280468184);
                wy6 actionsModifier = ln2.U(base, 12.0F, 14.0F);
                boolean addEnabled = cartItem.addEnabled;
                boolean removeEnabled = cartItem.removeEnabled;
                boolean notifyEnabled = cartItem.notifyEnabled;
                int quantity = cartItem.quantity;
                boolean inCart = cartItem.inCart;
                boolean loading = cartItem.loading;
                boolean limitReached = cartItem.limitReached;
                boolean favoriteInvalid = (dirty & 0x1c00) == 2048 | composer.i(cartItem);
                Object favoriteCallback = composer.N();
                if (favoriteInvalid || favoriteCallback == empty) {
                    favoriteCallback = new ItemClickLambda(onFavoriteClick, cartItem, 4);
                    composer.l0(favoriteCallback);
                }
                Function0 onFavorite = (Function0) favoriteCallback;
                boolean notifyInvalid = (dirty & 0xe000) == 16384 | composer.i(cartItem);
                Object notifyCallback = composer.N();
                if (notifyInvalid || notifyCallback == empty) {
                    notifyCallback = new ItemClickLambda(onNotifyClick, cartItem, 5);
                    composer.l0(notifyCallback);
                }
                Function0 onNotify = (Function0) notifyCallback;
                boolean addInvalid = (0x380000 & dirty) == 1048576 | composer.i(cartItem);
                Object addCallback = composer.N();
                if (addInvalid || addCallback == empty) {
                    addCallback = new ItemClickLambda(onAddClick, cartItem, 6);
                    composer.l0(addCallback);
                }
                Function0 onAdd = (Function0) addCallback;
                boolean removeInvalid = (0x1c00000 & dirty) == 8388608 | composer.i(cartItem);
                Object removeCallback = composer.N();
                if (removeInvalid || removeCallback == empty) {
                    removeCallback = new ItemClickLambda(onRemoveClick, cartItem, 7);
                    composer.l0(removeCallback);
                }
                // onCartClick is passed without wrapping. shifted & 0xe carries dirty bits 16-18
                // (onCartClick's slot) down to bits 1-3.
                z97.M(actionsModifier, addEnabled, removeEnabled, notifyEnabled, quantity, inCart, loading,
                        limitReached, onFavorite, onNotify, onCartClick, onAdd, (Function0) removeCallback, composer, 6,
                        shifted & 0xe, 0);
                composer.r(false);
            } else {
                composer.b0(-279631804);
                composer.r(false);
            }
            // This matches the card column; the image box and row were already balanced above.
            composer.r(true);
        } else {
            composer.V();
        }
        f09 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The restart lambda captures the original i and i2 rather than dirty and dirty1, so a
            // repeat starts the flag probing afresh.
            scopeUpdate.d = new EditableFieldsRestartLambda(modifier, cartItem, onPhotoClick, onFavoriteClick,
                    onNotifyClick, onCartClick, onAddClick, onRemoveClick, onPriceClick, onItemClick, onMoreClick, i,
                    i2);
        }
    }

    public static final void addVisibleCharacterBounds(CursorAnchorInfo.Builder builder, b9b layoutResult,
            x09 rect) {
        // Nothing is added to builder when rect.h() is true.
        if (rect.h()) {
            return;
        }
        o17 paragraph = layoutResult.b;
        int i = paragraph.f;
        // lastLine is the paragraph's f minus one, floored at 0. A paragraph whose f is 0
        // therefore still gives the range 0..0 instead of -1.
        int lastLine = i - 1;
        if (lastLine < 0) {
            lastLine = 0;
        }
        // The rect's b and d values each go through paragraph.e and then vx8.c with bounds 0 and
        // lastLine.
        int startLine = vx8.c(paragraph.e(rect.b), 0, lastLine);
        int endLine = vx8.c(paragraph.e(rect.d), 0, lastLine);
        if (startLine <= endLine) {
            while (true) {
                uo.o(builder, layoutResult.f(startLine), paragraph.f(startLine), layoutResult.g(startLine),
                        paragraph.b(startLine));
                if (startLine == endLine) {
                    return;
                } else {
                    startLine++;
                }
            }
        }
    }

    public static int getLayoutDirection(Locale locale) {
        // Gives View.LAYOUT_DIRECTION_LTR or View.LAYOUT_DIRECTION_RTL, as the Android TextUtils
        // helper defines.
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
