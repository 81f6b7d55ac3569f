/*
 * A response bean with one string that stays null until setBanner runs; nothing here parses or
 * checks it.
 */
package ru.renrevia.components.network.component.responsemodel;

/**
 * One banner image.
 */
public class BannerModel extends BaseResponseModel {
    private String banner;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }
}
