/*
 * Bundles several unrelated services behind one class whose instances differ only by an integer
 * id. They cover layout, text editor state persistence, media metadata and codec setup, analytics
 * delivery through a bound service, encoder registration and camera feature resolution. The
 * methods share no mutable state; classId is the only per-instance field, and only toString reads
 * it. The one pair that depends on each other is serializeFeatureGroup and
 * deserializeFeatureGroup, since the nested list shape one writes is exactly the shape the other
 * reads by index.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.renrevia.androidApp.MainActivity;

/**
 * Implements six callback and provider interfaces at once, so one instance can be handed wherever
 * any of those roles is expected. Each preallocated constant below is a separate instance with its
 * own id.
 */
public class MediaCodecHelper implements BufferCallback, MetadataDecoderProvider, StateSaver, TaskContinuation, HorizontalArrangement, CodecAdapterFactory {
    public static final MediaCodecHelper VARIANT_2 = new MediaCodecHelper(2);
    public static final MediaCodecHelper VARIANT_3 = new MediaCodecHelper(3);
    public static final MediaCodecHelper VARIANT_4 = new MediaCodecHelper(4);
    /**
     * These two constants are ConstantHolder objects, not instances of this class, so they carry
     * no classId and toString here does not apply to them.
     */
    public static final ConstantHolder HOLDER_1 = new ConstantHolder(1);
    public static final ConstantHolder HOLDER_0 = new ConstantHolder(0);
    public static final MediaCodecHelper VARIANT_6 = new MediaCodecHelper(6);
    public static final MediaCodecHelper SINGLE_LINE_CODEPOINT_TRANSFORMATION = new MediaCodecHelper(7);
    public static final MediaCodecHelper VARIANT_8 = new MediaCodecHelper(8);
    public static final MediaCodecHelper VARIANT_9 = new MediaCodecHelper(9);
    public static final MediaCodecHelper VARIANT_10 = new MediaCodecHelper(10);
    /**
     * Set once by the constructor and never changed. toString reads it and gives readable names
     * only for ids 7 and 11; every other id falls back to Object's default string.
     */
    public final int classId;

    public MediaCodecHelper(int i) {
        this.classId = i;
    }

    /**
     * The buffer callbacks are empty, so resets, ready buffers and released buffers reported to
     * this object are dropped without effect.
     */
    @Override
    public void onReset() {
    }

    @Override
    public void onBufferReady(int i, ErrorInfo errorInfo, BufferPayload bufferPayload) {
    }

    @Override
    public void onBufferReleased(ErrorInfo errorInfo) {
    }

    /**
     * Writes one start offset per entry of sizes into outPositions, placing the run of children so
     * that the last one ends exactly at totalSize. Example: totalSize 100 and sizes {20, 30} give
     * a content size of 50, a first position of 50, and outPositions {50, 70}. If the sizes add up
     * to more than totalSize the first position goes negative, e.g. total 40 and sizes {20, 30}
     * yield {-10, 10}. The Measurable2 and Constraints2 arguments are not read.
     */
    @Override
    public void distributeSizes(Measurable2 Measurable2, int totalSize, int[] sizes, Constraints2 Constraints2, int[] outPositions) {
        // The sizes are summed first because the starting offset depends on the total content
        // size, not on any single child.
        int contentSize = 0;
        for (int size : sizes) {
            contentSize += size;
        }
        int length = sizes.length;
        int index = 0;
        int outIndex = 0;
        // Children are packed against the end of the available space.
        int position = totalSize - contentSize;
        // Children keep their input order and sit edge to edge with no gaps, each starting where
        // the previous one ended. outPositions must be at least as long as sizes or the loop fails
        // with an index error; an empty sizes array writes nothing.
        while (index < length) {
            int size = sizes[index];
            outPositions[outIndex] = position;
            position += size;
            index++;
            outIndex++;
        }
    }

    /**
     * Returns false for every input, null included, because the argument is never read.
     */
    public boolean isQueryAccepted(CharSequence charSequence) {
        return false;
    }

    public void onSizeChanged(ResizeTarget resizeTarget, int i, int i2) {
    }

