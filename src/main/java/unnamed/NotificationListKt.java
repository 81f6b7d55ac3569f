/*
 * Builds the notification screens through a composer object and turns raw notification input into
 * a display model. NotificationScreen resolves a NotificationViewModel, collects its state and
 * passes it to InfoCard with a callback bound to that viewmodel. NotificationList draws an outer
 * column and hands the list to MultiNotificationList when it holds more than one item, otherwise
 * to SingleNotification. Both variants draw the same per-item pieces and route clicks to onAction
 * through cached NotificationClickAction objects. Each composable packs per-argument flags into an
 * int and, at the end, stores an update block holding its original arguments. toDisplayModel uses
 * daysSinceDate to derive a day count and a flag.
 */
package unnamed;

import java.time.temporal.ChronoUnit;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Holds only static functions and no instance state.
 */
public abstract class NotificationListKt {

    /**
     * The event's flag bits are 4 or 2, depending on composer.i(event), and are only computed when
     * i has none of the bits in 6. The viewmodel slot gets 16 unconditionally when i has no bits
     * in 48. The argument is never probed.
     */
    public static final void NotificationScreen(LogEvent event, NotificationViewModel viewmodel, ql4 composer, int i) {
        composer.d0(-1836294958);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.i(event) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= 16;
        }
        // 19 is 16|2|1, so the second argument is false only when i2 carries exactly 2 and 16 with
        // bit 0 clear. For example, i = 0 with composer.i(event) false gives i2 = 18.
        if (composer.S(i2 & 1, (i2 & 19) != 18)) {
            composer.X();
            Theme theme = ComposerConstants.EMPTY;
            // The viewmodel passed in is kept only when bit 0 of i is set and composer.z() is
            // false. Every other path replaces it with one resolved from the ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.z()) {
                composer.V();
            } else {
                boolean iChanged = composer.i(event);
                Object objN = composer.N();
                // A new ProviderFunction is built only when composer.i(event) is true or the slot
                // holds the ComposerConstants.EMPTY sentinel. Otherwise the cached initializer is
                // reused.
                if (iChanged || objN == theme) {
                    objN = new ProviderFunction(3, event);
                    composer.l0(objN);
                }
                Function0 initializer = (Function0) objN;
                e3c owner = xe6.a(composer);
                // With no owner, the method stops right after ErrorReporter.fail. Nothing below
                // runs, including the update block.
                if (owner == null) {
                    ErrorReporter.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKey key = AppHelpers.getCreationExtras(owner);
                vt9 scope = ViewModelExtras.current(composer);
                // The initializer is handed to iq2.i0 together with the class reference,
                // owner.f(), the creation extras and the current scope.
                viewmodel = (NotificationViewModel) iq2.i0(ClassReferences.classOf(NotificationViewModel.class), owner.f(), key, scope, initializer);
            }
            composer.s();
            // InfoCard only sees the state flow collected into ObservedState, never the viewmodel
            // itself.
            ObservedState info = AppHelpers.collectAsState(viewmodel.state);
            boolean changed = composer.i(viewmodel);
            Object objN2 = composer.N();
            // The dispatcher is rebuilt only when composer.i(viewmodel) is true or the slot holds
            // the sentinel. This keeps the same callback object across runs with an unchanged
            // viewmodel.
            if (changed || objN2 == theme) {
                objN2 = new ActionDispatcher3(6, viewmodel);
                composer.l0(objN2);
            }
            InfoCardUi.InfoCard(info, (Function1) objN2, composer, 0);
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdateT = composer.t();
        if (scopeUpdateT != null) {
            // The block keeps the caller's original flags i rather than i2, plus the event and the
            // viewmodel, which may have been replaced above.
            scopeUpdateT.block = new ScreenUpdateBlock(i, 4, event, viewmodel);
        }
    }

