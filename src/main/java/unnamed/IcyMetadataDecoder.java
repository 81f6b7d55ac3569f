/*
 * Turns a metadata buffer into a bundle holding the stream title, stream URL and raw bytes. The
 * text is decoded as UTF-8, falling back to ISO-8859-1, then scanned for key='value'; pairs whose
 * keys normalize to streamtitle or streamurl.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends BufferMetadataDecoder {
    /**
     * Flag 32 is Pattern.DOTALL, so values may span line breaks; the lazy groups stop at the first
     * '; after a key.
     */
    public static final Pattern METADATA_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);
    public final CharsetDecoder utf8Decoder;
    public final CharsetDecoder latin1Decoder;

    public IcyMetadataDecoder() {
        this.utf8Decoder = StandardCharsets.UTF_8.newDecoder();
        this.latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();
    }

    @Override
    public final MetadataBundle parse(MetadataBuffer metadataInputBuffer, ByteBuffer buffer) {
        CharsetDecoder latin1Decoder = this.latin1Decoder;
        CharsetDecoder utf8Decoder = this.utf8Decoder;
        String fullText = null;
        try {
            fullText = utf8Decoder.decode(buffer).toString();
            // Each attempt resets its decoder and rewinds the buffer, on success or failure, so
            // the next decode and the raw copy below start from position 0.
            utf8Decoder.reset();
            buffer.rewind();
        } catch (CharacterCodingException e) {
            utf8Decoder.reset();
            buffer.rewind();
            try {
                fullText = latin1Decoder.decode(buffer).toString();
                latin1Decoder.reset();
                buffer.rewind();
            } catch (CharacterCodingException e2) {
                latin1Decoder.reset();
                buffer.rewind();
            } catch (Throwable error) {
                latin1Decoder.reset();
                buffer.rewind();
                throw error;
            }
        } catch (Throwable error) {
            utf8Decoder.reset();
            buffer.rewind();
            throw error;
        }

        // The raw copy covers the whole buffer up to its limit and is kept even when neither
        // charset could decode it.
        byte[] rawBytes = new byte[buffer.limit()];
        buffer.get(rawBytes);

        if (fullText == null) {
            return new MetadataBundle(new StreamInfo(null, null, rawBytes));
        }

        Matcher matcher = METADATA_PATTERN.matcher(fullText);
        String streamUrl = null;
        String streamTitle = null;
        int position = 0;
        // Scanning resumes at the end of the previous match; a key seen twice keeps its last
        // value, so StreamTitle='A';StreamTitle='B'; gives title B.
        while (matcher.find(position)) {
            String tag = matcher.group(1);
            String value = matcher.group(2);
            if (tag != null) {
                String normalizedTag = DisplayUtils.toLowerAsciiFromFirstUpper(tag);
                switch (normalizedTag) {
                    case "streamurl":
                        streamUrl = value;
                        break;
                    case "streamtitle":
                        streamTitle = value;
                        break;
                }
            }
            position = matcher.end();
        }
        return new MetadataBundle(new StreamInfo(streamTitle, streamUrl, rawBytes));
    }
}
