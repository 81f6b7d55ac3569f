/*
 * Static helpers called from composable and string-building code: short composer setter sequences,
 * batched map and StringBuilder updates, and fixed-shape concatenations. Each helper does its
 * steps in argument order. It returns the built String, the builder for further appends, or a
 * newly created object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class MiscUtils {
    /**
     * Stores value under setCompositeKeyHash on composer, then runs updateKeyHash on
     * keyToPosition. The callers shown pass the same composer for both.
     */
    public static void applyIntAndEnd(int value, Composer composer, ComposeKey setCompositeKeyHash, Composer keyToPosition) {
        ComposerSetters.set(composer, value, setCompositeKeyHash);
        ComposerSetters.updateKeyHash(keyToPosition);
    }

    public static void putIntEntries(int i, HashMap hashMap, String str, int i2, String str2) {
        // The int values are boxed to Integer. If str equals str2, the second put overwrites the
        // first.
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    public static void appendFourStrings(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /**
     * Inputs 1 to 4 come back unchanged. Any other value reaches throw null, which throws
     * NullPointerException.
     */
    public static int normalizeIndex(int i) {
        int i2 = 1;
        if (i == 1) {
            return i2;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        throw null;
    }

    public static int combineHash(int i, int i2, int i3) {
        // Integer.hashCode(i) is i itself, so this computes (i + i2) * i3 with int wraparound. For
        // example, (3, 4, 31) gives 217.
        return (Integer.hashCode(i) + i2) * i3;
    }

    /**
     * The returned NameResult is always built from 0. str is only passed through
     * NameValidator.validate first.
     */
    public static NameResult parseName(String str) {
        NameValidator.validate(str);
        return new NameResult(0);
    }

    public static ColorStroke applyLayoutNode(Composer composer, Modifier3 modifier, ComposeKey key, float floatVal, boolean flag) {
        ComposerSetters.set(composer, modifier, key);
        return new ColorStroke(floatVal, flag);
    }

    public static Modifier3 applyDrawModifier(DrawBlock drawBlock, Modifier3 modifier) {
        return modifier.then(new DrawModifierElement(drawBlock));
    }

    /**
     * Creates a new holder on every call and stores it as the remembered value, without reading
     * what was remembered before.
     */
    public static StoreHolder2 rememberHolder(Composer composer) {
        StoreHolder2 rememberedValue = new StoreHolder2();
        composer.updateRememberedValue(rememberedValue);
        return rememberedValue;
    }

    public static ChildNode createAndInit(NodeOwner owner, NodeList nodeList) {
        ChildNode node = new ChildNode(owner);
        nodeList.add(node);
        return node;
    }

    public static Object getFromEnd(ArrayList arrayList, int i) {
        // Counts from the end: i = 1 gives the last element. i = 0, or i greater than the size,
        // throws IndexOutOfBoundsException.
        return arrayList.get(arrayList.size() - i);
    }

    public static String concatWithInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String concatWithLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String stringResourceAt(Composer composer, int key, int resId, Composer composer1, boolean flag) {
        // startReplaceGroup and end must pair, so the string lookup runs inside its own group
        // identified by key.
        composer.startReplaceGroup(key);
        String value = StringResources.stringResource(resId, composer1);
        composer.end(flag);
        return value;
    }

    public static String concatWithObject(Object obj, String str) {
        // append(Object) uses String.valueOf, so a null obj adds the text null.
        return new StringBuilder(str).append(obj).toString().toString();
    }

    public static String concatTwo(String s1, String s2) {
        return new StringBuilder(s1).append(s2).toString();
    }

    public static String concatWithLongSuffix(String s1, String s2, long j) {
        return new StringBuilder(s1).append(j).append(s2).toString();
    }

    public static String concatThree(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static String concatFour(String s1, String s2, String s3, String s4) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).toString();
    }

    public static String concatFive(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }

    public static String concatBuilder(String prefix, StringBuilder sb) {
        return new StringBuilder(prefix).append((Object) sb).toString();
    }

    /**
     * Returns the whole builder contents, including anything sb held before these four appends.
     */
    public static String appendAndBuildChars(StringBuilder sb, char c1, String s, char c2, DisplayValue v) {
        sb.append(c1);
        sb.append(s);
        sb.append(c2);
        sb.append(v);
        return sb.toString();
    }

    public static String appendLongAndBuild(StringBuilder sb, long l, String s2) {
        sb.append(l);
        sb.append(s2);
        return sb.toString();
    }

    public static String appendCharAndBuild(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwoAndBuild(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    public static String appendFourAndBuild(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    public static StringBuilder newBuilderIntPair(int i1, int i2, String s1, String s2, String s3) {
        // Returns the builder rather than a String so callers can keep appending. For example, (2,
        // 5, "a", "b", "c") yields a2b5c.
        return new StringBuilder(s1).append(i1).append(s2).append(i2).append(s3);
    }

    public static StringBuilder newBuilderWithInt(int i, String s1, String s2) {
        return new StringBuilder(s1).append(i).append(s2);
    }

    public static StringBuilder newBuilderFromStrings(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }
}
