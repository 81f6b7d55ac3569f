/*
 * Builds analytics payloads as JSON text and sends them through AppMetrica.reportEvent under fixed
 * event names. SendOrder and CancelOrder assemble an order payload by hand in a StringBuilder,
 * report it and return it. StringOrderCancel builds a flatter variant of that payload and only
 * returns it. The other helpers use Gson to build an object with one key, whose value is an empty
 * string, a child name, a nested object or a number, and report its toString(). No state is
 * shared, and several helpers return silently when an argument is null.
 */
package ru.renrevia.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import io.appmetrica.analytics.AppMetrica;

/**
 * Static helpers that report analytics events through AppMetrica.reportEvent, each with a JSON
 * string as the event payload.
 */
public class YaMetric {
    /**
     * Reports event "Order" and returns the same text. For number "42", store "S1", region "R1",
     * cost 10.5f and count 2 it yields {"Transactions" :
     * {"42":{"products":<costs>,"cost":10.5,"count":2,"region":"R1","store":"S1"}},"store":{"S1":"42"},"region":{"R1":"42"},"products":<arrau>}.
     */
    public static String SendOrder(JsonElement arrau , JsonElement costs, float cost, int count, String region, String store , String number) {
        JsonObject Jspore = new JsonObject();
        JsonObject Jregion = new JsonObject();
        JsonObject Jcost = new JsonObject();
        // Maps the store name to the order number, so that "store" in the payload reads
        // {"S1":"42"}. The region map on the next line has the same shape.
        Jspore.add(store,new JsonPrimitive(number));
        Jregion.add(region,new JsonPrimitive(number));

        // These values are wrapped in quotes by hand so that they appear as JSON strings in the
        // assembled text.
        String region_ = "\"" + region + "\"";
        String store_ = "\"" + store + "\"";
        String number_ = "\"" + number + "\"";

        StringBuilder Data = new StringBuilder();
        Data.append("{");

        Data.append("\"Transactions\" : ");
        Data.append("{");

        Data.append(number_);
        Data.append(":{");

        Data.append("\"products\":");
        // A JsonElement is appended through its toString(), which Gson renders as JSON text. A
        // null reference is appended as the word null.
        Data.append(costs);
        Data.append(",");

        Data.append("\"cost\":");
        // The float is appended in Float.toString form, so 10.5f becomes 10.5.
        Data.append(cost);
        Data.append(",");

        Data.append("\"count\":");
        Data.append(count);
        Data.append(",");

        Data.append("\"region\":");
        Data.append(region_);
        Data.append(",");

        Data.append("\"store\":");
        Data.append(store_);

        // Closes both the per-order object and the Transactions object before the top-level store,
        // region and products entries follow.
        Data.append("}},");

        Data.append("\"store\":");
        Data.append(Jspore);
        Data.append(",");

        Data.append("\"region\":");
        Data.append(Jregion);
        Data.append(",");

        Data.append("\"products\":");
        Data.append(arrau);

        Data.append("}");


        AppMetrica.reportEvent("Order", Data.toString());

        return  Data.toString();

    }

    /**
     * Builds text identical to SendOrder's but reports it under the event name "Refising". Any
     * change to the payload layout has to be made in both methods to keep the two events
     * comparable.
     */
    public static String CancelOrder(JsonElement arrau , JsonElement costs, float cost, int count, String region, String store , String number) {
        JsonObject Jspore = new JsonObject();
        JsonObject Jregion = new JsonObject();
        JsonObject Jcost = new JsonObject();
        Jspore.add(store,new JsonPrimitive(number));
        Jregion.add(region,new JsonPrimitive(number));

        String region_ = "\"" + region + "\"";
        String store_ = "\"" + store + "\"";
        String number_ = "\"" + number + "\"";

        StringBuilder Data = new StringBuilder();
        Data.append("{");

        Data.append("\"Transactions\" : ");
        Data.append("{");

        Data.append(number_);
        Data.append(":{");

        Data.append("\"products\":");
        Data.append(costs);
        Data.append(",");

        Data.append("\"cost\":");
        Data.append(cost);
        Data.append(",");

        Data.append("\"count\":");
        Data.append(count);
        Data.append(",");

        Data.append("\"region\":");
        Data.append(region_);
        Data.append(",");

        Data.append("\"store\":");
        Data.append(store_);

        Data.append("}},");

        Data.append("\"store\":");
        Data.append(Jspore);
        Data.append(",");

        Data.append("\"region\":");
        Data.append(Jregion);
        Data.append(",");

        Data.append("\"products\":");
        Data.append(arrau);

        Data.append("}");


        AppMetrica.reportEvent("Refising", Data.toString());

        return  Data.toString();

    }

