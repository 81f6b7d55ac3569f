/*
 * Holds a dialog's four texts: the title, the message and the positive and negative button labels.
 * Being Serializable lets it go into a Bundle as a single argument, and any text left unset stays
 * null.
 */
package ru.renrevia.utils.dialog;

import java.io.Serializable;

/**
 * Texts of a SimpleDialog, handed over in its arguments.
 */
public class ModelDialog implements Serializable {
    private String title;
    private String message;
    private String positive;
    private String negative;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPositive() {
        return positive;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public String getNegative() {
        return negative;
    }

    public void setNegative(String negative) {
        this.negative = negative;
    }
}
