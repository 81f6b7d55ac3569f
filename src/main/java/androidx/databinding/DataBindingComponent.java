package androidx.databinding;

/**
 * The app's binding component: every binding adapter of the app is static
 * (ru.renrevia.base.binding.BaseBindingAdaptersKt), so it provides none.
 */
public interface DataBindingComponent {
}
