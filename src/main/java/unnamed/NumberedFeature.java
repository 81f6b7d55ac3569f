/*
 * Value type keyed by its number string: equals and hashCode use only the number, while getName
 * returns the class's simple name, which is the same for every instance.
 */
package unnamed;

public final class NumberedFeature extends NamedItem {
    public final String number;
    public final String typeName;

    public NumberedFeature(String str) {
        this.number = str;
        // Resolved from the class itself rather than from the number, so every instance reports
        // the same name.
        this.typeName = String.valueOf(ClassReflection.classOf(NumberedFeature.class).getSimpleName());
    }

    @Override
    public final String getName() {
        return this.typeName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NumberedFeature) && this.number.equals(((NumberedFeature) obj).number);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.number.hashCode();
    }

    @Override
    public final String toString() {
        return TextConcat.concat("StateRegCertFeature(number=", this.number, ")");
    }
}
