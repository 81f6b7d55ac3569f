/*
 * Packs many small two-argument functions into one Function2, with kind choosing which body invoke
 * runs. Most kinds take a composer and an Integer of changed flags and either draw an icon or a
 * screen section or skip the group. Several kinds build a string key from an index and a list
 * item, and one computes a retry delay in milliseconds. kind is fixed at construction, so each
 * instance always runs the same branch. Branches return Unit.INSTANCE, except the key builders,
 * which return a String, and the retry branch, which returns a number.
 */
package unnamed;

import android.content.Context;

import com.yandex.mapkit.mapview.MapView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda11 implements Function2 {
    /**
     * Selects the branch of invoke: 0 to 28 each have a case, and any other value runs the default
     * case.
     */
    public final int kind;

    /**
     * Fixes kind at 26, the retry-delay branch.
     */
    public ContentLambda11(RetryConfig config) {
        this.kind = 26;
    }

    /**
     * kind comes from the second argument alone.
     */
    public ContentLambda11(int ignored, int kindParam) {
        this.kind = kindParam;
    }

    public ContentLambda11(int prim) {
        this.kind = prim;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Shared starting modifier; kinds 0 and 8 size it to 24.
        DefaultSpec2 baseModifier = DefaultSpec2.INSTANCE;
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                // shouldCompose gets the lowest bit of changed and whether its two low bits differ
                // from 2. When it returns false the group is skipped, and every icon and map
                // branch uses the same test.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Draws the painter at size 24, tinted with the theme's iconColor read from
                    // the composer.
                    CopyButton.render(PainterResources.painterResource(2131231164, 0, composer), "Clear", SizeModifierFactory.size(baseModifier, 24.0F), ((AppColors) composer.readLocal(ThemeLocals.indicatorStyle)).iconColor, composer, 440, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Kinds 1 and 2 are identical: a Close button icon tinted through a TintFilter
                    // built from iconColor.
                    IconPainter painter = PainterResources.painterResource(2131231169, 0, composer);
                    long tint = ((AppColors) composer.readLocal(ThemeLocals.indicatorStyle)).iconColor;
                    AppHelpers.ClickableIcon(painter, "Close button", null, null, null, 0.0F, new TintFilter(tint, 5), composer, 56, 60);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    IconPainter painter = PainterResources.painterResource(2131231169, 0, composer);
                    long tint = ((AppColors) composer.readLocal(ThemeLocals.indicatorStyle)).iconColor;
                    AppHelpers.ClickableIcon(painter, "Close button", null, null, null, 0.0F, new TintFilter(tint, 5), composer, 56, 60);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Kinds 3 and 4 draw the same Close button with no tint filter, passing 124
                    // instead of 60 as the last flag.
                    AppHelpers.ClickableIcon(PainterResources.painterResource(2131231169, 0, composer), "Close button", null, null, null, 0.0F, null, composer, 56, 124);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    AppHelpers.ClickableIcon(PainterResources.painterResource(2131231169, 0, composer), "Close button", null, null, null, 0.0F, null, composer, 56, 124);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Same untinted ClickableIcon call as kind 3, with another painter and the
                    // delete attachment description.
                    AppHelpers.ClickableIcon(PainterResources.painterResource(2131231179, 0, composer), "delete attachment", null, null, null, 0.0F, null, composer, 56, 124);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Uses CopyButton rather than ClickableIcon, tinted with secondaryIconColor
                    // instead of iconColor.
                    CopyButton.render(PainterResources.painterResource(2131231164, 0, composer), "delete attachment", null, ((AppColors) composer.readLocal(ThemeLocals.indicatorStyle)).secondaryIconColor, composer, 56, 4);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Reuses the painter resource of kinds 0 and 6, untinted.
                    AppHelpers.ClickableIcon(PainterResources.painterResource(2131231164, 0, composer), "delete attachment", null, null, null, 0.0F, null, composer, 56, 124);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Unlike the close icons, this one gets a size 24 modifier and flags 440 and
                    // 120.
                    UiModifier padded = SizeModifierFactory.size(baseModifier, 24.0F);
                    AppHelpers.ClickableIcon(PainterResources.painterResource(2131231188, 0, composer), "Edit profile", padded, null, null, 0.0F, null, composer, 440, 120);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // A fresh view state and MapView, built from the composer's local Context, are
                    // created each time this branch composes; only the callback is remembered.
                    MapScreenViewState mapViewState = new MapScreenViewState();
                    MapView mapView = new MapView((Context) composer.readLocal(StringTable2.LOCAL_CONTEXT));
                    Object onMapEvent = composer.rememberedValue();
                    // create the callback only once and keep it across recompositions
                    if (onMapEvent == RememberSentinel.EMPTY) {
                        onMapEvent = new DispatchFunction4(1);
                        composer.updateRememberedValue(onMapEvent);
                    }
                    // The remembered callback goes to CheckoutMapScreen with false and 3456 as its
                    // fixed arguments.
                    CheckoutScreens.CheckoutMapScreen(mapViewState, mapView, false, (Function1) onMapEvent, composer, 3456);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                int index = (Integer) first;
                ContactEntry contactEntry = (ContactEntry) second;
                // getClass throws NullPointerException on a null entry before any field is read.
                contactEntry.getClass();
                ContactInfo info = contactEntry.info;
                // new StringBuilder throws NullPointerException if primaryId is null, while a null
                // secondaryId is appended as the text null.
                String str = info.primaryId;
                // Example: primaryId a, secondaryId b and index 3 give a_b_idx_3_ContactList.
                return new StringBuilder(str).append("_").append(info.secondaryId).append("_idx_").append(index)
                        .append("_ContactList").toString();
            }
            case 11: {
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                // Kinds 11, 12, 13, 15, 17, 20, 21, 23, 27 and 28 and the default share this
                // shape. Unboxing the Integer throws on null, and then one composable is called
                // with updateChangedFlags(1) and the composer.
                HeaderComposables.primaryHeader(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 12: {
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                HeaderComposables.secondaryHeader(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 13: {
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                BooleanItems.booleanItem(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 14: {
                int i = (Integer) first;
                Pair pair = (Pair) second;
                pair.getClass();
                MainProductModel product1 = (MainProductModel) pair.getFirst();
                MainProductModel product2 = (MainProductModel) pair.getSecond();
                String str = product1.id;
                // The two ids are joined with no separator, and a missing second product appends
                // the text null: id p1 with no second product at index 2 gives
                // p1null_idx_2_CutPriceView.
                return new StringBuilder(str).append(product2 == null ? null : product2.id).append("_idx_").append(i)
                        .append("_CutPriceView").toString();
            }
            case 15: {
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                ScreenComponents.AutodestDisabledNotice(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 16: {
                StateSnapshot previous = (StateSnapshot) first;
                StateSnapshot current = (StateSnapshot) second;
                // Casting both arguments throws ClassCastException for values that are not
                // snapshots; otherwise the branch only returns Unit.
                return Unit.INSTANCE;
            }
            case 17: {
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                DiscountComposables.drawHeader(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 18: {
                int index = (Integer) first;
                Pair pair = (Pair) second;
                pair.getClass();
                MainProductModel product1 = (MainProductModel) pair.getFirst();
                MainProductModel product2 = (MainProductModel) pair.getSecond();
                String str = product1.id;
                // Same key shape as kind 14, with the FavoritesListProductsState suffix.
                return new StringBuilder(str).append(product2 == null ? null : product2.id).append("_idx_").append(index)
                        .append("_FavoritesListProductsState").toString();
            }
            case 19: {
                int index = (Integer) first;
                AttachmentHistoryModel attachment = (AttachmentHistoryModel) second;
                attachment.getClass();
                // Concatenation turns a null fileUrl into the text null. Example: f.png at index 0
                // gives f.png_idx_0_FeedbackChatAttachmentList.
                return attachment.fileUrl + "_idx_" + index + "_FeedbackChatAttachmentList";
            }
            case 20: {
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                CommentComposables.writeCommentInput(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 21: {
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                CommentComposables.starsItem(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 22: {
                int index = (Integer) first;
                FeedbackHistoryItem item = (FeedbackHistoryItem) second;
                item.getClass();
                String str = item.id;
                // Example: id h7 at index 4 gives h7_idx_4_FeedbackHistoryView; a null id throws
                // in the StringBuilder constructor.
                return new StringBuilder(str).append("_idx_").append(index).append("_FeedbackHistoryView")
                        .toString();
            }
            case 23: {
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                SearchComposables.searchCompleted(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 24: {
                int i = (Integer) first;
                Pair pair = (Pair) second;
                pair.getClass();
                MainProductModel product1 = (MainProductModel) pair.getFirst();
                MainProductModel product2 = (MainProductModel) pair.getSecond();
                String str = product1.id;
                // Same key shape as kind 14, with the FlexSetProductsView suffix.
                return new StringBuilder(str).append(product2 == null ? null : product2.id).append("_idx_").append(i)
                        .append("_FlexSetProductsView").toString();
            }
            case 25: {
                RequestScope requestScope = (RequestScope) first;
                RequestBuilder2 requestBuilder2 = (RequestBuilder2) second;
                // Both checks only throw on null; the branch has no other effect.
                requestScope.getClass();
                requestBuilder2.getClass();
                return Unit.INSTANCE;
            }
            case 26: {
                RetryScope receiver = (RetryScope) first;
                int attempt = (Integer) second;
                receiver.getClass();
                // exponential backoff: 2^(attempt-1) seconds, capped at one minute
                long baseDelayMs = Math.min((long) (Math.pow(2.0, attempt - 1) * 1000.0), 60000L);
                RandomSource.DEFAULT.getClass();
                // The random value is added after the cap, so the result can exceed 60000; the sum
                // is returned boxed.
                return RandomSource.implementation.nextValue() + baseDelayMs;
            }
            case 27: {
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                CameraUiUtils.DetailCard(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 28: {
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                CameraUiUtils.LoadingSpinnerRow(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Kind 29 and every other value outside 0 to 28 land here and draw InfoBanner.
            default: {
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                CameraUiUtils.InfoBanner(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
        }
    }
}
