/*
 * Bundles many unrelated single-argument functions into one class: the type given at construction
 * picks which branch invoke runs, from 0 to 28, and any other value goes to the default branch.
 * Branches range from constant returns and plain casts, through table-name callbacks and building
 * a store path, to mapping database rows into AutoDestPreferencesEntity and CityPreferencesEntity
 * objects. The type is final and no other state is kept, so one instance always runs the same
 * branch.
 */
package unnamed;

import android.content.Context;

import com.appsflyer.sdk_base.util.AndroidExtensionsKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferencesMapper implements Function1 {
    public final int type;

    public PreferencesMapper(int i) {
        this.type = i;
    }

    /**
     * Keeps only the type. It also reads the key singleton that matches the type, SettingsKeys for
     * 14 and DefaultKeys for any other value, which makes the JVM initialise that class if it has
     * not been initialised yet.
     */
    public PreferencesMapper(PreferenceQueries queries, int i) {
        this.type = i;
        // Loads the key set used by the matching row mapping
        switch (i) {
            case 14:
                {
                    SettingsKeys settingsKeys = SettingsKeys.INSTANCE;
                    break;
                }
            default:
                {
                    DefaultKeys defaultKeys = DefaultKeys.INSTANCE;
                    break;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        switch (type) {
            case 0:
                {
                    ResultCode resultCode = (ResultCode) obj;
                    // The result is true unless a non-null code of 2 arrives: null gives true,
                    // code 2 gives false, and code 1 gives true.
                    return !(resultCode != null && resultCode.code == 2);
                }
            case 1:
                // Unboxes and halves the value, so 3.0 gives 1.5; a null argument throws on
                // unboxing.
                return (Float) obj / 2.0f;
            case 2:
                // Cases 2 and 4 ignore the argument and return true, and case 3 likewise returns
                // NaN.
                return Boolean.TRUE;
            case 3:
                return Float.NaN;
            case 4:
                return Boolean.TRUE;
            case 5:
                return NodeConversions.convert((SourceNode) obj);
            case 6:
                // Cases 6 and 20 return the argument unchanged after a cast that throws on a wrong
                // type.
                return (FlowItem) obj;
            case 7:
                {
                    InputCardView inputCardView = (InputCardView) obj;
                    // The configuration is read before the context, though only the context's
                    // resources are returned.
                    NodeSupport.currentValueOf(inputCardView, AndroidLocals.configuration);
                    return ((Context) NodeSupport.currentValueOf(inputCardView, AndroidLocals.context)).getResources();
                }
            case 8:
                return AndroidExtensionsKt.a((Byte) obj);
            case 9:
                return ((ResponseWrapper) obj).unwrap();
            case 10:
                // Any state that is not a ReadyState, null included, gives true.
                return !((AwaitDurationState) obj instanceof ReadyState);
            case 11:
                {
                    Object path = null;
                    if (obj != null) {
                        // The path sits under the app's private files directory, as
                        // filesDir/datastore/renrevia.preferences_pb. A null context goes to
                        // ErrorUtils.fail, and null is returned if that call comes back.
                        path = new File(((Context) obj).getFilesDir(), "datastore/renrevia.preferences_pb").getPath();
                    } else {
                        ErrorUtils.fail("You must provide context for Android");
                    }
                    return path;
                }
            case 12:
                ((Function1) obj).invoke("AutoDestPreferencesEntity");
                return Unit.INSTANCE;
            case 13:
                {
                    DefaultKeys defaultKeys = DefaultKeys.INSTANCE;
                    PreferenceRow preferenceRow = (PreferenceRow) obj;
                    // Columns 0 to 12 are read in order and passed in the same order to the entity
                    // constructor. Column 0 must be present, because a null there throws on
                    // longValue; columns 4 and 12 may be null and then stay null.
                    Number number = preferenceRow.getNumber(0);
                    // Casting long to int keeps only the low 32 bits, so 4294967297 becomes 1.
                    int id = (int) number.longValue();
                    String string = preferenceRow.getString(1);
                    String string2 = preferenceRow.getString(2);
                    String string3 = preferenceRow.getString(3);
                    Number number1 = preferenceRow.getNumber(4);
                    Integer integer1 = number1 != null ? Integer.valueOf((int) number1.longValue()) : null;
                    Double d = preferenceRow.getDouble(5);
                    Boolean bool = preferenceRow.getBoolean(6);
                    String string4 = preferenceRow.getString(7);
                    Double d1 = preferenceRow.getDouble(8);
                    Double d2 = preferenceRow.getDouble(9);
                    Boolean bool1 = preferenceRow.getBoolean(10);
                    Boolean bool2 = preferenceRow.getBoolean(11);
                    Number number2 = preferenceRow.getNumber(12);
                    Integer integer2 = number2 != null ? Integer.valueOf((int) number2.longValue()) : null;
                    return new AutoDestPreferencesEntity(id, string, string2, string3, integer1, d, bool, string4, d1, d2, bool1, bool2, integer2);
                }
            case 14:
                {
                    SettingsKeys settingsKeys = SettingsKeys.INSTANCE;
                    PreferenceRow row = (PreferenceRow) obj;
                    // Follows the same scheme as case 13, with thirteen columns mapped to
                    // CityPreferencesEntity. Only column 8 is narrowed to int and may be null,
                    // while column 0 is required.
                    Number number = row.getNumber(0);
                    int id = (int) number.longValue();
                    String string = row.getString(1);
                    String string2 = row.getString(2);
                    String string3 = row.getString(3);
                    String string4 = row.getString(4);
                    String string5 = row.getString(5);
                    Double d = row.getDouble(6);
                    Double d1 = row.getDouble(7);
                    Number number1 = row.getNumber(8);
                    Integer integer = number1 != null ? Integer.valueOf((int) number1.longValue()) : null;
                    Double d2 = row.getDouble(9);
                    Double d3 = row.getDouble(10);
                    Double d4 = row.getDouble(11);
                    Double d5 = row.getDouble(12);
                    return new CityPreferencesEntity(id, string, string2, string3, string4, string5, d, d1, integer, d2, d3, d4, d5);
                }
            case 15:
                ((Function1) obj).invoke("CityPreferencesEntity");
                return Unit.INSTANCE;
            case 16:
                ((Function1) obj).invoke("UserPreferencesEntity");
                return Unit.INSTANCE;
            case 17:
                ((Function1) obj).invoke("UserGoodsPreferencesEntity");
                return Unit.INSTANCE;
            case 18:
                {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    SemanticsKey key = NodeSupport.flagKey;
                    PropertyRef property = SemanticsProperties.properties[0];
                    receiver.set(key, Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 19:
                return Unit.INSTANCE;
            case 20:
                return (ValueSource) obj;
            case 21:
                ScopeUtils.configure((PreferenceScope) obj);
                return Unit.INSTANCE;
            case 22:
                ((PreferenceScope) obj).close();
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return StringEncoder.encode((EncoderInput) obj);
            case 25:
                {
                    HandlerRegistry registry = (HandlerRegistry) obj;
                    // Registers two handlers in this order, one under the primary key and one
                    // under the secondary key, then returns Unit.
                    registry.put(PrimaryEventKey.KEY, new PrimaryEventHandler(3, null));
                    registry.put(SecondaryEventKey.KEY, new SecondaryEventHandler(2, null, 0));
                    return Unit.INSTANCE;
                }
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                {
                    InputCardView inputCardView = (InputCardView) obj;
                    // TV devices get the present variant
                    if (((Context) NodeSupport.currentValueOf(inputCardView, AndroidLocals.context)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        return PresentValue.PRESENT;
                    }
                    // Any device without the leanback feature gets the absent variant.
                    FeatureFlags.INSTANCE.getClass();
                    return AbsentValue.ABSENT;
                }
            default:
                // Reached for any type above 28 or below 0, for example 29, and updates the
                // receiver's semantics with 0.
                SemanticsSetters.update((SemanticsReceiver) obj, 0);
                return Unit.INSTANCE;
        }
    }
}