    /**
     * Reports nothing and only returns the text. The order entry sits at the top level with no
     * Transactions wrapper, and a second top-level cost is added. With the SendOrder example it
     * gives {"42":{...},"products":<arrau>,"store":{"S1":"42"},"region":{"R1":"42"},"cost":10.5}.
     */
    public  static String StringOrderCancel(JsonElement arrau , JsonElement costs, float cost, int count, String region, String store , String number) {
        JsonObject Jspore = new JsonObject();
        JsonObject Jregion = new JsonObject();
        JsonObject Jcost = new JsonObject();
        Jspore.add(store,new JsonPrimitive(number));
        Jregion.add(region,new JsonPrimitive(number));

        String region_ = "\"" + region + "\"";
        String store_ = "\"" + store + "\"";
        String number_ = "\"" + number + "\"";

        StringBuilder chee = new StringBuilder();
        chee.append("{");

        chee.append(number_);
        chee.append(":{");

        chee.append("\"products\":");
        chee.append(costs);
        chee.append(",");

        chee.append("\"cost\":");
        chee.append(cost);
        chee.append(",");

        chee.append("\"count\":");
        chee.append(count);
        chee.append(",");

        chee.append("\"region\":");
        chee.append(region_);
        chee.append(",");

        chee.append("\"store\":");
        chee.append(store_);
        // Only one brace closes here, because there is no Transactions wrapper around the order
        // entry.
        chee.append("},");

        chee.append("\"products\":");
        chee.append(arrau);
        chee.append(",");

        chee.append("\"store\":");
        chee.append(Jspore);
        chee.append(",");

        chee.append("\"region\":");
        chee.append(Jregion);
        chee.append(",");

        chee.append("\"cost\":");
        chee.append(cost);

        chee.append("}");

        return  chee.toString();

    }

    /**
     * Sends the product id as a key with an empty value, for example {"p1":""}. Unlike most
     * helpers here, it has no null check.
     */
    public static void AddBasket(String pid){
        JsonObject Jcost = new JsonObject();
        Jcost.add(pid,new JsonPrimitive(""));
        AppMetrica.reportEvent("AddBasket", Jcost.toString());

    }

    public static void Favorits(String action){
        if(action != null) {

            JsonObject Jcost = new JsonObject();
            Jcost.add(action, new JsonPrimitive(""));
            AppMetrica.reportEvent("Favorits", Jcost.toString());

        }
    }

    public static void Promo(String action){
        if(action != null) {

            JsonObject Jcost = new JsonObject();
            Jcost.add(action, new JsonPrimitive(""));
            AppMetrica.reportEvent("PromoCode", Jcost.toString());

        }
    }
    /**
     * Shares the "PromoCode" event with Promo but puts the text under the fixed key "error", for
     * example {"error":"expired"}. Promo instead uses the code itself as the key.
     */
    public static  void PromoError(String action){
        if(action != null) {

            JsonObject Jcost = new JsonObject();
            Jcost.add("error", new JsonPrimitive(action));
            AppMetrica.reportEvent("PromoCode", Jcost.toString());

        }
    }

    public static void Functional(String action){
        if(action != null) {
            JsonObject Jcost = new JsonObject();
            Jcost.add(action, new JsonPrimitive(""));
            AppMetrica.reportEvent("Functional", Jcost.toString());
        }
    }

    /**
     * Sends {root:child} under "Screen", and only when both arguments are non-null.
     */
    public static void Screen(String root, String child){
        if(root != null & child != null){
            JsonObject Jcost = new JsonObject();
            Jcost.add(root, new JsonPrimitive(child));
            AppMetrica.reportEvent("Screen", Jcost.toString());
        }
    }

    /**
     * Uses the same "Screen" event with a single key and an empty value.
     */
    public static void ScreenMenu(String child){
        if(child != null){
            JsonObject Jcost = new JsonObject();
            Jcost.add(child, new JsonPrimitive(""));
            AppMetrica.reportEvent("Screen", Jcost.toString());
        }
    }

    /**
     * Nests parent and child under root, so "Main", "Catalog", "Item" gives
     * {"Main":{"Catalog":"Item"}}. There are no null checks.
     */
    public static void SubScreen(String root, String parent, String child){
        JsonObject Jcost = new JsonObject();
        JsonObject Jcost1 = new JsonObject();
        Jcost.add(parent, new JsonPrimitive(child));
        Jcost1.add(root,Jcost);


        AppMetrica.reportEvent("Screen",  Jcost1.toString());
    }

    /**
     * The count is stored as a JSON number, for example {"milk":3}.
     */
    public static void Search(String word, int count){
        JsonObject Jcost = new JsonObject();
        Jcost.add(word,new JsonPrimitive(count));
        AppMetrica.reportEvent("Search", Jcost.toString());
    }

    public static void Inform(String word){
        if(word != null) {
            JsonObject Jcost = new JsonObject();
            Jcost.add(word, new JsonPrimitive(""));
            AppMetrica.reportEvent("Inform", Jcost.toString());
        }
    }
}
