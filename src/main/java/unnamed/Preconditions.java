/*
 * Draws a product name label and a photo gallery through the passed composer, picks a numeric
 * option from two optional numbers, and checks indexes and ranges with formatted
 * IndexOutOfBoundsException messages. Each UI method builds a dirty mask from the caller's change
 * flags, calls composer.V() instead of drawing when composer.S rejects that mask, and then
 * registers a restart callback that carries its arguments. The gallery method keeps a factory and
 * a selection callback in the composer's slots and rebuilds them only when their input changes.
 * checkRange gets its bound messages from rangeBoundMessage, and localHolder is built once in the
 * static initializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class Preconditions {

    /**
     * Built once, from a SerializerSupplier created with 16.
     */
    public static final js8 localHolder;

    static {
        final SerializerSupplier supplier = new SerializerSupplier(16);
        localHolder = new js8(supplier);
    }

    public static final void ProductNameLabel(final String productName, final ql4 composer, final int updateChangedFlags) {
        composer.d0(-1593316218);
        int dirty;
        // When bits 0x6 of the caller's flags are clear, the composer's g check on productName
        // fills them: 4 when it reports true, 2 otherwise; flags 0 with true give dirty 4.
        if ((updateChangedFlags & 0x6) == 0x0) {
            dirty = updateChangedFlags | (composer.g(productName) ? 4 : 2);
        }
        else {
            dirty = updateChangedFlags;
        }
        // The second argument is false only when the low two bits are exactly 2; for example,
        // dirty 2 lets S skip, while dirty 4 (4 & 3 = 0) forces drawing.
        if (composer.S(dirty & 0x1, (dirty & 0x3) != 0x2)) {
            y8b.b(wra.l(2131887523, new Object[] { productName }, composer),
                    kha.d(ln2.V(ln2.X(ty6.a, 0.0f, 20.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 1.0f),
                    ((t20) composer.k(AppColorSchemes.indicatorStyle)).m, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.k(TypographyDefaults.fontFamily)).body, composer, 48, 0, 131064);
        }
        else {
            composer.V();
        }
        final f09 restartScope = composer.t();
        if (restartScope != null) {
            // The callback keeps productName and the original flags, so a restart repeats the call
            // with the same inputs.
            restartScope.d = new TextScopeUpdate(productName, updateChangedFlags, 1);
        }
    }

    public static final void PhotoGalleryScreen(final ProductPhotoGallery productPhotoGallery, BindingViewModel albumPickerViewModel, final ql4 composer, final int updateChangedFlags) {
        composer.d0(-2088782645);
        int dirty;
        if ((updateChangedFlags & 0x6) == 0x0) {
            dirty = (composer.i(productPhotoGallery) ? 4 : 2) | updateChangedFlags;
        }
        else {
            dirty = updateChangedFlags;
        }
        // If bits 0x30 are unset, 0x10 is forced, so flags 0 with an unchanged gallery give 0x12,
        // which makes the skip test's second argument false.
        if ((updateChangedFlags & 0x30) == 0x0) {
            dirty |= 0x10;
        }
        if (composer.S(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            composer.X();
            final k17 empty = ac2.a;
            // The passed view model is kept only when bit 0x1 is set and composer.z() is false;
            // otherwise one is resolved from the owner.
            if ((updateChangedFlags & 0x1) != 0x0 && !composer.z()) {
                composer.V();
            }
            else {
                final boolean galleryChanged = composer.i(productPhotoGallery);
                Object factory = composer.N();
                // The factory is rebuilt only when the gallery changed or the slot still holds the
                // empty marker ac2.a, and it is stored with l0 so later passes reuse it.
                if (galleryChanged || factory == empty) {
                    factory = new GalleryFunction(14, productPhotoGallery);
                    composer.l0(factory);
                }
                final Function0 function0 = (Function0) factory;
                final e3c owner = xe6.a(composer);
                // With no owner, the method reports a state failure, and if that returns it leaves
                // before composer.s() and before any restart callback is registered.
                if (owner == null) {
                    ErrorReporter.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                final eq2 extras = fq2.x(owner);
                final vt9 scope = mr5.a(composer);
                albumPickerViewModel = (BindingViewModel) iq2.i0(m29.a(BindingViewModel.class), owner.f(), extras, scope, function0);
            }
            composer.s();
            // The view model's albumPhotos go through fq2.m and are passed to
            // GalleryContent.Content with the cached selection callback.
            final qy8 photos = fq2.m(albumPickerViewModel.albumPhotos);
            final boolean viewModelChanged = composer.i(albumPickerViewModel);
            Object onSelect = composer.N();
            // Like the factory, the selection callback is recreated only when the view model
            // changes or the slot is empty.
            if (viewModelChanged || onSelect == empty) {
                onSelect = new CollectorDispatcher(7, albumPickerViewModel);
                composer.l0(onSelect);
            }
            GalleryContent.Content(photos, (Function1) onSelect, composer, 0);
        }
        else {
            composer.V();
        }
        final f09 restartScope = composer.t();
        if (restartScope != null) {
            // The restart callback captures the view model that was actually used, so a restart
            // reuses the resolved instance.
            restartScope.d = new BindingScopeUpdate(updateChangedFlags, 18, productPhotoGallery, albumPickerViewModel);
        }
    }

    public static final NumericOption optionOf(final Integer n, final Double n2) {
        // A positive Integer wins, then a positive Double, else NoOption; for example (0, 2.5)
        // gives DoubleOption(2.5), and (-1, 0.0) gives NoOption.
        if (n == null || n <= 0) {
            if (n2 == null || n2 <= 0.0) {
                return NoOption.INSTANCE;
            }
            return new DoubleOption(n2);
        }
        return new IntOption(n);
    }

    public static void checkIndex(final int index, final int size) {
        // Valid means 0 <= index < size; index 3 with size 3 throws "index (3) must be less than
        // size (3)", and a non-negative index with a negative size goes to failArgument.
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                ErrorReporter.failArgument(StringHelpers.concat(size, "negative size: "));
                return;
            }
            message = NumericOption.format("%s (%s) must be less than size (%s)", "index", index, size);
        }
        else {
            message = NumericOption.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkRange(final int start, final int end, final int size) {
        // The checks run in this order: start outside [0, size], then end outside [0, size], then
        // end before start; start 2, end 1, size 5 gives the end-before-start message.
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    throw new IndexOutOfBoundsException(NumericOption.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
                }
                else {
                    throw new IndexOutOfBoundsException(rangeBoundMessage("end index", end, size));
                }
            }
            else {
                throw new IndexOutOfBoundsException(rangeBoundMessage("start index", start, size));
            }
        }
    }

    public static String rangeBoundMessage(final String s, final int i, final int i2) {
        // A negative index is reported before size is examined; a negative size goes to
        // failArgument, and null is returned if that call returns.
        if (i < 0) {
            return NumericOption.format("%s (%s) must not be negative", s, i);
        }
        if (i2 >= 0) {
            return NumericOption.format("%s (%s) must not be greater than size (%s)", s, i, i2);
        }
        ErrorReporter.failArgument(StringHelpers.concat(i2, "negative size: "));
        return null;
    }
}
