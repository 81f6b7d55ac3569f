/*
 * Sends encoded events through a transport. A JSON transformer is used when config.format is 0,
 * and a default transformer for any other format. Both transformers sit behind LazyProvider and
 * are built on the first get. An event priority of 0 maps to Priority.VERY_LOW, and any other
 * value maps to Priority.DEFAULT.
 */
package unnamed;

import android.content.Context;

public final class TransportEventSender implements EventTransport {
        public LazyProvider jsonTransformer;
        public final LazyProvider defaultTransformer;
        public final TransportConfig config;

    public TransportEventSender(Context context, TransportConfig config) {
        this.config = config;
        var encoding = Encoding.INSTANCE;
        // The transport runtime must be initialised with the context before get() is called.
        TransportRuntime.initialize(context);
        var factory = TransportRuntime.get().newFactory(encoding);
        var jsonName = new EncodingName("json");
        // The JSON provider is created only when "json" is among the supported encodings.
        // Otherwise the field stays null, and format-0 events are not sent.
        if (Encoding.SUPPORTED.contains(jsonName)) {
            this.jsonTransformer = new LazyProvider(new TransformerFactory(factory, 2));
        }
        this.defaultTransformer = new LazyProvider(new TransformerFactory(factory, 3));
    }

    @Override
    public final void send(TransportEvent event) {
        if (this.config.format == 0) {
            var json = this.jsonTransformer;
            if (json != null) {
                var sender = (TransportSender) json.get();
                TransportMessage message;
                if (event.priority != 0)
                    message = new TransportMessage(event.encode(this.config.format), Priority.DEFAULT, null);
                else
                    message = new TransportMessage(event.encode(this.config.format), Priority.VERY_LOW, null);
                // Every send passes a new ErrorCallback built with 1.
                sender.send(message, new ErrorCallback(1));
            }
        } else {
            var pb = (TransportSender) this.defaultTransformer.get();
            TransportMessage message;
            if (event.priority != 0)
                message = new TransportMessage(event.encode(this.config.format), Priority.DEFAULT, null);
            else
                message = new TransportMessage(event.encode(this.config.format), Priority.VERY_LOW, null);
            pb.send(message, new ErrorCallback(1));
        }
    }
}
