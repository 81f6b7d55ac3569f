/*
 * Many small one-argument lambdas are packed into one Function1 class. invoke switches on kind and
 * casts obj to whatever that branch expects, so an argument of the wrong type fails with
 * ClassCastException. Branches cover fade transition pairs, splitting a list, character tests for
 * '-', 'T', ':' and digits, date-time field writers, a JSON element descriptor, JSON builder
 * settings and entry formatting, linked-node helpers, and constant results. The branch is fixed by
 * whichever constructor was used.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction3 implements Function1 {
    public final int kind;

    /**
     * Both arguments are ignored; kind is always 24, so invoke returns Unit.
     */
    public DispatchFunction3(int i, CallbackOwner owner) {
        this.kind = 24;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1: {
                EnterTransitionSpec enter = AnimationSpecs.fadeIn(null, 3);
                ExitTransitionSpec exit = AnimationSpecs.fadeOut(null, 3);
                return new TransitionPair(enter, exit);
            }
            case 2: {
                EnterTransitionSpec enter = AnimationSpecs.fadeIn(null, 3);
                ExitTransitionSpec exit = AnimationSpecs.fadeOut(null, 3);
                return new TransitionPair(enter, exit);
            }
            case 3: {
                // Pairs the first element with CollectionsKt.J(1, splits); an empty list throws
                // from get(0).
                List splits = (List) obj;
                return new Pair(splits.get(0), CollectionsKt.J(1, splits));
            }
            case 4: {
                List splitResult = (List) obj;
                return new Pair(splitResult.get(0), CollectionsKt.J(1, splitResult));
            }
            case 5:
                return Boolean.TRUE;
            case 6: {
                EditableText text = (EditableText) obj;
                text.applyEdit(null);
                return Unit.INSTANCE;
            }
            case 7:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 8:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 9: {
                char cCharValue = ((Character) obj).charValue();
                return Boolean.valueOf(cCharValue == 'T' || cCharValue == 't');
            }
            case 10:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 11:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 12:
                // Below ':' and at least '0' means '0' through '9'. For example, '5' gives true,
                // while ':' and '/' give false.
                return Boolean.valueOf(((Character) obj).charValue() < ':' && '0' <= ((Character) obj).charValue());
            case 13: {
                TextWriter htmlParser = (TextWriter) obj;
                // Writes year, month, day, hour, minute and second in that order, then the
                // fraction child with 2.
                TextWriter.writeField$default(htmlParser, FieldNames.YEAR, 3);
                TextWriter.writeField$default(htmlParser, FieldNames.MONTH, 3);
                TextWriter.writeField$default(htmlParser, FieldNames.DAY, 3);
                TextWriter.writeField$default(htmlParser, FieldNames.HOUR, 3);
                TextWriter.writeField$default(htmlParser, FieldNames.MINUTE, 3);
                TextWriter.writeField$default(htmlParser, FieldNames.SECOND, 3);
                TextWriter.writeChild$default(htmlParser, 2, FieldNames.FRACTION);
                return Unit.INSTANCE;
            }
            case 14: {
                EnterTransitionSpec enter = AnimationSpecs.fadeIn(null, 3);
                ExitTransitionSpec exit = AnimationSpecs.fadeOut(null, 3);
                return new TransitionPair(enter, exit);
            }
            case 15: {
                TextWriter htmlParser2 = (TextWriter) obj;
                TextWriter.writeChild$default(htmlParser2, 10, ExtraFields.MAIN);
                return Unit.INSTANCE;
            }
            case 16: {
                // Declares the five JSON element kinds in this order; their serializer wrappers
                // use ModuleProvider kinds 15 through 19 in the same order, all sharing the empty
                // annotation list.
                Descriptor buildSerialDescriptor = (Descriptor) obj;
                ModuleProvider provider = new ModuleProvider(15);
                SerializerWrapper serializerWrapper = new SerializerWrapper(provider);
                EmptyList annotations = EmptyList.INSTANCE;
                buildSerialDescriptor.element("JsonPrimitive", serializerWrapper, annotations);
                ModuleProvider provider2 = new ModuleProvider(16);
                buildSerialDescriptor.element("JsonNull", new SerializerWrapper(provider2), annotations);
                ModuleProvider provider3 = new ModuleProvider(17);
                buildSerialDescriptor.element("JsonLiteral", new SerializerWrapper(provider3), annotations);
                ModuleProvider provider4 = new ModuleProvider(18);
                buildSerialDescriptor.element("JsonObject", new SerializerWrapper(provider4), annotations);
                ModuleProvider provider5 = new ModuleProvider(19);
                buildSerialDescriptor.element("JsonArray", new SerializerWrapper(provider5), annotations);
                return Unit.INSTANCE;
            }
            case 17: {
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                JsonValue value = (JsonValue) entry.getValue();
                StringBuilder sb = new StringBuilder();
                JsonStrings.appendQuoted(key, sb);
                // Builds the key quoted by appendQuoted, then a colon, then the value's toString;
                // for example, key a with value 1 gives the quoted a followed by :1.
                return sb.append(':').append(value).toString();
            }
            case 18: {
                JsonBuilderConfig jsonBuilderConfig = (JsonBuilderConfig) obj;
                // Sets ignoreUnknownKeys, isLenient and prettyPrint to true, and installs the
                // DEFAULT serializers module.
                jsonBuilderConfig.ignoreUnknownKeys = true;
                jsonBuilderConfig.isLenient = true;
                jsonBuilderConfig.prettyPrint = true;
                ModuleSpec module = JsonModules.DEFAULT;
                jsonBuilderConfig.serializersModule = module;
                return Unit.INSTANCE;
            }
            case 19:
                return null;
            case 20:
                return Unit.INSTANCE;
            case 21: {
                List list = (List) obj;
                // Needs at least two Number elements. For example, [3, 7] gives Range(3, 7), while
                // a shorter list throws IndexOutOfBoundsException.
                return new Range(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 22:
                return EmptyList.INSTANCE;
            case 23:
                return -1;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27: {
                Link link = (Link) obj;
                Node nextUnsafe = link.next;
                // Returns the next node only when it is a Link; anything else gives null.
                return nextUnsafe instanceof Link ? (Link) nextUnsafe : null;
            }
            case 28: {
                Link link2 = (Link) obj;
                // Formats the link as key=value, so key x with value 5 gives x=5.
                return link2.key + '=' + link2.value;
            }
            default: {
                // Any kind below 0 or above 28 appends 't' to the builder.
                Builder2 $this$buildTranslatableRichText = (Builder2) obj;
                ComposeUiComponents.appendChar($this$buildTranslatableRichText, 't');
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The only constructor that keeps the kind it is given.
     */
    public DispatchFunction3(int i) {
        this.kind = i;
    }

    /**
     * The owner is ignored; kind is always 5, so invoke returns Boolean.TRUE.
     */
    public DispatchFunction3(ValidatorOwner owner) {
        this.kind = 5;
    }
}
