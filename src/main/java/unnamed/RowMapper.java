/*
 * Maps one database cursor row to a row object, choosing the mapping by kind: kind 0 builds a
 * ProfileRow from 11 columns, any other kind builds an OptionsRow from 53 columns. Column 0 is
 * always a long narrowed to an int id; the other columns are read by index, and text columns
 * become typed values through adapters taken from the QueryFactory. The constructor and invoke
 * switch on kind differently, so only kinds 0 and 1 pair the same holder with the same mapping.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RowMapper implements Function1 {
    public final int kind;
    /**
     * Source of both adapter sets; final, and read on every call.
     */
    public final QueryFactory factory;

    public RowMapper(QueryFactory factory, int kind) {
        this.kind = kind;
        // Touches the mapping holder so that it is initialized first.
        switch (kind) {
            // Kind 1 touches OptionsRowMapping, every other kind ProfileRowMapping; invoke sends
            // only kind 0 to the profile branch, so kind 2 touches ProfileRowMapping here but is
            // mapped as an OptionsRow.
            case 1:
                {
                    int key = OptionsRowMapping.KEY;
                    break;
                }
            default:
                {
                    ProfileRowMapping mapping = ProfileRowMapping.INSTANCE;
                    break;
                }
        }
        // Assigned after the holder touch; supplies the adapter sets used by invoke.
        this.factory = factory;
    }

    /**
     * Function1 entry point called once per row; it only reads final fields, so the same mapper
     * can be reused across rows.
     */
    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        QueryFactory factory = this.factory;
        switch (kind) {
            case 0:
                {
                    // Both branches read their holder on each call without using the value.
                    ProfileRowMapping mapping = ProfileRowMapping.INSTANCE;
                    // object must be a RowCursor; anything else throws ClassCastException here.
                    RowCursor row = (RowCursor) object;
                    // Column 0 is read as a long and narrowed to int, keeping the low 32 bits, so
                    // 4294967301 becomes 5; a null Number throws NullPointerException at
                    // longValue().
                    Number number = row.getLong(0);
                    Integer id = (int) number.longValue();
                    String column1 = row.getString(1);
                    String genderText = row.getString(2);
                    // Gender is decoded only for non-null text, through the profile adapter set's
                    // genderAdapter cast to StringEnumAdapterFactory; null text gives a null
                    // gender without calling it.
                    Gender gender = genderText != null ? (Gender) ((StringEnumAdapterFactory) factory.profileAdapters.genderAdapter).decode(genderText) : null;
                    // Columns 3 to 5 and 7 are plain strings passed through without an adapter,
                    // unlike column 2.
                    String column3 = row.getString(3);
                    String column4 = row.getString(4);
                    String column5 = row.getString(5);
                    // Boolean columns stay boxed and are passed through as returned, so whatever
                    // getBoolean gives for a null cell reaches ProfileRow unchanged.
                    Boolean flag6 = row.getBoolean(6);
                    String column7 = row.getString(7);
                    Boolean flag8 = row.getBoolean(8);
                    Boolean flag9 = row.getBoolean(9);
                    Boolean flag10 = row.getBoolean(10);
                    // The Integer id is unboxed again for the ProfileRow constructor, whose
                    // arguments follow column order 0 to 10.
                    int intValue = ((Number) id).intValue();
                    return new ProfileRow(intValue, column1, gender, column3, column4, column5, flag6, column7, flag8, flag9, flag10);
                }
            default:
                {
                    int key = OptionsRowMapping.KEY;
                    RowCursor row = (RowCursor) object;
                    // Options columns use factory.adapters, a different adapter set from the
                    // profile branch's profileAdapters.
                    ColumnAdapters adapters = factory.adapters;
                    Number number = row.getLong(0);
                    // Same narrowing as the profile branch; the boxed id later becomes values[0].
                    Integer id = (int) number.longValue();
                    // Columns 1 to 52 all follow one pattern: read as text, leave null as null
                    // without calling the adapter, else decode with that column's own adapter and
                    // cast the result to NullableString, which throws ClassCastException if the
                    // adapter returns another type.
                    String qualificationText = row.getString(1);
                    NullableString qualification = qualificationText != null ? (NullableString) adapters.qualificationAdapter.decode(qualificationText) : null;
                    String levelText = row.getString(2);
                    NullableString level = levelText != null ? (NullableString) adapters.levelAdapter.decode(levelText) : null;
                    String bossEventText = row.getString(3);
                    NullableString bossEvent = bossEventText != null ? (NullableString) adapters.bossEventAdapter.decode(bossEventText) : null;
                    String effectDurationText = row.getString(4);
                    NullableString effectDuration = effectDurationText != null ? (NullableString) adapters.effectDurationAdapter.decode(effectDurationText) : null;
                    String eventSourceText = row.getString(5);
                    NullableString eventSource = eventSourceText != null ? (NullableString) adapters.eventSourceAdapter.decode(eventSourceText) : null;
                    // Decoding runs strictly in column order, so if an adapter throws, for example
                    // on column 6, columns 7 to 52 are never read.
                    String eventText = row.getString(6);
                    NullableString event = eventText != null ? (NullableString) adapters.eventAdapter.decode(eventText) : null;
                    String instantVsLaunchText = row.getString(7);
                    NullableString instantVsLaunch = instantVsLaunchText != null ? (NullableString) adapters.instantVsLaunchAdapter.decode(instantVsLaunchText) : null;
                    String formulaText = row.getString(8);
                    NullableString formula = formulaText != null ? (NullableString) adapters.formulaAdapter.decode(formulaText) : null;
                    String dataSourceText = row.getString(9);
                    NullableString dataSource = dataSourceText != null ? (NullableString) adapters.dataSourceAdapter.decode(dataSourceText) : null;
                    String bindText = row.getString(10);
                    NullableString bind = bindText != null ? (NullableString) adapters.bindAdapter.decode(bindText) : null;
                    // Each column index must stay paired with its adapter field: moving a column
                    // means changing both the index here and its slot in values.
                    String damageRangeSetText = row.getString(11);
                    NullableString damageRangeSet = damageRangeSetText != null ? (NullableString) adapters.damageRangeSetAdapter.decode(damageRangeSetText) : null;
                    String targetRangeCacheText = row.getString(12);
                    NullableString targetRangeCache = targetRangeCacheText != null ? (NullableString) adapters.targetRangeCacheAdapter.decode(targetRangeCacheText) : null;
                    String statsText = row.getString(13);
                    NullableString stats = statsText != null ? (NullableString) adapters.statsAdapter.decode(statsText) : null;
                    String modsText = row.getString(14);
                    NullableString mods = modsText != null ? (NullableString) adapters.modsAdapter.decode(modsText) : null;
                    String labelText = row.getString(15);
                    NullableString label = labelText != null ? (NullableString) adapters.labelAdapter.decode(labelText) : null;
                    // Example: column 16 with null text gives heatCurve null; with text,
                    // heatCurveAdapter decodes it and the result lands at values[16].
                    String heatCurveText = row.getString(16);
                    NullableString heatCurve = heatCurveText != null ? (NullableString) adapters.heatCurveAdapter.decode(heatCurveText) : null;
                    String severityFilterText = row.getString(17);
                    NullableString severityFilter = severityFilterText != null ? (NullableString) adapters.severityFilterAdapter.decode(severityFilterText) : null;
                    String healthEffectText = row.getString(18);
                    NullableString healthEffect = healthEffectText != null ? (NullableString) adapters.healthEffectAdapter.decode(healthEffectText) : null;
                    String windowCloseText = row.getString(19);
                    NullableString windowClose = windowCloseText != null ? (NullableString) adapters.windowCloseAdapter.decode(windowCloseText) : null;
                    String cameraControlInfoText = row.getString(20);
                    NullableString cameraControlInfo = cameraControlInfoText != null ? (NullableString) adapters.cameraControlInfoAdapter.decode(cameraControlInfoText) : null;
                    // Local for column k is stored at values[k], which is OptionsRow argument k
                    // counting the id as argument 0; column 21 is the 22nd argument.
                    String encySkinCollectionText = row.getString(21);
                    NullableString encySkinCollection = encySkinCollectionText != null ? (NullableString) adapters.encySkinCollectionAdapter.decode(encySkinCollectionText) : null;
                    String uniqueSkinCollectionText = row.getString(22);
                    NullableString uniqueSkinCollection = uniqueSkinCollectionText != null ? (NullableString) adapters.uniqueSkinCollectionAdapter.decode(uniqueSkinCollectionText) : null;
                    String roles2Text = row.getString(23);
                    NullableString roles2 = roles2Text != null ? (NullableString) adapters.roles2Adapter.decode(roles2Text) : null;
                    String unitCollectionText = row.getString(24);
                    NullableString unitCollection = unitCollectionText != null ? (NullableString) adapters.unitCollectionAdapter.decode(unitCollectionText) : null;
                    String collectionParserText = row.getString(25);
                    NullableString collectionParser = collectionParserText != null ? (NullableString) adapters.collectionParserAdapter.decode(collectionParserText) : null;
                    String collectionAttributeText = row.getString(26);
                    NullableString collectionAttribute = collectionAttributeText != null ? (NullableString) adapters.collectionAttributeAdapter.decode(collectionAttributeText) : null;
                    String collectionCountText = row.getString(27);
                    NullableString collectionCount = collectionCountText != null ? (NullableString) adapters.collectionCountAdapter.decode(collectionCountText) : null;
                    String unitEntriesText = row.getString(28);
                    NullableString unitEntries = unitEntriesText != null ? (NullableString) adapters.unitEntriesAdapter.decode(unitEntriesText) : null;
                    String bodyAttributeText = row.getString(29);
                    NullableString bodyAttribute = bodyAttributeText != null ? (NullableString) adapters.bodyAttributeAdapter.decode(bodyAttributeText) : null;
                    String condensedModText = row.getString(30);
                    NullableString condensedMod = condensedModText != null ? (NullableString) adapters.condensedModAdapter.decode(condensedModText) : null;
                    // Only a null cell skips the adapter; empty text is non-null and is still
                    // passed to decode.
                    String allowanceText = row.getString(31);
                    NullableString allowance = allowanceText != null ? (NullableString) adapters.allowanceAdapter.decode(allowanceText) : null;
                    String numericalText = row.getString(32);
                    NullableString numerical = numericalText != null ? (NullableString) adapters.numericalAdapter.decode(numericalText) : null;
                    String windowTransferText = row.getString(33);
                    NullableString windowTransfer = windowTransferText != null ? (NullableString) adapters.windowTransferAdapter.decode(windowTransferText) : null;
                    String sourcedModText = row.getString(34);
                    NullableString sourcedMod = sourcedModText != null ? (NullableString) adapters.sourcedModAdapter.decode(sourcedModText) : null;
                    String specialParserText = row.getString(35);
                    NullableString specialParser = specialParserText != null ? (NullableString) adapters.specialParserAdapter.decode(specialParserText) : null;
                    String roles1Text = row.getString(36);
                    NullableString roles1 = roles1Text != null ? (NullableString) adapters.roles1Adapter.decode(roles1Text) : null;
                    // Null handling is per column: a row with some cells null gives an OptionsRow
                    // with at least those arguments null.
                    String mentorText = row.getString(37);
                    NullableString mentor = mentorText != null ? (NullableString) adapters.mentorAdapter.decode(mentorText) : null;
                    String blessingText = row.getString(38);
                    NullableString blessing = blessingText != null ? (NullableString) adapters.blessingAdapter.decode(blessingText) : null;
                    String bannerText = row.getString(39);
                    NullableString banner = bannerText != null ? (NullableString) adapters.bannerAdapter.decode(bannerText) : null;
                    String rarityRedirectText = row.getString(40);
                    NullableString rarityRedirect = rarityRedirectText != null ? (NullableString) adapters.rarityRedirectAdapter.decode(rarityRedirectText) : null;
                    String skillBreakdownText = row.getString(41);
                    NullableString skillBreakdown = skillBreakdownText != null ? (NullableString) adapters.skillBreakdownAdapter.decode(skillBreakdownText) : null;
                    String encyEntryKeysText = row.getString(42);
                    NullableString encyEntryKeys = encyEntryKeysText != null ? (NullableString) adapters.encyEntryKeysAdapter.decode(encyEntryKeysText) : null;
                    String windowEffectText = row.getString(43);
                    NullableString windowEffect = windowEffectText != null ? (NullableString) adapters.windowEffectAdapter.decode(windowEffectText) : null;
                    String healText = row.getString(44);
                    NullableString heal = healText != null ? (NullableString) adapters.healAdapter.decode(healText) : null;
                    String actionText = row.getString(45);
                    NullableString action = actionText != null ? (NullableString) adapters.actionAdapter.decode(actionText) : null;
                    // No decoded column depends on another; the values only meet when gathered
                    // into values.
                    String monsterText = row.getString(46);
                    NullableString monster = monsterText != null ? (NullableString) adapters.monsterAdapter.decode(monsterText) : null;
                    String attackCooldownText = row.getString(47);
                    NullableString attackCooldown = attackCooldownText != null ? (NullableString) adapters.attackCooldownAdapter.decode(attackCooldownText) : null;
                    String globalModTableText = row.getString(48);
                    NullableString globalModTable = globalModTableText != null ? (NullableString) adapters.globalModTableAdapter.decode(globalModTableText) : null;
                    String variationText = row.getString(49);
                    NullableString variation = variationText != null ? (NullableString) adapters.variationAdapter.decode(variationText) : null;
                    // Column 51 is the last decoded before the array; its result becomes
                    // values[51].
                    String augmentText = row.getString(50);
                    NullableString augment = augmentText != null ? (NullableString) adapters.augmentAdapter.decode(augmentText) : null;
                    String statBonusesText = row.getString(51);
                    NullableString statBonuses = statBonusesText != null ? (NullableString) adapters.statBonusesAdapter.decode(statBonusesText) : null;
                    // Column 52 is read here but decoded inside the array initializer, still after
                    // columns 1 to 51, so column order is kept.
                    String lotteryAdjustmentText = row.getString(52);
                    // values holds 53 slots: index 0 the boxed id and index k the decoded column
                    // k; it only carries the arguments to the constructor call below.
                    Object[] values = {id, qualification, level, bossEvent, effectDuration, eventSource, event, instantVsLaunch,
                            formula, dataSource, bind, damageRangeSet, targetRangeCache, stats, mods, label, heatCurve,
                            severityFilter, healthEffect, windowClose, cameraControlInfo, encySkinCollection,
                            uniqueSkinCollection, roles2, unitCollection, collectionParser, collectionAttribute,
                            collectionCount, unitEntries, bodyAttribute, condensedMod, allowance, numerical,
                            windowTransfer, sourcedMod, specialParser, roles1, mentor, blessing, banner, rarityRedirect,
                            skillBreakdown, encyEntryKeys, windowEffect, heal, action, monster, attackCooldown,
                            globalModTable, variation, augment, statBonuses,
                            lotteryAdjustmentText != null ? (NullableString) adapters.lotteryAdjustmentAdapter.decode(lotteryAdjustmentText) : null};
                    // values[0] is the Integer id, unboxed for OptionsRow's int first argument.
                    int intValue = ((Number) values[0]).intValue();
                    // Arguments are values[1] to values[52] in index order after the id; each cast
                    // back to NullableString succeeds because every slot from 1 on was produced as
                    // one or left null.
                    return new OptionsRow(intValue, (NullableString) values[1], (NullableString) values[2],
                            (NullableString) values[3], (NullableString) values[4], (NullableString) values[5],
                            (NullableString) values[6], (NullableString) values[7], (NullableString) values[8],
                            (NullableString) values[9], (NullableString) values[10], (NullableString) values[11],
                            (NullableString) values[12], (NullableString) values[13], (NullableString) values[14],
                            (NullableString) values[15], (NullableString) values[16], (NullableString) values[17],
                            (NullableString) values[18], (NullableString) values[19], (NullableString) values[20],
                            (NullableString) values[21], (NullableString) values[22], (NullableString) values[23],
                            (NullableString) values[24], (NullableString) values[25], (NullableString) values[26],
                            (NullableString) values[27], (NullableString) values[28], (NullableString) values[29],
                            (NullableString) values[30], (NullableString) values[31], (NullableString) values[32],
                            (NullableString) values[33], (NullableString) values[34], (NullableString) values[35],
                            (NullableString) values[36], (NullableString) values[37], (NullableString) values[38],
                            (NullableString) values[39], (NullableString) values[40], (NullableString) values[41],
                            (NullableString) values[42], (NullableString) values[43], (NullableString) values[44],
                            (NullableString) values[45], (NullableString) values[46], (NullableString) values[47],
                            (NullableString) values[48], (NullableString) values[49], (NullableString) values[50],
                            (NullableString) values[51], (NullableString) values[52]);
                }
        }
    }
}
