/*
 * Interface whose methods take a descriptor and, apart from a, an element index with either a
 * value of one primitive type, a string, or a serializer and an object. w takes its descriptor
 * last. f is the only default method and returns true for any descriptor.
 */
package unnamed;

public interface jc2 {
    void a(i6a descriptor);

    void j(i6a descriptor, int index, long value);

    void n(i6a descriptor, int index, boolean value);

    void o(i6a descriptor, int index, fq5 serializer, Object value);

    void q(i6a descriptor, int index, double value);

    void r(q98 descriptor, int index, byte value);

    void t(q98 descriptor, int index, float value);

    void v(q98 descriptor, int index, short value);

    void w(int index, int value, i6a descriptor);

    void x(i6a descriptor, int index, String value);

    void y(q98 descriptor, int index, char value);

    void A(i6a descriptor, int index, fq5 serializer, Object value);

    sm3 D(q98 descriptor, int index);

    default boolean f(i6a descriptor) {
        return true;
    }
}
