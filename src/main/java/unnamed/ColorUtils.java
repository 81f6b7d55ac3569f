/*
 * Holds colour helpers, a lenient string formatter and three composable screen functions. Each
 * screen function opens a restart group, ORs per-parameter change bits from the composer into the
 * caller's mask, skips its body when the mask says nothing changed, and keeps callbacks in
 * remembered slots that are read in a fixed order. At the end it gives the restart scope a block
 * holding the same arguments. The colour helpers work independently: lightnessToArgb scales by
 * whitePoint, and lightnessThreshold gives the Y value that lightnessToArgb produces for L* = 50.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Утилиты цветовых преобразований и форматирования строк, а также composable-функции экранов.
 */
public abstract class ColorUtils {

    // Матрица преобразования из XYZ в LMS для цветовой модели CAM16
    public static final float[][] rgbToLms = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    // Матрица обратного преобразования из LMS в XYZ
    public static final float[][] lmsToRgb = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };

    // Точка белого (D65) для преобразования из XYZ
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    // Матрица преобразования из линейного RGB в XYZ (для яркости)
    public static final float[][] rgbToXyz = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    /**
     * The viewModel argument is replaced by a store-provided instance whenever defaults are
     * computed, and the caller's value is kept only when defaults are skipped.
     */
    public static final void ArticleScreen(ArticleRoute event, ArticleViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(-426633709);
        int $dirty;
        // Bits 6 describe event: 4 when it changed and 2 when not. For example, with i = 0 and an
        // unchanged event, $dirty becomes 2, and the line below adds 16.
        if ((i & 6) == 0) {
            $dirty = (composer.changed(event) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= 16;
        }
        // 19 masks bit 0 and the "unchanged" bits of both parameters, so 18 means nothing changed
        // and nothing was forced, and the body may then be skipped.
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            composer.startDefaults();
            EmptyMarker emptyMarker = ComposerCompanion.empty;
            // When the caller's bit 0 is set and the defaults are still valid, the default
            // viewModel is not rebuilt.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                boolean hasEvent = composer.changed(event);
                Object rememberedValue = composer.rememberedValue();
                // The factory lambda is keyed on event, so a new event produces a new factory
                // while an unchanged one reuses the slot.
                if (hasEvent || rememberedValue == emptyMarker) {
                    rememberedValue = new WrappedLambda(15, event);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composer);
                // Without a store owner the method returns at once, before endDefaults and
                // endRestartGroup run.
                if (viewModelStoreOwner == null) {
                    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKey creationExtras = AppHelpers.getCreationExtras(viewModelStoreOwner);
                CreationExtras current = ViewModelExtras.current(composer);
                viewModel = (ArticleViewModel) ChipGroup.viewModel(ReflectionFactory.getOrCreateKotlinClass(ArticleViewModel.class), viewModelStoreOwner.getViewModelStore(), creationExtras, current, function0);
            }
            composer.endDefaults();
            // State is read twice through getValue, once for the title and once for the meta.
            StateHolder2 collectState = SpacerComposables.collectState(AppHelpers.toResultHolder(viewModel.stateFlow), composer, 0);
            String str = ((ArticleUiState) collectState.getValue()).title;
            ArticleMeta articleMeta = ((ArticleUiState) collectState.getValue()).meta;
            boolean hasVm = composer.changed(viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            // The dispatcher is rebuilt only when viewModel changes, so the child gets the same
            // callback object across recompositions with the same view model.
            if (hasVm || rememberedValue2 == emptyMarker) {
                Object actionDispatcher = new ActionDispatcher4(1, viewModel, ArticleViewModel.class, "obtainEvent", "obtainEvent(Lru/renrevia/feature/article/domain/model/ArticleScreenEvent;)V", 0, 4);
                composer.updateRememberedValue(actionDispatcher);
                rememberedValue2 = actionDispatcher;
            }
            ReviewComposables.showWebContent(str, articleMeta, (Function1) rememberedValue2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeUpdater(i, 10, event, viewModel);
        }
    }

    /**
     * getClass() makes a null argument fail before the composer is touched.
     */
    public static final void ContentScaffold(ScaffoldState scaffoldState, Function1 function1, Composer composer, int i) {
        scaffoldState.getClass();
        function1.getClass();
        composer.startRestartGroup(775979539);
        // Unlike ArticleScreen, the first parameter is always compared, whatever bits 6 of i hold.
        int changed = composer.changed(scaffoldState) ? 4 : 2;
        int i2 = i | changed;
        if ((i & 48) == 0) {
            i2 |= composer.changed(function1) ? 32 : 16;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // The four remembered lambdas occupy consecutive slots, so their order must stay the
            // same on every recomposition.
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.empty;
            // (i2 & 112) == 32 holds only when function1 was found changed, so all four lambdas
            // are rebuilt together. Otherwise they come from their slots.
            if ((i2 & 112) == 32 || rememberedValue == emptyMarker) {
                rememberedValue = new ScaffoldLambda(12, function1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if ((i2 & 112) == 32 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new ScaffoldLambda(13, function1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if ((i2 & 112) == 32 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new ScaffoldLambda(14, function1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            boolean z = scaffoldState.enabled;
            Object rememberedValue4 = composer.rememberedValue();
            if ((i2 & 112) == 32 || rememberedValue4 == emptyMarker) {
                rememberedValue4 = new ScaffoldLambda(15, function1);
                composer.updateRememberedValue(rememberedValue4);
            }
            BackgroundModifiers.scaffold(function0, function02, function03, z, ScaffoldDefaults.colors, null, true, (Function0) rememberedValue4, false, null, ComposableCache.composableLambda(1709572481, new ScreenContentLambda(21, scaffoldState, function1), composer), composer, 1597440, 800);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScaffoldScopeUpdater(i, 26, scaffoldState, function1);
        }
    }

    /**
     * Both parameters must be non-null, and getClass() throws on null before any group opens.
     */
    public static final void ProductReviewScreen(ProductReviewState productReviewState, Function1 function1, Composer composer, int i) {
        productReviewState.getClass();
        function1.getClass();
        composer.startRestartGroup(-825755569);
        // Both parameters are compared on every call, with no use of the caller's bits to skip the
        // comparison.
        int i2 = (composer.changed(productReviewState) ? 4 : 2) | i | (composer.changed(function1) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Modifier3 modifier3 = SizeModifierFactory.fillMaxWidth(ModifierCompanion.companion, 1.0f);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.empty;
            // These lambdas capture no parameter, so they are created once on the first
            // composition and reused afterwards.
            if (rememberedValue == emptyMarker) {
                Object mappingFunction = new MappingFunction(21);
                composer.updateRememberedValue(mappingFunction);
                rememberedValue = mappingFunction;
            }
            Function1 function12 = (Function1) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = new MappingFunction(22);
                composer.updateRememberedValue(rememberedValue2);
            }
            // (i2 & 14) forwards only the change bits of productReviewState to the child.
            BackgroundModifiers.reviewScreen(productReviewState, modifier3, function12, null, "product_review_beggar_screen", (Function1) rememberedValue2, ComposableCache.composableLambda(-745416859, new ReviewLambda(2, function1), composer), composer, (i2 & 14) | 0x1b61b0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ReviewScopeUpdater(i, 14, productReviewState, function1);
        }
    }

    /**
     * Преобразует значение яркости (L*) из цветовой модели LAB в цвет в формате ARGB.
     */
    public static int lightnessToArgb(float lstar) {
        // Обработка граничных случаев
        if (lstar < 1.0f) {
            return -16777216; // Черный
        }
        // Inputs between 1 and 99 fall through to the computation below.
        if (lstar > 99.0f) {
            return -1; // Белый
        }

        // Преобразование L* в компоненты X, Y, Z
        float fy = (lstar + 16.0f) / 116.0f;
        float y;
        if (lstar > 8.0f) {
            y = fy * fy * fy;
        } else {
            y = lstar / 903.2963f;
        }
        float cube = fy * fy * fy;
        boolean aboveEpsilon;
        // The cube threshold sits at fy ≈ 0.2069, that is L* ≈ 8, which nearly coincides with the
        // L* > 8 test used for y.
        if (cube > 0.008856452f) {
            aboveEpsilon = true;
        } else {
            aboveEpsilon = false;
        }
        float x;
        if (aboveEpsilon) {
            x = cube;
        } else {
            // fy * 116 - 16 equals lstar, so x and z use the same two formulas as y.
            x = (fy * 116.0f - 16.0f) / 903.2963f;
        }
        float z;
        if (aboveEpsilon) {
            z = cube;
        } else {
            z = (fy * 116.0f - 16.0f) / 903.2963f;
        }

        // For L* = 50 this passes roughly X = 17.51, Y = 18.42 and Z = 20.06.
        return ArgbColor.toArgb(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2]);
    }

    /**
     * Преобразует компонент цвета sRGB в линейное значение в диапазоне 0..100.
     */
    public static float srgbChannelToLinear(int colorComponent) {
        // Nothing clamps the input, so a value above 255 gives a result above 100.
        float normalized = colorComponent / 255.0f;
        float linear;
        // Example: 10 → 0.0392, which is at most 0.04045, so 0.0392/12.92 ≈ 0.00304 and the result
        // is about 0.30. 128 → 0.502 takes the power branch, giving about 0.216 and a result of
        // about 21.6. 255 gives exactly 100.
        if (normalized <= 0.04045f) {
            linear = normalized / 12.92f;
        } else {
            linear = (float)Math.pow((normalized + 0.055f) / 1.055f, 2.4f);
        }
        return linear * 100.0f;
    }

    // Относительная яркость Y для L* = 50
    public static float lightnessThreshold() {
        // 0.5689655… is 66/116, the fy for L* = 50, so this returns about 18.42, the same Y that
        // lightnessToArgb computes for that lightness.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0f;
    }

    /**
     * Подставляет аргументы вместо "%s" в шаблоне; лишние аргументы дописываются в квадратных скобках.
     * Элементы массива аргументов заменяются их строковым представлением.
     */
    public static String formatTemplate(String template, Object... args) {
        // The caller's args array is overwritten in place with the string forms, so a reused array
        // no longer holds the original objects.
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception exception) {
                    String description = StringConcat.concat(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(description), exception);
                    text = StringFormatting.join("<", description, " threw ", exception.getClass().getName(), ">");
                }
            }
            args[index] = text;
        }

        // The capacity is a guess of 16 characters per argument, and the builder grows if that is
        // too small.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int argIndex = 0;
        int start = 0;
        while (argIndex < args.length) {
            // The search resumes after the previous placeholder, so "%s" text inside an inserted
            // argument is never replaced. Placeholders left over after the arguments run out stay
            // literal.
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, start, placeholder);
            builder.append(args[argIndex]);
            argIndex++;
            start = placeholder + 2;
        }

        builder.append(template, start, template.length());
        // Example: ("x %s", 1, 2, 3) places "1", leaves nothing after it, then appends " [2, 3]",
        // giving "x 1 [2, 3]". With no arguments the template comes back unchanged.
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