    /**
     * Draws a header for two or more notifications and a horizontally scrolling row with one
     * 274-wide card per item. The header shows the first item's title and a pluralised count. The
     * notifications flag is 4 or 2; expanded adds 32 or 16 and onAction adds 256 or 128. Expanded
     * and onAction are only probed when i leaves their bits (48 and 384) clear.
     */
    public static final void MultiNotificationList(int i, ql4 composer, List notifications, Function1 onAction, boolean expanded) {
        Int33 setModifier = ComposeKeys.setModifier;
        Int33 currentCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
        Int33 setLocalMap = ComposeKeys.setLocalMap;
        Int33 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
        ShapeValue rectangle = BasicShapes.rectangle;
        HorizontalAlign buttonAlignment = ComposeKeys.buttonAlignment;
        HorizontalArrangement rowStart = BuiltinSerializers.rowStart;
        VerticalAlign centerVertically = ComposeKeys.centerVertically;
        HorizontalAlign start = ComposeKeys.start;
        VerticalArrangement columnTop = BuiltinSerializers.columnTop;
        composer.d0(-1787477192);
        int i2 = (composer.g(notifications) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i2 |= composer.h(expanded) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(onAction) ? 256 : 128;
        }
        // 147 is 128|16|2|1, so the check fails only when i2 holds 2, 16 and 128 with bit 0 clear.
        // For example, i = 0 with all three probes false gives 146.
        if (composer.S(i2 & 1, (i2 & 147) != 146)) {
            ty6 companion = ty6.a;
            Modifier3 fillWidth = SizeModifierFactory.fillMaxWidth(companion, 1.0f);
            ThemeLocal indicatorStyle = AppColorSchemes.indicatorStyle;
            Modifier3 headerModifier = BuiltinSerializers.paddingSymmetric(SizeModifiers.background(fillWidth, ((ColorScheme2) composer.k(indicatorStyle)).background, rectangle), 0.0f, 16.0f, 1);
            LayoutResult layoutResult = RowColumnFactory.column(columnTop, start, composer, 0);
            // Every layout node here follows one order: take the compound key hash, the local map
            // and the materialised modifier, then call f0. Next, create the node via nodeFactory
            // when composer.S is true, otherwise call o0. Finally set the measure policy, locals,
            // key hash and modifier. The nested row, card, logo row and time row repeat this
            // order.
            int compoundKeyHash = Long.hashCode(composer.T);
            vx7 localMap = composer.m();
            Modifier3 node = ColorUtils2.materialize(composer, headerModifier);
            ub2.V.getClass();
            composer.f0();
            boolean inserting = composer.S;
            NodeFactory composeNodeFactory = ComposeNodeInit.nodeFactory;
            if (inserting) {
                composer.l(composeNodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetters.set(composer, layoutResult, setMeasurePolicy);
            ComposerSetters.set(composer, localMap, setLocalMap);
            gg1.A(compoundKeyHash, composer, currentCompositeKeyHash, composer);
            ComposerSetters.set(composer, node, setModifier);
            // Only the first item's title appears, as a header caption. An empty list or a null
            // title takes the empty group instead.
            NotificationItem first = (NotificationItem) CollectionsKt.firstOrNull(notifications);
            String str;
            if (first != null) {
                str = first.title;
            } else {
                str = null;
            }
            if (str == null) {
                composer.b0(-557895246);
                composer.r(false);
            } else {
                composer.b0(-557895245);
                Modifier3 modifier3V = BuiltinSerializers.paddingSymmetric(companion, 16.0f, 0.0f, 2);
                v9b typography = ((AppTypography) composer.k(TypographyDefaults.typographyLocal)).caption;
                TextComposables.Text(str, modifier3V, ((ColorScheme2) composer.k(indicatorStyle)).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, typography, composer, 48, 0, 131064);
                Utils.spaceAndEndGroup(companion, 4.0f, composer, false);
            }
            Modifier3 modifier3V2 = BuiltinSerializers.paddingSymmetric(companion, 16.0f, 0.0f, 2);
            // The plural resource is picked by notifications.size(), and the same size is passed
            // as the single format argument. For example, three items give quantity 3 and argument
            // 3.
            String strH = ResourceStrings.pluralString(2131755019, notifications.size(), new Object[]{notifications.size()}, composer);
            v9b style = ((AppTypography) composer.k(TypographyDefaults.typographyLocal)).bodySemiBold;
            TextComposables.Text(strH, modifier3V2, ((ColorScheme2) composer.k(indicatorStyle)).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
            SpacerComposables.Spacer(composer, SizeModifierFactory.height(companion, 10.0f));
            // The row scrolls horizontally and is sized with intrinsicHeight at xh5.Max. Each card
            // uses fillMaxHeight, so cards stretch to the row's height.
            Modifier3 rowModifier = SizeModifiers.intrinsicHeight(CollectionArrays.horizontalScroll(companion, CollectionArrays.rememberScrollState(composer), false), xh5.Max);
            xm9 rowPolicy = StyleProvider.rowMeasurePolicy(new ChipShape(6.0f, true, new ErrorReporter(5)), ComposeKeys.top, composer, 6);
            int compoundKeyHash2 = Long.hashCode(composer.T);
            vx7 localMap2 = composer.m();
            Modifier3 node2 = ColorUtils2.materialize(composer, rowModifier);
            composer.f0();
            if (composer.S) {
                composer.l(composeNodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, localMap2, setLocalMap);
            gg1.A(compoundKeyHash2, composer, currentCompositeKeyHash, composer);
            ComposerSetters.set(composer, node2, setModifier);
            // A 16-wide spacer sits before the first card, and another follows the last card after
            // the loop.
            SpacerComposables.Spacer(composer, SizeModifierFactory.width(companion, 16.0f));
            composer.b0(906989262);
            // Cards follow list order. The loop runs inside the group opened with key 906989262,
            // which is closed after the loop ends.
            for (NotificationItem item : (List<NotificationItem>) notifications) {
                boolean isNew = item.isNew;
                boolean isSystem = item.isSystem;
                long background;
                // Items flagged isNew use the highlighted background; all others use the regular
                // background colour.
                if (isNew) {
                    composer.b0(-1968713554);
                    background = Theme.colors(composer).highlightedBackground;
                } else {
                    composer.b0(-1968712148);
                    background = Theme.colors(composer).background;
                }
                // Both colour branches open a group, and this single call follows either one.
                composer.r(false);
                Modifier3 cardSize = SizeModifierFactory.fillMaxHeight(SizeModifierFactory.width(companion, 274.0f), 1.0f);
                Border border = SizeModifiers.borderStroke(Theme.colors(composer).outline, 1.0f);
                CornerShape cornerShape = eb9.a(10.0f);
                // The border and clip both use a corner radius of 10, and the background is
                // applied after clipping, so it stays inside the rounded outline. Padding of 12
                // comes last and insets the content.
                Modifier3 cardModifier = BuiltinSerializers.padding(SizeModifiers.background(SizeModifiers.clip(BackgroundModifiers.border(cardSize, border.width, border.brush, cornerShape), eb9.a(10.0f)), background, rectangle), 12.0f);
                LayoutResult cardPolicy = RowColumnFactory.column(columnTop, start, composer, 0);
                int compoundKeyHash3 = Long.hashCode(composer.T);
                vx7 localMap3 = composer.m();
                Modifier3 node3 = ColorUtils2.materialize(composer, cardModifier);
                ub2.V.getClass();
                composer.f0();
                if (composer.S) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.o0();
                }
                ComposerSetters.set(composer, cardPolicy, setMeasurePolicy);
                ComposerSetters.set(composer, localMap3, setLocalMap);
                gg1.A(compoundKeyHash3, composer, currentCompositeKeyHash, composer);
                ComposerSetters.set(composer, node3, setModifier);
                // The label string is drawn in the accent colour only for isNew items.
                if (isNew) {
                    composer.b0(609786669);
                    String strK = ResourceStrings.string(2131886867, composer);
                    v9b style2 = Theme.typography(composer).caption;
                    TextComposables.Text(strK, null, Theme.colors(composer).accent, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, style2, composer, 0, 0, 131066);
                    Utils.spaceAndEndGroup(companion, 6.0f, composer, false);
                } else {
                    composer.b0(610159537);
                    composer.r(false);
                }
                // The source line appears only for non-system items; system items get the logo row
                // below instead.
                if (!isSystem) {
                    composer.b0(610212144);
                    String source = item.source;
                    v9b style3 = Theme.typography(composer).captionSmall;
                    TextComposables.Text(source, null, Theme.colors(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, style3, composer, 0, 0, 131066);
                    Utils.spaceAndEndGroup(companion, 2.0f, composer, false);
                } else {
                    composer.b0(610520625);
                    composer.r(false);
                }
                if (isSystem) {
                    composer.b0(610588670);
                    // The logo row fills the card width and centres its children vertically.
                    Modifier3 logoRowModifier = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingEdges(companion, 0.0f, 0.0f, 0.0f, 2.0f, 7), 1.0f);
                    xm9 logoRowPolicy = StyleProvider.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                    int compoundKeyHash4 = Long.hashCode(composer.T);
                    vx7 localMap4 = composer.m();
                    Modifier3 node4 = ColorUtils2.materialize(composer, logoRowModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.o0();
                    }
                    ComposerSetters.set(composer, logoRowPolicy, setMeasurePolicy);
                    ComposerSetters.set(composer, localMap4, setLocalMap);
                    gg1.A(compoundKeyHash4, composer, currentCompositeKeyHash, composer);
                    ComposerSetters.set(composer, node4, setModifier);
                    Modifier3 logoSize = SizeModifierFactory.height(companion, 20.0f);
                    AppHelpers.ClickableIcon(PainterResources.painterResource(2131230977, 0, composer), "Icon logo", logoSize, null, null, 0.0f, null, composer, 440, 120);
                    String brandText = BooleanHashing.spaceAndString(8.0f, 2131886868, composer, composer, companion);
                    v9b style4 = Theme.typography(composer).caption;
                    TextComposables.Text(brandText, null, Theme.colors(composer).brand, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, style4, composer, 0, 0, 131066);
                    composer.r(true);
                    composer.r(false);
                } else {
                    composer.b0(611560241);
                    composer.r(false);
                }
                // The time row holds a 24-size icon, a 4-wide gap and the item's time text, which
                // is drawn exactly as stored.
                SpacerComposables.Spacer(composer, SizeModifierFactory.height(companion, 6.0f));
                xm9 timeRowPolicy = StyleProvider.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int compoundKeyHash5 = Long.hashCode(composer.T);
                vx7 localMap5 = composer.m();
                Modifier3 node5 = ColorUtils2.materialize(composer, companion);
                composer.f0();
                if (composer.S) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.o0();
                }
                ComposerSetters.set(composer, timeRowPolicy, setMeasurePolicy);
                ComposerSetters.set(composer, localMap5, setLocalMap);
                gg1.A(compoundKeyHash5, composer, currentCompositeKeyHash, composer);
                ComposerSetters.set(composer, node5, setModifier);
                Modifier3 timeIconSize = SizeModifierFactory.size(companion, 24.0f);
                AppHelpers.ClickableIcon(PainterResources.painterResource(2131231167, 0, composer), "Time icon", timeIconSize, null, null, 0.0f, null, composer, 440, 120);
                SpacerComposables.Spacer(composer, SizeModifierFactory.width(companion, 4.0f));
                TextComposables.Text(item.time, null, Theme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).caption, composer, 0, 0,
                        131066);
                ThemedPaddingModifiers.endAndSpace(composer, true, companion, 4.0f, composer);
                // Chip content is NotificationChipsContent with mode 0; SingleNotification uses
                // mode 1 for the same item. The two ChipShape arguments are built with 8.0f and
                // 4.0f.
                iq2.c(SizeModifierFactory.fillMaxWidth(companion, 1.0f), new ChipShape(8.0f, true, new ErrorReporter(5)), new ChipShape(4.0f, true, new ErrorReporter(5)), null, 0, 0,
                        BackgroundModifiers.composableLambda(-1666378826, new NotificationChipsContent(item, 0), composer), composer, 1573302, 56);
                SpacerComposables.Spacer(composer, SizeModifierFactory.sizeIn(d72.a(companion, 1.0f), 0.0f, 8.0f, 0.0f, 13));
                Modifier3 buttonModifier;
                // isNew items wrap the aligned button modifier in d72.a(..., 1.0f); other items
                // get only the alignment.
                if (isNew) {
                    buttonModifier = d72.a(new AlignModifier(buttonAlignment), 1.0f);
                } else {
                    buttonModifier = new AlignModifier(buttonAlignment);
                }
                // 896 is 512|256|128, the onAction bits. actionFlags is 256 when
                // composer.i(onAction) was true and i passed nothing in those bits. For example, i
                // = 0 gives 256.
                int actionFlags = i2 & 896;
                // The non-short-circuit | makes composer.i(item) run on every pass, whatever
                // actionFlags is.
                boolean changed = actionFlags == 256 | composer.i(item);
                Object objN = composer.N();
                Theme theme = ComposerConstants.EMPTY;
                if (changed || objN == theme) {
                    // Mode 0 is the main button's click action; mode 1 below is used for the
                    // toggle.
                    objN = new NotificationClickAction(onAction, item, 0);
                    composer.l0(objN);
                }
                SizeModifiers.textButton((Function0) objN, buttonModifier, false, null, null, null, NotificationListLambdas.multiButtonContent, composer, 805306368, 508);
                // The expand toggle is drawn only for items that are not isNew.
                if (!isNew) {
                    ThemedPaddingModifiers.spaceAndStartGroup(8.0f, 616063952, composer, composer, companion);
                    String strK2 = ResourceStrings.string(2131886870, composer);
                    Modifier3 toggleModifier = SizeModifierFactory.fillMaxWidth(new AlignModifier(buttonAlignment), 1.0f);
                    boolean collapsed = !expanded;
                    boolean changed2 = actionFlags == 256 | composer.i(item);
                    Object objN2 = composer.N();
                    if (changed2 || objN2 == theme) {
                        objN2 = new NotificationClickAction(onAction, item, 1);
                        composer.l0(objN2);
                    }
                    Function0 function0 = (Function0) objN2;
                    // i2 << 3 & 896 moves expanded's flag bits 16 and 32 up to 128 and 256. For
                    // example, 32 becomes 256.
                    TextFactory.expandButton(strK2, toggleModifier, expanded, collapsed, 0.0f, 0L, function0, composer, i2 << 3 & 896, 48);
                    composer.r(false);
                } else {
                    composer.b0(616710705);
                    composer.r(false);
                }
                composer.r(true);
            }
            composer.r(false);
            SpacerComposables.Spacer(composer, SizeModifierFactory.width(companion, 16.0f));
            ThemedPaddingModifiers.endAndSpace(composer, true, companion, 24.0f, composer);
            composer.r(true);
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdateT = composer.t();
        if (scopeUpdateT != null) {
            // The same arguments and original flags are stored with mode 0; SingleNotification
            // stores mode 1.
            scopeUpdateT.block = new NotificationListUpdate(notifications, expanded, onAction, i, 0);
        }
    }

    /**
     * Unlike the two variants, this always probes all three arguments and ORs the results into i
     * without checking the bits already set.
     */
    public static final void NotificationList(int i, ql4 composer, List notifications, Function1 onAction, boolean expanded) {
        composer.d0(-778187446);
        int i2 = (composer.g(notifications) ? 4 : 2) | i | (composer.h(expanded) ? 32 : 16) | (composer.i(onAction) ? 256 : 128);
        if (composer.S(i2 & 1, (i2 & 147) != 146)) {
            // The outer column fills the width, takes the indicatorStyle background with an eb9.b
            // shape built from radii 10, 10, 0, 0, and is combined with
            // SizeModifiers.extraModifier.
            Modifier3 modifier = SizeModifiers.combine(SizeModifiers.background(SizeModifierFactory.fillMaxWidth(ty6.a, 1.0f), ((ColorScheme2) composer.k(AppColorSchemes.indicatorStyle)).background, eb9.b(10.0f, 10.0f, 0.0f, 0.0f, 12)), SizeModifiers.extraModifier);
            LayoutResult layoutResult = RowColumnFactory.column(BuiltinSerializers.columnTop, ComposeKeys.start, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.T);
            vx7 localMap = composer.m();
            Modifier3 node = ColorUtils2.materialize(composer, modifier);
            ub2.V.getClass();
            composer.f0();
            if (composer.S) {
                composer.l(ComposeNodeInit.nodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetters.set(composer, layoutResult, ComposeKeys.setMeasurePolicy);
            ComposerSetters.set(composer, localMap, ComposeKeys.setLocalMap);
            // This node, like SingleNotification's card, sets the key hash directly and then calls
            // finishUpdate, where the other nodes call gg1.A.
            ComposerSetters.set(composer, compoundKeyHash, ComposeKeys.setCompositeKeyHash);
            ComposerSetters.finishUpdate(composer);
            ComposerSetters.set(composer, node, ComposeKeys.setModifier);
            // More than one item uses the scrolling list. Exactly one item and an empty list both
            // go to SingleNotification, which draws nothing for an empty list.
            if (notifications.size() > 1) {
                composer.b0(786747065);
                // 1022 keeps bits 1 to 9 and clears bit 0. For example, 4|32|256 = 292 passes
                // through unchanged, so the child's own checks on 48 and 384 skip re-probing.
                MultiNotificationList(i2 & 1022, composer, notifications, onAction, expanded);
                composer.r(false);
            } else {
                composer.b0(786952223);
                SingleNotification(i2 & 1022, composer, notifications, onAction, expanded);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdateT = composer.t();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new NotificationCardUpdate(notifications, expanded, onAction, i);
        }
    }

    /**
     * Draws a single full-width card for the first item only; any further items are ignored. The
     * flags are computed exactly as in MultiNotificationList, including the 147 check.
     */
    public static final void SingleNotification(int i, ql4 composer, List notifications, Function1 onAction, boolean expanded) {
        HorizontalArrangement rowStart = BuiltinSerializers.rowStart;
        VerticalAlign centerVertically = ComposeKeys.centerVertically;
        composer.d0(-1791779837);
        int i2 = (composer.g(notifications) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i2 |= composer.h(expanded) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(onAction) ? 256 : 128;
        }
        if (composer.S(i2 & 1, (i2 & 147) != 146)) {
            NotificationItem item = (NotificationItem) CollectionsKt.firstOrNull(notifications);
            // An empty list opens and closes one empty group and draws nothing.
            if (item == null) {
                composer.b0(-1059175275);
                composer.r(false);
            } else {
                boolean isSystem = item.isSystem;
                boolean isNew = item.isNew;
                composer.b0(-1059175274);
                long background;
                if (isNew) {
                    composer.b0(1727069057);
                    background = Theme.colors(composer).highlightedBackground;
                } else {
                    composer.b0(1727070463);
                    background = Theme.colors(composer).background;
                }
                composer.r(false);
                ty6 companion = ty6.a;
                // The card fills the width, uses the chosen background in a rectangle shape and
                // has padding of 16.
                Modifier3 cardModifier = BuiltinSerializers.padding(SizeModifiers.background(SizeModifierFactory.fillMaxWidth(companion, 1.0f), background, BasicShapes.rectangle), 16.0f);
                LayoutResult layoutResult = RowColumnFactory.column(BuiltinSerializers.columnTop, ComposeKeys.start, composer, 0);
                int compoundKeyHash = Long.hashCode(composer.T);
                vx7 localMap = composer.m();
                Modifier3 node = ColorUtils2.materialize(composer, cardModifier);
                ub2.V.getClass();
                composer.f0();
                boolean inserting = composer.S;
                NodeFactory composeNodeFactory = ComposeNodeInit.nodeFactory;
                if (inserting) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.o0();
                }
                Int33 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                ComposerSetters.set(composer, layoutResult, setMeasurePolicy);
                Int33 setLocalMap = ComposeKeys.setLocalMap;
                ComposerSetters.set(composer, localMap, setLocalMap);
                // The hash is boxed so it can go through the same ComposerSetters.set call as the
                // other properties, followed by finishUpdate.
                Integer integer = compoundKeyHash;
                Int33 currentCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
                ComposerSetters.set(composer, integer, currentCompositeKeyHash);
                ComposerSetters.finishUpdate(composer);
                Int33 setModifier = ComposeKeys.setModifier;
                ComposerSetters.set(composer, node, setModifier);
                if (isNew) {
                    composer.b0(-1788942254);
                    String strK = ResourceStrings.string(2131886867, composer);
                    v9b style = Theme.typography(composer).caption;
                    TextComposables.Text(strK, null, Theme.colors(composer).accent, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                    Utils.spaceAndEndGroup(companion, 6.0f, composer, false);
                } else {
                    composer.b0(-1788623202);
                    composer.r(false);
                }
                if (!isSystem) {
                    composer.b0(-1788580267);
                    String source = item.source;
                    v9b style2 = Theme.typography(composer).captionSmall;
                    TextComposables.Text(source, null, Theme.colors(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, style2, composer, 0, 0, 131066);
                    Utils.spaceAndEndGroup(companion, 2.0f, composer, false);
                } else {
                    composer.b0(-1788325602);
                    composer.r(false);
                }
                if (isSystem) {
                    composer.b0(-1788270205);
                    Modifier3 logoRowModifier = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingEdges(companion, 0.0f, 0.0f, 0.0f, 2.0f, 7), 1.0f);
                    xm9 logoRowPolicy = StyleProvider.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                    int compoundKeyHash2 = Long.hashCode(composer.T);
                    vx7 localMap2 = composer.m();
                    Modifier3 node2 = ColorUtils2.materialize(composer, logoRowModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.o0();
                    }
                    ComposerSetters.set(composer, logoRowPolicy, setMeasurePolicy);
                    ComposerSetters.set(composer, localMap2, setLocalMap);
                    gg1.A(compoundKeyHash2, composer, currentCompositeKeyHash, composer);
                    ComposerSetters.set(composer, node2, setModifier);
                    Modifier3 logoSize = SizeModifierFactory.height(companion, 20.0f);
                    AppHelpers.ClickableIcon(PainterResources.painterResource(2131230977, 0, composer), "Icon logo", logoSize, null, null, 0.0f, null, composer, 440, 120);
                    String brandText = BooleanHashing.spaceAndString(8.0f, 2131886868, composer, composer, companion);
                    v9b style3 = Theme.typography(composer).caption;
                    TextComposables.Text(brandText, null, Theme.colors(composer).brand, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, style3, composer, 0, 0, 131066);
                    composer.r(true);
                    composer.r(false);
                } else {
                    composer.b0(-1787444706);
                    composer.r(false);
                }
                v9b titleStyle;
                // System items show the title in bodyMedium, all others in caption. Unlike the
                // multi-item cards, this card shows each item's own title.
                if (isSystem) {
                    composer.b0(-1443130810);
                    titleStyle = Theme.typography(composer).bodyMedium;
                } else {
                    composer.b0(-1443129813);
                    titleStyle = Theme.typography(composer).caption;
                }
                composer.r(false);
                TextComposables.Text(item.title, null, Theme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                SpacerComposables.Spacer(composer, SizeModifierFactory.height(companion, 10.0f));
                xm9 timeRowPolicy = StyleProvider.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int compoundKeyHash3 = Long.hashCode(composer.T);
                vx7 localMap3 = composer.m();
                Modifier3 node3 = ColorUtils2.materialize(composer, companion);
                composer.f0();
                if (composer.S) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.o0();
                }
                ComposerSetters.set(composer, timeRowPolicy, setMeasurePolicy);
                ComposerSetters.set(composer, localMap3, setLocalMap);
                gg1.A(compoundKeyHash3, composer, currentCompositeKeyHash, composer);
                ComposerSetters.set(composer, node3, setModifier);
                Modifier3 timeIconSize = SizeModifierFactory.size(companion, 24.0f);
                AppHelpers.ClickableIcon(PainterResources.painterResource(2131231167, 0, composer), "Time icon", timeIconSize, null, null, 0.0f, null, composer, 440, 120);
                SpacerComposables.Spacer(composer, SizeModifierFactory.width(companion, 4.0f));
                TextComposables.Text(item.time, null, Theme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).caption, composer, 0, 0,
                        131066);
                ThemedPaddingModifiers.endAndSpace(composer, true, companion, 4.0f, composer);
                // Mode 1 here, where MultiNotificationList passes mode 0, with the same ChipShape
                // spacing values.
                iq2.c(SizeModifierFactory.fillMaxWidth(companion, 1.0f), new ChipShape(8.0f, true, new ErrorReporter(5)), new ChipShape(4.0f, true, new ErrorReporter(5)), null, 0, 0,
                        BackgroundModifiers.composableLambda(-724811479, new NotificationChipsContent(item, 1), composer), composer, 1573302, 56);
                SpacerComposables.Spacer(composer, SizeModifierFactory.height(companion, 8.0f));
                HorizontalAlign buttonAlignment = ComposeKeys.buttonAlignment;
                AlignModifier alignModifier = new AlignModifier(buttonAlignment);
                int actionFlags = i2 & 896;
                boolean sameAction = actionFlags == 256;
                // composer.i(item) is evaluated before sameAction, and the non-short-circuit |
                // means it runs even when sameAction is true.
                boolean changed = composer.i(item) | sameAction;
                Object objN = composer.N();
                Theme theme = ComposerConstants.EMPTY;
                if (changed || objN == theme) {
                    // Modes 2 and 3 distinguish this card's button and toggle actions from the
                    // multi-list's 0 and 1.
                    objN = new NotificationClickAction(onAction, item, 2);
                    composer.l0(objN);
                }
                SizeModifiers.textButton((Function0) objN, alignModifier, false, null, null, null, NotificationListLambdas.singleButtonContent, composer, 805306368, 508);
                SpacerComposables.Spacer(composer, SizeModifierFactory.height(companion, 8.0f));
                if (!isNew) {
                    composer.b0(-1783597513);
                    String strK2 = ResourceStrings.string(2131886870, composer);
                    Modifier3 toggleModifier = SizeModifierFactory.fillMaxWidth(new AlignModifier(buttonAlignment), 1.0f);
                    boolean collapsed = !expanded;
                    boolean sameAction2 = actionFlags == 256;
                    boolean changed2 = composer.i(item) | sameAction2;
                    Object objN2 = composer.N();
                    if (changed2 || objN2 == theme) {
                        objN2 = new NotificationClickAction(onAction, item, 3);
                        composer.l0(objN2);
                    }
                    // The flag passed here is the same expanded-bit shift as in the multi list: 16
                    // or 32 becomes 128 or 256.
                    TextFactory.expandButton(strK2, toggleModifier, expanded, collapsed, 0.0f, 0L, (Function0) objN2, composer, i2 << 3 & 896, 48);
                    composer.r(false);
                } else {
                    composer.b0(-1783098754);
                    composer.r(false);
                }
                // A trailing spacer of 24 ends the card before its column closes.
                SpacerComposables.Spacer(composer, SizeModifierFactory.height(companion, 24.0f));
                composer.r(true);
                composer.r(false);
            }
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdateT = composer.t();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new NotificationListUpdate(notifications, expanded, onAction, i, 1);
        }
    }

    /**
     * Builds the exception with a null first argument and the given message. It returns normally
     * when condition is true.
     */
    public static void checkInput(String message, boolean condition) throws ContentParseException {
        if (!condition) {
            throw ContentParseException.create(null, message);
        }
    }

    /**
     * Returns null for a null input and 0 for a blank one. Otherwise it counts whole days from
     * today to the parsed date, both taken as local dates in the current system zone.
     */
    public static final Integer daysSinceDate(String s) {
        if (s != null) {
            Regex pattern = DatePatterns.pattern;
            boolean blank = StringsKt.isBlank(s);
            int days = 0;
            if (!blank) {
                try {
                    TimeZoneCompanion zoneCompanion = TimeZoneInfo.Companion;
                    TimeZoneInfo zone = SystemZones.current();
                    LocalDateValue today = DateTimes.toDateTime(Clocks.system.now(), zone).date();
                    Instants instants = Instants.companion;
                    LocalDateValue target = DateTimes.toDateTime(DateParsing.parse(s).toInstant(), zone).date();
                    int defaultValue = LocalDates.defaultValue;
                    // until counts from today towards the target, so the count is positive for
                    // future dates and negative for past ones. For example, a date two days ahead
                    // gives 2 and two days back gives -2. The long result then passes through
                    // MathUtils.clampToInt.
                    days = MathUtils.clampToInt(today.value.until(target.value, ChronoUnit.DAYS));
                } catch (Exception e) {
                    LogSink sink = Logs.instance;
                    Utils.report(e);
                }
            }
            return days;
        }
        return null;
    }

    // Returns a fixed rate for each known encoding constant, or -2147483647 when the constant is unknown.
    public static int getMaxEncodedRate(int encoding) {
        // Codes 20 and 30 are tested before the switch; code 30 shares 2250000 with code 8.
        if (encoding != 20) {
            if (encoding != 30) {
                switch (encoding) {
                    case 5:
                        return 80000;
                    case 6:
                        // Code 6 leaves the switch and reaches the shared return of 768000, the
                        // same value as code 18.
                        break;
                    case 7:
                        return 192000;
                    case 8:
                        return 2250000;
                    case 9:
                        return 40000;
                    case 10:
                        return 100000;
                    case 11:
                        return 16000;
                    case 12:
                        return 7000;
                    // Codes 13, 19 and every other unlisted value go to the nested switch and end
                    // at its default.
                    default:
                        switch (encoding) {
                            case 14:
                                return 3062500;
                            case 15:
                                return 8000;
                            case 16:
                                return 256000;
                            case 17:
                                return 336000;
                            case 18:
                                return 768000;
                            default:
                                return -2147483647;
                        }
                }
                return 768000;
            }
            return 2250000;
        }
        return 63750;
    }

    public static final NotificationDisplay toDisplayModel(NotificationInput notificationInput) {
        int i;
        int i2;
        boolean z;
        Integer num = notificationInput.id;
        // A missing id becomes 0, and a missing title becomes an empty string.
        int iIntValue = num != null ? num.intValue() : 0;
        String strA = notificationInput.title;
        if (strA == null) {
            strA = "";
        }
        String str = notificationInput.date;
        // The date is formatted with the pattern "d MMMM". A null result, for example from a null
        // date, becomes an empty string.
        String strFormatDate = FormatUtils.formatDate(str, "d MMMM");
        if (strFormatDate == null) {
            strFormatDate = "";
        }
        // A null date yields null here, which maps to a day count of 0.
        Integer numDaysSinceDate = daysSinceDate(str);
        if (numDaysSinceDate != null) {
            i = numDaysSinceDate.intValue();
        } else {
            i = 0;
        }
        // The flag is computed from a second call to daysSinceDate on the same input.
        Integer numDaysSinceDate2 = daysSinceDate(str);
        if (numDaysSinceDate2 != null) {
            i2 = numDaysSinceDate2.intValue();
        } else {
            i2 = 0;
        }
        // The flag is true only for day counts 1 to 5. For example, 5 is true, while 6, 0 and
        // negative counts are false.
        if (1 <= i2 && i2 < 6) {
            z = true;
        } else {
            z = false;
        }
        return new NotificationDisplay(iIntValue, strA, strFormatDate, i, z);
    }
}
