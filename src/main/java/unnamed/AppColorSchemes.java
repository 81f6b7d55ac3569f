/*
 * Defines the app's named color constants, two ColorScheme2 palettes (light and dark) and a
 * LocalKey, all computed once during class initialization. Each color is a long returned by
 * ColorKt.Color for a literal. Each scheme receives its seventy colors by position. White,
 * Periwinkle, Gray and PaleLavender are also passed straight into scheme slots, so editing them
 * changes the schemes. The other named constants repeat literals used by scheme slots but are
 * separate calls, so editing one leaves the schemes unchanged.
 */
package unnamed;

/**
 * The class is abstract and has only static members, so it cannot be instantiated directly, and
 * every value is fixed once class initialization finishes.
 */
public abstract class AppColorSchemes {
    /**
     * Java runs this field initializer before the static block below because it comes first in the
     * text, so the block can read White when it fills the first dark slot.
     */
    public static final long White = ColorKt.Color(4294967295L);
    /**
     * The remaining fields are blank finals that the static block must assign exactly once, so
     * dropping or duplicating an assignment there is a compile error.
     */
    public static final long Periwinkle;
    public static final long Gray;
    public static final long PaleLavender;
    public static final long RoyalBlue;
    public static final long Black;
    public static final long WhiteAlpha85;
    public static final long WhiteAlpha53;
    public static final long LightGray;
    public static final long PeriwinkleAccent;
    public static final long Crimson;
    public static final long PalePink;
    public static final long Navy;
    public static final long PaleLilac;
    public static final long Lilac;
    public static final long Purple;
    public static final long PaleRose;
    public static final long Salmon;
    public static final long CoralRed;
    public static final long PaleMint;
    public static final long Green;
    public static final long DarkGreen;
    public static final long PaleBlue;
    public static final long SoftBlue;
    public static final long Indigo;
    public static final long LeafGreen;
    public static final long SilverGray;
    public static final long SlateGray;
    public static final long CoralTint;
    public static final long OrangeRed;
    /**
     * Assigned near the end of the static block, after every color, from an IndexedSupplier
     * created with 26 and a LocalKey created with 1.
     */
    public static final LocalKey LocalColorKey;
    /**
     * Both schemes take their arguments in the same positional order, so slot N of the light
     * scheme pairs with slot N of the dark one.
     */
    public static final ColorScheme2 LightColorScheme;
    public static final ColorScheme2 DarkColorScheme;

