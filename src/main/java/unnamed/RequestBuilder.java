/*
 * Builds a Message from a subclass-supplied builder. This instance's options are copied with a
 * timestamp and a flag, 2 is ORed into their bits, and an optional string is written through
 * ByteWriter as the payload.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class RequestBuilder {
    public static final Charset utf8Charset = Charset.forName("UTF-8");

    public abstract MessageBuilder createBuilder();

    public final Message buildMessage(String str, long j, boolean z) {
        MessageBuilder messageBuilder = createBuilder();
        // Options are read by casting this to Message. When they are null, the message is built
        // without them.
        OptionsInfoProvider optionsInfoProvider = ((Message) this).options;
        if (optionsInfoProvider != null) {
            OptionsBuilder options = optionsInfoProvider.newBuilder();
            options.timestamp = j;
            options.flag = z;
            options.bits = 2 | options.bits;
            if (str != null) {
                ByteWriter byteWriter = new ByteWriter(false);
                byteWriter.write(str);
                options.payload = byteWriter.toBytes();
            }
            messageBuilder.options = options.build();
        }
        return messageBuilder.build();
    }
}
