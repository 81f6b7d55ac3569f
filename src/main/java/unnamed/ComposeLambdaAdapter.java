/*
 * Composable lambda body that switches on kind. Kind 0 builds a nested kind-1 adapter that shares
 * the same state and content, and emits it inside a group. Any other kind renders the state's
 * popularSearch list through itemList. Both branches skip the work and end the group when the
 * composer reports that nothing needs executing.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeLambdaAdapter implements ComposableFunction3 {
    public final Function1 content;
    public final int kind;
    public final SearchHistoryViewState state;

    public ComposeLambdaAdapter(SearchHistoryViewState state, Function1 content, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object text, Object trailingIcon, Object contentColor) {
        int kind = this.kind;
        ColumnScope columnScope;
        Composer composer;
        Function1 content = this.content;

        SearchHistoryViewState state = this.state;
        switch (kind) {
            case 0: {
                columnScope = (ColumnScope)text;
                composer = (Composer)trailingIcon;
                int changedFlags = (Integer)contentColor;

                columnScope.getClass();
                // Bit 0 of changedFlags is passed along as is. The second argument is true unless
                // the flags masked with 17 equal exactly 16, so the body runs only when
                // shouldExecute agrees.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    ComposableGroup.group(0, BackgroundModifiers.composableLambda(-481783343, new ComposeLambdaAdapter(state, content, 1), composer), composer, 54);
                } else {
                    composer.endGroup();
                }

                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope)text;
                composer = (Composer)trailingIcon;
                int changedFlags = (Integer)contentColor;

                rowScope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    List productName = state.popularSearch;
                    // The callback is rebuilt only when content changed or nothing is remembered
                    // yet. Later recompositions therefore reuse the same LambdaWrapper instance,
                    // so itemList sees a stable callback.
                    boolean c = composer.changed(content);
                    Object cachedCallback = composer.rememberedValue();
                    if (c || cachedCallback == ComposerConstants.Empty) {
                        cachedCallback = new LambdaWrapper(9, content);
                        composer.updateRememberedValue(cachedCallback);
                    }

                    ItemListContent2.itemList(productName, (Function1)cachedCallback, composer, 0);
                } else {
                    composer.endGroup();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
