/*
 * Builds the typography once, at class load: a composition-local key and a fixed AppTypography
 * scale. Every style shares one font family assembled from eight resource fonts paired with
 * weights, and styles differ only in size and weight.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class TypographyDefaults {
    public static final LocalKey LocalTypography;
    public static final AppTypography typeScale;

    static {
        FontFamilyProvider fontFamilyProvider = new FontFamilyProvider(1);
        // composer.consume(LocalTypography) reads the current AppTypography through this key,
        // which is how the discount card gets its title and body styles.
        LocalTypography = new LocalKey(1, fontFamilyProvider);
        // The array length must match the eight assignments below, or an unset slot would leave a
        // null entry in the family's list.
        FontEntry[] fonts = new FontEntry[8];
        // One resource serves both light and extra-light, and another serves both normal and
        // regular, so each of those pairs maps two weights to a single font resource.
        fonts[0] = ResultUtils.font(2131296262, FontWeightValues.light);
        fonts[1] = ResultUtils.font(2131296262, FontWeightValues.extraLight);
        FontWeightValues medium = FontWeightValues.medium;
        fonts[2] = ResultUtils.font(2131296265, medium);
        FontWeightValues normal = FontWeightValues.normal;
        fonts[3] = ResultUtils.font(2131296267, normal);
        fonts[4] = ResultUtils.font(2131296267, FontWeightValues.regular);
        fonts[5] = ResultUtils.font(2131296260, FontWeightValues.semiBold);
        FontWeightValues bold = FontWeightValues.bold;
        fonts[6] = ResultUtils.font(2131296268, bold);
        fonts[7] = ResultUtils.font(2131296258, FontWeightValues.black);
        // Arrays.asList wraps the array as a fixed-size list, so the family gets exactly these
        // eight entries.
        FontFamily fontFamily = new FontFamily(Objects.requireNonNull(Arrays.asList(fonts)));
        // Each style sets only the font size in sp, the weight and the family. Every other
        // argument, including the trailing constant, is the same for all styles.
        TextStyle bold16 = new TextStyle(0L, TextUnits.sp(16), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle bold18 = new TextStyle(0L, TextUnits.sp(18), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle normal16 = new TextStyle(0L, TextUnits.sp(16), normal, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle normal14 = new TextStyle(0L, TextUnits.sp(14), normal, fontFamily, 0L, 0, 0, 0L, 16777177);
        // A separate instance with the same values as bold18. Likewise, normal14Second and
        // bold14Second match normal14 and bold14, and each goes to its own slot.
        TextStyle bold18Second = new TextStyle(0L, TextUnits.sp(18), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle bold14 = new TextStyle(0L, TextUnits.sp(14), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle normal11 = new TextStyle(0L, TextUnits.sp(11), normal, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle bold22 = new TextStyle(0L, TextUnits.sp(22), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle medium12 = new TextStyle(0L, TextUnits.sp(12), medium, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle normal14Second = new TextStyle(0L, TextUnits.sp(14), normal, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle medium14 = new TextStyle(0L, TextUnits.sp(14), medium, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle bold14Second = new TextStyle(0L, TextUnits.sp(14), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle normal12 = new TextStyle(0L, TextUnits.sp(12), normal, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle normal10 = new TextStyle(0L, TextUnits.sp(10), normal, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle bold10 = new TextStyle(0L, TextUnits.sp(10), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle bold11 = new TextStyle(0L, TextUnits.sp(11), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle bold12 = new TextStyle(0L, TextUnits.sp(12), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle bold60 = new TextStyle(0L, TextUnits.sp(60), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle bold26 = new TextStyle(0L, TextUnits.sp(26), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle normal9 = new TextStyle(0L, TextUnits.sp(9), normal, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle bold31 = new TextStyle(0L, TextUnits.sp(31), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle normal18 = new TextStyle(0L, TextUnits.sp(18), normal, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle bold24 = new TextStyle(0L, TextUnits.sp(24), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle bold20 = new TextStyle(0L, TextUnits.sp(20), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle bold19 = new TextStyle(0L, TextUnits.sp(19), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle bold30 = new TextStyle(0L, TextUnits.sp(30), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle bold32 = new TextStyle(0L, TextUnits.sp(32), bold, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle normal24 = new TextStyle(0L, TextUnits.sp(24), normal, fontFamily, 0L, 0, 0, 0L, 16777177);
        TextStyle normal8 = new TextStyle(0L, TextUnits.sp(8), normal, fontFamily, 0L, 0, 0, 0L, 16777177);
        // Arguments are positional and not ordered by size, so inserting or moving a style shifts
        // every later slot. All 29 styles are passed, starting with bold16 and ending with
        // normal8, with bold14Second placed before bold14.
        typeScale = new AppTypography(bold16, bold18, normal16, bold12, normal12, normal10, medium12, bold11, normal11,
                bold10, normal14, normal14Second, medium14, bold14Second, bold18Second, bold14, bold22, normal18, bold60,
                bold26, normal9, bold31, bold24, bold20, bold19, bold30, bold32, normal24, normal8);
    }
}
