/*
 * Packs many unrelated two-argument lambdas into one Function2 class, with the kind fixed at
 * construction choosing which body invoke runs. Most kinds take a Composer and a changed int, and
 * either re-run a composable with updated flags or emit UI directly. Other kinds turn an index and
 * an item into a string key, read layout state, or forward to intrinsic measurement. Each body
 * casts its arguments to the types that kind expects, so arguments of another type fail with
 * ClassCastException.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiPurposeFunction2 implements Function2 {
    /**
     * Values 0 to 28 have their own case, and any other value falls to the default branch.
     */
    public final int kind;

    public MultiPurposeFunction2(int kind) {
        this.kind = kind;
    }

    /**
     * Returns Unit for the composable kinds, a String for the key kinds, and other objects for the
     * rest.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.kind) {
            // Restart kinds 0, 1, 2, 5, 7, 8, 11, 12, 16 to 20 and 23 to 26 cast the changed int
            // without using it. They call their composable with updateChangedFlags(1), so the
            // lowest flag bit is set whatever flags came in.
            case 0: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                CameraUiUtils.Preview(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                CameraUiUtils.Controls(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                CameraUiUtils.Overlay(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Example: id "f7" at index 2 gives "f7_idx_2_InviteFriendView". The getClass call
            // throws on a null friend.
            case 3: {
                int index = ((Number)first).intValue();
                InvitedFriendModel friend = (InvitedFriendModel)second;
                friend.getClass();
                String id = friend.id;
                return new StringBuilder(id).append("_idx_").append(index).append("_InviteFriendView").toString();
            }
            // Draws a button from a drawable resource with the label "Dismiss review". Its
            // modifier is the base merged with the primary alignment and padded by 16, and its
            // tint comes from the color scheme the composer provides.
            case 4: {
                Composer composer = (Composer)first;
                int changed = ((Number)second).intValue();
                // The second argument is false only when the low two bits of changed equal 2.
                // Changed 2 gives false and changed 3 gives true. When shouldExecute refuses, the
                // group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Painter painter = PainterResources.loadPainter(2131231171, 0, composer);
                    DefaultSpec2 base = DefaultSpec2.INSTANCE;
                    AlignmentSpec alignment = DrawOptions.primaryAlignment;
                    CopyButton.show(painter, "Dismiss review", SizeModifierFactory.padded(TextStyles.INSTANCE.merge(base, alignment), 16.0F), ((ColorScheme2)composer.consume(AppColorSchemes.colorScheme)).iconTint, composer, 56, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                ItemBadges.showBadge(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Example: id "r5" at index 0 gives "r5_i0".
            case 6: {
                int index = ((Number)first).intValue();
                ReviewItem review = (ReviewItem)second;
                review.getClass();
                return review.id + "_i" + index;
            }
            case 7: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                ItemBadges.showTag(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                ItemListContent2.show(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Returns a LongValue built from TimingHelper.fromInt(1), so neither argument affects
            // the result.
            case 9: {
                UnusedScope scope = (UnusedScope)first;
                ((Number)second).intValue();
                long value = TimingHelper.fromInt(1);
                return new LongValue(value);
            }
            // Reads the two int states in the holder's state pair and returns them as a
            // two-element list, first then second.
            case 10: {
                LayoutScope scope = (LayoutScope)first;
                Integer[] values = new Integer[2];
                MutableHolder holder = (MutableHolder)second;
                values[0] = ((MutableIntState)holder.state.first).getIntValue();
                values[1] = ((MutableIntState)holder.state.second).getIntValue();
                return ListUtils.listOf(values);
            }
            case 11: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                FeedbackComposables.Placeholder(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                UiComponentsKt.Placeholder(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Uses the same shouldExecute rule as kind 4. It emits one layout node with a weight
            // 1.0 modifier, zero padding, a measure policy from the secondary alignment, and
            // content from OrderComposables.cache3 called with 0.
            case 13: {
                Composer composer = (Composer)first;
                int changed = ((Number)second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    float weight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }

                    // The weight is clamped to at most Float.MAX_VALUE, so 1.0 passes through
                    // unchanged.
                    Modifier3 modifier = BuiltinSerializers.padding(new ColorStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 0.0F, 0.0F, 0.0F, 0.0F, 10);
                    Alignment measurePolicy = RowLayouts.measurePolicy(DrawOptions.secondaryAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ApplierRef localMap = composer.applier();
                    Modifier3 materialized = ColorUtils2.materialize(composer, modifier);
                    Colors.companion.getClass();
                    // A node is created only while the composer is inserting, and otherwise the
                    // existing one is reused. The setters then apply measure policy, local map,
                    // key hash and modifier in that order before the group ends.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeFactory.nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    ComposerSetters.set(composer, measurePolicy, DrawOptions.setMeasurePolicy);
                    ComposerSetters.set(composer, localMap, DrawOptions.setLocalMap);
                    ComposerSetters.set(composer, keyHash, DrawOptions.setCompositeKeyHash);
                    ComposerSetters.applyCompositeKey(composer);
                    ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
                    Integer zero = 0;
                    OrderComposables.cache3.invoke(composer, zero);
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // A null second entry appends "null" through StringBuilder.append. For example, first
            // "a", second null and index 1 give "anull_idx_1_MiniShopGoodsView".
            case 14: {
                int index = ((Number)first).intValue();
                Pair pair = (Pair)second;
                pair.getClass();
                String firstId = ((IconInfo)pair.getFirst()).id;
                IconInfo secondInfo = (IconInfo)pair.getSecond();
                String secondId = secondInfo != null ? secondInfo.id : null;
                return new StringBuilder(firstId).append(secondId).append("_idx_").append(index).append("_MiniShopGoodsView").toString();
            }
            // Example: id "p1", variant "red" and index 0 give "p1_red_idx_0".
            case 15: {
                int index = ((Number)first).intValue();
                ItemKeyInfo keyInfo = (ItemKeyInfo)second;
                keyInfo.getClass();
                String id = keyInfo.id;
                String variant = keyInfo.variant;
                return new StringBuilder(id).append("_").append(variant).append("_idx_").append(index).toString();
            }
            case 16: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                EmptyContent.show(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                ScreenHelpers.show(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                HoardingScreens.LoadingSkeleton(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                LoadingScreens.show(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                InviteComposables.ShimmerPlaceholder(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // No underscore separates "_idx" from the index, so id 7 at index 3 gives
            // "7_idx3_ArchiveOrders".
            case 21: {
                int index = ((Number)first).intValue();
                ArchiveOrderInfo order = (ArchiveOrderInfo)second;
                order.getClass();
                return order.id + "_idx" + index + "_ArchiveOrders";
            }
            // Returns the section's element at the given index.
            case 22: {
                int index = ((Number)first).intValue();
                BannerSection section = (BannerSection)second;
                section.getClass();
                return section.get(index);
            }
            case 23: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                SkeletonLayouts.LoadingButton(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                SkeletonLayouts.SkeletonCard(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                SkeletonLayouts.SkeletonSmall(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                SkeletonLayouts.SkeletonLarge(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // The last three kinds pass the int to an intrinsic measurement. Kind 27 asks for min
            // width, 28 for min height, and any other unlisted kind for max width.
            case 27:
                return ((IntrinsicsOwner)first).minIntrinsicWidth(((Number)second).intValue());
            case 28:
                return ((IntrinsicsOwner)first).minIntrinsicHeight(((Number)second).intValue());
            default:
                return ((IntrinsicsOwner)first).maxIntrinsicWidth(((Number)second).intValue());
        }
    }

    /**
     * Stores only kind, and the first int is not kept.
     */
    public MultiPurposeFunction2(int unused, int kind) {
        this.kind = kind;
    }
}
