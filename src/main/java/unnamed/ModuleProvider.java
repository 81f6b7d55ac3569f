/*
 * Factory whose invoke returns a different object for each kind value. Most kinds return
 * serializers; a few return Unit, a device-brand check or a registry lookup. Kind is the only
 * state. Cases that wrap or construct a serializer build a new one on every call, while cases 15
 * to 19 return existing shared instances. The two constructors differ only in their parameters,
 * and both store just the kind.
 */
package unnamed;

import android.os.Build;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModuleProvider implements Function0 {
    public final int kind;

    public ModuleProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        StateRegistry registry = null;
        switch (this.kind) {
            // Cases 0, 1, 4, 6 to 9, 12, 13 and 22 to 27 wrap a single element serializer object
            // in ObjectSerializer. Several kinds repeat the same pair, for example 6, 7 and 23 all
            // wrap StringSerializer.
            case 0:
                return new ObjectSerializer(SerialKeyObject.INSTANCE);
            case 1:
                return new ObjectSerializer(SerialValueObject.INSTANCE);
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return new ObjectSerializer(SerialValueObject.INSTANCE);
            case 5:
                // Serializer for a pair whose two components are each nullable strings.
                return new PairSerializer(BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE));
            case 6:
                return new ObjectSerializer(StringSerializer.INSTANCE);
            case 7:
                return new ObjectSerializer(StringSerializer.INSTANCE);
            case 8:
                return new ObjectSerializer(SerialAmountObject.INSTANCE);
            case 9:
                return new ObjectSerializer(SerialFlagObject.INSTANCE);
            case 10:
                // Enum cases pass a fixed serial name together with all constants of the enum, in
                // the declaration order that values() returns.
                PriceType[] values = PriceType.values();
                values.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.PriceAndRestType", values);
            case 11:
                ProductAttributeKind[] values2 = ProductAttributeKind.values();
                values2.getClass();
                return new EnumSerializer("ru.renrevia.feature.product.data.model.LevelType", values2);
            case 12:
                return new ObjectSerializer(ItemInfoSerializer.INSTANCE);
            case 13:
                return new ObjectSerializer(ProductInfoObject.INSTANCE);
            case 14:
                VariantType[] values3 = VariantType.values();
                values3.getClass();
                return new EnumSerializer("ru.renrevia.feature.product.data.model.VariantType", values3);
            case 15:
                return ProductImageSerializer.INSTANCE;
            case 16:
                return ProductPriceSerializer.INSTANCE;
            case 17:
                return ProductStockSerializer.SHARED;
            case 18:
                return StringMapSerializer.INSTANCE;
            case 19:
                return ProductBadgeSerializer.INSTANCE;
            case 20:
                // Compares the device brand reported by the platform to a fixed lowercase string,
                // case-sensitively, and returns the result boxed.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 21:
                // Reads the shared static registry. When it is not yet set, ErrorReporter.report
                // is called, and if that call returns, the method returns null.
                StateRegistry stateRegistry = SpacerBinder.registry;
                if (stateRegistry == null) {
                    ErrorReporter.report("KoinApplication has not been started");
                } else {
                    registry = stateRegistry;
                }
                return registry;
            case 22:
                return new ObjectSerializer(CategorySerializer.INSTANCE);
            case 23:
                return new ObjectSerializer(StringSerializer.INSTANCE);
            case 24:
                return new ObjectSerializer(BrandSerializer.INSTANCE);
            case 25:
                return new ObjectSerializer(BrandPageSerializer.INSTANCE);
            case 26:
                return new ObjectSerializer(CatalogPageSerializer.INSTANCE);
            case 27:
                return new ObjectSerializer(ProductResponseSerializer.INSTANCE);
            case 28:
                KClassRef of = ClassReferences.of(KtorBrandPageModule.class);
                // Polymorphic serializer over one base class. The four subclass references and the
                // four serializers are matched by position, so both arrays must keep the same
                // order and length.
                return new ReviewSerializer("ru.renrevia.feature.category.data.model.KtorBrandPageModule", of, new KClassRef[]{ClassReferences.of(BrandBannerModule.class), ClassReferences.of(CarouselGoodsModule.class), ClassReferences.of(KtorTextBlockModule.class), ClassReferences.of(BrandGoodsModule.class)}, new KSerializer[]{BrandBannerModuleSerializer.INSTANCE, CarouselGoodsModuleSerializer.INSTANCE, KtorTextBlockModuleSerializer.INSTANCE, BrandGoodsModuleSerializer.INSTANCE}, new Annotation[0]);
            // Reached by kind 29 and by any value outside 0 to 28, including negatives.
            default:
                return new ObjectSerializer(new TypedSerializer(ClassReferences.of(KtorBrandPageModule.class), new Annotation[0]));
        }
    }

    public ModuleProvider(ModuleContext moduleContext, int i) {
        this.kind = i;
    }
}
