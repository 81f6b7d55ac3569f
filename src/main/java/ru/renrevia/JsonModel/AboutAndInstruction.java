package ru.renrevia.JsonModel;

/**
 * One titled section of a product's description or instruction.
 */
public class AboutAndInstruction {
    private String mTitle;
    private String mValue;

    public AboutAndInstruction(String title, String value) {
        mTitle = title;
        mValue = value;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmValue() {
        return mValue;
    }
}
