/*
 * Packs thirty small two-argument callbacks into one Function2: kind picks the branch and captured
 * holds the one object that branch works on. Most branches take a Composer and an int of change
 * flags. They either draw a small piece of text UI or hand captured to a function in another
 * class. Kinds 13, 16, 17 and 24 draw nothing. They clamp a computed long, split a width into two
 * grid columns, forward a packed offset, and scan an observable map under its lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The constructor used only changes how kind and captured are set; invoke reads nothing else from
 * the instance.
 */
public final class ComposeContentLambda2 implements Function2 {
    /**
     * Read on every invoke; values 0 to 28 pick their own case, and any other value, negatives
     * included, falls to the default branch.
     */
    public final int kind;

    /**
     * Each branch casts this to its own type, so its runtime type must match kind or invoke throws
     * ClassCastException.
     */
    public final Object captured;

    /**
     * Returns Unit from every branch except 13, which returns a boxed long, and 16, which returns
     * an EncodingFuture; p1 and p2 are cast first, so wrong argument types throw before any work.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Object consume;
        boolean blank = false;
        switch (this.kind) {
            // Draws a size-24 icon button only while the editor text is non-empty; with empty text
            // an empty group is opened and closed instead.
            case 0:
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The second argument is false exactly when the two low flag bits equal 2: changed
                // 6 (binary 110) gives false, changed 5 gives true. When S returns false, the body
                // is skipped through skipToGroupEnd.
                if (composer.S(changed & 1, !((changed & 3) == 2))) {
                    TextEditor textEditor = (TextEditor) this.captured;
                    if (textEditor.getValue().text.length() > 0) {
                        // Each branch opens a group under its own key, so the button case and the
                        // empty case never share group contents.
                        composer.startReplaceGroup(-1355421538);
                        Modifier modifier = SizeModifierFactory.size(ModifierCompanion.INSTANCE, 24.0f);
                        boolean editorChanged = composer.changed(textEditor);
                        Object rememberedValue = composer.rememberedValue();
                        // The click callback is rebuilt only when the editor instance changed or
                        // nothing is remembered yet; otherwise the stored TextActionFunction is
                        // reused.
                        if (editorChanged || rememberedValue == ComposerCompanion.Empty) {
                            rememberedValue = new TextActionFunction(textEditor, 3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        FavoritesComposables.iconButton((Function0) rememberedValue, modifier, false, null, null, QuantityPickerSingletons.iconContent, composer, 1572912, 60);
                        composer.r(false);
                    } else {
                        composer.startReplaceGroup(-1354882820);
                        composer.r(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                // blank is still false here because only kind 2 sets it, so this condition equals
                // the one in kind 0.
                if (composer2.S(changed2 & 1, ((changed2 & 3) != 2) ? true : blank)) {
                    String str = ((InformationalMessage) this.captured).message;
                    ColorScheme2 colors = (ColorScheme2) composer2.consume(AppColorSchemes.indicatorStyle);
                    long textColor = colors.textColor;
                    consume = composer2.consume(LocalTextStyles.textStyle);
                    Text.render(str, null, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) consume).caption, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                int changed3 = (Integer) p2;
                if (composer3.S(changed3 & 1, !((changed3 & 3) == 2))) {
                    RequestDetails requestDetail = (RequestDetails) this.captured;
                    String str2 = requestDetail.requestId;
                    // A null, empty or whitespace-only requestId sets blank and leaves an empty
                    // group, so neither the id line nor the setBackgroundAndFlag call happens.
                    if (str2 == null || StringsKt.isBlank(str2)) {
                        blank = true;
                    }
                    if (blank) {
                        composer3.startReplaceGroup(1200668500);
                        composer3.r(false);
                    } else {
                        composer3.startReplaceGroup(1200333111);
                        // For example, requestId "A1" gives the label "Request-Id: A1".
                        String label = "Request-Id: " + requestDetail.requestId;
                        ColorScheme2 colors2 = (ColorScheme2) composer3.consume(AppColorSchemes.indicatorStyle);
                        long textColor2 = colors2.textColor;
                        consume = composer3.consume(LocalTextStyles.textStyle);
                        Text.render(label, null, textColor2, null, 0L, 0L, null, 0L, 2, false, 6, 0, null, ((AppTypography) consume).caption, composer3, 0, 24960, 110586);
                        Utils.setBackgroundAndFlag(ModifierCompanion.INSTANCE, 2.0f, composer3, false);
                    }
                    // The formatted timestamp is drawn on every non-skipped call, after the
                    // optional id line.
                    String formatRussianDate = VideoCardUi.formatRussianDate(((RequestDetails) this.captured).timestamp);
                    ColorScheme2 colors3 = (ColorScheme2) composer3.consume(AppColorSchemes.indicatorStyle);
                    long textColor3 = colors3.textColor;
                    consume = composer3.consume(LocalTextStyles.textStyle);
                    Text.render(formatRussianDate, null, textColor3, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) consume).caption, composer3, 0, 0, 131066);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 3 to 12, 14, 15, 18 to 23 and 25 onward share one shape. p2 is unboxed and
            // discarded, and the callee gets captured plus updateChangedFlags(1). The unboxing
            // still throws if p2 is null or not a Number.
            case 3:
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                FeedbackHistoryScreen.show((FeedbackHistoryRequester) this.captured, composer4, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                ScreenComposables.Content((PhoneFormViewModel) this.captured, composer5, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                FeedbackTypeComposables.Content((FeedbackTypeCodeEnum) this.captured, composer6, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) p1;
                ((Number) p2).intValue();
                PhotoScreenComponents.Content((FirstOrderSurveyState) this.captured, composer7, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) p1;
                ((Number) p2).intValue();
                DeliveryComponents.Content((DefaultAdapter) this.captured, composer8, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) p1;
                ((Number) p2).intValue();
                ProfileComposables.Content((ProfileRepository2) this.captured, composer9, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) p1;
                ((Number) p2).intValue();
                FieldBinder.Content((FieldState) this.captured, composer10, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) p1;
                ((Number) p2).intValue();
                AppUtils.GoodsDopVitsScreen((VitsViewModel) this.captured, composer11, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) p1;
                ((Number) p2).intValue();
                DiscountComposables.Content((DiscountViewModel) this.captured, composer12, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) p1;
                ((Number) p2).intValue();
                ComposeScreens.ViewModelScreen((ScreenModel) this.captured, composer13, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                ContentScope scope = (ContentScope) p1;
                Integer n = (Integer) p2;
                // The captured ContentLambda11's result must be a Number; it is clamped at zero,
                // so -5 becomes 0 and 12 stays 12.
                return Math.max(((Number) ((ContentLambda11) this.captured).invoke(scope, n)).longValue(), 0L);
            case 14:
                Composer composer14 = (Composer) p1;
                ((Number) p2).intValue();
                ReferralComposables.Content((ReferralViewModel) this.captured, composer14, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) p1;
                ((Number) p2).intValue();
                InvitedFriendComposables.Content((InvitedFriendModel) this.captured, composer15, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                // Splits the width from p2 into two column sizes and has captured place them.
                Constraints2 density = (Constraints2) p1;
                long constraints = ((Constraints) p2).a;
                int mainAxisTotalSize = Constraints.h(constraints);
                // A size of Integer.MAX_VALUE goes to LayoutChecks.fail before any sizing.
                if (mainAxisTotalSize == Integer.MAX_VALUE) {
                    LayoutChecks.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                GridSpanProvider gridSpans = (GridSpanProvider) this.captured;
                // width left for the two columns once the spacing is taken out
                int available = Constraints.h(constraints) - density.roundToPx(gridSpans.getSpacing());
                // For example, 301 px minus spacing that rounds to 20 px leaves 281, giving
                // slotSize 140 and slotsRem 1.
                int slotSize = available / 2;
                int slotsRem = available % 2;
                ArrayList<Integer> sizes = new ArrayList<>(2);
                for (int i = 0; i < 2; i++) {
                    // Leftover pixels go to the first columns: 281 becomes sizes 141 and 140,
                    // which add back up to available.
                    sizes.add(Integer.valueOf(slotSize + (i < slotsRem ? 1 : 0)));
                }
                int[] sizesArray = CollectionsKt.toIntArray(sizes);
                GridSpanProvider provider = (GridSpanProvider) this.captured;
                int[] resultArray = new int[sizesArray.length];
                // resultArray has one entry per column and goes to arrange with the full size and
                // left-to-right direction; both arrays end up in the returned EncodingFuture.
                provider.arrange(density, mainAxisTotalSize, sizesArray, LayoutDirection.Ltr, resultArray);
                return new EncodingFuture(2, sizesArray, resultArray);
            case 17:
                // The packed long from p2 goes to onOffset as is, without being unpacked.
                ScrollItem it = (ScrollItem) p1;
                ((OffsetConsumer) this.captured).onOffset(((PackedPoint) p2).packedValue);
                return Unit.INSTANCE;
            case 18:
                Composer composer16 = (Composer) p1;
                ((Number) p2).intValue();
                HelpComposables.Content((DiscountsViewModel) this.captured, composer16, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                Composer composer17 = (Composer) p1;
                ((Number) p2).intValue();
                ComposeScreens2.Content((ColorStroke) this.captured, composer17, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                Composer composer18 = (Composer) p1;
                ((Number) p2).intValue();
                FavoritesScreens.Content((FavoritesViewModel2) this.captured, composer18, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                Composer composer19 = (Composer) p1;
                ((Number) p2).intValue();
                OrderStatusComponents.Content((MapSettingsViewModel) this.captured, composer19, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                Composer composer20 = (Composer) p1;
                ((Number) p2).intValue();
                NotificationSettingsComposables.Content((NotificationSettings) this.captured, composer20, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer21 = (Composer) p1;
                ((Number) p2).intValue();
                TextUtils2.Render((RenderState) this.captured, composer21, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                // Scans every key of the captured set's map under its lock, handing each one to a
                // SwitchingLambda built from the incoming references and this set, then processes
                // whatever it queued.
                Set references = (Set) p1;
                ObservableSet observableSet = (ObservableSet) this.captured;
                // Shared with processChanged; whatever list it holds once the scan ends is worked
                // through at the bottom.
                ValueRef targetPending = new ValueRef(0);
                synchronized (observableSet.lock) {
                    ObjectMap map = observableSet.map;
                    SwitchingLambda processChanged = new SwitchingLambda(references, observableSet, targetPending, 17);
                    ArityChecks.check(1, processChanged);
                    Object[] keys = map.keys;
                    long[] metadata = map.metadata;
                    // The last metadata word to scan; with fewer than two words it is negative and
                    // no key is visited, and with 3 words it is 1.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        // walk the metadata groups and visit every occupied slot
                        while (true) {
                            long slot = metadata[index];
                            // A word whose eight bytes all pass the mask test is skipped whole,
                            // without looking at its slots.
                            if ((((~slot) << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                                // Words before lastIndex cover 8 slots and the word at lastIndex
                                // covers 7. With lastIndex 1, index 0 gives a shift result of 0,
                                // so 8 slots. Index 1 gives 1, so 7 slots.
                                int slotCount = 8 - ((~(index - lastIndex)) >>> 31);
                                int slotIndex = 0;
                                while (slotIndex < slotCount) {
                                    // A low byte under 128 marks a filled slot, whose key is at
                                    // index*8+slotIndex; word 2, slot 3 reads keys[19]. The shift
                                    // then brings the next slot's byte down.
                                    if ((255 & slot) < 128) {
                                        processChanged.invoke(keys[(index << 3) + slotIndex]);
                                    }
                                    slot >>= 8;
                                    slotIndex++;
                                }
                                // Only the final word has fewer than 8 slots, so the scan ends
                                // after it; a final word skipped by the mask test ends at the
                                // lastIndex check instead.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    // Each queued entry is cast to Trace and unwrapped with Unit while the lock is
                    // still held; a null list means nothing was queued.
                    List<Object> pending = (List) targetPending.value;
                    if (pending != null) {
                        int size = pending.size();
                        for (int pendingIndex = 0; pendingIndex < size; pendingIndex++) {
                            ((Trace) pending.get(pendingIndex)).unwrap(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer22 = (Composer) p1;
                ((Number) p2).intValue();
                ListComposables.Content((ListViewModel) this.captured, composer22, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer23 = (Composer) p1;
                ((Number) p2).intValue();
                ComposeScreensKt.vitsScreen((VitsState) this.captured, composer23, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                Composer composer24 = (Composer) p1;
                ((Number) p2).intValue();
                CityFormScreens.showCityDetails((CityDetailsState) this.captured, composer24, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer25 = (Composer) p1;
                ((Number) p2).intValue();
                ThreadChecker.check((NotificationsViewModel) this.captured, composer25, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any kind not matched above lands here, so an out-of-range kind still casts captured
            // to ProductPhotoState.
            default:
                Composer composer26 = (Composer) p1;
                ((Number) p2).intValue();
                ProductImageComposables.Content((ProductPhotoState) this.captured, composer26, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * invoke later sees only kind and obj from this call.
     */
    public ComposeContentLambda2(Object obj, int i, int kind) {
        this.kind = kind;
        this.captured = obj;
    }

    public ComposeContentLambda2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Always builds the two-column grid branch, kind 16, with b as the span provider; invoke sees
     * nothing of info.
     */
    public ComposeContentLambda2(AlwaysEqual info, GridSpanProvider b) {
        this.kind = 16;
        this.captured = b;
    }
}
