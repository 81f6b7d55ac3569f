/*
 * Builds the category details column and a review view-model host, plus composer-aware text
 * helpers for limits, date ranges and numbers, and ASCII-only case helpers that need no composer.
 * The two screen functions share one pattern: turn the caller's changed flags into per-argument
 * dirty bits, run the body only when shouldExecute allows, reuse remembered callbacks until their
 * source changes, and register a restart block holding the original arguments. The format helpers
 * open a replace group per branch and cache formatting through rememberedValue, so the order of
 * their calls within a composition matters.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class DisplayUtils {
    /**
     * Lays out a full-size, vertically scrolling column offset by topOffsetPx as top padding: an
     * optional banner pager, the title, the subcategory and brand lists, then up to three store
     * rating sections, each shown only when its list is non-empty. Every interactive callback is
     * an adapter built around onAction, so the caller receives all events through that one
     * function.
     */
    public static final void DetailsContent(CategoryInfoViewState state, float topOffsetPx, Function1 onAction, UiComposer composer, int changed) {
        List bottomBanners = state.ifInfoScheduleBottomBanner;
        composer.startRestartGroup(-1272938136);
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        int dirty;
        // Each argument owns a bit field in changed: 6 for the modifier, 0x30 for state, 0x180 for
        // topOffsetPx, 0xc00 for onAction. A zero field makes the composer compare the value and
        // write the upper bit (4, 32, 256, 2048) if it changed or the lower bit (2, 16, 128, 1024)
        // if not; a non-zero field is used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(topOffsetPx) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onAction) ? 2048 : 1024) : dirty;
        // 0x493 keeps bit value 1 plus the low bit of each field. If all four fields read
        // unchanged and bit value 1 is clear, the masked value is 2+16+128+1024 = 1170 and the
        // body is skipped; any changed field or a set bit value 1 breaks that equality and the
        // body runs.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            UiModifier modifierPadding = PaddingModifiers.padding(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize, ScrollModifiers.rememberScrollState(composer), true), 0.0F, topOffsetPx, 0.0F, 0.0F, 13);
            ColumnMeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(PaddingModifiers.verticalTop, NodeProperties.alignmentStart, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifierPadding);
            // Column layout node: created when inserting, reused otherwise
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, NodeProperties.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, NodeProperties.setLocalMap);
            NodeUpdater.set(composer, keyHash, NodeProperties.setCompositeKeyHash);
            NodeUpdater.updateNode(composer);
            NodeUpdater.set(composer, materialized, NodeProperties.setModifier);
            // Each branch opens its own group key, the empty else group included, so the banner
            // and no-banner cases never share group structure when bottomBanners switches between
            // empty and non-empty.
            if (!bottomBanners.isEmpty()) {
                composer.startReplaceGroup(-1803214852);
                BannerComposables.BannersPager(6, composer, PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 14.0F, 0.0F, 0.0F, 13), bottomBanners);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1803011120);
                composer.end(false);
            }
            String title = state.ifInfoScheduleTitle;
            UiModifier titleModifier = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(modifier, 16.0F, 0.0F, 2), 0.0F, 14.0F, 0.0F, 2.0F, 5);
            UiTextStyle titleStyle = ((TextStyles) composer.consume(LocalTextStyles.key)).h3;
            TextComposables.Text(title, titleModifier, ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
            List categoryList = state.subcategoryList;
            // Callbacks are recreated only when onAction changed
            int actionFlags = dirty2 & 0x1c00;
            // invalid is true only when the onAction field is exactly 2048, the value written on a
            // detected change; 1024, or another value supplied by the caller, keeps every stored
            // callback.
            boolean invalid = actionFlags == 2048;
            // rememberedValue takes no key, so each stored callback is matched only by its
            // position in this sequence; adding, removing or reordering a remember step within the
            // same group shifts later steps onto other values.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            // The Empty check covers the first composition, when no callback is stored yet and one
            // must be built even though onAction reads as unchanged.
            if (invalid || remembered == empty) {
                remembered = new CallbackAdapter(22, onAction);
                composer.updateRememberedValue(remembered);
            }
            CategoryComposables.SubcategoryList(categoryList, (Function1) remembered, composer, 0);
            List navigationBrands = state.brandList;
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new CallbackAdapter(24, onAction);
                composer.updateRememberedValue(remembered);
            }
            TopBarBinder.BrandList(navigationBrands, (Function1) remembered, composer, 0);
            // The three store sections share one shape: 24 of top padding, the list, a title from
            // a string resource, and seven callbacks built from onAction in a fixed order, the
            // sixth a Function0 and the rest Function1. Only the list, the title resource and the
            // adapter codes differ.
            if (!state.ifInfoScheduleReviewMonthlyRatingStoreList.isEmpty()) {
                composer.startReplaceGroup(-1802292106);
                UiModifier sectionModifier = PaddingModifiers.padding(modifier, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                List storeList = state.ifInfoScheduleReviewMonthlyRatingStoreList;
                String sectionTitle = StringResources.stringResource(2131886973, composer);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new CallbackAdapter(27, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback1 = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new CallbackAdapter(28, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback2 = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new CallbackAdapter(29, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback3 = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EventRouter(0, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback4 = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EventRouter(2, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback5 = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new FunctionAdapter(9, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EventRouter(3, onAction);
                    composer.updateRememberedValue(remembered);
                }
                // Callbacks are passed by position, so the order of the remember steps above also
                // fixes which event each adapter is wired to.
                SectionContent.Section(sectionModifier, storeList, sectionTitle, false, null, callback1, callback2, callback3, callback4, callback5, function0,
                        (Function1) remembered, composer, 6, 24);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1800237488);
                composer.end(false);
            }
            // Built only for a non-empty buy list, with its seven remember steps inside its own
            // replace group.
            if (!state.ifInfoScheduleBuyMonthlyRatingStoreList.isEmpty()) {
                composer.startReplaceGroup(-1800112341);
                UiModifier sectionModifier = PaddingModifiers.padding(modifier, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                List storeList = state.ifInfoScheduleBuyMonthlyRatingStoreList;
                String sectionTitle = StringResources.stringResource(2131886972, composer);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EventRouter(4, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback1 = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EventRouter(1, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback2 = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EventRouter(5, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback3 = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EventRouter(6, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback4 = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EventRouter(7, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback5 = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new FunctionAdapter(10, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EventRouter(8, onAction);
                    composer.updateRememberedValue(remembered);
                }
                SectionContent.Section(sectionModifier, storeList, sectionTitle, false, null, callback1, callback2, callback3, callback4, callback5, function0,
                        (Function1) remembered, composer, 6, 24);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1798077904);
                composer.end(false);
            }
            if (!state.ifInfoScheduleViewMonthlyRatingStoreList.isEmpty()) {
                composer.startReplaceGroup(-1797951548);
                UiModifier sectionModifier = PaddingModifiers.padding(modifier, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                List storeList = state.ifInfoScheduleViewMonthlyRatingStoreList;
                String sectionTitle = StringResources.stringResource(2131886974, composer);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EventRouter(9, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback1 = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EventRouter(10, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback2 = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EventRouter(11, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback3 = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new CallbackAdapter(23, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback4 = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new CallbackAdapter(25, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback5 = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new FunctionAdapter(8, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new CallbackAdapter(26, onAction);
                    composer.updateRememberedValue(remembered);
                }
                SectionContent.Section(sectionModifier, storeList, sectionTitle, false, null, callback1, callback2, callback3, callback4, callback5, function0,
                        (Function1) remembered, composer, 6, 24);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1795910384);
                composer.end(false);
            }
            Utils.setBackgroundAndFlag(modifier, 28.0F, composer, true);
        } else {
            // When shouldExecute refuses, the composer skips to the end of the restart group and
            // keeps what it emitted before.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; otherwise the update block gets the original arguments
        // and the caller's changed value, not the computed dirty bits, so a restart redoes the
        // comparisons.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DetailsContentRestart(state, topOffsetPx, onAction, changed);
        }
    }

    /**
     * Resolves a ReviewViewModel for product unless the caller's flags say defaults are settled,
     * then shows the rating hint screen for that view model's review list with a callback
     * remembered per view model.
     */
    public static final void ViewModelHost(ReviewProduct product, ReviewViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-866425456);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(product) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // viewModel is never compared: an empty field is simply marked unchanged with 0x10.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        // 0x13 keeps bit value 1 and the low bits of both fields; the body is skipped only when
        // that equals 18, meaning product unchanged (2), viewModel unchanged (16) and bit value 1
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerCompanion.Empty;
            // With bit value 1 of changed set and defaults still valid, the passed viewModel is
            // kept; otherwise it is replaced by one obtained from the store owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // The factory passed to ChipGroup.viewModel is rebuilt only when changedInstance
                // reports a different product.
                boolean productChanged = composer.changedInstance(product);
                Object remembered = composer.rememberedValue();
                if (productChanged || remembered == empty) {
                    remembered = new ReviewProductFunction(16, product);
                    composer.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                StoreOwner owner = LocalStoreOwner.current(composer);
                if (owner == null) {
                    Checks.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                StoreExtras defaultCreationExtras = ViewModelHelper.getCreationExtras(owner);
                InjectionScope scope = ViewModelExtras.creationExtras(composer);
                // This reassigns the parameter, so the review list, the callback and the restart
                // block below all use the resolved instance.
                viewModel = (ReviewViewModel) ChipGroup.viewModel(KotlinClasses.of(ReviewViewModel.class), owner.getViewModelStore(), defaultCreationExtras, scope, function0);
            }
            composer.endDefaults();
            ResultFormReviews reviews = ViewModelHelper.toTokenFlow(viewModel.reviewList);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if (viewModelChanged || remembered == empty) {
                remembered = new ReviewListCallback(8, viewModel);
                composer.updateRememberedValue(remembered);
            }
            ReviewScreens.RatingHintScreen(reviews, (Function1) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ViewModelHostBlock(changed, 20, product, viewModel);
        }
    }

    /**
     * Treats ASCII letters of either case as equal and any other difference as a mismatch. Both
     * arguments must be non-null: str.length() is read before the identity check, and with str
     * non-null a null str2 reaches str2.length(), so either null throws NullPointerException.
     */
    public static boolean equalsIgnoreCase(String str, String str2) {
        int length = str.length();
        if (str == str2) {
            return true;
        }
        if (length != str2.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char first = str.charAt(i);
            char c = str2.charAt(i);
            if (first != c) {
                // Offset from 'a' after folding to lower case; only ASCII letters may differ by case
                char letterIndex = (char) ((first | ' ') - 'a');
                // Both chars are ORed with 0x20 and offset from 'a', wrapping as an unsigned char.
                // 'Q' (81) and 'q' (113) both give 16, below 26, so they match. '@' (64) and '`'
                // (96) both give 65535, equal but not below 26, so they fail; 'É' and 'é' both
                // give 136 and fail too.
                if (letterIndex >= 26 || letterIndex != ((char) ((c | ' ') - 'a'))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * An IntegerLimit value goes into the format as is, a DoubleLimit value first goes through
     * formatNumber, NoLimit yields null after an empty group, and any other Strings subtype
     * reaches the throw. Each outcome uses its own group key. A null limit fails both instanceof
     * checks and throws NullPointerException at equals.
     */
    public static final String formatTimeSpan(Strings limit, UiComposer composer) {
        if (limit instanceof IntegerLimit) {
            composer.startReplaceGroup(-1820966265);
            String text = StringResources.stringResourceFormat(2131886602, new Object[]{((IntegerLimit) limit).value}, composer);
            composer.end(false);
            return text;
        }
        if (limit instanceof DoubleLimit) {
            composer.startReplaceGroup(-1820961482);
            String text = StringResources.stringResourceFormat(2131886603, new Object[]{formatNumber(((DoubleLimit) limit).value, composer, 0)}, composer);
            composer.end(false);
            return text;
        }
        if (!limit.equals(NoLimit.INSTANCE)) {
            throw Utils.noWhenBranch(-1820967793, composer, false);
        }
        composer.startReplaceGroup(-615074233);
        composer.end(false);
        return null;
    }

    /**
     * Same branching as formatTimeSpan; only the format resources and group keys differ.
     */
    public static final String formatTimeSpanShort(Strings limit, UiComposer composer) {
        if (limit instanceof IntegerLimit) {
            composer.startReplaceGroup(-485429023);
            String text = StringResources.stringResourceFormat(2131886592, new Object[]{((IntegerLimit) limit).value}, composer);
            composer.end(false);
            return text;
        }
        if (limit instanceof DoubleLimit) {
            composer.startReplaceGroup(-485424400);
            String text = StringResources.stringResourceFormat(2131886593, new Object[]{formatNumber(((DoubleLimit) limit).value, composer, 0)}, composer);
            composer.end(false);
            return text;
        }
        if (!limit.equals(NoLimit.INSTANCE)) {
            throw Utils.noWhenBranch(-485430556, composer, false);
        }
        composer.startReplaceGroup(2131864840);
        composer.end(false);
        return null;
    }

    /**
     * Both the amount and a DoubleLimit value go through formatNumber, each call taking its own
     * remembered slot, the amount's first; an IntegerLimit value is passed unformatted. NoLimit
     * yields null even though an amount was given.
     */
    public static final String formatAmountSpan(double amount, Strings limit, UiComposer composer) {
        if (limit instanceof IntegerLimit) {
            composer.startReplaceGroup(70082101);
            String text = StringResources.stringResourceFormat(2131886599, new Object[]{formatNumber(amount, composer, 0), ((IntegerLimit) limit).value}, composer);
            composer.end(false);
            return text;
        }
        if (limit instanceof DoubleLimit) {
            composer.startReplaceGroup(70088132);
            String text = StringResources.stringResourceFormat(2131886600, new Object[]{formatNumber(amount, composer, 0), formatNumber(((DoubleLimit) limit).value, composer, 0)}, composer);
            composer.end(false);
            return text;
        }
        if (!limit.equals(NoLimit.INSTANCE)) {
            throw Utils.noWhenBranch(70080612, composer, false);
        }
        composer.startReplaceGroup(-2122040864);
        composer.end(false);
        return null;
    }

    /**
     * Short form of formatAmountSpan; only the format resources and group keys differ.
     */
    public static final String formatAmountSpanShort(double amount, Strings limit, UiComposer composer) {
        if (limit instanceof IntegerLimit) {
            composer.startReplaceGroup(1198203430);
            String text = StringResources.stringResourceFormat(2131886596, new Object[]{formatNumber(amount, composer, 0), ((IntegerLimit) limit).value}, composer);
            composer.end(false);
            return text;
        }
        if (limit instanceof DoubleLimit) {
            composer.startReplaceGroup(1198209429);
            String text = StringResources.stringResourceFormat(2131886597, new Object[]{formatNumber(amount, composer, 0), formatNumber(((DoubleLimit) limit).value, composer, 0)}, composer);
            composer.end(false);
            return text;
        }
        if (!limit.equals(NoLimit.INSTANCE)) {
            throw Utils.noWhenBranch(1198201940, composer, false);
        }
        composer.startReplaceGroup(-1510019986);
        composer.end(false);
        return null;
    }

    /**
     * Formats dateFrom as day and month and dateTo as day, month and year, each cached in its own
     * remembered slot and recomputed only when composer.changed reports that input changed. Both
     * parts give them joined by an en dash, one part gives that part alone, and neither gives
     * null.
     */
    public static final String formatDateRange(String dateFrom, String dateTo, UiComposer composer) {
        boolean fromChanged = composer.changed(dateFrom);
        Object rememberedFrom = composer.rememberedValue();
        EmptyMarker empty = ComposerCompanion.Empty;
        String formattedTo = null;
        if (fromChanged || rememberedFrom == empty) {
            String date = DateFormatter.formatDate(dateFrom, "d MMMM");
            // A null result, or one StringsKt.N accepts, is cached as null, so an unusable start
            // date drops out of the range.
            if (date != null && !StringsKt.N(date)) {
                rememberedFrom = date;
            } else {
                rememberedFrom = null;
            }
            composer.updateRememberedValue(rememberedFrom);
        }
        String shortFormattedFrom = (String) rememberedFrom;
        boolean toChanged = composer.changed(dateTo);
        Object rememberedTo = composer.rememberedValue();
        if (toChanged || rememberedTo == empty) {
            String date = DateFormatter.formatDate(dateTo, "d MMMM yyyy");
            if (date != null && !StringsKt.N(date)) {
                formattedTo = date;
            }
            composer.updateRememberedValue(formattedTo);
            rememberedTo = formattedTo;
        }
        String longFormattedTo = (String) rememberedTo;
        if (shortFormattedFrom != null && longFormattedTo != null) {
            return ErrorReporter.join(shortFormattedFrom, " \u2013 ", longFormattedTo);
        }
        // If only the start formats, the result has no year, since only the end format includes
        // one.
        if (longFormattedTo == null) {
            return shortFormattedFrom;
        }
        return longFormattedTo;
    }

    /**
     * invalid reads the value's field in changed. With 0, which every caller in this file passes,
     * 0^6 = 6 > 4, so changedDouble decides. With 4, 4^6 = 2 fails the first test but 4&6 == 4
     * forces a refresh. With 2, 2^6 = 4 is not above 4 and 2&6 is not 4, so the cached text is
     * reused without comparing.
     */
    public static final String formatNumber(double value, UiComposer composer, int changed) {
        boolean invalid = ((changed & 0xe) ^ 6) > 4 && composer.changedDouble(value) || (changed & 6) == 4;
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerCompanion.Empty) {
            remembered = DateFormatter.formatNullableNumber(value);
            composer.updateRememberedValue(remembered);
        }
        String formattedNumber = (String) remembered;
        // When StringsKt.b0 of the text around "." equals "00", StringsKt.d0 of the text is passed
        // on instead of the full string.
        return StringResources.stringResourceFormat(2131887277, new Object[]{StringsKt.b0(formattedNumber, ".", "").equals("00") ? StringsKt.d0(formattedNumber, ".") : formattedNumber}, composer);
    }

    /**
     * Only the 26 ASCII capitals qualify; other Unicode uppercase letters give false.
     */
    public static boolean isAsciiUpper(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * Lower-cases ASCII capitals only, leaving every other char alone. With no capital it returns
     * the same instance; otherwise it copies the chars and converts from the first capital on, so
     * "abC1D" becomes "abc1d". XOR with 0x20 turns 'C' (67) into 'c' (99).
     */
    public static String toLowerAsciiFromFirstUpper(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (isAsciiUpper(str.charAt(i))) {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (isAsciiUpper(c)) {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Mirror of toLowerAsciiFromFirstUpper for 'a' to 'z': the same instance comes back when none
     * is present, and "Ab1c" becomes "AB1C".
     */
    public static String toUpperAsciiFromFirstLower(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char current = str.charAt(i);
            if (current >= 'a' && current <= 'z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'a' && c <= 'z') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }
}
