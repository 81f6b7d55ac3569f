/*
 * Packs many two-argument callbacks into one Function2 class, choosing the behaviour by the kind
 * fixed at construction. Most kinds build a list-item key by joining an id with the Integer index
 * and a view suffix. Several render a composable from a Composer and a fresh change-flags value,
 * returning Unit. Kinds 19 to 23 turn values into saveable form, kind 27 compares two payloads,
 * and any kind outside 0 to 28 falls to the default label renderer.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    /**
     * Selects the case in invoke and never changes after construction, so one instance always
     * behaves the same way.
     */
    public final int kind;

    public DispatchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Argument types differ per case, so passing the wrong pair for a kind fails with a
        // ClassCastException at that case's casts.
        switch (kind) {
            case 0:
                // Passes the index to the owner's forIndex and returns its result unchanged.
                return ((IntrinsicsOwner) arg0).forIndex((Integer) arg1);
            case 1:
                int i = (Integer) arg0;
                KeyedItem item = (KeyedItem) arg1;
                // getClass() throws a NullPointerException on a null item, so a null never reaches
                // the concatenation.
                item.getClass();
                // Example: key "a" at index 3 gives "a_idx3", with no underscore after idx, unlike
                // most other kinds.
                return item.key + "_idx" + i;
            case 2:
                int i2 = (Integer) arg0;
                String str = (String) arg1;
                str.getClass();
                return new StringBuilder(str).append("_idx_").append(i2).append("_PhotoPreviewTab").toString();
            case 3:
                ((Integer) arg0).intValue();
                ItemKind arg12 = (ItemKind) arg1;
                arg12.getClass();
                return arg12.name();
            case 4:
                Composer sink = (Composer) arg0;
                ((Integer) arg1).getClass();
                // The Integer argument is only cast and null-checked, not forwarded; the renderer
                // gets changedFlags(1) instead.
                PreviewComposables.render(ComposeUpdater.changedFlags(1), sink);
                return Unit.INSTANCE;
            case 5:
                ((Integer) arg0).getClass();
                KeyProvider arg13 = (KeyProvider) arg1;
                arg13.getClass();
                // The index is checked but kept out of the result; the provider's own key is
                // returned.
                return arg13.key();
            case 6:
                int i3 = (Integer) arg0;
                ListSection section = (ListSection) arg1;
                section.getClass();
                String str2 = section.id;
                // Example: section id "s1" at index 2 gives "s1_idx_2_ProductListState".
                return new StringBuilder(str2).append("_idx_").append(i3).append("_ProductListState").toString();
            case 7:
                int i4 = (Integer) arg0;
                Pair pair = (Pair) arg1;
                pair.getClass();
                String firstId = ((MainProductModel) pair.first).id;
                MainProductModel second = (MainProductModel) pair.second;
                // A null second product still yields a key, because StringBuilder appends the text
                // null: ids "a" and null at index 0 give "anull_idx_0_ProductListState".
                String secondId = second != null ? second.id : null;
                return new StringBuilder(firstId).append(secondId).append("_idx_").append(i4).append("_ProductListState").toString();
            case 8:
                Composer sink2 = (Composer) arg0;
                ((Integer) arg1).getClass();
                CameraSettingsKt.drawSettingsScreen(ComposeUpdater.changedFlags(1), sink2);
                return Unit.INSTANCE;
            case 9:
                int i5 = (Integer) arg0;
                CartProductModel product2 = (CartProductModel) arg1;
                product2.getClass();
                // Example: product id "p" at index 4 gives "p_idx_4_ProductPhotoListView".
                return product2.id + "_idx_" + i5 + "_ProductPhotoListView";
            case 10:
                int i6 = (Integer) arg0;
                KeyedRecord arg14 = (KeyedRecord) arg1;
                arg14.getClass();
                // Same format as case 1: key and index joined by "_idx" with no separator after
                // it.
                return arg14.key + "_idx" + i6;
            case 11:
                Composer sink3 = (Composer) arg0;
                ((Integer) arg1).getClass();
                PlaceholderComposables.render(ComposeUpdater.changedFlags(1), sink3);
                return Unit.INSTANCE;
            case 12:
                int i7 = (Integer) arg0;
                SelectorItem arg15 = (SelectorItem) arg1;
                arg15.getClass();
                String str3 = arg15.id;
                // Example: id "x" at index 1 gives "x_idx_1_ProductSelectorView".
                return new StringBuilder(str3).append("_idx_").append(i7).append("_ProductSelectorView").toString();
            case 13:
                Composer sink4 = (Composer) arg0;
                ((Integer) arg1).getClass();
                ComposeUiUtils.showSubtitle(ComposeUpdater.changedFlags(1), sink4);
                return Unit.INSTANCE;
            case 14:
                Composer sink5 = (Composer) arg0;
                ((Integer) arg1).getClass();
                ComposeUiUtils.showHeadline(ComposeUpdater.changedFlags(1), sink5);
                return Unit.INSTANCE;
            case 15:
                int i8 = (Integer) arg0;
                Pair pair2 = (Pair) arg1;
                pair2.getClass();
                String firstId2 = ((MainProductModel) pair2.first).id;
                MainProductModel second2 = (MainProductModel) pair2.second;
                String secondId2 = second2 != null ? second2.id : null;
                // Same pair-key scheme as case 7, with both ids joined directly, only the suffix
                // differing.
                return new StringBuilder(firstId2).append(secondId2).append("_idx_").append(i8).append("_ProductsListView").toString();
            case 16:
                Composer sink6 = (Composer) arg0;
                ((Integer) arg1).getClass();
                ScaffoldPreviews.render(ComposeUpdater.changedFlags(1), sink6);
                return Unit.INSTANCE;
            case 17:
                Composer sink7 = (Composer) arg0;
                ((Integer) arg1).getClass();
                SectionComposables.render(ComposeUpdater.changedFlags(1), sink7);
                return Unit.INSTANCE;
            case 18:
                Composer sink8 = (Composer) arg0;
                ((Integer) arg1).getClass();
                ClaimFormUi.loadingIndicator(ComposeUpdater.changedFlags(1), sink8);
                return Unit.INSTANCE;
            case 19:
                StateSaveScope scope = (StateSaveScope) arg0;
                SavedItem arg16 = (SavedItem) arg1;
                // Saves the item as a two-element list: its raw value first, then its position
                // wrapped in PositionValue and saved through the registered position saver.
                return ListUtils.of(new Object[] {
                        arg16.value,
                        StateSavers.save(new PositionValue(arg16.position), SaverRegistry.positionValueSaver, scope)});
            case 20:
                StateSaveScope scope2 = (StateSaveScope) arg0;
                // Returns the wrapped value itself as the saved form.
                return ((PositionValue) arg1).value;
            case 21:
                StateSaveScope scope3 = (StateSaveScope) arg0;
                return ((SavedValue) arg1).value;
            case 22:
                StateSaveScope scope4 = (StateSaveScope) arg0;
                TextMotion textMotion = (TextMotion) arg1;
                // Reverses the order used in case 19: the mode is saved first through the mode
                // saver, then the option is stored as is.
                return ListUtils.of(new Object[] {
                        StateSavers.save(new ModeValue(textMotion.mode), SaverRegistry.modeValueSaver, scope4),
                        textMotion.option});
            case 23:
                StateSaveScope scope5 = (StateSaveScope) arg0;
                return ((ModeValue) arg1).value;
            case 24:
                int i9 = (Integer) arg0;
                Pair pair3 = (Pair) arg1;
                pair3.getClass();
                String firstId4 = ((MainProductModel) pair3.first).id;
                MainProductModel second3 = (MainProductModel) pair3.second;
                String secondId3 = second3 != null ? second3.id : null;
                // Same pair-key scheme as case 7; a null second product again appears as the text
                // null.
                return new StringBuilder(firstId4).append(secondId3).append("_idx_").append(i9).append("_SearchGoodsView").toString();
            case 25:
                Composer sink9 = (Composer) arg0;
                ((Integer) arg1).getClass();
                ComposeScreensKt2.DiscountCard(ComposeUpdater.changedFlags(1), sink9);
                return Unit.INSTANCE;
            case 26:
                Composer sink10 = (Composer) arg0;
                ((Integer) arg1).getClass();
                AppHelpers.SearchBarPreview(ComposeUpdater.changedFlags(1), sink10);
                return Unit.INSTANCE;
            case 27:
                // orders payloads by their sort value, a missing value counting as 0
                EventPayload arg17 = (EventPayload) arg0;
                EventPayload eventPayload = (EventPayload) arg1;
                Object zero = 0.0F;
                PayloadData data = arg17.data;
                PayloadKey sortKey = PayloadKeys.sortOrder;
                Object firstValue = data.entries.get(sortKey);
                float firstFloat = ((Number) (firstValue == null ? zero : firstValue)).floatValue();
                Object secondValue = eventPayload.data.entries.get(sortKey);
                // Float.compare gives a negative, zero or positive result; for example, values 2
                // and missing compare as 2.0 against 0.0 and return 1. A value that is not a
                // Number fails the cast.
                return Float.compare(firstFloat, ((Number) (secondValue != null ? secondValue : zero)).floatValue());
            case 28:
                int i10 = (Integer) arg0;
                Pair pair4 = (Pair) arg1;
                pair4.getClass();
                String firstId5 = ((MainProductModel) pair4.first).id;
                MainProductModel second4 = (MainProductModel) pair4.second;
                String secondId4 = second4 != null ? second4.id : null;
                // Here the suffix follows the index directly: ids "a" and "b" at index 1 give
                // "ab_idx_1SubcategoryProductsView".
                return new StringBuilder(firstId5).append(secondId4).append("_idx_").append(i10).append("SubcategoryProductsView").toString();
            // Catches every kind outside 0 to 28, including negative values, and renders the
            // label.
            default:
                Composer sink11 = (Composer) arg0;
                ((Integer) arg1).getClass();
                ScreenWidgets.drawLabel(ComposeUpdater.changedFlags(1), sink11);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the same dispatcher as the one-argument constructor, with the kind taken from the
     * second argument.
     */
    public DispatchFunction2(int unused, int kind) {
        this.kind = kind;
    }
}
