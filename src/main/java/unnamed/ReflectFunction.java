/*
 * Contract for a reflective callable: call it with positional arguments or an argument map, and
 * query its name, parameters, return type, type parameters, visibility and modality.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ReflectFunction extends KCallable {
    Object call(Object... args);

    Object callBy(Map args);

    String getName();

    List getParameters();

    KType getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
