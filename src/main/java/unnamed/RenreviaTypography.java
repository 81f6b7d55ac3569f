/*
 * Holds a fixed set of 29 named TextStyle values as one immutable typography table. It gives the
 * table value equality, a hash built field by field, and a readable dump of every style. All
 * styles are passed by position to a single constructor and never change afterwards. Two tables
 * are interchangeable exactly when every style matches.
 */
package unnamed;

public final class RenreviaTypography {

    /**
     * Each style field is final with no default, and the constructor is the only place it is set.
     */
    public final TextStyle bodySemiBold;

    public final TextStyle body18SemiBold;

    public final TextStyle body;

    public final TextStyle body12Bold;

    public final TextStyle body12Normal;

    public final TextStyle body10Normal;

    public final TextStyle body12Thin;

    public final TextStyle body11Bold;

    public final TextStyle body11Normal;

    public final TextStyle body10Semibold;

    public final TextStyle caption;

    public final TextStyle captionLine16;

    public final TextStyle caption2;

    public final TextStyle captionBold;

    /**
     * The h2, h3, h4, b2 and b3 styles are declared out of numeric order. The constructor, equals,
     * hashCode and toString all follow this declared order, not the numbers.
     */
    public final TextStyle h3;

    public final TextStyle b2;

    public final TextStyle h2;

    public final TextStyle h4;

    public final TextStyle bigText;

    public final TextStyle b3;

    /**
     * The size-named styles from body9Normal to body8Normal come after the headings in every
     * method. Adding a style means editing the field list, constructor, equals, hashCode and
     * toString together.
     */
    public final TextStyle body9Normal;

    public final TextStyle body31SemiBold;

    public final TextStyle body24SemiBold;

    public final TextStyle body20SemiBold;

    public final TextStyle body19SemiBold;

    public final TextStyle body30SemiBold;

    public final TextStyle body32SemiBold;

    public final TextStyle body24Normal;

