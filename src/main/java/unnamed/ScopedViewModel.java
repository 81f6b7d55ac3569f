/*
 * View model for a product's favorite variants. It holds a ProductFavoriteVariantsViewState and
 * starts two ProductsLoadCoroutine jobs in its viewModelScope when created. When a variant's
 * favorite flag changes, it rewrites the state's view list. buildOptionList turns an ItemInfoLevel
 * into a header followed by variant rows, using toItem to map each ItemInfo. updateItemSelection
 * patches the rows already held in stateFlow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ScopedViewModel extends BaseViewModel {
    public final ConfigProvider logger;
    public final Tracker analytics;
    public final Preferences preferences;
    public final Repository repository;
    public final RemoteSource remote;

    public GroupInfoResult searchJob;
    public String query;

    public ScopedViewModel(Repository repository, Preferences preferences, RemoteSource remote, Tracker analytics, ConfigProvider logger) {
        super(new ProductFavoriteVariantsViewState());
        this.repository = repository;
        this.preferences = preferences;
        this.remote = remote;
        this.analytics = analytics;
        this.logger = logger;

        // Both coroutines receive this view model and differ only in the third
        // ProductsLoadCoroutine argument: 1 first, then 0.
        ColorUtils2.launch(CoroutineScopeProvider.viewModelScope(this), null, null, new ProductsLoadCoroutine(this, null, 1), 3);
        ColorUtils2.launch(CoroutineScopeProvider.viewModelScope(this), null, null, new ProductsLoadCoroutine(this, null, 0), 3);
    }

    /**
     * A null level, or null fields in it, yields a header of two empty strings and no rows.
     */
    public static ObjectArrayList buildOptionList(ItemInfoLevel level) {
        ObjectArrayList itemsList = ListBuilders.createBuilder();

        String description = "";

        if (level != null) {
            description = level.getLevelDescription();
        }

        String safeDescription = (description != null) ? description : "";

        String levelName = "";

        if (level != null) {
            levelName = level.getLevelName();
        }

        String safeName = (levelName != null) ? levelName : "";
        itemsList.add(new HeaderItem(safeDescription, safeName));

        List infos = null;
        if (level != null) {
            infos = level.getItemInfos();
        }

        List safeInfos = (infos != null) ? infos : EmptyList.INSTANCE;

        // The infos go through CollectionsKt.V with an ItemComparator, and the rows follow the
        // order of that result.
        Iterable<ItemInfo> sortedIterable = (Iterable<ItemInfo>) CollectionsKt.V((Iterable) safeInfos, new ItemComparator(21));

        // Presized to the input's size when it is a collection, otherwise to 10.
        ArrayList<VariantRow> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sortedIterable, 10));

        int index = 0;
        for (ItemInfo info : sortedIterable) {
            int actualIndex = index++;
            // index++ wraps to a negative value past Integer.MAX_VALUE. throwIndexOverflow reports
            // that case instead of letting a negative index through.
            if (actualIndex < 0) {
                ListIndexes.throwIndexOverflow();
                throw null;
            }

            VariantItem item = toItem(info);
            // The last flag compares against the unsorted list's last index.
            boolean isLastSorted = actualIndex == ListIndexes.lastIndex(safeInfos);
            VariantRow optionItem = new VariantRow(item, isLastSorted);

            list.add(optionItem);
        }

        itemsList.addAll(list);

        return ListBuilders.build(itemsList);
    }

    /**
     * Every missing field gets a default: an empty id, an empty image URL, a price of 0.0 and not
     * favorite.
     */
    public static VariantItem toItem(ItemInfo item) {
        String infoId = item.getId();
        String safeId = (infoId == null) ? "" : infoId;

        List<FileInstance> files = item.getFileInst();
        String imgUrl = null;

        if (files != null) {
            Iterator<FileInstance> iterator = files.iterator();

            // Scans the files in order and keeps the first photo URL found, preferring mediumWebp
            // over originalWebp within each file. Later files are not examined once a URL is
            // found.
            while (iterator.hasNext()) {
                FileInstance file = iterator.next();

                Photo photoInfo = file.getPhoto();
                String url = (photoInfo != null) ? photoInfo.mediumWebp : null;

                if (url == null) {
                    Photo fallback = file.getPhoto();
                    url = (fallback != null) ? fallback.originalWebp : null;
                }

                if (url != null) {
                    imgUrl = url;
                    break;
                }
            }
        }

        String safeImgUrl = (imgUrl == null) ? "" : imgUrl;

        double price = 0.0;
        Double priceDouble = item.getPrice();
        if (priceDouble != null) {
            price = priceDouble.doubleValue();
        }

        // hasPrice is true only for a positive price, while finalPrice keeps the raw value. For
        // example, a price of -1.0 gives hasPrice false and finalPrice -1.0.
        boolean hasPrice = price > 0.0;

        Double priceDouble2 = item.getPrice();
        double finalPrice = priceDouble2 != null ? priceDouble2.doubleValue() : 0.0;

        boolean isFav = false;
        Boolean isFavDb = item.getIsInFavorites();
        if (isFavDb != null) {
            isFav = isFavDb.booleanValue();
        }

        boolean finalIsFav = isFav;

        List pairs = DrugLabelMapper.mapToPairs(item.getVariantValues());

        return new VariantItem(safeId, safeImgUrl, pairs, finalPrice, hasPrice, finalIsFav);
    }

    /**
     * Rows are rebuilt in the same order. Every VariantRow whose item id equals id is replaced by
     * a copy with the new favorite flag; all other entries are reused as they are.
     */
    public final void updateItemSelection(String id, boolean updatedValue) {
        MutableStateFlow stateFlow = this.stateFlow;
        ProductFavoriteVariantsViewState current = (ProductFavoriteVariantsViewState) stateFlow.getValue();

        Iterable<ViewType> views = (Iterable<ViewType>) current.getViewTypes();

        ArrayList<ViewType> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(views, 10));

        for (Object view : views) {
            ViewType typeValue = (ViewType) view;

            if (view instanceof VariantRow) {
                VariantRow originalOption = (VariantRow) view;
                VariantItem oldItem = originalOption.getItem();

                // A null id never matches, because String.equals returns false for null.
                if (oldItem.getId().equals(id)) {
                    VariantItem updatedItem = VariantItem.withFavorite(originalOption.getItem(), updatedValue);
                    typeValue = VariantRow.withItem(originalOption, updatedItem);
                }
            }

            list.add(typeValue);
        }

        // The copy starts from the state read again from stateFlow and replaces only its view
        // types.
        ProductFavoriteVariantsViewState updatedState = ProductFavoriteVariantsViewState.copyWithViewTypes((ProductFavoriteVariantsViewState) stateFlow.getValue(), list);
        updateState(updatedState);
    }
}
