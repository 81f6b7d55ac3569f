/*
 * Keys and codes shared by the network layer. Every request is posted to one endpoint. The body
 * has a root object named REQUEST_ROOT_JSON, and inside it each key is a method path such as
 * "user/get" whose value holds that method's parameters, as the TEST body shows. This lets one
 * POST carry several subrequests at once.
 */
package ru.renrevia.components.network;

public class Contract {
    /**
     * Root key of every request body; method path strings are nested under it.
     */
    public static final String REQUEST_ROOT_JSON = "subrequests";

    /**
     * The single endpoint ApiRequest posts to; the method is chosen by the keys in the body, not
     * by the URL.
     */
    public static final String BASE_URL = "https://pharmacy-shop.example/appapi/index.php";
    //"user/get"
    public static final String USER_GET = "user/get";
    //"user/change"
    public static final String USER_CHANGE = "user/change";
    //"product/getList"
    public static final String PRODUCT_LIST = "product/getList";
    //"branch/findByCoords"
    public static final String BRANCH_FINDBYCOORDS = "branch/findByCoords";
    //"action/list"
    public static final String ACTION_LIST = "action/list";
    //"action/one"
    public static final String ACTION_ONE = "action/one";
    //"pricing/getDiscounts"
    public static final String PROMO_GET_DISCOUNTS = "pricing/getDiscounts";
    //"pricing/checkPromoCode"
    public static final String PROMO_CHECK = "pricing/checkPromoCode";
    //"pricing/getAppliedDiscountCard"
    public static final String PROMO_GET_APPLIED_CARD = "pricing/getAppliedDiscountCard";
    //"pricing/getProductsContextualPrices"
    public static final String PROMO_GET_PRICES = "pricing/getProductsContextualPrices";
    //"order/confirmPurchase"
    public static final String ORDER_CONFIRM_PURCHASE = "order/confirmPurchase";
    //"orderCancellation/cancel"
    public static final String ORDER_CANCEL = "orderCancellation/cancel";
    //"order/history"
    public static final String ORDER_HISTORY = "order/history";
    //"product/getCountDiscountProducts"
    public static final String PRODUCT_GETCOUNTDISCOUNT = "product/getCountDiscountProducts";
    //"product/search"
    public static final String SEARCH_QUERY = "product/search";

    /**
     * Method path for signing in, nested under REQUEST_ROOT_JSON like the other paths.
     */
    public static final String AUTH_SIGNIN = "auth/signin";

    //"cart/setPositions"
    public static final String CART_SET = "cart/setPositions";
    //"cart/getPositions"
    public static final String CART_GET = "cart/getPositions";


    //"vitamins/getAmount"
    public static final String VITAMINS_AMOUNT = "vitamins/getAmount";
    //"vitamins/getAvailableDiscountPercents"
    public static final String VITAMINS_AVAILABLE_PER = "vitamins/getAvailableDiscountPercents";
    //"vitamins/history"
    public static final String VITAMINS_HISTORY = "vitamins/history";

    /**
     * Local error codes that ApiRequest stores in ConnectionModel.ErrorCode. They sit below the
     * HTTP status range of 100 to 599, so they cannot be mistaken for an HTTP status kept in the
     * same field.
     */
    public static class Errors {
        /**
         * Set when the response body is not a JSON object.
         */
        public static final int PARSE_ERROR = 10;
        /**
         * Set on any IOException while connecting, writing or reading.
         */
        public static final int CONNECTION_ERROR = 11;
    }

    //"banners/getPositions"
    public static final String BANNERS_GETPOSITIONS = "banners/getPositions";
    //"vitamins/getAmount"
    public static final String VITAMINS_GET_AMOUNT = "vitamins/getAmount";

    /**
     * Sample request body showing the expected shape: the root key, one method path, and its
     * parameters with a nested context object.
     */
    public static final String TEST = "{\n" +
            "\t\"subrequests\": {\n" +
            "\t\t\"product/getAnalogs\": {\n" +
            "\t\t\t\"productId\": 146392,\n" +
            "\t\t\t\"context\": {\n" +
            "\t\t\t\t\"branchId\":64\n" +
            "\t\t\t},\n" +
            "\t\t\t\"limit\": 50\n" +
            "\t\t}\n" +
            "\t}\n" +
            "}";
}