    static {
        // Local names give scheme and slot: lightColorN is argument N of LightColorScheme and
        // darkColorN is argument N of DarkColorScheme; the pairs are declared in no numeric order,
        // so find a slot by its name rather than its position here.
        long lightColor1 = ColorKt.Color(4281086026L);
        long darkColor2 = ColorKt.Color(4294309628L);
        long lightColor2 = ColorKt.Color(4282797168L);
        long darkColor3 = ColorKt.Color(4294963956L);
        long lightColor3 = ColorKt.Color(4285738298L);
        long darkColor4 = ColorKt.Color(4293853164L);
        long lightColor4 = ColorKt.Color(4281352009L);
        long darkColor5 = ColorKt.Color(4284900966L);
        long lightColor5 = ColorKt.Color(4289440951L);
        long darkColor55 = ColorKt.Color(4294967295L);
        long lightColor55 = ColorKt.Color(4278190080L);
        long darkColor6 = ColorKt.Color(4293718011L);
        long lightColor6 = ColorKt.Color(4283126918L);
        long darkColor7 = ColorKt.Color(4294964983L);
        long lightColor7 = ColorKt.Color(4286201420L);
        long darkColor8 = ColorKt.Color(4278190080L);
        long lightColor8 = ColorKt.Color(4294967295L);
        long darkColor9 = ColorKt.Color(4280034683L);
        long lightColor9 = ColorKt.Color(4294309628L);
        long darkColor10 = ColorKt.Color(4282803671L);
        // Periwinkle fills light slot 10 and Gray fills dark slot 11 in place of locals, so a
        // change to either constant also changes that scheme slot.
        Periwinkle = ColorKt.Color(4288064767L);
        Gray = ColorKt.Color(4284900966L);
        long lightColor11 = ColorKt.Color(4289440951L);
        long darkColor12 = ColorKt.Color(4283477831L);
        long lightColor12 = ColorKt.Color(4281965360L);
        long darkColor13 = ColorKt.Color(4287468221L);
        long lightColor13 = ColorKt.Color(4287468221L);
        long darkColor14 = ColorKt.Color(4294919772L);
        long lightColor14 = ColorKt.Color(4293417322L);
        long darkColor16 = ColorKt.Color(4289440951L);
        long lightColor16 = ColorKt.Color(4286150776L);
        long darkColor17 = ColorKt.Color(4294967295L);
        long lightColor17 = ColorKt.Color(4278190080L);
        long darkColor15 = ColorKt.Color(4294919772L);
        long lightColor15 = ColorKt.Color(4294962671L);
        long darkColor18 = ColorKt.Color(4280034683L);
        long lightColor18 = ColorKt.Color(4294309628L);
        // PaleLavender fills dark slot 19 directly, which has no darkColor19 local.
        PaleLavender = ColorKt.Color(4292927987L);
        long lightColor19 = ColorKt.Color(4283849070L);
        long darkColor20 = ColorKt.Color(4283477831L);
        long lightColor20 = ColorKt.Color(4281965360L);
        long darkColor21 = ColorKt.Color(4282803671L);
        long lightColor21 = ColorKt.Color(4288064767L);
        // Slots 22, 24 and 26 use the same literal for light and dark, so those colors do not
        // change between the two schemes.
        long darkColor22 = ColorKt.Color(4287468221L);
        long lightColor22 = ColorKt.Color(4287468221L);
        long darkColor23 = ColorKt.Color(4294919772L);
        long lightColor23 = ColorKt.Color(4293417322L);
        long darkColor26 = ColorKt.Color(4294953798L);
        long lightColor26 = ColorKt.Color(4294953798L);
        long darkColor24 = ColorKt.Color(4288592805L);
        long lightColor24 = ColorKt.Color(4288592805L);
        long darkColor58 = ColorKt.Color(2315255808L);
        long lightColor58 = ColorKt.Color(2332033023L);
        long darkColor25 = ColorKt.Color(4279462603L);
        long lightColor25 = ColorKt.Color(4294967295L);
        long darkColor27 = ColorKt.Color(4294957790L);
        long lightColor27 = ColorKt.Color(4286201420L);
        long darkColor28 = ColorKt.Color(4282803671L);
        long lightColor28 = ColorKt.Color(4288064767L);
        long darkColor29 = ColorKt.Color(4294309628L);
        long lightColor29 = ColorKt.Color(4282797168L);
        long darkColor33 = ColorKt.Color(4294967295L);
        long lightColor33 = ColorKt.Color(4281086026L);
        long darkColor30 = ColorKt.Color(4280034683L);
        long lightColor30 = ColorKt.Color(4294967295L);
        long darkColor34 = ColorKt.Color(4294967295L);
        long lightColor34 = ColorKt.Color(4280033075L);
        long darkColor35 = ColorKt.Color(4291940817L);
        long lightColor35 = ColorKt.Color(4285295987L);
        long darkColor39 = ColorKt.Color(4282803671L);
        long lightColor39 = ColorKt.Color(4288064767L);
        long darkColor51 = ColorKt.Color(4294919772L);
        long lightColor51 = ColorKt.Color(4294967295L);
        long darkColor36 = ColorKt.Color(4294967295L);
        long lightColor36 = ColorKt.Color(4294967295L);
        long darkColor37 = ColorKt.Color(4292927987L);
        long lightColor37 = ColorKt.Color(4284178557L);
        long darkColor52 = ColorKt.Color(4294963956L);
        long lightColor52 = ColorKt.Color(4290330454L);
        long darkColor38 = ColorKt.Color(4292927987L);
        long lightColor38 = ColorKt.Color(4284706744L);
        long darkColor40 = ColorKt.Color(4294309628L);
        long lightColor40 = ColorKt.Color(4282797168L);
        long darkColor31 = ColorKt.Color(4287598479L);
        long lightColor31 = ColorKt.Color(4287598479L);
        long darkColor32 = ColorKt.Color(4294962414L);
        long lightColor32 = ColorKt.Color(4294962414L);
        long darkColor63 = ColorKt.Color(4283477831L);
        long lightColor63 = ColorKt.Color(4294967295L);
        long darkColor64 = ColorKt.Color(4293522156L);
        long lightColor64 = ColorKt.Color(4279588135L);
        long darkColor41 = ColorKt.Color(4282803671L);
        long lightColor41 = ColorKt.Color(4288064767L);
        long darkColor42 = ColorKt.Color(4291217889L);
        long lightColor42 = ColorKt.Color(4284507534L);
        long darkColor43 = ColorKt.Color(4294947259L);
        long lightColor43 = ColorKt.Color(4287516507L);
        long darkColor45 = ColorKt.Color(4294936213L);
        long lightColor45 = ColorKt.Color(4290203483L);
        long darkColor54 = ColorKt.Color(440821207);
        long lightColor54 = ColorKt.Color(446082303);
        long darkColor46 = ColorKt.Color(4291940817L);
        long lightColor46 = ColorKt.Color(4285295987L);
        long darkColor44 = ColorKt.Color(4290825723L);
        long lightColor44 = ColorKt.Color(4285367248L);
        long darkColor47 = ColorKt.Color(4294963956L);
        long lightColor47 = ColorKt.Color(4293417322L);
        long darkColor48 = ColorKt.Color(4294919772L);
        long lightColor48 = ColorKt.Color(4288618295L);
        long darkColor53 = ColorKt.Color(4294919772L);
        long lightColor53 = ColorKt.Color(4293417322L);
        long darkColor50 = ColorKt.Color(4294959244L);
        long lightColor50 = ColorKt.Color(4290091342L);
        long darkColor49 = ColorKt.Color(4294947259L);
        long lightColor49 = ColorKt.Color(4294947259L);
        long darkColor56 = ColorKt.Color(4293976312L);
        long lightColor56 = ColorKt.Color(4285486723L);
        long darkColor57 = ColorKt.Color(4285600671L);
        long lightColor57 = ColorKt.Color(4294967295L);
        // The named constants from here on repeat literals used in scheme slots (RoyalBlue matches
        // dark slot 10, Navy dark slot 9, SlateGray slot 13 of both, CoralRed dark slot 14), but
        // each is its own Color call, so editing one does not touch the schemes.
        RoyalBlue = ColorKt.Color(4282803671L);
        ColorKt.Color(4280034683L);
        Black = ColorKt.Color(4278190080L);
        WhiteAlpha85 = ColorKt.Color(3657433087L);
        WhiteAlpha53 = ColorKt.Color(2298478591L);
        LightGray = ColorKt.Color(4292467161L);
        // PeriwinkleAccent uses the same literal as Periwinkle but is a separate value; only
        // Periwinkle is tied to light slot 10.
        PeriwinkleAccent = ColorKt.Color(4288064767L);
        ColorKt.Color(4280986606L);
        Crimson = ColorKt.Color(4292083788L);
        PalePink = ColorKt.Color(4294890972L);
        long darkColor59 = ColorKt.Color(4294967295L);
        long lightColor59 = ColorKt.Color(4287137928L);
        Navy = ColorKt.Color(4280034683L);
        PaleLilac = ColorKt.Color(4293976312L);
        Lilac = ColorKt.Color(4291596265L);
        Purple = ColorKt.Color(4289089233L);
        PaleRose = ColorKt.Color(4294961131L);
        Salmon = ColorKt.Color(4294672270L);
        CoralRed = ColorKt.Color(4294919772L);
        PaleMint = ColorKt.Color(4292932822L);
        Green = ColorKt.Color(4286958437L);
        DarkGreen = ColorKt.Color(4284002350L);
        PaleBlue = ColorKt.Color(4293389055L);
        SoftBlue = ColorKt.Color(4287207136L);
        Indigo = ColorKt.Color(4284115398L);
        LeafGreen = ColorKt.Color(4285053238L);
        SilverGray = ColorKt.Color(4291611852L);
        SlateGray = ColorKt.Color(4287468221L);
        long darkColor60 = ColorKt.Color(4282803671L);
        long lightColor60 = ColorKt.Color(4281086026L);
        long darkColor61 = ColorKt.Color(4293914607L);
        long lightColor61 = ColorKt.Color(4293258239L);
        long lightColor62 = ColorKt.Color(4294901760L);
        CoralTint = ColorKt.Color(636776282);
        long darkColor65 = ColorKt.Color(3437289971L);
        long lightColor65 = ColorKt.Color(3437289971L);
        // Copies White, which its initializer already set, so dark slot 1 always equals White.
        long darkColor1 = White;
        long darkColor66 = ColorKt.Color(1711276032);
        long lightColor66 = ColorKt.Color(1711276032);
        long darkColor67 = ColorKt.Color(4281086026L);
        long lightColor67 = ColorKt.Color(4294309628L);
        long darkColor68 = ColorKt.Color(4283765792L);
        long lightColor68 = ColorKt.Color(4294963956L);
        long darkColor69 = ColorKt.Color(4279462603L);
        long lightColor69 = ColorKt.Color(4279079159L);
        long darkColor70 = ColorKt.Color(3724541952L);
        long lightColor70 = ColorKt.Color(3741319167L);
        OrangeRed = ColorKt.Color(4294912270L);
        IndexedSupplier defaultFactory = new IndexedSupplier(26);
        LocalColorKey = new LocalKey(1, defaultFactory);
        // Declared without a value and assigned inside the light argument list from lightColor62,
        // so dark slot 62 always equals light slot 62; the dark call can read it because that
        // assignment runs first, which satisfies Java's definite-assignment rule.
        long darkColor62;
        // Slot 10 is the Periwinkle constant and every other slot is lightColorN for its position
        // N; the assignment expression in slot 62 still passes lightColor62's value.
        LightColorScheme = new ColorScheme2(lightColor1, lightColor2, lightColor3, lightColor4, lightColor5, lightColor6,
                lightColor7, lightColor8, lightColor9, Periwinkle, lightColor11, lightColor12, lightColor13, lightColor14,
                lightColor15, lightColor16, lightColor17, lightColor18, lightColor19, lightColor20, lightColor21,
                lightColor22, lightColor23, lightColor24, lightColor25, lightColor26, lightColor27, lightColor28,
                lightColor29, lightColor30, lightColor31, lightColor32, lightColor33, lightColor34, lightColor35,
                lightColor36, lightColor37, lightColor38, lightColor39, lightColor40, lightColor41, lightColor42,
                lightColor43, lightColor44, lightColor45, lightColor46, lightColor47, lightColor48, lightColor49,
                lightColor50, lightColor51, lightColor52, lightColor53, lightColor54, lightColor55, lightColor56,
                lightColor57, lightColor58, lightColor59, lightColor60, lightColor61, darkColor62 = lightColor62,
                lightColor63, lightColor64, lightColor65, lightColor66, lightColor67, lightColor68, lightColor69,
                lightColor70);
        // Same order as the light scheme: slot 1 is White through darkColor1, slot 11 is Gray,
        // slot 19 is PaleLavender, slot 62 is the copy of lightColor62, and the rest are
        // darkColorN.
        DarkColorScheme = new ColorScheme2(darkColor1, darkColor2, darkColor3, darkColor4, darkColor5, darkColor6,
                darkColor7, darkColor8, darkColor9, darkColor10, Gray, darkColor12, darkColor13, darkColor14, darkColor15,
                darkColor16, darkColor17, darkColor18, PaleLavender, darkColor20, darkColor21, darkColor22, darkColor23,
                darkColor24, darkColor25, darkColor26, darkColor27, darkColor28, darkColor29, darkColor30, darkColor31,
                darkColor32, darkColor33, darkColor34, darkColor35, darkColor36, darkColor37, darkColor38, darkColor39,
                darkColor40, darkColor41, darkColor42, darkColor43, darkColor44, darkColor45, darkColor46, darkColor47,
                darkColor48, darkColor49, darkColor50, darkColor51, darkColor52, darkColor53, darkColor54, darkColor55,
                darkColor56, darkColor57, darkColor58, darkColor59, darkColor60, darkColor61, darkColor62, darkColor63,
                darkColor64, darkColor65, darkColor66, darkColor67, darkColor68, darkColor69, darkColor70);
    }
}
