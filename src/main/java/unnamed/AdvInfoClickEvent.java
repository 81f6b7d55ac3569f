/*
 * Immutable click event that pairs a ResultHolder3 with a SectionOrder. Equality compares both
 * fields by reference, and hashCode is 31 times the holder's hash plus the type's hash, so equal
 * events always hash alike.
 */
package unnamed;

public final class AdvInfoClickEvent extends ClickEvent {
    public final ResultHolder3 advInfo;
    public final SectionOrder type;

    public AdvInfoClickEvent(ResultHolder3 advInfo, SectionOrder type) {
        super();
        // A null type throws NullPointerException here, while advInfo is stored unchecked.
        type.getClass();
        this.advInfo = advInfo;
        this.type = type;
    }

    public final ResultHolder3 getAdvInfo() {
        return this.advInfo;
    }

    public final boolean equals(Object o) {
        return this == o || ((o instanceof AdvInfoClickEvent) && this.advInfo == ((AdvInfoClickEvent) o).advInfo && this.type == ((AdvInfoClickEvent) o).type);
    }

    public final int hashCode() {
        return this.type.hashCode() + (this.advInfo.hashCode() * 31);
    }

    public final String toString() {
        return "OnAdvInfoClick(advInfo=" + this.advInfo + ", type=" + this.type + ")";
    }
}
