package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

/**
 * Parameters for ProductListRequestStr. The no-argument constructor leaves id null, and that
 * builder then throws, so set id before building a request.
 */
public class ProductListModel extends RequestModel {

    private int branch;
    private String popularity;
    private String price;
    private String name;
    private int section;
    private int minishop;
    /**
     * The array is kept and returned by reference. Changing it after setId or the constructor
     * changes the next request built from this model.
     */
    private String id[];
    private boolean onlyAvailable;
    private int collectionId;
    private int limit;
    private int offset;

    /**
     * A value of 0 or less means no promo code, because ProductListRequestStr sends promoCodeId
     * only when it is above 0.
     */
    private int promoCodeId;
    private int vitaminsDiscountPercent;

    /**
     * ProductListRequestStr always sends slim, even when it is false.
     */
    private boolean slim;
        /*
 @param branch            идентификатор точки самовывоза
    * @param popularity        вид сортировки: asc - по возрастанию, desc - по убыванию
    * @param price             вид сортировки: asc - по возрастанию, desc - по убыванию
    * @param name              фильтровать по названию продукта
    * @param section           фильтровать по группе продуктов
    * @param minishop          выбирать только товары из минимагазина (1) или только товары не из минимагазина (0)
    * @param id                идентификаторы товаров
    * @param onlyAvailable     только товары в наличии
    * @param collectionId      идентификатор подборки
    * @param limit             максимальное количество товаров в результатах
    * @param offset            количество товаров, которое нужно пропустить с начала
    * @param promoCodeId       идентификатор промо-кода, чтобы показать цены со скидкой
    * @param vitaminsDiscountPercent скидка по картам лояльности
    * @param slim сокращенный запрос
    */

    public ProductListModel() {
    }

    /**
     * Fourteen positional arguments, many of them sharing the type int, String or boolean.
     * Swapping two arguments of the same type compiles without error.
     */
    public ProductListModel(int branch, String popularity, String price, String name, int section, int minishop,
                            String[] id, boolean onlyAvailable, int collectionId, int limit, int offset, int promoCodeId,
                            int vitaminsDiscountPercent, boolean slim) {
        this.branch = branch;
        this.popularity = popularity;
        this.price = price;
        this.name = name;
        this.section = section;
        this.minishop = minishop;
        this.id = id;
        this.onlyAvailable = onlyAvailable;
        this.collectionId = collectionId;
        this.limit = limit;
        this.offset = offset;

        this.promoCodeId = promoCodeId;
        this.vitaminsDiscountPercent = vitaminsDiscountPercent;

        this.slim = slim;
    }

    public int getBranch() {
        return branch;
    }

    public void setBranch(int branch) {
        this.branch = branch;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public int getMinishop() {
        return minishop;
    }

    public void setMinishop(int minishop) {
        this.minishop = minishop;
    }

    public String[] getId() {
        return id;
    }

    public void setId(String[] id) {
        this.id = id;
    }

    public boolean isOnlyAvailable() {
        return onlyAvailable;
    }

    public void setOnlyAvailable(boolean onlyAvailable) {
        this.onlyAvailable = onlyAvailable;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(int collectionId) {
        this.collectionId = collectionId;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getPromoCodeId() {
        return promoCodeId;
    }

    public void setPromoCodeId(int promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public int getVitaminsDiscountPercent() {
        return vitaminsDiscountPercent;
    }

    public void setVitaminsDiscountPercent(int vitaminsDiscountPercent) {
        this.vitaminsDiscountPercent = vitaminsDiscountPercent;
    }

    public boolean isSlim() {
        return slim;
    }

    public void setSlim(boolean slim) {
        this.slim = slim;
    }


}
