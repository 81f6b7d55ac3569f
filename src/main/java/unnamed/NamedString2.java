/*
 * Model wrapping one text value; a null text throws NullPointerException.
 */
package unnamed;

public final class NamedString2 extends BaseModel {
    public final String text;

    public NamedString2(String text) {
        super();
        text.getClass();
        this.text = text;
    }
}
