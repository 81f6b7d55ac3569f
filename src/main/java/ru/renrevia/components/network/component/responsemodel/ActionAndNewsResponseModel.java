/*
 * A mutable response bean filled through setters; each field keeps its Java default (0, false or
 * null) until its setter runs.
 */
package ru.renrevia.components.network.component.responsemodel;

/**
 * One promotion or news item of "action/list" and "action/one".
 */
public class ActionAndNewsResponseModel extends BaseResponseModel {
    private int id;
    /**
     * A primitive boolean, so it reads false until setNews runs.
     */
    private boolean news;
    private String name;
    private String content;
    /**
     * Both dates are kept as raw strings, with no parsing and no check that the start precedes the
     * end.
     */
    private String dateStart;
    private String dateEnd;
    /**
     * Two separate image strings are kept; neither falls back to the other when null.
     */
    private String imageSmall;
    private String imageBig;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNews(boolean news) {
        this.news = news;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public String getImageBig() {
        return imageBig;
    }

    public void setImageBig(String imageBig) {
        this.imageBig = imageBig;
    }
}
