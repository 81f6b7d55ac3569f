/*
 * Deferred call to CityFormScreens.editableFields. It captures a modifier, icon info, nine
 * callbacks and two flag ints, and invoke replays them with its first argument cast to ql4. The
 * second argument, an Integer, is only null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditableFieldsContent implements Function2 {
    public final Modifier3 a;
    public final IconInfo b;
    public final Function1 c;
    public final Function1 d;
    public final Function1 e;
    public final Function0 f;
    public final Function1 g;
    public final Function1 h;
    public final Function2 i;
    public final Function1 j;
    public final Function1 k;
    public final int l;
    public final int m;

    public EditableFieldsContent(Modifier3 modifier, IconInfo iconInfo, Function1 onValueChange, Function1 onFocusChange, Function1 onClear, Function0 onSubmit, Function1 onSelect, Function1 onToggle, Function2 onItemAction, Function1 onOpen, Function1 onClose, int changed, int changedDefault) {
        this.a = modifier;
        this.b = iconInfo;
        this.c = onValueChange;
        this.d = onFocusChange;
        this.e = onClear;
        this.f = onSubmit;
        this.g = onSelect;
        this.h = onToggle;
        this.i = onItemAction;
        this.j = onOpen;
        this.k = onClose;
        this.l = changed;
        this.m = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 1 is set on the changed flags before ComposeUpdater.updateFlags; changedDefault goes
        // through updateFlags without that bit.
        int changed = ComposeUpdater.updateFlags(this.l | 1);
        int changedDefault = ComposeUpdater.updateFlags(this.m);
        // The first invoke argument is passed between the callbacks and the two flag values.
        CityFormScreens.editableFields(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, (ql4) obj, changed, changedDefault);
        return Unit.INSTANCE;
    }
}
