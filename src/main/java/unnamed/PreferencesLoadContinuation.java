/*
 * A coroutine body that reads preferences from the local database through dataSource.queries, with
 * classId choosing one of two loads. Calling invoke builds a fresh copy through o, with the same
 * data source and kind, then runs invokeSuspend on that copy. Kind 0 returns only the mapped
 * stored-preferences value, or null. Any other kind reads the stored preferences and the user,
 * auto-dest and goods rows selected by id = 1, then combines them into one UserPreferencesModel. A
 * missing row or column becomes null, an empty string or NullableString.None.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreferencesLoadContinuation extends SuspendLambda
        implements Function2 {
    /**
     * Chooses the body: 0 loads only the stored-preferences value, and any other value runs the
     * full load. Copies made by o always carry 0 or 1.
     */
    public final int classId;
    public final PreferencesDataSource dataSource;

    /**
     * The 2 given to the superclass matches the two arguments invoke takes. dataSource and classId
     * are final, so an instance always performs the same load against the same data source.
     */
    public PreferencesLoadContinuation(PreferencesDataSource dataSource, zj2 continuation,
                                       int i) {
        super(2, continuation);
        this.classId = i;
        this.dataSource = dataSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object obj2) {
        int i = this.classId;
        // These casts fix the contract: the first argument must be a CoroutineScope and the second
        // a zj2, or invoke throws ClassCastException before any query runs.
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        zj2 continuation = (zj2) obj2;
        // Both branches do the same thing: make a fresh copy through o with the given continuation
        // and run its body with Unit.INSTANCE. The receiver itself is never the one that runs. The
        // scope is only cast, because o ignores its second argument.
        switch (i) {
            case 0:
                return ((PreferencesLoadContinuation) o(continuation, coroutineScope2)).invokeSuspend(
                        Unit.INSTANCE);
            default:
                return ((PreferencesLoadContinuation) o(continuation, coroutineScope2)).invokeSuspend(
                        Unit.INSTANCE);
        }
    }

    /**
     * Makes the copy that invoke runs. It carries over the same data source; a classId of 0 stays
     * 0 and any other value becomes 1. The second argument is not used.
     */
    @Override
    public final zj2 o(zj2 continuation, Object obj2) {
        int i = this.classId;
        PreferencesDataSource dataSource = this.dataSource;
        switch (i) {
            case 0:
                return new PreferencesLoadContinuation(dataSource, continuation, 0);
            default:
                return new PreferencesLoadContinuation(dataSource, continuation, 1);
        }
    }

    /**
     * Runs the whole load in one call. There is no label or saved state to resume from, so each
     * run starts at the top, performs its queries in order and returns the finished value. The
     * COROUTINE_SUSPENDED locals in both branches are read but never returned.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        PreferencesDataSource dataSource = this.dataSource;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // rj2.h0 receives the value the body was started with before any query runs;
                // coming through invoke, that value is Unit.INSTANCE.
                rj2.h0(obj);
                // Reads the stored preferences through the getStoredPreferencesEntity query and
                // casts the single result to StoredPreferencesEntity.
                StoredPreferencesEntity storedPreferencesEntity =
                        (StoredPreferencesEntity) dataSource.queries.getStoredPreferencesEntity()
                                .executeAsOneOrNull();
                // Only a non-null row is passed to TimeoutUtils.mapStoredPreferences; when the
                // query gives null, this branch returns null instead of a mapped value.
                return storedPreferencesEntity != null
                        ? TimeoutUtils.mapStoredPreferences(storedPreferencesEntity) : null;
            // Runs four single-row reads in a fixed order: user preferences, stored preferences,
            // auto-dest preferences and user goods preferences. Each result is checked for null on
            // its own, so a missing row only blanks its own part of the model and does not stop
            // the other reads.
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                rj2.h0(obj);
                // All four reads use this one queries object. Its field a is cast to kr and passed
                // to each TableQuery built inline below.
                PreferencesQueries queries = dataSource.queries;
                UserPreferencesMapping userPreferencesMapping = UserPreferencesMapping.INSTANCE;
                // The user row comes from an inline TableQuery that holds a fixed int, the table
                // it reads, a label, the SQL and RowMapper(queries, 0). Changing the column list
                // changes the row that mapper receives. The cast to UserPreferencesEntity throws
                // ClassCastException if the mapper gives back another type.
                UserPreferencesEntity userPreferencesEntity = (UserPreferencesEntity) new TableQuery(
                        -597580788, new String[]{"UserPreferencesEntity"}, (kr) queries.a,
                        "getUserPreferencesEntity", "SELECT\n" +
                        "    id,\n" +
                        "    fio,\n" +
                        "    gender,\n" +
                        "    email,\n" +
                        "    birthDate,\n" +
                        "    phone,\n" +
                        "    emailVerified,\n" +
                        "    mnogoRuCardId,\n" +
                        "    telegramChat,\n" +
                        "    hasFavorites,\n" +
                        "    maxChat\n" +
                        "FROM UserPreferencesEntity\n" +
                        "WHERE id = 1", new RowMapper(queries, 0)).executeAsOneOrNull();
                // The same stored-preferences read as in case 0, done again here so the full model
                // also carries the mapped stored value.
                StoredPreferencesEntity storedPreferencesEntity2 =
                        (StoredPreferencesEntity) queries.getStoredPreferencesEntity().executeAsOneOrNull();
                AutoDestPreferencesMapping autoDestPreferencesMapping = AutoDestPreferencesMapping.INSTANCE;
                // The auto-dest row is selected with table-qualified column names, again only
                // where id = 1. PreferencesMapper(queries, 13) maps it, and the result is cast to
                // AutoDestPreferencesEntity.
                AutoDestPreferencesEntity autoDestPreferencesEntity =
                        (AutoDestPreferencesEntity) new TableQuery(-1261981274,
                                new String[]{"AutoDestPreferencesEntity"},
                                (kr) queries.a, "getAutoDestPreferencesEntity",
                                "SELECT AutoDestPreferencesEntity.id, AutoDestPreferencesEntity.autoDestId, "
                                        +
                                        "AutoDestPreferencesEntity.name, AutoDestPreferencesEntity.address, "
                                        +
                                        "AutoDestPreferencesEntity.reviewsCount, AutoDestPreferencesEntity.rating, "
                                        +
                                        "AutoDestPreferencesEntity.cashless, AutoDestPreferencesEntity.workTime, "
                                        +
                                        "AutoDestPreferencesEntity.latitudeNum, AutoDestPreferencesEntity.longitudeNum, "
                                        +
                                        "AutoDestPreferencesEntity.eDrug, AutoDestPreferencesEntity.qrCodePay, "
                                        +
                                        "AutoDestPreferencesEntity.number FROM AutoDestPreferencesEntity WHERE id = 1",
                                new PreferencesMapper(queries, 13)).executeAsOneOrNull();
                int userGoodsMappingId = UserGoodsPreferencesMapping.id;
                // The goods row selects the id, a long run of fold columns and videoDesc, again
                // for id = 1. It is mapped by RowMapper, the same mapper type as the user row but
                // built with 1 instead of 0, and cast to UserGoodsPreferencesEntity.
                UserGoodsPreferencesEntity goodsEntity = (UserGoodsPreferencesEntity) new TableQuery(-936720428,
                        new String[]{"UserGoodsPreferencesEntity"}, (kr) queries.a,
                        "getUserGoodsPreferencesEntity",
                        "SELECT UserGoodsPreferencesEntity.id, UserGoodsPreferencesEntity.cautionsFold, "
                                + "UserGoodsPreferencesEntity.pharmActFold, " +
                                "UserGoodsPreferencesEntity.pharmKinFold, " +
                                "UserGoodsPreferencesEntity.pharmDynFold, " +
                                "UserGoodsPreferencesEntity.structFold, " +
                                "UserGoodsPreferencesEntity.sideEffFold, " +
                                "UserGoodsPreferencesEntity.goodKitFold, " +
                                "UserGoodsPreferencesEntity.contraIndicFold, " +
                                "UserGoodsPreferencesEntity.drugInterFold, " +
                                "UserGoodsPreferencesEntity.dosageFold, " +
                                "UserGoodsPreferencesEntity.keepSpecialFold, " +
                                "UserGoodsPreferencesEntity.shortDescFold, " +
                                "UserGoodsPreferencesEntity.releaseFold, " +
                                "UserGoodsPreferencesEntity.dosDescFold, " +
                                "UserGoodsPreferencesEntity.indicFold, " +
                                "UserGoodsPreferencesEntity.videoDesc, " +
                                "UserGoodsPreferencesEntity.overdoseFold, " +
                                "UserGoodsPreferencesEntity.pregnancyFold, " +
                                "UserGoodsPreferencesEntity.abilityToDriveFold, " +
                                "UserGoodsPreferencesEntity.gcdStructFold, " +
                                "UserGoodsPreferencesEntity.gcdDosDescFold, " +
                                "UserGoodsPreferencesEntity.gcdIndicFold, " +
                                "UserGoodsPreferencesEntity.gcdDosageFold, " +
                                "UserGoodsPreferencesEntity.gcdUnIndicFold, " +
                                "UserGoodsPreferencesEntity.gcdCautionFold, " +
                                "UserGoodsPreferencesEntity.gcdDrgIntrFold, " +
                                "UserGoodsPreferencesEntity.gcdPregnanFold, " +
                                "UserGoodsPreferencesEntity.gcdDriveFold, " +
                                "UserGoodsPreferencesEntity.gcdSideEffFold, " +
                                "UserGoodsPreferencesEntity.gcdOverdosFold, " +
                                "UserGoodsPreferencesEntity.gcdPhrmDynFold, " +
                                "UserGoodsPreferencesEntity.gcdPhrmKinFold, " +
                                "UserGoodsPreferencesEntity.gcdExciptsFold, " +
                                "UserGoodsPreferencesEntity.gcdIncompFold, " +
                                "UserGoodsPreferencesEntity.gcdStorageFold, " +
                                "UserGoodsPreferencesEntity.gcdPckDescFold, " +
                                "UserGoodsPreferencesEntity.gcdUtilizeFold, " +
                                "UserGoodsPreferencesEntity.liPharmActFold, " +
                                "UserGoodsPreferencesEntity.liIndicFold, " +
                                "UserGoodsPreferencesEntity.liUnIndicFold, " +
                                "UserGoodsPreferencesEntity.liCautionFold, " +
                                "UserGoodsPreferencesEntity.liChildFold, " +
                                "UserGoodsPreferencesEntity.liDrgInterFold, " +
                                "UserGoodsPreferencesEntity.liFoodFold, " +
                                "UserGoodsPreferencesEntity.liPregnanFold, " +
                                "UserGoodsPreferencesEntity.liDriveFold, " +
                                "UserGoodsPreferencesEntity.liContentFold, " +
                                "UserGoodsPreferencesEntity.liDosageFold, " +
                                "UserGoodsPreferencesEntity.liSideEffFold, " +
                                "UserGoodsPreferencesEntity.liStorageFold, " +
                                "UserGoodsPreferencesEntity.liStructFold, " +
                                "UserGoodsPreferencesEntity.liDosDescFold FROM UserGoodsPreferencesEntity WHERE id = 1",
                        new RowMapper(queries, 1)).executeAsOneOrNull();
                // The model is built argument by argument. The stored part is mapped or null. The
                // auto-dest model exists only when its row does: a null autoDestId becomes an
                // empty string and every other column passes through unchanged. Each user field is
                // null when the user row is missing, and maxChat comes before hasFavorites, which
                // is not the SELECT order. CartFoldState is null without a goods row; otherwise
                // each null value becomes NullableString.None, so a goods row with all nulls gives
                // an all-None fold state.
                return new UserPreferencesModel(storedPreferencesEntity2 != null
                        ? TimeoutUtils.mapStoredPreferences(storedPreferencesEntity2) : null,
                        autoDestPreferencesEntity != null ?
                                new AutoDestPreferencesModel(
                                        autoDestPreferencesEntity.autoDestId == null ? "" :
                                                autoDestPreferencesEntity.autoDestId,
                                        autoDestPreferencesEntity.name,
                                        autoDestPreferencesEntity.address,
                                        autoDestPreferencesEntity.reviewsCount,
                                        autoDestPreferencesEntity.rating,
                                        autoDestPreferencesEntity.cashless,
                                        autoDestPreferencesEntity.workTime,
                                        autoDestPreferencesEntity.latitudeNum,
                                        autoDestPreferencesEntity.longitudeNum,
                                        autoDestPreferencesEntity.eDrug,
                                        autoDestPreferencesEntity.qrCodePay,
                                        autoDestPreferencesEntity.number) : null,
                        userPreferencesEntity != null ? userPreferencesEntity.fio : null,
                        userPreferencesEntity != null ? userPreferencesEntity.gender : null,
                        userPreferencesEntity != null ? userPreferencesEntity.email : null,
                        userPreferencesEntity != null ? userPreferencesEntity.birthDate : null,
                        userPreferencesEntity != null ? userPreferencesEntity.phone : null,
                        userPreferencesEntity != null ? userPreferencesEntity.emailVerified : null,
                        userPreferencesEntity != null ? userPreferencesEntity.mnogoRuCardId : null,
                        userPreferencesEntity != null ? userPreferencesEntity.telegramChat : null,
                        userPreferencesEntity != null ? userPreferencesEntity.maxChat : null,
                        userPreferencesEntity != null ? userPreferencesEntity.hasFavorites : null,
                        goodsEntity != null ? new CartFoldState(
                                goodsEntity.cautionsFold != null ? goodsEntity.cautionsFold : NullableString.None,
                                goodsEntity.pharmActFold != null ? goodsEntity.pharmActFold : NullableString.None,
                                goodsEntity.pharmKinFold != null ? goodsEntity.pharmKinFold : NullableString.None,
                                goodsEntity.pharmDynFold != null ? goodsEntity.pharmDynFold : NullableString.None,
                                goodsEntity.structFold != null ? goodsEntity.structFold : NullableString.None,
                                goodsEntity.sideEffFold != null ? goodsEntity.sideEffFold : NullableString.None,
                                goodsEntity.goodKitFold != null ? goodsEntity.goodKitFold : NullableString.None,
                                goodsEntity.contraIndicFold != null ? goodsEntity.contraIndicFold : NullableString.None,
                                goodsEntity.drugInterFold != null ? goodsEntity.drugInterFold : NullableString.None,
                                goodsEntity.dosageFold != null ? goodsEntity.dosageFold : NullableString.None,
                                goodsEntity.keepSpecialFold != null ? goodsEntity.keepSpecialFold : NullableString.None,
                                goodsEntity.shortDescFold != null ? goodsEntity.shortDescFold : NullableString.None,
                                goodsEntity.releaseFold != null ? goodsEntity.releaseFold : NullableString.None,
                                goodsEntity.dosDescFold != null ? goodsEntity.dosDescFold : NullableString.None,
                                goodsEntity.indicFold != null ? goodsEntity.indicFold : NullableString.None,
                                goodsEntity.videoDesc != null ? goodsEntity.videoDesc : NullableString.None,
                                goodsEntity.overdoseFold != null ? goodsEntity.overdoseFold : NullableString.None,
                                goodsEntity.pregnancyFold != null ? goodsEntity.pregnancyFold : NullableString.None,
                                goodsEntity.abilityToDriveFold != null ? goodsEntity.abilityToDriveFold : NullableString.None,
                                goodsEntity.gcdStructFold != null ? goodsEntity.gcdStructFold : NullableString.None,
                                goodsEntity.gcdDosDescFold != null ? goodsEntity.gcdDosDescFold : NullableString.None,
                                goodsEntity.gcdIndicFold != null ? goodsEntity.gcdIndicFold : NullableString.None,
                                goodsEntity.gcdDosageFold != null ? goodsEntity.gcdDosageFold : NullableString.None,
                                goodsEntity.gcdUnIndicFold != null ? goodsEntity.gcdUnIndicFold : NullableString.None,
                                goodsEntity.gcdCautionFold != null ? goodsEntity.gcdCautionFold : NullableString.None,
                                goodsEntity.gcdDrgIntrFold != null ? goodsEntity.gcdDrgIntrFold : NullableString.None,
                                goodsEntity.gcdPregnanFold != null ? goodsEntity.gcdPregnanFold : NullableString.None,
                                goodsEntity.gcdDriveFold != null ? goodsEntity.gcdDriveFold : NullableString.None,
                                goodsEntity.gcdSideEffFold != null ? goodsEntity.gcdSideEffFold : NullableString.None,
                                goodsEntity.gcdOverdosFold != null ? goodsEntity.gcdOverdosFold : NullableString.None,
                                goodsEntity.gcdPhrmDynFold != null ? goodsEntity.gcdPhrmDynFold : NullableString.None,
                                goodsEntity.gcdPhrmKinFold != null ? goodsEntity.gcdPhrmKinFold : NullableString.None,
                                goodsEntity.gcdExciptsFold != null ? goodsEntity.gcdExciptsFold : NullableString.None,
                                goodsEntity.gcdIncompFold != null ? goodsEntity.gcdIncompFold : NullableString.None,
                                goodsEntity.gcdStorageFold != null ? goodsEntity.gcdStorageFold : NullableString.None,
                                goodsEntity.gcdPckDescFold != null ? goodsEntity.gcdPckDescFold : NullableString.None,
                                goodsEntity.gcdUtilizeFold != null ? goodsEntity.gcdUtilizeFold : NullableString.None,
                                goodsEntity.liPharmActFold != null ? goodsEntity.liPharmActFold : NullableString.None,
                                goodsEntity.liIndicFold != null ? goodsEntity.liIndicFold : NullableString.None,
                                goodsEntity.liUnIndicFold != null ? goodsEntity.liUnIndicFold : NullableString.None,
                                goodsEntity.liCautionFold != null ? goodsEntity.liCautionFold : NullableString.None,
                                goodsEntity.liChildFold != null ? goodsEntity.liChildFold : NullableString.None,
                                goodsEntity.liDrgInterFold != null ? goodsEntity.liDrgInterFold : NullableString.None,
                                goodsEntity.liFoodFold != null ? goodsEntity.liFoodFold : NullableString.None,
                                goodsEntity.liPregnanFold != null ? goodsEntity.liPregnanFold : NullableString.None,
                                goodsEntity.liDriveFold != null ? goodsEntity.liDriveFold : NullableString.None,
                                goodsEntity.liContentFold != null ? goodsEntity.liContentFold : NullableString.None,
                                goodsEntity.liDosageFold != null ? goodsEntity.liDosageFold : NullableString.None,
                                goodsEntity.liSideEffFold != null ? goodsEntity.liSideEffFold : NullableString.None,
                                goodsEntity.liStorageFold != null ? goodsEntity.liStorageFold : NullableString.None,
                                goodsEntity.liStructFold != null ? goodsEntity.liStructFold : NullableString.None,
                                goodsEntity.liDosDescFold != null ? goodsEntity.liDosDescFold : NullableString.None) : null, 1);
        }
    }
}
