/*
 * A one-argument function that ignores its input and returns the LinkedHashMap given at
 * construction, so every call hands back that same instance.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class ConstantMapFunction implements Function1 {
    public final int $size;
    public final LinkedHashMap $values;

    public ConstantMapFunction(LinkedHashMap linkedHashMap, int i) {
        this.$size = i;
        this.$values = linkedHashMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return this.$values;
    }
}
