/*
 * Adapts one Function1 callback to many input types: kind picks the type the argument is cast to
 * and the wrapper built around it before the callback is called. Each invoke calls the callback
 * once with a fresh wrapper, except kind 0, which passes the event unchanged. Every branch returns
 * Unit, so the callback's own result is discarded. Kind is fixed at construction, so one instance
 * always applies the same mapping.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MappingCallback implements Function1 {
    /**
     * Receives every mapped value; what it returns is ignored.
     */
    public final Function1 callback;
    /**
     * Values 0 to 28 have their own branch in invoke; any other value, including 29 and negatives,
     * takes the default branch.
     */
    public final int kind;

    /**
     * Neither argument is checked here; a kind without its own case only shows up later, in the
     * default branch.
     */
    public MappingCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Throws ClassCastException when obj is not the type the current kind expects, and
     * NullPointerException when obj is null; the callback is not called in either case.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChangeEvent changeEvent = (ChangeEvent) obj;
                // getClass serves only as a null check; its result is unused.
                changeEvent.getClass();
                // Kind 0 is the only case that forwards its argument without a wrapper.
                this.callback.invoke(changeEvent);
                return Unit.INSTANCE;
            // Kinds 1, 8, 16, 17 and the default branch take a ResultHolder3 and differ only in
            // the wrapper they build.
            case 1:
                ResultHolder3 error = (ResultHolder3) obj;
                error.getClass();
                this.callback.invoke(new ResultWrapper(error));
                return Unit.INSTANCE;
            // Kinds 2 to 6, 9 to 13, 18 to 22 and 24 to 27 all take a MainProductModel and differ
            // only in the wrapper class.
            case 2:
                MainProductModel item = (MainProductModel) obj;
                item.getClass();
                this.callback.invoke(new ValueHolder4(item));
                return Unit.INSTANCE;
            case 3:
                MainProductModel item2 = (MainProductModel) obj;
                item2.getClass();
                this.callback.invoke(new ProductWrapper(item2));
                return Unit.INSTANCE;
            case 4:
                MainProductModel item3 = (MainProductModel) obj;
                item3.getClass();
                this.callback.invoke(new ProductInfoWrapper(item3));
                return Unit.INSTANCE;
            case 5:
                MainProductModel item4 = (MainProductModel) obj;
                item4.getClass();
                this.callback.invoke(new ProductQuantityWrapper(item4));
                return Unit.INSTANCE;
            case 6:
                MainProductModel item5 = (MainProductModel) obj;
                item5.getClass();
                this.callback.invoke(new ProductStatusWrapper(item5));
                return Unit.INSTANCE;
            // Kinds 7, 14, 23 and 28 take a MediaItem2 instead of a product.
            case 7:
                MediaItem2 item6 = (MediaItem2) obj;
                item6.getClass();
                this.callback.invoke(new MediaWrapper(item6));
                return Unit.INSTANCE;
            // Kind 8 builds a SourceHolder2, the same wrapper as kind 16.
            case 8:
                ResultHolder3 error2 = (ResultHolder3) obj;
                error2.getClass();
                this.callback.invoke(new SourceHolder2(error2));
                return Unit.INSTANCE;
            case 9:
                MainProductModel item7 = (MainProductModel) obj;
                item7.getClass();
                this.callback.invoke(new CartWrapper(item7));
                return Unit.INSTANCE;
            case 10:
                MainProductModel item8 = (MainProductModel) obj;
                item8.getClass();
                this.callback.invoke(new FavoriteWrapper(item8));
                return Unit.INSTANCE;
            case 11:
                MainProductModel item9 = (MainProductModel) obj;
                item9.getClass();
                this.callback.invoke(new SearchWrapper(item9));
                return Unit.INSTANCE;
            case 12:
                MainProductModel item10 = (MainProductModel) obj;
                item10.getClass();
                this.callback.invoke(new ShareWrapper(item10));
                return Unit.INSTANCE;
            case 13:
                MainProductModel item11 = (MainProductModel) obj;
                item11.getClass();
                this.callback.invoke(new VariantWrapper(item11));
                return Unit.INSTANCE;
            case 14:
                MediaItem2 item12 = (MediaItem2) obj;
                item12.getClass();
                this.callback.invoke(new BadgeWrapper(item12));
                return Unit.INSTANCE;
            // Kind 15 is the only case taking a String.
            case 15:
                String item13 = (String) obj;
                item13.getClass();
                this.callback.invoke(new TextWrapper(item13));
                return Unit.INSTANCE;
            // Same wrapper as kind 8, so kinds 8 and 16 hand the callback the same kind of value.
            case 16:
                ResultHolder3 error3 = (ResultHolder3) obj;
                error3.getClass();
                this.callback.invoke(new SourceHolder2(error3));
                return Unit.INSTANCE;
            case 17:
                ResultHolder3 error4 = (ResultHolder3) obj;
                error4.getClass();
                this.callback.invoke(new DetailWrapper(error4));
                return Unit.INSTANCE;
            case 18:
                MainProductModel item14 = (MainProductModel) obj;
                item14.getClass();
                this.callback.invoke(new BannerWrapper(item14));
                return Unit.INSTANCE;
            case 19:
                MainProductModel item15 = (MainProductModel) obj;
                item15.getClass();
                this.callback.invoke(new FooterWrapper(item15));
                return Unit.INSTANCE;
            case 20:
                MainProductModel item16 = (MainProductModel) obj;
                item16.getClass();
                this.callback.invoke(new FilterWrapper(item16));
                return Unit.INSTANCE;
            case 21:
                MainProductModel item17 = (MainProductModel) obj;
                item17.getClass();
                this.callback.invoke(new SortWrapper(item17));
                return Unit.INSTANCE;
            case 22:
                MainProductModel item18 = (MainProductModel) obj;
                item18.getClass();
                this.callback.invoke(new PageWrapper(item18));
                return Unit.INSTANCE;
            // Kind 23 is the third MediaItem2 case, after 7 and 14.
            case 23:
                MediaItem2 item19 = (MediaItem2) obj;
                item19.getClass();
                this.callback.invoke(new LinkWrapper(item19));
                return Unit.INSTANCE;
            case 24:
                MainProductModel item20 = (MainProductModel) obj;
                item20.getClass();
                this.callback.invoke(new NoticeWrapper(item20));
                return Unit.INSTANCE;
            case 25:
                MainProductModel item21 = (MainProductModel) obj;
                item21.getClass();
                this.callback.invoke(new AlertWrapper(item21));
                return Unit.INSTANCE;
            case 26:
                MainProductModel item22 = (MainProductModel) obj;
                item22.getClass();
                this.callback.invoke(new PromoWrapper(item22));
                return Unit.INSTANCE;
            case 27:
                MainProductModel item23 = (MainProductModel) obj;
                item23.getClass();
                this.callback.invoke(new ToastWrapper(item23));
                return Unit.INSTANCE;
            // Kind 28 is the last explicit case and takes a MediaItem2.
            case 28:
                MediaItem2 item24 = (MediaItem2) obj;
                item24.getClass();
                this.callback.invoke(new DialogWrapper(item24));
                return Unit.INSTANCE;
            // Kind 29 and every value without its own case land here and expect a ResultHolder3
            // wrapped in SheetWrapper.
            default:
                ResultHolder3 error5 = (ResultHolder3) obj;
                error5.getClass();
                this.callback.invoke(new SheetWrapper(error5));
                return Unit.INSTANCE;
        }
    }
}