    public final TextStyle body8Normal;


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any object that is not a RenreviaTypography, including null, is never equal.
            if (obj instanceof RenreviaTypography) {
                RenreviaTypography renreviaTypography = (RenreviaTypography) obj;
                // Two tables are equal only when all 29 styles match pairwise by TextStyle.equals.
                // They are compared in declaration order, stopping at the first difference.
                return this.bodySemiBold.equals(renreviaTypography.bodySemiBold) && this.body18SemiBold.equals(renreviaTypography.body18SemiBold) && this.body.equals(renreviaTypography.body) && this.body12Bold.equals(renreviaTypography.body12Bold) && this.body12Normal.equals(renreviaTypography.body12Normal) && this.body10Normal.equals(renreviaTypography.body10Normal) && this.body12Thin.equals(renreviaTypography.body12Thin) && this.body11Bold.equals(renreviaTypography.body11Bold) && this.body11Normal.equals(renreviaTypography.body11Normal) && this.body10Semibold.equals(renreviaTypography.body10Semibold) && this.caption.equals(renreviaTypography.caption) && this.captionLine16.equals(renreviaTypography.captionLine16) && this.caption2.equals(renreviaTypography.caption2) && this.captionBold.equals(renreviaTypography.captionBold) && this.h3.equals(renreviaTypography.h3) && this.b2.equals(renreviaTypography.b2) && this.h2.equals(renreviaTypography.h2) && this.h4.equals(renreviaTypography.h4) && this.bigText.equals(renreviaTypography.bigText) && this.b3.equals(renreviaTypography.b3) && this.body9Normal.equals(renreviaTypography.body9Normal) && this.body31SemiBold.equals(renreviaTypography.body31SemiBold) && this.body24SemiBold.equals(renreviaTypography.body24SemiBold) && this.body20SemiBold.equals(renreviaTypography.body20SemiBold) && this.body19SemiBold.equals(renreviaTypography.body19SemiBold) && this.body30SemiBold.equals(renreviaTypography.body30SemiBold) && this.body32SemiBold.equals(renreviaTypography.body32SemiBold) && this.body24Normal.equals(renreviaTypography.body24Normal) && this.body8Normal.equals(renreviaTypography.body8Normal);
            } else return false;
        } else {
            // The same reference returns true without visiting any field.
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The running value is multiplied by 31 before the next style's hash is added. For two
        // styles hashing to 1 and 2, the first step gives 31 * 1 + 2 = 33. Field order therefore
        // changes the result, and int overflow simply wraps around.
        return (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * bodySemiBold.hashCode() + this.body18SemiBold.hashCode()) + this.body.hashCode()) + this.body12Bold.hashCode()) + this.body12Normal.hashCode()) + this.body10Normal.hashCode()) + this.body12Thin.hashCode()) + this.body11Bold.hashCode()) + this.body11Normal.hashCode()) + this.body10Semibold.hashCode()) + this.caption.hashCode()) + this.captionLine16.hashCode()) + this.caption2.hashCode()) + this.captionBold.hashCode()) + this.h3.hashCode()) + this.b2.hashCode()) + this.h2.hashCode()) + this.h4.hashCode()) + this.bigText.hashCode()) + this.b3.hashCode()) + this.body9Normal.hashCode()) + this.body31SemiBold.hashCode()) + this.body24SemiBold.hashCode()) + this.body20SemiBold.hashCode()) + this.body19SemiBold.hashCode()) + this.body30SemiBold.hashCode()) + this.body32SemiBold.hashCode()) + this.body24Normal.hashCode()) + this.body8Normal.hashCode();
    }

    @Override
    public final String toString() {
        // Lists every style as name=value in declaration order and closes with a parenthesis. Each
        // TextStyle prints through its own toString.
        return "RenreviaTypography(bodySemiBold=" + this.bodySemiBold + ", body18SemiBold=" + this.body18SemiBold + ", body=" + this.body + ", body12Bold=" + this.body12Bold + ", body12Normal=" + this.body12Normal + ", body10Normal=" + this.body10Normal + ", body12Thin=" + this.body12Thin + ", body11Bold=" + this.body11Bold + ", body11Normal=" + this.body11Normal + ", body10Semibold=" + this.body10Semibold + ", caption=" + this.caption + ", captionLine16=" + this.captionLine16 + ", caption2=" + this.caption2 + ", captionBold=" + this.captionBold + ", h3=" + this.h3 + ", b2=" + this.b2 + ", h2=" + this.h2 + ", h4=" + this.h4 + ", bigText=" + this.bigText + ", b3=" + this.b3 + ", body9Normal=" + this.body9Normal + ", body31SemiBold=" + this.body31SemiBold + ", body24SemiBold=" + this.body24SemiBold + ", body20SemiBold=" + this.body20SemiBold + ", body19SemiBold=" + this.body19SemiBold + ", body30SemiBold=" + this.body30SemiBold + ", body32SemiBold=" + this.body32SemiBold + ", body24Normal=" + this.body24Normal + ", body8Normal=" + this.body8Normal + ')';
    }

    /**
     * Every parameter is a TextStyle passed by position, so swapping two arguments still compiles
     * but binds styles to the wrong names. Keep call sites in the declared order, from
     * bodySemiBold through body8Normal.
     */
    public RenreviaTypography(TextStyle bodySemiBold, TextStyle body18SemiBold, TextStyle body, TextStyle body12Bold, TextStyle body12Normal, TextStyle body10Normal, TextStyle body12Thin, TextStyle body11Bold, TextStyle body11Normal, TextStyle body10Semibold, TextStyle caption, TextStyle captionLine16, TextStyle caption2, TextStyle captionBold, TextStyle h3, TextStyle b2, TextStyle h2, TextStyle h4, TextStyle bigText, TextStyle b3, TextStyle body9Normal, TextStyle body31SemiBold, TextStyle body24SemiBold, TextStyle body20SemiBold, TextStyle body19SemiBold, TextStyle body30SemiBold, TextStyle body32SemiBold, TextStyle body24Normal, TextStyle body8Normal) {
        // Arguments are stored as given. A null style prints as "null" in toString but makes
        // equals and hashCode throw when that field is reached.
        this.bodySemiBold = bodySemiBold;
        this.body18SemiBold = body18SemiBold;
        this.body = body;
        this.body12Bold = body12Bold;
        this.body12Normal = body12Normal;
        this.body10Normal = body10Normal;
        this.body12Thin = body12Thin;
        this.body11Bold = body11Bold;
        this.body11Normal = body11Normal;
        this.body10Semibold = body10Semibold;
        this.caption = caption;
        this.captionLine16 = captionLine16;
        this.caption2 = caption2;
        this.captionBold = captionBold;
        this.h3 = h3;
        this.b2 = b2;
        this.h2 = h2;
        this.h4 = h4;
        this.bigText = bigText;
        this.b3 = b3;
        this.body9Normal = body9Normal;
        this.body31SemiBold = body31SemiBold;
        this.body24SemiBold = body24SemiBold;
        this.body20SemiBold = body20SemiBold;
        this.body19SemiBold = body19SemiBold;
        this.body30SemiBold = body30SemiBold;
        this.body32SemiBold = body32SemiBold;
        this.body24Normal = body24Normal;
        this.body8Normal = body8Normal;
    }
}
