/*
 * Builds the parameter map for an analytics event named "af_purchase" from a put-order response.
 * buildParams picks one of two shapes. With exactly one order item, price, content id and quantity
 * are single values from that item, and price and quantity fall back to zero. In every other case
 * they are lists gathered from all items, or null when the order or its item list is absent. Both
 * shapes carry the order number as order id and receipt id, the order total as revenue and "RUB"
 * as currency, while equals, hashCode and toString use only the wrapped response.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class OrderPurchasedAppsFlyer implements AnalyticsEvent {
    /**
     * The only state; it supplies every parameter, and equality and hashing compare nothing else.
     */
    public final KtorPutOrderResponse purchase;

    public OrderPurchasedAppsFlyer(KtorPutOrderResponse ktorPutOrderResponse) {
        this.purchase = ktorPutOrderResponse;
    }

    @Override // unnamed.AnalyticsEvent
    public final Map buildParams() {
        Map mapOf;
        KtorPutOrderResponse ktorPutOrderResponse = this.purchase;
        String str = ktorPutOrderResponse.orderNum;
        KtorOrderModel ktorOrderModel = ktorPutOrderResponse.order;
        // Null when either the order or its item list is null, which sends control to the list
        // branch.
        List list = ktorOrderModel != null ? ktorOrderModel.items : null;
        // Missing, empty and multi-item lists all take this branch; three items, for example, give
        // three-element lists for price, content id and quantity.
        if (list == null || list.size() != 1) {
            Pair pair = new Pair("af_order_id", str);
            Pair pair2 = new Pair("af_receipt_id", str);
            // Revenue is null when the order is absent.
            Pair pair3 = new Pair("af_revenue", ktorOrderModel != null ? ktorOrderModel.totalSum : null);
            ArrayList arrayList = null;
            List list2 = ktorOrderModel != null ? ktorOrderModel.items : null;
            if (list2 != null) {
                // The three lists keep item order, so position k in price, content id and quantity
                // all describe the same item.
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((KtorOrderItem) it.next()).price);
                }
                arrayList = arrayList2;
            }
            // A null item list maps af_price to null rather than to an empty list, and the same
            // holds for content id and quantity.
            Pair pair4 = new Pair("af_price", arrayList);
            ArrayList arrayList3 = null;
            List list3 = ktorOrderModel != null ? ktorOrderModel.items : null;
            if (list3 != null) {
                arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list3, 10));
                Iterator it2 = list3.iterator();
                while (it2.hasNext()) {
                    arrayList3.add(((KtorOrderItem) it2.next()).itemId);
                }
            }
            ArrayList arrayList4 = null;
            List list4 = ktorOrderModel != null ? ktorOrderModel.items : null;
            if (list4 != null) {
                arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list4, 10));
                Iterator it3 = list4.iterator();
                while (it3.hasNext()) {
                    arrayList4.add(((KtorOrderItem) it3.next()).amount);
                }
            }
            mapOf = MapUtils.mapOf(pair, pair2, pair3, pair4, new Pair("af_content_id", arrayList3), new Pair("af_currency", "RUB"), new Pair("af_quantity", arrayList4));
        } else {
            Pair pair5 = new Pair("af_order_id", str);
            Pair pair6 = new Pair("af_receipt_id", str);
            Pair pair7 = new Pair("af_revenue", ktorOrderModel != null ? ktorOrderModel.totalSum : null);
            KtorOrderItem firstItem = (KtorOrderItem) CollectionsKt.J(0, list);
            // A null first item or price gives 0.0, and a null amount gives 0, but the content id
            // stays null; an item with no price and amount 2 yields af_price 0.0 and af_quantity
            // 2.
            Double d = firstItem != null ? firstItem.price : null;
            if (d == null) {
                d = Double.valueOf(0.0d);
            }
            Integer amount = firstItem != null ? firstItem.amount : null;
            if (amount == null) {
                amount = Integer.valueOf(0);
            }
            // In this branch price and quantity are never null.
            mapOf = MapUtils.mapOf(pair5, pair6, pair7, new Pair("af_price", d), new Pair("af_content_id", firstItem != null ? firstItem.itemId : null), new Pair("af_currency", "RUB"), new Pair("af_quantity", amount));
        }
        return mapOf;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OrderPurchasedAppsFlyer) {
            return this.purchase.equals(((OrderPurchasedAppsFlyer) obj).purchase);
        }
        return false;
    }

    @Override // unnamed.AnalyticsEvent
    public final String getName() {
        // Both branches of buildParams are reported under this one event name.
        return "af_purchase";
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also compares only the purchase.
        return this.purchase.hashCode();
    }

    @Override
    public final String toString() {
        return "OrderPurchasedAppsFlyer(order=" + this.purchase + ")";
    }
}
