package ru.renrevia.utils.Analytics;

import java.io.Serializable;

/**
 * An order as the metrica reports it (YaMetric.SendOrder / CancelOrder): the product names and
 * the name-to-price pairs as JSON strings, the sum, the number of lines, the region, the pharmacy
 * and the order number. The order screen gets it in its arguments ("ya").
 */
public class YaOrerModel implements Serializable {
    private String products;
    private String productsAndCosts;
    private float cost;
    private int count;
    private String region;
    private String store;
    private String number;

    public YaOrerModel(String products, String productsAndCosts, float cost, int count, String region, String store, String number) {
        this.products = products;
        this.productsAndCosts = productsAndCosts;
        this.cost = cost;
        this.count = count;
        this.region = region;
        this.store = store;
        this.number = number;
    }

    /**
     * The sum as the order history gives it, in text ("150.5").
     */
    public YaOrerModel(String products, String productsAndCosts, String cost, int count, String region, String store, String number) {
        this(products, productsAndCosts, Float.parseFloat(cost), count, region, store, number);
    }

    public String getProducts() {
        return products;
    }

    public String getProductsAndCosts() {
        return productsAndCosts;
    }

    public float getCost() {
        return cost;
    }

    public int getCount() {
        return count;
    }

    public String getRegion() {
        return region;
    }

    public String getStore() {
        return store;
    }
}
