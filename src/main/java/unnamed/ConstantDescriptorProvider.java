/*
 * Wraps one fq5 and returns it from a, whatever list is passed. Equality and hashing follow the
 * wrapped value, so two wrappers of equal values match.
 */
package unnamed;

import java.util.List;

public final class ConstantDescriptorProvider extends yj2 {
    public final fq5 descriptor;

    public ConstantDescriptorProvider(fq5 kSerializer) {
        this.descriptor = kSerializer;
    }

    @Override
    public final fq5 a(List list) {
        return this.descriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ConstantDescriptorProvider) && ((ConstantDescriptorProvider) obj).descriptor.equals(this.descriptor);
    }

    @Override
    public final int hashCode() {
        return this.descriptor.hashCode();
    }
}
