/*
 * Holds a search's keyword strings and product beans. Both lists are stored and returned by
 * reference, so changing a returned list changes this model too; each is null until set.
 */
package ru.renrevia.components.network.component.responsemodel;

import java.util.List;

import ru.renrevia.beans.ProductNetworkBean;

/**
 * Products and suggested keywords of a search.
 */
public class SearchResponseModel extends BaseResponseModel {
    private List<String> keywords;
    private List<ProductNetworkBean.ProductBean> products;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<ProductNetworkBean.ProductBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductNetworkBean.ProductBean> products) {
        this.products = products;
    }
}
