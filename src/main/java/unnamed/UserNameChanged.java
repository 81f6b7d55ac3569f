/*
 * A UserEvent carrying one name. Two events are equal when their names are equal, the hash code is
 * the name's hash code, and toString gives UserNameChanged(name=...).
 */
package unnamed;

public final class UserNameChanged extends UserEvent {
    public final String name;

    public UserNameChanged(String name) {
        this.name = name;
    }

    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof UserNameChanged && this.name.equals(((UserNameChanged)object).name);
        }
        return true;
    }

    public int hashCode() {
        return this.name.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UserNameChanged(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
