/*
 * Small static helpers with no shared state apart from a constant 1-to-10 table. They include
 * string builders that append values in a fixed order and null checks that throw or return
 * exceptions. Others are Compose group and spacer shortcuts, map construction and an event sender
 * reset. Each method works in one pass over its arguments and returns the built value or nothing.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class Utils {
    public static final int SEQUENCE_1_10[]={1,2,3,4,5,6,7,8,9,10};

    public static void reportException(Exception e){
        // Wraps the exception in a CacheEvent and passes it to DispatchersProvider.report.
        DispatchersProvider.report(new CacheEvent(e));
    }

    public static void appendIntThenStrings(StringBuilder builder, int paddingRight, String key, int paddingLeft, String nameSpace) {
        builder.append(paddingRight);
        builder.append(key);
        builder.append(paddingLeft);
        builder.append(nameSpace);
    }
    public static void appendStringThenInts(StringBuilder builder, String nameSpace, int paddingRight, String key, int paddingLeft) {
        builder.append(nameSpace);
        builder.append(paddingRight);
        builder.append(key);
        builder.append(paddingLeft);
    }
    public static int minusOne(int i){
        // throw null raises NullPointerException, so 0 is rejected. Any other value returns i - 1,
        // so 5 gives 4 and Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
        if (i == 0) {
            throw null;
        }
        return --i;
    }
    public static int [] copyOfPrefix(int l){
        // Returns the first l values of the table, so 3 gives {1, 2, 3}. An l above 10 makes
        // arraycopy throw IndexOutOfBoundsException, and a negative l fails at allocation with
        // NegativeArraySizeException.
        int [] a=new int[l];
        System.arraycopy(SEQUENCE_1_10,0,a,0,l);
        return a;
    }

    public static boolean matchesKind(int kind, int raw) {
        // A kind of 0 is rejected with NullPointerException; otherwise the result is plain
        // equality.
        if (kind == 0) {
            throw null;
        }
        return kind == raw;
    }
    public static int combineHash(int i, int base, List list) {
        // Arithmetic wraps on overflow. For example, i = 1, an empty list (hash 1) and base 31
        // give (1 + 1) * 31 = 62.
        return (i+list.hashCode())*base;
    }
    public static EmptyResult wrapNonNull(Object obj) {
        // The check runs only for its effect; the returned EmptyResult carries nothing from obj.
        ResultUtils.checkValue(obj);
        return new EmptyResult(0);
    }
    public static EmptyResult wrapNonNullString(String s) {
        StringChecks.checkString(s);
        return new EmptyResult(0);
    }
    public static GroupMarker setTagAndFlag(int i2, Composer composer, boolean z) {
        // Opens and at once closes a replace group with key i2, leaving an empty group in the
        // slot.
        composer.startReplaceGroup(i2);
        composer.endGroup(z);
        return new GroupMarker(0);
    }
    public static ClassCastException classCastFor(Object obj) {
        // getClass serves as a null check; the exception is returned, not thrown, so the caller
        // throws it.
        obj.getClass();
        return new ClassCastException();
    }
    public static ClassCastException classCastOfNext(Iterator it) {
        // Consumes one element from it; a null element fails with NullPointerException.
        it.next().getClass();
        return new ClassCastException();
    }
    public static Object resolveAndInvoke(CreationExtras creationExtras, InjectionQualifier qualifier, Class cls, ParametersProvider parameters, InjectionQualifier secondQualifier) {
        // creationExtras and qualifier are null-checked before the Kotlin class of cls is
        // resolved.
        creationExtras.getClass();
        qualifier.getClass();
        return creationExtras.resolve(ClassReferences.kotlinClass(cls), parameters, secondQualifier);
    }
    public static String concatWithChar(char c, String string, String string2) {
        // Builds string, then string2, then c, so 'a' with "x" and "y" gives "xya".
        return new StringBuilder(string).append(string2).append(c).toString();
    }
    public static String textWithBackground(float f, int i, Composer composer, Composer composer2, DefaultSpec2 defaultSpec2) {
        // The spacer is emitted through composer, but the string is read through composer2.
        SpacerComposables.spacer(composer, SizeModifierFactory.height(defaultSpec2, f));
        return StringResources.string(i, composer2);
    }
    public static String concat(String string, String string2) {
        return string + string2;
    }
    public static String appendLongChar(StringBuilder builder, long j, char c) {
        builder.append(j);
        builder.append(c);
        return builder.toString();
    }
    public static String appendThree(StringBuilder builder, String string, String string2, String string3) {
        builder.append(string);
        builder.append(string2);
        builder.append(string3);
        return builder.toString();
    }
    public static String appendBoolAndString(StringBuilder builder, boolean z, String string) {
        builder.append(z);
        builder.append(string);
        return builder.toString();
    }
    public static String formatLocalized(Object[] objArr, int i, Locale locale, String str, StringBuilder builder) {
        // Only the first i arguments are passed to format; an i above the array length pads with
        // nulls, as Arrays.copyOf does.
        builder.append(String.format(locale, str, Arrays.copyOf(objArr, i)));
        return builder.toString();
    }
    public static StringBuilder buildFloatString(String string, float f, String string2, float f2, String string3) {
        StringBuilder builder = new StringBuilder(string);
        builder.append(f);
        builder.append(string2);
        builder.append(f2);
        builder.append(string3);
        return builder;
    }
    public static StringBuilder newStringBuilder(String initial, String suffix) {
        return new StringBuilder(initial).append(suffix);
    }
    public static StringBuilder newStringBuilder3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
    public static HashMap singletonMap(Class key, ProviderEntry value) {
        HashMap hashMap=new HashMap<>();
        hashMap.put(key, value);
        return hashMap;
    }
    public static Map unmodifiableCopy(HashMap hashMap) {
        // Copying first means later changes to the passed map do not show through the unmodifiable
        // view.
        HashMap copy=new HashMap<>(hashMap);
        return Collections.unmodifiableMap(copy);
    }
    public static void drawBorder(float f, Modifier2 modifier2, boolean  z, Composer composer, int i2) {
        RowLayouts.layout(ModifierFlags.conditional(SizeModifiers.clip(modifier2, ShapeFactory.rounded(f)), z), composer, i2);
    }
    public static void setRoundedShape(float f, boolean z, Composer composer) {
        SpacerComposables.spacer(composer, new ColorStroke(f, z));
    }
    public static void resetAndSeek(EventSender eventSender, long j) {
        eventSender.queue().clear();
        eventSender.seekTo(j);
    }
    public static void setStyleAndBackground(Composer composer, boolean z, DefaultSpec2 defaultSpec2, float f, Composer innerComposer) {
        // Closes a group on composer first, then emits the spacer on innerComposer.
        composer.endGroup(z);
        SpacerComposables.spacer(innerComposer, SizeModifierFactory.height(defaultSpec2, f));
    }
    public static void setThreeFlags(Composer composer, boolean a, boolean b, boolean c) {
        // Closes three groups in turn, the current one first, each with its own flag.
        composer.endGroup(a);
        composer.endGroup(b);
        composer.endGroup(c);
    }
    public static void setBackgroundAndFlag(DefaultSpec2 defaultSpec2, float f, Composer composer, boolean a) {
        // Emits a spacer f wide before closing the current group.
        SpacerComposables.spacer(composer, SizeModifierFactory.width(defaultSpec2, f));
        composer.endGroup(a);
    }

}
