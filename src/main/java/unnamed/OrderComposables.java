/*
 * Compose building blocks for an order screen: a pager of statuses with a step indicator, a brand
 * image banner, an order card, and a star rating bar drawn with AnimatedStar and drawableImage.
 * Each function first folds its argument checks into a changed mask. It then lets $composer.S
 * choose between emitting content and calling V, and at the end stores an update object holding
 * its own arguments on whatever t() returns. Cached lambdas are rebuilt only when a relevant
 * argument changed or when N yields the ComposerConstants.a sentinel. Layout nodes are opened with
 * f0 and then l or o0, given four ComposerSetters.r values, and closed with r(true).
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class OrderComposables {

    /**
     * Three holders built once when the class loads, each wrapping a SingletonContent numbered 1
     * to 3 with false and its own fixed integer key; every reader shares these same instances.
     */
    public static final ComposableHolder cache1;
    public static final ComposableHolder cache2;
    public static final ComposableHolder cache3;

    static {
        SingletonContent content1 = new SingletonContent(1);
        cache1 = new ComposableHolder(content1, false, 1335992821);
        SingletonContent content2 = new SingletonContent(2);
        cache2 = new ComposableHolder(content2, false, -126636105);
        SingletonContent content3 = new SingletonContent(3);
        cache3 = new ComposableHolder(content3, false, 409369262);
    }

    /**
     * Pages come from ListSizeLambda (count) and ListKeyLambda (keys) over statuses, and a
     * StepIndicator below the pager reads the same coordinatesState so both follow one position.
     */
    public static final void StatusList(Modifier2 modifier, List statuses, Function1 onStatusClick, Composer $composer, int $changed) {
        // getClass() dereferences statuses, so a null list fails here with NullPointerException
        // before anything is emitted.
        statuses.getClass();
        $composer.d0(-516685729);
        // Each argument owns a slot in the mask: statuses adds 32 when g reports a change and 16
        // otherwise, and onStatusClick adds 256 or 128.
        int composerChanged = $changed | ($composer.g(statuses) ? 32 : 16) | ($composer.i(onStatusClick) ? 256 : 128);
        // The second argument is false only when the masked value is exactly 146 (128+16+2): both
        // argument checks reported 16/128, $changed carries 2 and lacks 1; then the else branch
        // calls V.
        if ($composer.S(composerChanged & 1, (composerChanged & 0x93) != 146)) {
            // True only when the statuses slot (bits 0x70) is exactly 32, i.e. g reported a
            // change; it keys the page-count, effect and page-key lambdas below.
            boolean statusesChanged = (composerChanged & 0x70) == 32;
            Object pageCount = $composer.N();
            Theme calculationBlock = ComposerConstants.a;
            if (statusesChanged || pageCount == calculationBlock) {
                pageCount = new ListSizeLambda(1, statuses);
                $composer.l0(pageCount);
            }
            ScreenState2 coordinatesState = ScreenStates.b(0, (Function0) pageCount, $composer, 54, 0);
            LocalOwner localOwner = (LocalOwner) $composer.k(Locals.a);
            Object userScroll = $composer.N();
            // Seeded from statuses.size() > 1 only on the first pass; later changes to statuses do
            // not reseed it here, only the effect lambdas receive the holder.
            if (userScroll == calculationBlock) {
                userScroll = ChipGroup.T(statuses.size() > 1);
                $composer.l0(userScroll);
            }
            MutableStateHolder userScrollState = (MutableStateHolder) userScroll;
            // The effect lambda captures localOwner, statuses and the scroll holder, so it is
            // rebuilt when either statuses or localOwner changes.
            boolean disposableChanged = statusesChanged | $composer.i(localOwner);
            Object disposableEffect = $composer.N();
            if (disposableChanged || disposableEffect == calculationBlock) {
                disposableEffect = new ScrollEffectLambda(localOwner, statuses, userScrollState, 1);
                $composer.l0(disposableEffect);
            }
            BackgroundModifiers.g(localOwner, (Function1) disposableEffect, $composer);
            Boolean userScrollEnabled = (Boolean) userScrollState.getValue();
            userScrollEnabled.booleanValue();
            // Rebuilt when coordinatesState or statuses changes; BackgroundModifiers.j also
            // receives the current userScrollEnabled value alongside it.
            boolean launchChanged = $composer.g(coordinatesState) | statusesChanged;
            Object launchedEffect = $composer.N();
            if (launchChanged || launchedEffect == calculationBlock) {
                ScrollLaunchLambda scrollLaunch = new ScrollLaunchLambda(coordinatesState, statuses, userScrollState, null, 1);
                $composer.l0(scrollLaunch);
                launchedEffect = scrollLaunch;
            }
            BackgroundModifiers.j($composer, userScrollEnabled, (Function2) launchedEffect);
            LayoutResult columnMeasurePolicy = RowColumnFactory.a(BuiltinSerializers.e, DrawOptions.n, $composer, 0);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            LocalMap currentComposition = $composer.m();
            Modifier2 materialized = ColorUtils2.X($composer, modifier);
            LayoutNodes.V.getClass();
            // The node steps must stay in this order: f0, then l(constructor) when the composer's
            // S flag is set or o0 otherwise, then the four setters, with r(true) closing it at the
            // end of the branch.
            $composer.f0();
            boolean inserting = $composer.S;
            ComposeNode constructor = ComposeNodeFactory.U0;
            if (inserting) {
                $composer.l(constructor);
            } else {
                $composer.o0();
            }
            ComposeKey setMeasurePolicy = DrawOptions.u;
            ComposerSetters.r($composer, columnMeasurePolicy, setMeasurePolicy);
            ComposeKey setCompositionLocalMap = DrawOptions.t;
            ComposerSetters.r($composer, currentComposition, setCompositionLocalMap);
            ComposeKey setCompositeKeyHash = DrawOptions.v;
            ComposerSetters.r($composer, currentCompositeKeyHash, setCompositeKeyHash);
            ComposerSetters.q($composer);
            ComposeKey modifierSet = DrawOptions.s;
            ComposerSetters.r($composer, materialized, modifierSet);
            VerticalAlign verticalAlignment = DrawOptions.k;
            ContentPadding heightPadding = BuiltinSerializers.h(2, 16.0F);
            // With zero or one status this is false and goes as the last argument of
            // PagerLayouts.a.
            boolean shouldScroll = statuses.size() > 1;
            Object pageKey = $composer.N();
            if (statusesChanged || pageKey == calculationBlock) {
                pageKey = new ListKeyLambda(1, statuses);
                $composer.l0(pageKey);
            }
            Function1 pageKeyFunction = (Function1) pageKey;
            // Page content is ContentLambda3 capturing statuses and onStatusClick, wrapped by
            // BackgroundModifiers.V under a fixed key; heightPadding, coordinatesState and
            // pageKeyFunction are passed in their fixed positions.
            PagerLayouts.a(16.0F, 1769856, 15002, null, verticalAlignment, BackgroundModifiers.V(469922134, new ContentLambda3(2, statuses, onStatusClick), $composer), $composer, null, null, null, heightPadding, coordinatesState, null, null, pageKeyFunction, shouldScroll);
            HorizontalAlign horizontalAlignment = DrawOptions.o;
            CheckoutScreens.StepIndicator(BuiltinSerializers.V(new HorizontalAlignModifier(horizontalAlignment), 0.0F, 8.0F, 1), coordinatesState, 0L, $composer, 0, 4);
            $composer.r(true);
        } else {
            $composer.V();
        }
        // When t() returns a scope, its d field gets a ListScopeUpdate holding the original
        // modifier, statuses, callback and $changed.
        ScopeUpdate scopeUpdate = $composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ListScopeUpdate(modifier, statuses, onStatusClick, $changed, 2);
        }
    }

    /**
     * Draws brand.b as an image filling a box, with 8-unit rounded corners and the "Brand Banner"
     * description string.
     */
    public static final void BrandBanner(Modifier2 modifier, Brand brand, Function0 onClick, Composer $composer, int $changed) {
        $composer.d0(236226162);
        // Same slot layout as StatusList, but brand is checked with i rather than g.
        int composerChanged = $changed | ($composer.i(brand) ? 32 : 16) | ($composer.i(onClick) ? 256 : 128);
        if ($composer.S(composerChanged & 1, (composerChanged & 0x93) != 146)) {
            MeasurePolicy boxMeasurePolicy = RowLayouts.c(DrawOptions.b, false);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            LocalMap currentComposition = $composer.m();
            Modifier2 materialized = ColorUtils2.X($composer, modifier);
            LayoutNodes.V.getClass();
            $composer.f0();
            boolean inserting = $composer.S;
            ComposeNode constructor = ComposeNodeFactory.U0;
            if (inserting) {
                $composer.l(constructor);
            } else {
                $composer.o0();
            }
            ComposeKey setMeasurePolicy = DrawOptions.u;
            ComposerSetters.r($composer, boxMeasurePolicy, setMeasurePolicy);
            ComposeKey setCompositionLocalMap = DrawOptions.t;
            ComposerSetters.r($composer, currentComposition, setCompositionLocalMap);
            ComposeKey setCompositeKeyHash = DrawOptions.v;
            ComposerSetters.r($composer, currentCompositeKeyHash, setCompositeKeyHash);
            ComposerSetters.q($composer);
            ComposeKey modifierSet = DrawOptions.s;
            ComposerSetters.r($composer, materialized, modifierSet);
            DefaultSpec2 spec = DefaultSpec2.a;
            RootKey centerAlignment = DrawOptions.f;
            // Clickable only when the brand has a non-blank link.
            Modifier2 bannerModifier = BackgroundModifiers.D(SizeModifiers.p(SizeModifierFactory.d(TextStyles.a.a(spec, centerAlignment), 1.0F), RoundedCornerShape.a(8.0F)), !StringsKt.N(brand.c), null, onClick, 10);
            // The request takes its Context from LocalContext.b; c and b(true) must be set before
            // a() builds the request passed to ChipGroup.b.
            ImageRequestBuilder imageRequest = new ImageRequestBuilder((Context) $composer.k(LocalContext.b));
            imageRequest.c = brand.b;
            imageRequest.b(true);
            ChipGroup.b(imageRequest.a(), "Brand Banner", bannerModifier, null, ContentColor.d, null, $composer, 1572912, 4024);
            $composer.r(true);
        } else {
            $composer.V();
        }
        ScopeUpdate scopeUpdate = $composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeBlock(modifier, brand, onClick, $changed, 7);
        }
    }

    /**
     * Draws a fixed painter resource sized by imageGap through ClickableIcon; RatingBar uses it
     * for half stars, passing starSize as imageGap.
     */
    public static final void drawableImage(Modifier2 modifier, float imageGap, Composer $composer, int $changed) {
        $composer.d0(831048272);
        // OR-ing 6 fills the modifier slot without asking the composer; imageGap is checked only
        // when the caller left its 0x30 slot empty.
        int composerChanged3 = $changed | 6;
        if (($changed & 0x30) == 0) {
            composerChanged3 |= $composer.d(imageGap) ? 32 : 16;
        }
        Modifier2 usedModifier;
        if ($composer.S(composerChanged3 & 1, (composerChanged3 & 0x13) != 18)) {
            Painter imageResId = PainterResources.J(2131231560, 0, $composer);
            // In the drawing branch the incoming modifier is replaced by DefaultSpec2.a; only the
            // else branch keeps the caller's modifier for the update object.
            usedModifier = DefaultSpec2.a;
            AppHelpers.ClickableIcon(imageResId, null, SizeModifierFactory.i(usedModifier, imageGap), null, null, 0.0F, null, $composer, 56, 120);
        } else {
            $composer.V();
            usedModifier = modifier;
        }
        ScopeUpdate scopeUpdate = $composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ContentLambda10(usedModifier, imageGap, $changed, 1);
        }
    }

    /**
     * Builds a bordered, clickable card: a header row, the order number, an optional row of
     * product images, an optional rate button and a final action text, all inside one column node.
     */
    public static final void OrderCard(Order order, Function1 onOrderRateClick, Composer $composer, int $changed) {
        // Both getClass() calls throw NullPointerException for a null order or callback before the
        // composer is touched.
        order.getClass();
        String createdAt = order.e;
        onOrderRateClick.getClass();
        $composer.d0(-1180847031);
        // The order slot is always queried (4 changed, 2 not); the callback slot only when
        // $changed leaves 0x30 empty.
        int composerChanged4 = $changed | ($composer.g(order) ? 4 : 2);
        if (($changed & 0x30) == 0) {
            composerChanged4 |= $composer.i(onOrderRateClick) ? 32 : 16;
        }
        if ($composer.S(composerChanged4 & 1, (composerChanged4 & 0x13) != 18)) {
            ActionHandler actionHandler = (ActionHandler) $composer.k(PlatformLocals.l);
            List productsImages = order.f;
            OrderStatus status = order.b;
            boolean dateChanged = $composer.g(createdAt);
            Object formattedDate = $composer.N();
            Theme calculationBlock3 = ComposerConstants.a;
            // The formatted date is recomputed only when createdAt changes; pattern "dd MMMM yyyy"
            // gives a two-digit day, full month name and four-digit year, and a null result is
            // stored as "".
            if (dateChanged || formattedDate == calculationBlock3) {
                String formatDate = FormatUtils.formatDate(createdAt, "dd MMMM yyyy");
                formattedDate = formatDate == null ? "" : formatDate;
                $composer.l0(formattedDate);
            }
            String orderDate = (String) formattedDate;
            // Rating is offered only for orders that are not rated yet and no longer in progress.
            boolean showRateOrder = !order.g && !ListIndexes.h(new OrderStatus[]{OrderStatus.Created, OrderStatus.CallMaded, OrderStatus.OnDepot, OrderStatus.AsmListReady, OrderStatus.Delivering, OrderStatus.Shipped}).contains(status);
            // Only Received orders set this flag, which OrderHeaderLambda receives together with
            // the title resource and formatted date.
            boolean isReceived = status == OrderStatus.Received;
            Integer titleResource = ScreenComposablesKt.getTitleResource(status);
            DefaultSpec2 spec = DefaultSpec2.a;
            Modifier2 cardShadow = BuiltinSerializers.X(spec, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            int callbackChanged = composerChanged4 & 0x70;
            int orderChanged = composerChanged4 & 0xe;
            // == binds tighter than |, so this ORs two comparisons: true when either the callback
            // slot is 32 or the order slot is 4.
            boolean clickChanged = callbackChanged == 32 | orderChanged == 4;
            Object cardClick = $composer.N();
            if (clickChanged || cardClick == calculationBlock3) {
                cardClick = new OrderClickLambda(onOrderRateClick, order, 2);
                $composer.l0(cardClick);
            }
            Modifier2 cardStroke = SizeModifierFactory.d(Toaster.c(cardShadow, 0.98F, false, (Function0) cardClick, 6), 1.0F);
            LocalKey localKey31 = AppColorSchemes.indicatorStyle;
            // The border uses the theme's a colour with a 20-unit corner radius, applied after the
            // click modifier and before outer padding.
            Modifier2 cardBorder = BuiltinSerializers.V(SizeModifiers.n(cardStroke, ((ThemeColors) $composer.k(localKey31)).a, RoundedCornerShape.a(20.0F)), 0.0F, 16.0F, 1);
            LayoutResult columnMeasurePolicy = RowColumnFactory.a(BuiltinSerializers.e, DrawOptions.n, $composer, 0);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            LocalMap currentComposition = $composer.m();
            Modifier2 materialized = ColorUtils2.X($composer, cardBorder);
            LayoutNodes.V.getClass();
            $composer.f0();
            boolean inserting = $composer.S;
            ComposeNode constructor = ComposeNodeFactory.U0;
            if (inserting) {
                $composer.l(constructor);
            } else {
                $composer.o0();
            }
            ComposeKey setMeasurePolicy = DrawOptions.u;
            ComposerSetters.r($composer, columnMeasurePolicy, setMeasurePolicy);
            ComposeKey setCompositionLocalMap = DrawOptions.t;
            ComposerSetters.r($composer, currentComposition, setCompositionLocalMap);
            Integer compositeKeyHash = currentCompositeKeyHash;
            ComposeKey setCompositeKeyHash = DrawOptions.v;
            ComposerSetters.r($composer, compositeKeyHash, setCompositeKeyHash);
            ComposerSetters.q($composer);
            ComposeKey modifierSet = DrawOptions.s;
            ComposerSetters.r($composer, materialized, modifierSet);
            ChipGroup.c(BuiltinSerializers.V(SizeModifierFactory.d(spec, 1.0F), 16.0F, 0.0F, 2), BuiltinSerializers.headerArrangement, new ChipShape(8.0F, true, new ErrorReporter(5)), null, 0, 0, BackgroundModifiers.V(-1568701148, new OrderHeaderLambda(titleResource, order, orderDate, isReceived, 1), $composer), $composer, 1573302, 56);
            SpacerComposables.p($composer, SizeModifierFactory.e(spec, 8.0F));
            String orderNumber = order.d;
            Modifier2 orderNumberModifier = BuiltinSerializers.V(SizeModifierFactory.d(spec, 1.0F), 16.0F, 0.0F, 2);
            ThemeTypography typography = (ThemeTypography) $composer.k(TypographyDefaults.fontFamily32);
            ComposeUpdater.e(orderNumber, orderNumberModifier, typography.q, null, ((ThemeColors) $composer.k(localKey31)).h, null, null, false, null, null, 0, 0, null, $composer, 48, 8168);
            // Each branch balances its group: the non-empty path ends with r(true) for the row
            // node and r(false) for the group, the empty path opens b0 and closes it at once.
            if (!((Collection) productsImages).isEmpty()) {
                BuilderExtensionsKt.h(8.0F, 1203745511, $composer, $composer, spec);
                Modifier2 productImagesModifier = CollectionArrays.x(spec, CollectionArrays.w($composer), false);
                BoxMeasurePolicy rowMeasurePolicy = StyleProvider.rememberStyle(BuiltinSerializers.c, DrawOptions.k, $composer, 0);
                int currentCompositeKeyHash2 = Long.hashCode($composer.T);
                LocalMap currentComposition2 = $composer.m();
                Modifier2 materialized2 = ColorUtils2.X($composer, productImagesModifier);
                $composer.f0();
                if ($composer.S) {
                    $composer.l(constructor);
                } else {
                    $composer.o0();
                }
                ComposerSetters.r($composer, rowMeasurePolicy, setMeasurePolicy);
                ComposerSetters.r($composer, currentComposition2, setCompositionLocalMap);
                MiscUtils.applyIntAndEnd(currentCompositeKeyHash2, $composer, setCompositeKeyHash, $composer);
                ComposerSetters.r($composer, materialized2, modifierSet);
                SpacerComposables.p($composer, SizeModifierFactory.m(spec, 16.0F));
                $composer.b0(-796019171);
                // One SectionTitle per image string, size 4, between leading 16 and trailing 12
                // spacers.
                for (String productImage : (List<String>) productsImages) {
                    VideoCardUi.SectionTitle(productImage, 4.0F, $composer, 48, 0);
                }
                $composer.r(false);
                SpacerComposables.p($composer, SizeModifierFactory.m(spec, 12.0F));
                $composer.r(true);
                $composer.r(false);
            } else {
                $composer.b0(1204141443);
                $composer.r(false);
            }
            // The rate button's click lambda (variant 1) is rebuilt when actionHandler, the
            // callback or the order changes; otherwise the b0/r(false) pair keeps the group count
            // stable.
            if (showRateOrder) {
                BuilderExtensionsKt.h(4.0F, 1204190268, $composer, $composer, spec);
                HorizontalAlign horizontalAlignment = DrawOptions.o;
                HorizontalAlignModifier alignModifier = new HorizontalAlignModifier(horizontalAlignment);
                boolean rateChanged = $composer.i(actionHandler) | callbackChanged == 32 | orderChanged == 4;
                Object rateClick = $composer.N();
                if (rateChanged || rateClick == calculationBlock3) {
                    rateClick = new OrderActionLambda(actionHandler, onOrderRateClick, order, 1);
                    $composer.l0(rateClick);
                }
                SizeModifiers.j((Function0) rateClick, alignModifier, false, null, null, null, OrderCardSingletons.a, $composer, 805306368, 508);
                $composer.r(false);
            } else {
                $composer.b0(1204812035);
                $composer.r(false);
            }
            // The gap above the action text depends on the rate button: 4 when it is shown, 14
            // when it is not.
            Modifier2 coordinates = BuiltinSerializers.V(BuilderExtensionsKt.e(spec, showRateOrder ? 4.0F : 14.0F, $composer, spec, 1.0F), 16.0F, 0.0F, 2);
            String orderState = StringResources.k(2131887184, $composer);
            // Same keys as the rate lambda, but OrderActionLambda variant 2, so the action text
            // and rate button trigger different handling.
            boolean actionChanged = $composer.i(actionHandler) | callbackChanged == 32 | orderChanged == 4;
            Object orderAction = $composer.N();
            if (actionChanged || orderAction == calculationBlock3) {
                orderAction = new OrderActionLambda(actionHandler, onOrderRateClick, order, 2);
                $composer.l0(orderAction);
            }
            TextFactory.I(orderState, coordinates, false, false, 0.0F, 0L, (Function0) orderAction, $composer, 48, 60);
            $composer.r(true);
        } else {
            $composer.V();
        }
        ScopeUpdate scopeUpdate = $composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScaffoldUpdater($changed, 29, order, onOrderRateClick);
        }
    }

    /**
     * Draws maxRate stars in a row spaced by spacing; e.g. rate 3.5, maxRate 5, Half type gives
     * three full, one half (drawableImage) and one empty star, while rate 3.4 gives three full and
     * two empty.
     */
    public static final void RatingBar(Modifier2 modifier, float rate, float starSize, RateStarType rateStarType, int maxRate, float spacing, long starActiveColor, long starNonActiveColor, Composer $composer, int $changed, int $default) {
        $composer.d0(1222996554);
        // Bit 1 of $default marks modifier as defaulted and bit 0x20 marks spacing; a defaulted
        // modifier fills its slot with 6 without asking the composer.
        int modifierDefault = $default & 1;
        int composerChanged;
        Modifier2 modifier2;
        if (modifierDefault != 0) {
            composerChanged = $changed | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            composerChanged = $changed | ($composer.g(modifier) ? 4 : 2);
        }
        if (($changed & 0x30) == 0) {
            composerChanged |= $composer.d(rate) ? 32 : 16;
        }
        // 0x6c00 fills the slots of rateStarType and maxRate without queries, and 0x480000 later
        // does the same for the two colours.
        int composerChanged2 = composerChanged | 0x6c00;
        int spacingDefault = $default & 0x20;
        if (spacingDefault != 0) {
            // With spacing defaulted, 0x36c00 also fills the spacing slot, so the composer is
            // never asked about spacing.
            composerChanged2 = 0x36c00 | composerChanged;
        } else if (($changed & 0x30000) == 0) {
            composerChanged2 |= $composer.d(spacing) ? 131072 : 65536;
        }
        int composerChanged3 = composerChanged2 | 0x480000;
        RateStarType rateStarType2;
        if ($composer.S(composerChanged3 & 1, (0x492493 & composerChanged3) != 4793490)) {
            $composer.X();
            // When $changed has bit 1 and z() is false, V is called and the passed rateStarType is
            // kept; otherwise the defaults below are applied.
            if (($changed & 1) != 0 && !$composer.z()) {
                $composer.V();
                rateStarType2 = rateStarType;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = DefaultSpec2.a;
                }
                // In this branch the star type becomes Half, the colours come from ThemeColors K
                // and z, maxRate becomes 5, and spacing becomes 2 only when defaulted.
                rateStarType2 = RateStarType.Half;
                if (spacingDefault != 0) {
                    spacing = 2.0F;
                }
                LocalKey colorsKey = AppColorSchemes.indicatorStyle;
                starActiveColor = ((ThemeColors) $composer.k(colorsKey)).K;
                starNonActiveColor = ((ThemeColors) $composer.k(colorsKey)).z;
                maxRate = 5;
            }
            $composer.s();
            // The row's gap is the resolved spacing, so with the default each star is 2 units from
            // the next.
            BoxMeasurePolicy rowMeasurePolicy = StyleProvider.rememberStyle(new ChipShape(spacing, true, new ErrorReporter(5)), DrawOptions.k, $composer, 0);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            LocalMap currentComposition = $composer.m();
            Modifier2 materialized = ColorUtils2.X($composer, modifier2);
            LayoutNodes.V.getClass();
            $composer.f0();
            boolean inserting = $composer.S;
            ComposeNode constructor = ComposeNodeFactory.U0;
            if (inserting) {
                $composer.l(constructor);
            } else {
                $composer.o0();
            }
            ComposeKey setMeasurePolicy = DrawOptions.u;
            ComposerSetters.r($composer, rowMeasurePolicy, setMeasurePolicy);
            ComposeKey setCompositionLocalMap = DrawOptions.t;
            ComposerSetters.r($composer, currentComposition, setCompositionLocalMap);
            ComposeKey setCompositeKeyHash = DrawOptions.v;
            ComposerSetters.r($composer, currentCompositeKeyHash, setCompositeKeyHash);
            ComposerSetters.q($composer);
            ComposeKey modifierSet = DrawOptions.s;
            ComposerSetters.r($composer, materialized, modifierSet);
            $composer.b0(203778561);
            // One full, half or empty star for each position up to maxRate.
            if (1 <= maxRate) {
                int star = 1;
                while (true) {
                    float starPosition = star;
                    // A star is full when rate reaches its position, half when Half type is active
                    // and rate is within 0.5 below it, else empty; each case has its own b0 key.
                    if (rate >= starPosition) {
                        $composer.b0(203780558);
                        AnimatedStar(null, starSize, true, starActiveColor, starNonActiveColor, $composer, 432, 1);
                        $composer.r(false);
                    } else if (rateStarType2 == RateStarType.Half && rate >= starPosition - 0.5F) {
                        $composer.b0(203788981);
                        drawableImage(null, starSize, $composer, 48);
                        $composer.r(false);
                    } else {
                        $composer.b0(203792207);
                        AnimatedStar(null, starSize, false, starActiveColor, starNonActiveColor, $composer, 432, 1);
                        $composer.r(false);
                    }
                    // The loop stops after drawing star maxRate; the 1 <= maxRate guard means a
                    // maxRate of zero or less draws nothing.
                    if (star == maxRate) {
                        break;
                    }
                    star++;
                }
            }
            $composer.r(false);
            $composer.r(true);
        } else {
            $composer.V();
            // The else branch keeps the caller's rateStarType so the update object replays the
            // same arguments.
            rateStarType2 = rateStarType;
        }
        ScopeUpdate scopeUpdate = $composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new RatingBarUpdate(modifier2, rate, starSize, rateStarType2, maxRate, spacing, starActiveColor, starNonActiveColor, $changed, $default);
        }
    }

    /**
     * Animates the star tint towards endColor when enabled and startColor when not, and draws a
     * fixed painter sized by size with that tint.
     */
    public static final void AnimatedStar(Modifier2 modifier, float size, boolean enabled, long startColor, long endColor, Composer $composer, int $changed, int $default) {
        $composer.d0(1021965383);
        int modifierDefault = $default & 1;
        int composerChanged3;
        if (modifierDefault != 0) {
            composerChanged3 = $changed | 6;
        } else if (($changed & 6) == 0) {
            // Each argument is queried only when the caller left its slot empty; e.g. a $changed
            // with 0x180 already set skips the h(enabled) check.
            composerChanged3 = ($composer.g(modifier) ? 4 : 2) | $changed;
        } else {
            composerChanged3 = $changed;
        }
        if (($changed & 0x30) == 0) {
            composerChanged3 |= $composer.d(size) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            composerChanged3 |= $composer.h(enabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            composerChanged3 |= $composer.f(startColor) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            composerChanged3 |= $composer.f(endColor) ? 16384 : 8192;
        }
        if ($composer.S(composerChanged3 & 1, (composerChanged3 & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                modifier = DefaultSpec2.a;
            }
            // The animation target switches on enabled, so toggling it animates the tint between
            // the two colours; the label names the animation.
            StateHolder2 animatedColor = AnimateAsStateKt.animateValueAsState(enabled ? endColor : startColor, null, "Star color animation", $composer, 384, 10);
            Painter starPainter = PainterResources.J(2131231559, 0, $composer);
            long tint = ((ColorValue) animatedColor.getValue()).a;
            FloatingLabelTextField.a(starPainter, null, SizeModifierFactory.i(modifier, size), tint, $composer, 56, 0);
        } else {
            $composer.V();
        }
        ScopeUpdate scopeUpdate = $composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new AnimatedStarUpdate(modifier, size, enabled, startColor, endColor, $changed, $default);
        }
    }

}
