/*
 * Single Function2 whose behaviour is fixed by caseId at construction; invoke casts both arguments
 * to the types that case expects. Many cases build string keys from an item id and a list index,
 * some joining two items' ids. Others render a block through the given Composer, or push a
 * density, owner, layout direction, modifier or callback onto the view found for a UiNode. One
 * returns a character at an index. A caseId paired with the wrong argument types fails with
 * ClassCastException at the casts.
 */
package unnamed;

import android.view.View;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiCaseFunction implements Function2 {
    public final int caseId;

    /**
     * Any caseId outside 0 to 28 runs the default branch, which shows StatusBlock.
     */
    public MultiCaseFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // (changed & 3) != 2 is false only when the low two bits are exactly 2, so
                    // changed 2 gives false and changed 3 gives true; when shouldExecute returns
                    // false, skipToGroupEnd is called instead of showing ErrorBlock.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ErrorBlock.show(ModifierFactory.create(SizeValues.defaultSize, SpacingValues.defaultSpacing, ModifierValues.baseModifier), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int index = (Integer) obj;
                    Pair pair = (Pair) obj2;
                    String firstId = ((MainProductModel) pair.getFirst()).id;
                    MainProductModel second = (MainProductModel) pair.getSecond();
                    // A missing second item leaves secondId null, which StringBuilder appends as
                    // the text null.
                    String secondId = null;
                    if (second != null) {
                        secondId = second.id;
                    }
                    // The ids are joined without a separator, so first a1, no second item and
                    // index 3 give a1nullidx... precisely a1null_idx_3_ActionLoadedInfoView; a
                    // null first id throws NullPointerException in the StringBuilder constructor.
                    return new StringBuilder(firstId).append(secondId).append("_idx_").append(index)
                            .append("_ActionLoadedInfoView").toString();
                }
            case 2:
                {
                    int index = (Integer) obj;
                    ActionItem item = (ActionItem) obj2;
                    String id = item.id;
                    // For example, id x7 at index 0 gives x7_idx_0_ActionsHorizontalList.
                    return new StringBuilder(id).append("_idx_").append(index).append("_ActionsHorizontalList")
                            .toString();
                }
            case 3:
                {
                    int index = (Integer) obj;
                    ActionItem item = (ActionItem) obj2;
                    String id = item.id;
                    // Same pattern as case 2 with a different suffix, e.g. id x7 at index 2 gives
                    // x7_idx_2_ActionsListView.
                    return new StringBuilder(id).append("_idx_").append(index).append("_ActionsListView").toString();
                }
            case 4:
                {
                    int index = (Integer) obj;
                    Pair pair = (Pair) obj2;
                    // A null first element or null product throws NullPointerException, while a
                    // null second item or second product only puts null into the key.
                    String firstId = ((FavoriteProduct) pair.getFirst()).product.id;
                    FavoriteProduct second = (FavoriteProduct) pair.getSecond();
                    String secondId = null;
                    if (second != null) {
                        MainProductModel product = second.product;
                        if (product != null) {
                            secondId = product.id;
                        }
                    }
                    // Unlike cases 1, 7 and 11, an underscore separates the two ids, so p1 and p2
                    // at index 4 give p1_p2_idx_4_AddGoodsToFavProductState.
                    return new StringBuilder(firstId).append("_").append(secondId).append("_idx_").append(index)
                            .append("_AddGoodsToFavProductState").toString();
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    // The changed mask is always updateChangedFlags(1), and obj2 is ignored; cases
                    // 9, 22, 23, 25 and the default branch follow the same pattern with their own
                    // block.
                    EmptyBlock.show(ComposeUpdater.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int index = (Integer) obj;
                    ListEntry entry = (ListEntry) obj2;
                    String id = entry.id;
                    // Bare key with no suffix, e.g. id e5 at index 2 gives e5_idx_2.
                    return new StringBuilder(id).append("_idx_").append(index).toString();
                }
            case 7:
                {
                    int index = (Integer) obj;
                    Pair pair = (Pair) obj2;
                    String firstId = ((MainProductModel) pair.getFirst()).id;
                    MainProductModel second = (MainProductModel) pair.getSecond();
                    String secondId = null;
                    if (second != null) {
                        secondId = second.id;
                    }
                    // No underscore precedes the suffix here, so ids a and b at index 1 give
                    // ab_idx_1AllBrandProductsView.
                    return new StringBuilder(firstId).append(secondId).append("_idx_").append(index)
                            .append("AllBrandProductsView").toString();
                }
            case 8:
                {
                    int index = (Integer) obj;
                    CategoryItem category = (CategoryItem) obj2;
                    String id = category.id;
                    return new StringBuilder(id).append("_idx_").append(index).append("_AllCategoriesList")
                            .toString();
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    LoadingBlock.show(ComposeUpdater.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int index = (Integer) obj;
                    GroupItem item = (GroupItem) obj2;
                    String id = item.id;
                    // The separator is _idx with no trailing underscore, so id g at index 10 gives
                    // g_idx10.
                    return new StringBuilder(id).append("_idx").append(index).toString();
                }
            case 11:
                {
                    int index = (Integer) obj;
                    Pair pair = (Pair) obj2;
                    String firstId = ((MainProductModel) pair.getFirst()).id;
                    MainProductModel second = (MainProductModel) pair.getSecond();
                    String secondId = null;
                    if (second != null) {
                        secondId = second.id;
                    }
                    // Same joining as case 1, e.g. ids a and b at index 0 give
                    // ab_idx_0_AnalogsGoodsView.
                    return new StringBuilder(firstId).append(secondId).append("_idx_").append(index).append("_AnalogsGoodsView")
                            .toString();
                }
            case 12:
                {
                    UiNode node = (UiNode) obj;
                    DensityInfo density = (DensityInfo) obj2;
                    // requireViewHolder resolves the view bound to the node, and cases 12 to 21
                    // each pass obj2 to a single setter on it.
                    ViewHolderLookup.requireViewHolder(node).setDensity(density);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    UiNode node = (UiNode) obj;
                    LifecycleSource owner = (LifecycleSource) obj2;
                    ViewHolderLookup.requireViewHolder(node).setLifecycleOwner(owner);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    UiNode node = (UiNode) obj;
                    SavedStateSource owner = (SavedStateSource) obj2;
                    ViewHolderLookup.requireViewHolder(node).setSavedStateRegistryOwner(owner);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    UiNode node = (UiNode) obj;
                    LayoutDir direction = (LayoutDir) obj2;
                    View view = ViewHolderLookup.requireViewHolder(node);
                    int layoutDirection = 0;
                    int ordinal = direction.ordinal();
                    // Ordinal 0 maps to LTR (0) and ordinal 1 to RTL (1); any other ordinal calls
                    // WhenErrors.noBranchMatched and returns null without touching the view.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            WhenErrors.noBranchMatched();
                            return null;
                        }
                        layoutDirection = 1;
                    }
                    view.setLayoutDirection(layoutDirection);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    UiNode node = (UiNode) obj;
                    Function1 function = (Function1) obj2;
                    ViewHolderLookup.requireViewHolder(node).setResetBlock(function);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    UiNode node = (UiNode) obj;
                    Function1 function = (Function1) obj2;
                    ViewHolderLookup.requireViewHolder(node).setUpdateBlock(function);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    UiNode node = (UiNode) obj;
                    Function1 function = (Function1) obj2;
                    ViewHolderLookup.requireViewHolder(node).setReleaseBlock(function);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    UiNode node = (UiNode) obj;
                    Function1 function = (Function1) obj2;
                    // Calls the same setter as case 17, and case 20 likewise matches case 18.
                    ViewHolderLookup.requireViewHolder(node).setUpdateBlock(function);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    UiNode node = (UiNode) obj;
                    Function1 function = (Function1) obj2;
                    ViewHolderLookup.requireViewHolder(node).setReleaseBlock(function);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    UiNode node = (UiNode) obj;
                    UiModifier modifier = (UiModifier) obj2;
                    ViewHolderLookup.requireViewHolder(node).setModifier(modifier);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) obj;
                    SkeletonBlock.show(ComposeUpdater.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Composer composer = (Composer) obj;
                    SpacerBlock.show(ComposeUpdater.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    CharSequence sequence = (CharSequence) obj;
                    int index = (Integer) obj2;
                    // The character comes back boxed, and an index outside the sequence throws
                    // IndexOutOfBoundsException.
                    return sequence.charAt(index);
                }
            case 25:
                {
                    Composer composer = (Composer) obj;
                    BannerBlock.show(ComposeUpdater.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    int index = (Integer) obj;
                    Attachment attachment = (Attachment) obj2;
                    // String concatenation renders a null id as null, e.g. id a9 at index 0 gives
                    // a9_idx_0_AttachmentPreviewTab.
                    return attachment.id + "_idx_" + index + "_AttachmentPreviewTab";
                }
            case 27:
                {
                    int index = (Integer) obj;
                    Attachment attachment = (Attachment) obj2;
                    return attachment.id + "_idx_" + index + "_AttachmentsList";
                }
            case 28:
                {
                    int index = (Integer) obj;
                    BadgeItem item = (BadgeItem) obj2;
                    String id = item.id;
                    // Same shape as case 10, e.g. id b at index 3 gives b_idx3.
                    return new StringBuilder(id).append("_idx").append(index).toString();
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    StatusBlock.show(ComposeUpdater.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The first argument is not stored, so only caseId selects the branch.
     */
    public MultiCaseFunction(int i, int caseId) {
        this.caseId = caseId;
    }
}