    /**
     * Rebuilds a TextEditor from the four-element list written by serializeFeatureGroup: text,
     * selection start, selection end, then a two-element history list. The casts and indexed reads
     * assume exactly that shape. A shorter list throws an index error and a slot of the wrong type
     * throws ClassCastException, so both methods must change together.
     */
    @Override
    public Object deserializeFeatureGroup(Object obj) {
        List raw = (List) obj;
        Object textValue = raw.get(0);
        Object startValue = raw.get(1);
        Object endValue = raw.get(2);
        Object historyValue = raw.get(3);
        String text = (String) textValue;
        int intValue = (Integer) startValue;
        // Start and end travel as separate Integers in the saved form and are combined here into
        // the single long that TextEditor takes. Unboxing endValue fails if that slot is null.
        long selection = UrlCodec.packRange(intValue, (Integer) endValue);
        List historyList = (List) historyValue;
        Object snapshotValue = historyList.get(0);
        Object selectionValue = historyList.get(1);
        // A null first history slot is valid and means there was no snapshot, matching the null
        // that serializeFeatureGroup writes in that case. Any non-null value is decoded by
        // EditSnapshot.SAVER.
        EditSnapshot snapshot = snapshotValue != null ? (EditSnapshot) EditSnapshot.SAVER.deserializeFeatureGroup(snapshotValue) : null;
        // Unlike the snapshot, the selection slot is not null-checked here; whatever was saved is
        // passed straight to SelectionSavers.SAVER.
        SelectionState selectionState = (SelectionState) SelectionSavers.SAVER.deserializeFeatureGroup(selectionValue);
        EncodingFuture history = new EncodingFuture(snapshot, selectionState);
        return new TextEditor(text, selection, history);
    }

    /**
     * Chooses a parser by exact, case-sensitive match on the track's sampleMimeType. Five types
     * are recognised, and the dvb.ait and emsg types share BinaryMetadataParser, told apart by the
     * mode values 0 and 1. A null or unrecognised type is reported through ErrorReporter and the
     * method returns null, so callers must handle a null parser.
     */
    public MetadataParser createDecoderForMime(TrackFormat trackFormat) {
        String str = trackFormat.sampleMimeType;
        // The null check comes first because the equals calls below are made on str itself and
        // would throw on null. In that case the reported message simply ends with the text null.
        if (str == null) {
            ErrorReporter.reportError(Strings.concat("Attempted to create decoder for unsupported MIME type: ", str));
            return null;
        } else if (str.equals("application/x-scte35")) {
            return new SpliceInfoParser();
        } else if (str.equals("application/x-icy")) {
            return new IcyMetadataDecoder();
        } else if (str.equals("application/vnd.dvb.ait")) {
            return new BinaryMetadataParser(0);
        } else if (str.equals("application/x-emsg")) {
            return new BinaryMetadataParser(1);
        } else {
            if (str.equals("application/id3")) {
                return new Id3Parser(null);
            }
            ErrorReporter.reportError(Strings.concat("Attempted to create decoder for unsupported MIME type: ", str));
            return null;
        }
    }

