/*
 * Sends named commands to the backend and hands each reply to the listener bound to that command.
 * A caller registers a ResponseListener with bindCallback, then calls execute with the same
 * command string and its ParamObject values. getRequest wraps them in a BaseRequest that
 * NetworkManager runs. On reply, the listener is looked up again by command and its generic type
 * argument decides the bean class to parse. The result goes to success, or to failure on any error
 * or null bean. All state is the listener map of the single shared instance.
 */
package ru.renrevia.loaders;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;

import ru.renrevia.beans.BaseRenreviaBean;
import ru.renrevia.beans.ResponseBean;
import ru.renrevia.requests.BaseRequest;
import ru.zalvotor.basenetwork.NetworkManager;

public class NetworkWrapper {


    /**
     * Command names. Each is sent as the key under "subrequests" and also keys the listener map,
     * so bindCallback and execute must receive the identical string.
     */
    public static final String AUTH_SIGNIN = "auth/signin";
    public static final String SECTION_LIST = "section/getTree";
    public static final String PRODUCT_LIST = "product/getList";
    public static final String PRODUCT_COLLECTION = "product/getCollections";
    public static final String ORDER_MAKE = "order/make";
    public static final String ORDER_HISTORY = "order/history";
    public static final String CART_SET = "cart/setPositions";
    public static final String CART_GET = "cart/getPositions";
    public static final String SEARCH_QUERY = "search/query";
    public static final String BRANCH_LIST = "branch/getList";
    public static final String BRANCH_LOCATIONS = "branch/getLocations";
    public static final String PROMO_CHECK = "pricing/checkPromoCode";
    public static final String PROMO_GET_PRICES = "pricing/getProductsContextualPrices";
    public static final String PROMO_GET_APPLIED_CARD = "pricing/getAppliedDiscountCard";
    public static final String WAITLIST_ADD = "waitingList/add";
    public static final String WAITLIST_DEL = "waitingList/del";
    public static final String WAITLIST_GET = "waitingList/get";
    public static final String BRANCH_FIND = "branch/findByCoords";
    public static final String AUTH_SENDPASSWORD = "auth/sendPassword";
    public static final String ORDER_CANCEL = "orderCancellation/cancelBeingProcessedOrder";
    public static final String ORDER_CANCEL_GET_TIME = "orderCancellation/getRemainingTime";
    public static final String ORDER_CANCEL_AND_BACK = "orderCancellation/cancelAndBackToCart";
    public static final String PUSH_SUBSCRIBE = "pushes/subscribe";
    public static final String PUSH_UNSUBSCRIBE = "pushes/unsubscribe";
    public static final String PRODUCT_ANALOG = "product/getAnalogs";
    public static final String PRODUCT_SAME_PREPARATION = "product/getSameByPreparation";
    public static final String PHARMACY_NEAREST = "pharmacy/nearest";
    public static final String PHARMACY_SEARCH = "pharmacy/search";
    public static final String PHARMACY_SEARCH_ALL = "pharmacy/searchAmongAll";
    public static final String PHARMACY_LAST = "pharmacy/getListLast";
    public static final String FAVORITE_SYNC = "sync/syncFavorites";
    public static final String DAYS_PRODUCT = "product/getDaysProductIds";
    public static final String VITAMINS_GET_HELP = "vitamins/getHelp";
    public static final String VITAMINS_GET_AMOUNT = "vitamins/getAmount";
    public static final String VITAMINS_AVAILABLE_PER = "vitamins/getAvailableDiscountPercents";
    public static final String PRODUCT_BARCODE = "product/getIdsByBarCode" ;

    private static NetworkWrapper mInstance;

    /**
     * One listener per command. A command with no bound listener has its reply ignored, apart from
     * the trace printed on failure.
     */
    private HashMap<String, ResponseListener> mResponseListeners = new HashMap<>();

    /**
     * Created lazily on first call. Because the constructor is private, every caller shares this
     * one instance and its listener map.
     */
    public static NetworkWrapper getInstance(){
        if (mInstance == null) {
            return mInstance = new NetworkWrapper();
        }
        return mInstance;
    }

