/*
 * Names a field and attaches a map of annotations keyed by annotation class. Equality covers both
 * the name and the map, so descriptors can serve as map keys.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;

    public final Map properties;

    /**
     * Static factory that does not touch FieldDescriptor state and returns a new RequestExecutor
     * built from 9 and str.
     */
    public static RequestExecutor tag(String str) {
        return new RequestExecutor(9, str);
    }

    public final Annotation getAnnotation(Class annotationClass) {
        // Looks the annotation up by its class. Map.get yields null when the class is absent, so a
        // descriptor built by of() always returns null here.
        Annotation annotation = (Annotation) this.properties.get(annotationClass);
        return annotation;
    }

    public static FieldDescriptor of(String name) {
        FieldDescriptor fieldDescriptor = new FieldDescriptor(name, Collections.EMPTY_MAP);
        return fieldDescriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FieldDescriptor) {
                FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
                return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
            } else return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For name "a" (hash 97) and an empty map (hash 0), the result is 97 * 31 + 0 = 3007.
        int intValue = this.name.hashCode() * 31 + this.properties.hashCode();
        return intValue;
    }

    @Override
    public final String toString() {
        // Prints only the annotation values, not their class keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    public FieldDescriptor(String str, Map map) {
        this.name = str;
        this.properties = map;
    }
}
