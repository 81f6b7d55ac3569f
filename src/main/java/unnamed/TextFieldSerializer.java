/*
 * Serializes RawPageItem under the descriptor name "TextField" with three elements: id (string),
 * text (string) and strongOrder (boolean). Deserializing keeps a bitmask of the elements seen and
 * passes it to the RawPageItem constructor; serializing writes each element only when it is
 * non-null or f allows it.
 */
package unnamed;

public final class TextFieldSerializer implements GeneratedSerializer {
    public static final TextFieldSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TextFieldSerializer textFieldSerializer = new TextFieldSerializer();
        INSTANCE = textFieldSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("TextField", textFieldSerializer, 3);
        pluginGeneratedSerialDescriptor.k("id", true);
        pluginGeneratedSerialDescriptor.k("text", true);
        pluginGeneratedSerialDescriptor.k("strongOrder", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input$iv = decoder.c(serialDesc);
        String str = null;
        boolean isDone = true;
        String str2 = null;
        Boolean bool = null;
        int i = 0;
        // Elements can arrive in any order; the loop ends when the decoder returns -1, and
        // repeated indices pass the previous value to x.
        while (isDone) {
            int elementIndex = input$iv.i(serialDesc);
            if (elementIndex == -1) {
                isDone = false;
            } else if (elementIndex != 0) {
                if (elementIndex != 1) {
                    if (elementIndex == 2) {
                        bool = (Boolean) input$iv.x(serialDesc, 2, BooleanSerializer.a, bool);
                        i |= 4;
                    } else {
                        // An unknown index goes to ThrowHelper.c, and null is returned if that
                        // call returns.
                        ThrowHelper.c(elementIndex);
                        return null;
                    }
                } else {
                    str = (String) input$iv.x(serialDesc, 1, StringSerializer.a, str);
                    i |= 2;
                }
            } else {
                str2 = (String) input$iv.x(serialDesc, 0, StringSerializer.a, str2);
                i |= 1;
            }
        }
        input$iv.a(serialDesc);
        // The mask uses 1 for id, 2 for text and 4 for strongOrder; input holding only text yields
        // RawPageItem(2, null, text, null).
        return new RawPageItem(i, str2, str, bool);
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        return new KSerializer[]{BuiltinSerializers.H(stringSerializer), BuiltinSerializers.H(stringSerializer), BuiltinSerializers.H(BooleanSerializer.a)};
    }

    @Override // unnamed.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        RawPageItem value = (RawPageItem) obj;
        value.getClass();
        Boolean bool = value.d;
        String str = value.c;
        String str2 = value.b;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output$iv = encoder.c(serialDesc);
        // A null id is omitted unless f returns true, so absent fields stay absent in the output;
        // the same rule holds for text and strongOrder below.
        if (output$iv.f(serialDesc) || str2 != null) {
            output$iv.A(serialDesc, 0, StringSerializer.a, str2);
        }
        if (output$iv.f(serialDesc) || str != null) {
            output$iv.A(serialDesc, 1, StringSerializer.a, str);
        }
        if (output$iv.f(serialDesc) || bool != null) {
            output$iv.A(serialDesc, 2, BooleanSerializer.a, bool);
        }
        output$iv.a(serialDesc);
    }
}