    private NetworkWrapper() {
    }

    /**
     * Returns the request as soon as it is handed off, before any reply arrives. The listener is
     * fetched from the map only when the reply comes in, so it must be bound by then, and a rebind
     * in the meantime receives the result.
     */
    public BaseRequest execute(final String command, ParamObject... params) {
        BaseRequest request = getRequest(command, params);
        NetworkManager.getInstance().execute(request, new RequestListener<ResponseBean>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
                spiceException.printStackTrace();
                if (mResponseListeners.containsKey(command)) {
                    try {
                        mResponseListeners.get(command).failure(spiceException);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onRequestSuccess(ResponseBean responseBean) {
                if (mResponseListeners.containsKey(command)) {
                    try {
                        ResponseListener responseListener = mResponseListeners.get(command);
                        // Reads T from the listener's class. This works only when that class names
                        // ResponseListener<SomeBean>, with a concrete bean class, as its first
                        // interface, as an anonymous class does. Otherwise the cast or the index
                        // throws, and the catch below reports it to failure.
                        ParameterizedType t = (ParameterizedType) responseListener.getClass().getGenericInterfaces()[0];
                        Class clazz = (Class) t.getActualTypeArguments()[0];


                        BaseRenreviaBean bean = responseBean.getResponse(command, clazz);
                        if (bean != null) {
                            // Each listener call has its own try, so an exception inside success
                            // is printed instead of reaching the outer catch and triggering
                            // failure as well.
                            try {
                                mResponseListeners.get(command).success(bean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                mResponseListeners.get(command).failure(new SpiceException(new NullPointerException()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        try {
                            mResponseListeners.get(command).failure(new SpiceException(e));
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        e.printStackTrace();
                    }
                }
            }
        });
        return request;
    }

    /**
     * ParamObject values are read when the request body is built, not when this method runs.
     */
    public BaseRequest getRequest(final String command, final ParamObject... params) {
        BaseRequest request = new BaseRequest() {
            @Override
            protected String getRequestName() {
                return command;
            }

            @Override
            protected JsonElement getRequestParams() {
                JsonObject jsonObject = new JsonObject();
                for (ParamObject paramObject : params) {
                    // Null becomes "", a JsonElement is added as is, and Integer and Boolean keep
                    // their JSON types. Anything else becomes its String.valueOf text, so
                    // ParamObject("id", 5L) yields "id":"5". No params give {}, and a repeated
                    // name keeps its last value.
                    if (paramObject.object == null) {
                        jsonObject.addProperty(paramObject.name, "");
                    } else if (paramObject.object instanceof JsonElement) {
                        jsonObject.add(paramObject.name, (JsonElement) paramObject.object);
                    } else if (paramObject.object instanceof Integer) {
                        jsonObject.addProperty(paramObject.name, (Integer) paramObject.object);
                    } else if (paramObject.object instanceof Boolean) {
                        jsonObject.addProperty(paramObject.name, (Boolean) paramObject.object);
                    } else {
                        jsonObject.addProperty(paramObject.name, String.valueOf(paramObject.object));
                    }
                }
                return jsonObject;
            }
        };
        return request;
    }

    /**
     * The result type must be a BaseRenreviaBean subclass; see the type lookup in execute.
     */
    public <T extends BaseRenreviaBean<?>> void bindCallback(String name, ResponseListener<T> resp) {
        // Replaces any listener already bound to name. Nothing here removes a binding, so it
        // serves every later execute of that command.
        mResponseListeners.put(name, resp);
    }

    public interface ResponseListener<T> {
        public void success(T t);

        public void failure(SpiceException e);
    }

    /**
     * T only types the constructor argument. The value is stored as Object and converted by its
     * runtime type in getRequestParams.
     */
    public static class ParamObject<T> {
        public String name;
        public Object object;

        public ParamObject(String name, T object) {
            this.name = name;
            this.object = object;
        }
    }
}