    /**
     * On API 31 and later both fine and coarse location are listed; earlier versions list fine
     * location alone.
     */
    public List getRequiredPermissions() {
        return Build.VERSION.SDK_INT >= 31 ? ListIndexes.listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION") : ListFactory.listOf("android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Accepts the same five MIME types that createDecoderForMime handles, so a true result here
     * means that method returns a parser. Comparing in the literal.equals(str) form makes a null
     * MIME type return false instead of throwing. A type added to one method needs adding to the
     * other.
     */
    public boolean isMetadataMime(TrackFormat trackFormat) {
        String str = trackFormat.sampleMimeType;
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }

    /**
     * Fills rect with the full display size in pixels, taken from the view's resources, with its
     * origin at 0,0. The view's own position and size do not affect the result.
     */
    public void getDisplayBounds(View view, Rect rect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Flattens the editor into nested lists made only of strings, boxed numbers, nulls and lists.
     * The outer list is text, selection start, selection end, then a pair of the last edit
     * snapshot (or null) and the saved selection state. deserializeFeatureGroup reads these slots
     * by position, so their order is part of the saved format.
     */
    @Override
    public Object serializeFeatureGroup(SaveScope saveScope, Object obj) {
        TextEditor editor = (TextEditor) obj;
        String text = editor.getContent().text.toString();
        long selection = editor.getContent().selection;
        int emptyFlags = SelectionFlags.EMPTY;
        // A range is packed as start in the high and end in the low 32 bits.
        Integer selectionStart = (int) (selection >> 32);
        // Example: a selection of (5L << 32) | 9 yields start 5 from the high word above and end 9
        // here after masking off everything but the low 32 bits.
        Integer selectionEnd = (int) (editor.getContent().selection & 0xffffffffL);
        EncodingFuture history = editor.history;
        // The snapshot comes out of the history's state holder and may be null, which is saved as
        // a null list instead of an empty one.
        EditSnapshot snapshot = (EditSnapshot) ((StateValue) history.state).getValue();
        List snapshotList;
        if (snapshot != null) {
            // Eight slots in fixed order: index, before, after, the before range as start and end,
            // the after range as start and end, then the timestamp. deserializeFeatureGroup hands
            // this list to EditSnapshot.SAVER, so reordering slots here affects that round trip.
            Object[] values = new Object[8];
            values[0] = snapshot.index;
            values[1] = snapshot.before;
            values[2] = snapshot.after;
            long beforeRange = snapshot.beforeRange;
            int snapshotFlags = SelectionFlags.EMPTY;
            // Both ranges of the snapshot are split the same way as the main selection: the high
            // word is the start and the low word is the end.
            Integer beforeStart = (int) (beforeRange >> 32);
            Integer beforeEnd = (int) (beforeRange & 0xffffffffL);
            long afterRange = snapshot.afterRange;
            Integer afterStart = (int) (afterRange >> 32);
            Integer afterEnd = (int) (afterRange & 0xffffffffL);
            Long timestamp = snapshot.timestamp;
            values[3] = beforeStart;
            values[4] = beforeEnd;
            values[5] = afterStart;
            values[6] = afterEnd;
            values[7] = timestamp;
            snapshotList = ListIndexes.listOf(values);
        } else {
            snapshotList = null;
        }
        // The slot indices 0 to 3 here must match the get(0) to get(3) reads in
        // deserializeFeatureGroup.
        Object[] values = new Object[4];
        values[0] = text;
        values[1] = selectionStart;
        values[2] = selectionEnd;
        // The history pair is the snapshot list, which may be null, followed by the selection
        // state after SelectionSavers.SAVER has converted it to its saved form.
        Object[] historyValues = new Object[2];
        historyValues[0] = snapshotList;
        SelectionState selectionState = (SelectionState) history.payload;
        historyValues[1] = SelectionSavers.SAVER.serializeFeatureGroup(saveScope, selectionState);
        values[3] = ListIndexes.listOf(historyValues);
        return ListIndexes.listOf(values);
    }

    /**
     * Creates the codec by name, configures it with the format, surface, crypto and flags from the
     * configuration, then starts it. Each step is wrapped in its own trace section. On success the
     * started codec is returned inside an EncodingFuture together with configuration.previous, and
     * this method no longer releases it, so the returned object owns the codec from then on.
     */
    @Override
    public CodecAdapter createDecoder(CodecConfiguration configuration) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(configuration);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) configuration.surface;
            int flags = 0;
            // A detached surface is assumed only when no surface was supplied and the codec info
            // reports support for it; a supplied surface always wins.
            boolean detachedSurface = surface == null && ((CodecInfo) configuration.codecInfo).supportsDetachedSurface;
            // Flag 8 configures the codec without an output surface.
            if (detachedSurface && Build.VERSION.SDK_INT >= 35) {
                flags = 8;
            }
            mediaCodec.configure((MediaFormat) configuration.mediaFormat, surface, (MediaCrypto) configuration.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            return new EncodingFuture(mediaCodec, (EncodingFuture) configuration.previous);
        } catch (IOException | RuntimeException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    /**
     * Looks up the codec by its exact name from the configuration's codec info, inside a trace
     * section labelled with that name. MediaCodec.createByCodecName throws IOException when the
     * codec cannot be created, and that exception reaches the caller of createDecoder.
     */
    public static MediaCodec createCodec(CodecConfiguration configuration) throws IOException {
        String str = ((CodecInfo) configuration.codecInfo).name;
        Trace.beginSection("createCodec:" + str);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(str);
        Trace.endSection();
        return createByCodecName;
    }

    /**
     * Delivers one named event with its parameter map only when one of two specific packages is
     * installed and a service answers the analytics action. If no package matches or no service
     * resolves, the method returns without doing anything. A SecurityException from binding is
     * logged and swallowed, so the caller never sees a failure.
     */
    public static void postAnalyticsEvent(MainActivity activity, String source, AnalyticsEvent event) {
        String name = event.getName();
        Map params = event.getParams();
        if (PackageChecker.isPackageInstalled(activity, "ru.vk.store.qa") || PackageChecker.isPackageInstalled(activity, "ru.vk.store")) {
            Intent intent = new Intent("ru.vk.store.provider.analytics.RemoteAnalyticsProvider");
            List<ResolveInfo> services = activity.getPackageManager().queryIntentServices(intent, 0);
            // Only the first resolved service is used; a null component means none was found and
            // the event is dropped.
            ComponentName componentName = ServiceComponents.firstComponent(services);
            if (componentName != null) {
                intent.setComponent(componentName);
                // The reference holder is created empty and filled after the connection exists.
                // This lets both callbacks, built before the connection, reach the connection they
                // belong to.
                ServiceConnectionRef connectionRef = new ServiceConnectionRef(0);
                AnalyticsServiceConnection connection = new AnalyticsServiceConnection(source, name, params,
                        new ConnectionCallback(0, activity, connectionRef), new ConnectionErrorCallback(0, activity, connectionRef));
                connectionRef.value = connection;
                try {
                    // The flag value 1 is Context.BIND_AUTO_CREATE, so binding starts the service
                    // if it is not already running.
                    activity.bindService(intent, connection, 1);
                    return;
                } catch (SecurityException e) {
                    Log.e("AnalyticsEventProvider", "postAnalyticsEvent", e);
                    return;
                }
            }
        }
    }

    /**
     * Returns null for every task; the task argument is not read.
     */
    @Override
    public Object awaitTaskResult(Task task) {
        ResultPlaceholder placeholder = TaskResults.DEFAULT;
        return null;
    }

    /**
     * Registers 200 type-to-encoder pairs against the given registry, each encoder taken from its
     * singleton INSTANCE. The calls are independent of one another, and this method imposes no
     * ordering between them.
     */
    public void registerEncoders(TypeAdapterRegistry3 TypeAdapterRegistry3) {
        // Binds every logged message type to its encoder.
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage001.class, LogMessage001Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage002.class, LogMessage002Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage003.class, LogMessage003Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage004.class, LogMessage004Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage005.class, LogMessage005Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage006.class, LogMessage006Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage007.class, LogMessage007Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage008.class, LogMessage008Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage009.class, LogMessage009Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage010.class, LogMessage010Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage011.class, LogMessage011Encoder.INSTANCE);
        // ServiceComponents and, further down, PackageChecker hold slots within the numbered run,
        // each registered with an encoder of its own like the message types around it.
        TypeAdapterRegistry3.registerTypeAdapter(ServiceComponents.class, ServiceComponentsEncoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage013.class, LogMessage013Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage014.class, LogMessage014Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage015.class, LogMessage015Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage016.class, LogMessage016Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage017.class, LogMessage017Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage018.class, LogMessage018Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage019.class, LogMessage019Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage020.class, LogMessage020Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage021.class, LogMessage021Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage022.class, LogMessage022Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage023.class, LogMessage023Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage024.class, LogMessage024Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage025.class, LogMessage025Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage026.class, LogMessage026Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage027.class, LogMessage027Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage028.class, LogMessage028Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage029.class, LogMessage029Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage030.class, LogMessage030Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage031.class, LogMessage031Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage032.class, LogMessage032Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage033.class, LogMessage033Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage034.class, LogMessage034Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage035.class, LogMessage035Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage036.class, LogMessage036Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage037.class, LogMessage037Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage038.class, LogMessage038Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage039.class, LogMessage039Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage040.class, LogMessage040Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage041.class, LogMessage041Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage042.class, LogMessage042Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage043.class, LogMessage043Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage044.class, LogMessage044Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage045.class, LogMessage045Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage046.class, LogMessage046Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage047.class, LogMessage047Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage048.class, LogMessage048Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage049.class, LogMessage049Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage050.class, LogMessage050Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage051.class, LogMessage051Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage052.class, LogMessage052Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage053.class, LogMessage053Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage054.class, LogMessage054Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage055.class, LogMessage055Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage056.class, LogMessage056Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage057.class, LogMessage057Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage058.class, LogMessage058Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage059.class, LogMessage059Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage060.class, LogMessage060Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage061.class, LogMessage061Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage062.class, LogMessage062Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage063.class, LogMessage063Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage064.class, LogMessage064Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage065.class, LogMessage065Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage066.class, LogMessage066Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage067.class, LogMessage067Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage068.class, LogMessage068Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage069.class, LogMessage069Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage070.class, LogMessage070Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage071.class, LogMessage071Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage072.class, LogMessage072Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage073.class, LogMessage073Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage074.class, LogMessage074Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage075.class, LogMessage075Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage076.class, LogMessage076Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage077.class, LogMessage077Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage078.class, LogMessage078Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage079.class, LogMessage079Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage080.class, LogMessage080Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage081.class, LogMessage081Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage082.class, LogMessage082Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage083.class, LogMessage083Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage084.class, LogMessage084Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage085.class, LogMessage085Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage086.class, LogMessage086Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage087.class, LogMessage087Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage088.class, LogMessage088Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage089.class, LogMessage089Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage090.class, LogMessage090Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage091.class, LogMessage091Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage092.class, LogMessage092Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage093.class, LogMessage093Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage094.class, LogMessage094Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage095.class, LogMessage095Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage096.class, LogMessage096Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage097.class, LogMessage097Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage098.class, LogMessage098Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage099.class, LogMessage099Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage100.class, LogMessage100Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage101.class, LogMessage101Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage102.class, LogMessage102Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage103.class, LogMessage103Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage104.class, LogMessage104Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage105.class, LogMessage105Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage106.class, LogMessage106Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage107.class, LogMessage107Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage108.class, LogMessage108Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage109.class, LogMessage109Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage110.class, LogMessage110Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage111.class, LogMessage111Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage112.class, LogMessage112Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage113.class, LogMessage113Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage114.class, LogMessage114Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage115.class, LogMessage115Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage116.class, LogMessage116Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage117.class, LogMessage117Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage118.class, LogMessage118Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage119.class, LogMessage119Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage120.class, LogMessage120Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage121.class, LogMessage121Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage122.class, LogMessage122Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage123.class, LogMessage123Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage124.class, LogMessage124Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage125.class, LogMessage125Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage126.class, LogMessage126Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage127.class, LogMessage127Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage128.class, LogMessage128Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage129.class, LogMessage129Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage130.class, LogMessage130Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage131.class, LogMessage131Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage132.class, LogMessage132Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage133.class, LogMessage133Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage134.class, LogMessage134Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage135.class, LogMessage135Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage136.class, LogMessage136Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage137.class, LogMessage137Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage138.class, LogMessage138Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage139.class, LogMessage139Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage140.class, LogMessage140Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage141.class, LogMessage141Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage142.class, LogMessage142Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage143.class, LogMessage143Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage144.class, LogMessage144Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage145.class, LogMessage145Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage146.class, LogMessage146Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage147.class, LogMessage147Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage148.class, LogMessage148Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage149.class, LogMessage149Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage150.class, LogMessage150Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage151.class, LogMessage151Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage152.class, LogMessage152Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage153.class, LogMessage153Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage154.class, LogMessage154Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage155.class, LogMessage155Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage156.class, LogMessage156Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage157.class, LogMessage157Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage158.class, LogMessage158Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage159.class, LogMessage159Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage160.class, LogMessage160Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage161.class, LogMessage161Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage162.class, LogMessage162Encoder.INSTANCE);
        // This is the second non-numbered class in the table, bound to PackageCheckerEncoder at
        // the position where entry 163 would otherwise sit.
        TypeAdapterRegistry3.registerTypeAdapter(PackageChecker.class, PackageCheckerEncoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage164.class, LogMessage164Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage165.class, LogMessage165Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage166.class, LogMessage166Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage167.class, LogMessage167Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage168.class, LogMessage168Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage169.class, LogMessage169Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage170.class, LogMessage170Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage171.class, LogMessage171Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage172.class, LogMessage172Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage173.class, LogMessage173Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage174.class, LogMessage174Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage175.class, LogMessage175Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage176.class, LogMessage176Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage177.class, LogMessage177Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage178.class, LogMessage178Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage179.class, LogMessage179Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage180.class, LogMessage180Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage181.class, LogMessage181Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage182.class, LogMessage182Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage183.class, LogMessage183Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage184.class, LogMessage184Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage185.class, LogMessage185Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage186.class, LogMessage186Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage187.class, LogMessage187Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage188.class, LogMessage188Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage189.class, LogMessage189Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage190.class, LogMessage190Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage191.class, LogMessage191Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage192.class, LogMessage192Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage193.class, LogMessage193Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage194.class, LogMessage194Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage195.class, LogMessage195Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage196.class, LogMessage196Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage197.class, LogMessage197Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage198.class, LogMessage198Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage199.class, LogMessage199Encoder.INSTANCE);
        TypeAdapterRegistry3.registerTypeAdapter(LogMessage200.class, LogMessage200Encoder.INSTANCE);
    }

    /**
     * Only ids 7 and 11 have names; id 11 is never created among this class's constants.
     */
    @Override
    public String toString() {
        switch (this.classId) {
            case 7:
                return "SingleLineCodepointTransformation";
            case 11:
                return "AbsoluteArrangement#Right";
            default:
                return super.toString();
        }
    }

    /**
     * Resolves a camera feature group in fixed order. It returns null when no features are
     * requested, then fails on the first undefined use case, then on the first required feature
     * that conflicts with the use cases. After that it drops conflicting preferred features and
     * asks the resolver for a group. The final result is dispatched by type: a resolved group is
     * returned, and every failure kind is reported or thrown, with null returned where nothing is
     * thrown.
     */
    public static FeatureGroup resolveFeatureGroup(CameraDetails camera, FeatureSessionConfig config) {
        FeatureGroupResolver resolver = new FeatureGroupResolver(8, camera);
        Set requiredFeatures = (Set) config.requiredFeatures;
        Log2.d("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + config + ", lensFacing = " + camera.getLensFacing());
        List preferredFeatures = (List) config.preferredFeatures;
        // The configuration is logged before this check, so a request with no features still
        // leaves a log line even though nothing is resolved.
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            return null;
        }
        List useCases = (List) config.useCases;
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            ErrorReporter.reportError("Must have at least one required or preferred feature");
            return null;
        }
        Object result = null;
        // The use-case scan stops at the first undefined type, and once it finds one, required and
        // preferred features are never checked.
        for (Object item : useCases) {
            CameraUseCase useCase = (CameraUseCase) item;
            if (UseCaseTypes.fromFeature(useCase) == UseCaseType.UNDEFINED) {
                result = new UnsupportedUseCase(useCase);
                break;
            }
        }
        if (result == null) {
            // Required features are checked only when every use case is defined, and the first
            // violation found becomes the result without any resolution attempt.
            for (Object item : requiredFeatures) {
                RequirementViolation violation = FeatureGroupResolver.findViolation((Feature) item, useCases);
                if (violation != null) {
                    result = violation;
                    break;
                }
            }
        }
        if (result == null) {
            ArrayList arrayList = new ArrayList<>();
            // A preferred feature that conflicts with the use cases is logged and skipped instead
            // of failing the request. Order is kept: preferred [A, B, C] with B conflicting gives
            // [A, C].
            for (Object item : preferredFeatures) {
                RequirementViolation violation = FeatureGroupResolver.findViolation((Feature) item, useCases);
                if (violation != null) {
                    Log2.d("DefaultFeatureGroupResolver", "resolveFeatureGroup: filtered out preferred feature due to " + violation);
                } else {
                    violation = null;
                }
                if (violation == null) {
                    arrayList.add(item);
                }
            }
            Log2.d("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = " + arrayList);
            // Only the filtered preferred list is passed here; required features have already been
            // checked individually and are not part of this argument.
            result = resolver.resolve(config, arrayList, 0, EmptyFeatureSet.INSTANCE);
        }
        // Only a ResolvedGroup produces a non-null return; every other result kind ends in a
        // report, an exception or null.
        if (result instanceof ResolvedGroup) {
            FeatureGroup featureGroup = ((ResolvedGroup) result).featureGroup;
            Log2.d("ResolvedFeatureGroup", "resolvedFeatureGroup = " + featureGroup);
            return featureGroup;
        }
        if (!(result instanceof UnsupportedGroup)) {
            if (result instanceof UnsupportedUseCase) {
                // An unsupported use case is the single outcome that always throws here, as an
                // IllegalArgumentException naming the use case.
                throw new IllegalArgumentException(((UnsupportedUseCase) result).useCase + " is not supported");
            }
            if (result instanceof RequirementViolation) {
                RequirementViolation violation = (RequirementViolation) result;
                String subject = violation.subject;
                // The violation's subject and missing item go to Failures.raise with the joining
                // phrase; if that call returns, the method returns null.
                Failures.raise(" must be added for ", violation.missing, subject);
                return null;
            }
            // Any result type not matched above is reported as unexpected and yields null.
            ErrorReporter.unexpectedResult();
            return null;
        }
        ErrorReporter.reportError("Feature group is not supported");
        return null;
    }
}
