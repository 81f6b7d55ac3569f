/*
 * Turns drug and good records into display data for a label screen and supplies two small Compose
 * pieces for it. The abstract class declares only a nullable attribute map and a label id. All
 * logic lives in companion functions that take everything as parameters and share no state.
 * buildIngredients and buildPropertyMap each pick one of two data sources by a flag, and the
 * lookup helpers search the levels of a GoodInfo by item id. Two boundary helpers walk an index
 * through v11 calls in opposite directions and fall back to the start index.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Subclasses supply attributes and labelId; none of the companion functions read them, since
 * companion code has no instance.
 */
abstract class DrugLabelMapper {
    /**
     * Nullable, so a subclass may report no attributes at all.
     */
    abstract val attributes: Map<String, String>?
    abstract val labelId: String

    companion object {
        @Composable
        fun PlaceholderScreen(
            modifier: Modifier = Modifier,
        ) {
            // fillMaxSize is appended to the caller's modifier, so the chain the caller passed is
            // extended rather than replaced.
            eoc.c(modifier.fillMaxSize())
        }



        /**
         * Draws a 56dp full-width bar; the one callback serves both icons, receiving true from the
         * back arrow and false from the overflow icon, so the caller must branch on the flag.
         */
        @Composable
        fun ActionRow(onAddCabinet: (Boolean) -> Unit) {
            // Colors and the text style below are read through .current, so they come from the
            // surrounding composition, not from parameters.
            val colors = m62.E.current
            Row(
                modifier = Modifier
                    .background(colors.b, RectangleShape)
                    .height(56.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = { onAddCabinet(true) }) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }

                // Limited to one line with an ellipsis so a long title cannot push the overflow
                // icon off the row.
                Text(
                    text = stringResource(2131886544),
                    color = colors.i,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = tjb.a.current.a,
                )
                // The weighted spacer takes all remaining width, which pins the second icon to the
                // end of the row.
                Spacer(modifier = Modifier.weight(1f, fill = true))
                IconButton(onClick = { onAddCabinet(false) }) {
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = null,
                    )
                }
            }
        }

        /**
         * Each entry becomes an or8 of key then value, each passed through fq2.S; a null key or
         * value becomes "" without calling fq2.S, a null map gives an empty list, and the order
         * follows the map's iteration.
         */
        fun mapToPairs(attr: Map<String?, String?>?): List<or8> =
            attr?.map { (k, v) -> or8(k?.let { fq2.S(it) } ?: "", v?.let { fq2.S(it) } ?: "") } ?: emptyList()

        fun buildIngredients(
            isGoodSet: Boolean,
            goodInfo: GoodInfo?,
            drugInfo: DrugInfo?,
        ): List<Ingredient> {
            // The flag alone chooses the source; the other argument is ignored even when it is
            // non-null.
            return if (isGoodSet) {
                // Items without a photo are dropped, but a photo with no PNG of any size still
                // yields an ImageIngredient with an empty URL. The original size is tried first,
                // then medium, then small; for example, a photo with only smallPng uses that URL.
                goodInfo?.goodSet?.items?.mapNotNull { item ->
                    val imageUrl = item.photo?.let { photo ->
                        photo.originalPng ?: photo.mediumPng ?: photo.smallPng ?: ""
                    } ?: return@mapNotNull null
                    // Credentials are converted only when raw ones exist; otherwise the ingredient
                    // gets null.
                    val credentials = item.rawCredentials?.let { CredentialConverter.convert(it) }
                    val name = item.name

                    ImageIngredient(imageUrl, credentials, name)
                } ?: emptyList()
            } else {
                // Each media entry yields at most one ingredient, and entries that match neither
                // case below are dropped.
                drugInfo?.media?.mapNotNull { media ->

                    val code = media.code
                    val h = media.h
                    val name = media.name
                    val pc = media.credentials
                        ?.let { CredentialConverter.convert(it) }

                    when {
                        // A code ingredient wins over a photo: media with a non-empty code and h
                        // becomes a CodeIngredient even if it also has a photo. Empty strings
                        // count as missing here.
                        !code.isNullOrEmpty() && !h.isNullOrEmpty() -> {
                           CodeIngredient(
                                credentials = pc,
                                code = media.code,
                                h = media.h,
                                name = name
                            )
                        }
                        // Unlike the set branch, a photo with no PNG of any size keeps the entry
                        // with an empty URL.
                        media.photo != null -> {
                            val imgUrl = media.photo.let { photo ->
                                photo.originalPng ?: photo.mediumPng ?: photo.smallPng
                            } ?: ""
                             ImageIngredient(
                                imageUrl = imgUrl,
                                credentials = pc,
                                name = name
                            )
                        }
                        else -> null
                    }
                } ?: emptyList()
            }
        }

        /**
         * Flattens the itemInfos of every level lazily and stops at the first item whose id equals
         * name; null levels or no match give null, and a null name can only match an item whose id
         * is null.
         */
        fun findNutrientByName(goodInfo: GoodInfo, name: String?): ItemInfo? =
            goodInfo.levels?.asSequence()
                ?.flatMap { it.itemInfos.orEmpty() }
                ?.firstOrNull { it.id == name }

        /**
         * state.d is the good to search and state.e?.a the selected id; a null state.d returns
         * null before any search.
         */
        fun findSelectedNutrient(state: DrugState): ItemInfo? {
            val goodInfo = state.d ?: return null
            return findNutrientByName(goodInfo, state.e?.a)
        }

        /**
         * Returns the level holding the selected id rather than the item itself; if the id occurs
         * in several levels, the first one wins.
         */
        fun findGroupWithSelected(state: DrugState): ItemLevel? {
            val goodInfo = state.d ?: return null
            return goodInfo.levels
                ?.firstOrNull { group ->
                    group.itemInfos
                        .orEmpty()
                        .any { it.id == state.e?.a }
                }
        }

        /**
         * Each field is added only when non-null, so an absent key means missing data. buildMap
         * keeps insertion order, so keys iterate in the order they are put here.
         */
        fun buildPropertyMap(drugInfo: DrugInfo): Map<PropertyKey, String> {
            return buildMap {
                    // Only an explicit true selects the gcd/li family; null or false falls through
                    // to the plain fields.
                    if (drugInfo.showIPhEEU == true) {
                        drugInfo.gcdStruct?.let { put(PropertyKey.GCD_STRUCT, it) }
                        drugInfo.gcdDosDesc?.let { put(PropertyKey.GCD_DOS_DESC, it) }
                        drugInfo.gcdIndic?.let { put(PropertyKey.GCD_INDIC, it) }
                        drugInfo.gcdUnIndic?.let { put(PropertyKey.GCD_UN_INDIC, it) }
                        drugInfo.gcdCaution?.let { put(PropertyKey.GCD_CAUTION, it) }
                        drugInfo.gcdDrgIntr?.let { put(PropertyKey.GCD_DRG_INTR, it) }
                        drugInfo.gcdPregnan?.let { put(PropertyKey.GCD_PREGNAN, it) }
                        drugInfo.gcdDrive?.let { put(PropertyKey.GCD_DRIVE, it) }
                        drugInfo.gcdSideEff?.let { put(PropertyKey.GCD_SIDE_EFF, it) }
                        drugInfo.gcdOverdos?.let { put(PropertyKey.GCD_OVERDOS, it) }
                        drugInfo.gcdPhrmDyn?.let { put(PropertyKey.GCD_PHRM_DYN, it) }
                        drugInfo.gcdPhrmKin?.let { put(PropertyKey.GCD_PHRM_KIN, it) }
                        drugInfo.gcdExcipts?.let { put(PropertyKey.GCD_EXCIPTS, it) }
                        drugInfo.gcdIncomp?.let { put(PropertyKey.GCD_INCOMP, it) }
                        drugInfo.gcdStorage?.let { put(PropertyKey.GCD_STORAGE, it) }
                        drugInfo.gcdPckDesc?.let { put(PropertyKey.GCD_PCK_DESC, it) }
                        drugInfo.gcdUtilize?.let { put(PropertyKey.GCD_UTILIZE, it) }

                        drugInfo.liPharmAct?.let { put(PropertyKey.LI_PHARM_ACT, it) }
                        drugInfo.liIndic?.let { put(PropertyKey.LI_INDIC, it) }
                        drugInfo.liUnIndic?.let { put(PropertyKey.LI_UN_INDIC, it) }
                        drugInfo.liCaution?.let { put(PropertyKey.LI_CAUTION, it) }
                        drugInfo.liChild?.let { put(PropertyKey.LI_CHILD, it) }
                        drugInfo.liDrgInter?.let { put(PropertyKey.LI_DRG_INTER, it) }
                        drugInfo.liFood?.let { put(PropertyKey.LI_FOOD, it) }
                        drugInfo.liPregnan?.let { put(PropertyKey.LI_PREGNAN, it) }
                        drugInfo.liDrive?.let { put(PropertyKey.LI_DRIVE, it) }
                        drugInfo.liContent?.let { put(PropertyKey.LI_CONTENT, it) }
                        drugInfo.liDosage?.let { put(PropertyKey.LI_DOSAGE, it) }
                        drugInfo.liSideEff?.let { put(PropertyKey.LI_SIDE_EFF, it) }
                        drugInfo.liStorage?.let { put(PropertyKey.LI_STORAGE, it) }
                        drugInfo.liStruct?.let { put(PropertyKey.LI_STRUCT, it) }
                        drugInfo.liDosDesc?.let { put(PropertyKey.LI_DOS_DESC, it) }

                        // A tag is added when either its plain flag or its li flag is true. For
                        // example, keepDry = true and liKpLight = true give "keep_dry,
                        // keep_light", using joinToString's default ", " separator in insertion
                        // order.
                        val tags = buildSet {
                            if (drugInfo.keepChild == true || drugInfo.liKpChild == true) {
                                add("keep_child")
                            }
                            if (drugInfo.keepDry == true || drugInfo.liKeepDry == true) {
                                add("keep_dry")
                            }
                            if (drugInfo.keepLight == true || drugInfo.liKpLight == true) {
                                add("keep_light")
                            }
                        }
                        // No entry is written when no tag applies, rather than an empty string.
                        if (tags.isNotEmpty()) {
                            put(PropertyKey.SPECIAL_PROPERTIES, tags.joinToString())
                        }
                    } else {
                        drugInfo.dosage?.let { put(PropertyKey.DOSAGE, it) }
                        drugInfo.indic?.let { put(PropertyKey.INDIC, it) }
                        drugInfo.struct?.let { put(PropertyKey.STRUCT, it) }
                        drugInfo.contraIndic?.let { put(PropertyKey.CONTRA_INDIC, it) }
                        drugInfo.cautions?.let { put(PropertyKey.CAUTIONS, it) }
                        drugInfo.shortDesc?.let { put(PropertyKey.SHORT_DESCRIPTION, it) }
                        drugInfo.pharmAct?.let { put(PropertyKey.PHARM_ACT, it) }
                        drugInfo.release?.let { put(PropertyKey.RELEASE, it) }
                        drugInfo.sideEff?.let { put(PropertyKey.SIDE_EFFECT, it) }
                        drugInfo.pharmGroupName?.let { put(PropertyKey.PHARM_GROUP_NAME, it) }
                        drugInfo.drugInter?.let { put(PropertyKey.DRUG_INTER, it) }
                        drugInfo.abilityToDrive?.let { put(PropertyKey.ABILITY_TO_DRIVE, it) }
                        drugInfo.pregnancy?.let { put(PropertyKey.PREGNANCY, it) }
                        drugInfo.pharmDyn?.let { put(PropertyKey.PHARM_DYN, it) }

                        val keepTempFrom = drugInfo.keepTempFrom
                        val keepTempTo = drugInfo.keepTempTo
                        // Both bounds null means no entry. If only one is set, its side of the
                        // comma is empty: a lone keepTempTo gives a value that starts with the
                        // comma.
                        if (keepTempFrom != null || keepTempTo != null) {
                            val startValue = keepTempFrom?.toString().orEmpty()
                            val endValue = keepTempTo?.toString().orEmpty()
                            put(
                                PropertyKey.TEMPERATURE,
                                "$startValue,$endValue"
                            )
                        }

                        drugInfo.dosDesc?.let { put(PropertyKey.DOS_DESC, it) }
                        drugInfo.pharmKin?.let { put(PropertyKey.PHARM_KIN, it) }
                        drugInfo.overdose?.let { put(PropertyKey.OVERDOSE, it) }
                        drugInfo.keepSpecial?.let { put(PropertyKey.KEEP_SPECIAL, it) }


                        // goodKit is added last, so it iterates after every other key of this
                        // family.
                        drugInfo.goodKit?.let { put(PropertyKey.GOOD_KIT, it) }



                    }
                }
        }

        // Falls back to idx when no boundary is found.
        fun findPrecedingBoundary(
            nav: v11,
            idx: Int
        ): Int = if (nav.t(nav.z(idx))) {
                nav.i(idx)
                // Starts at idx itself and steps through nav.z while the current index satisfies x
                // or fails t. It stops at the first index where t holds and x does not, or at -1,
                // which the trailing let turns back into idx.
                var ancestor = idx
                while (ancestor != -1 &&
                    (nav.x(ancestor) || !nav.t(ancestor))) {
                    ancestor = nav.z(ancestor)
                }
                ancestor
            } else {
                nav.i(idx)
                // When the z neighbour fails t, the result depends on s and w. With s, idx itself
                // is kept if u holds and w does not; otherwise it takes one step through nav.z.
                when {
                    nav.s(idx) -> {
                        if (nav.u(idx) && !nav.w(idx)) idx
                        else nav.z(idx)
                    }

                    // w without s also takes one z step; if neither holds, the result is -1, which
                    // becomes idx.
                    nav.w(idx) -> nav.z(idx)

                    else -> -1
                }
            }.let { if (it == -1) idx else it }

        // Falls back to idx when no boundary is found.
        fun findFollowingBoundary(nav: v11, idx: Int): Int =
            if (nav.x(nav.M(idx))) {
                nav.i(idx)
                // Mirrors the preceding search using nav.M, with the roles of x and t swapped. It
                // stops at the first index where x holds and t does not.
                var ancestor = idx
                while (ancestor != -1 &&
                    (!nav.x(ancestor) || nav.t(ancestor))) {
                    ancestor = nav.M(ancestor)
                }
                ancestor
            } else {
                nav.i(idx)
                // Mirror of the preceding branch with s and w swapped: w keeps idx when u holds
                // and s does not, and otherwise one M step is taken.
                when {
                    nav.w(idx) -> {
                        if (nav.u(idx) && !nav.s(idx)) idx
                        else nav.M(idx)
                    }

                    nav.s(idx) -> nav.M(idx)

                    else -> -1
                }
            }.let { if (it == -1) idx else it }

        fun hasPositiveValue(
            goodInfo: GoodInfo,
            dName: String,
        ): Boolean {
            // For IPhGoodSet goods only the set price counts and dName is ignored. Otherwise the
            // first item across all levels whose id equals dName is used. A missing price or item
            // counts as 0.0, so only a price strictly above zero gives true.
            val isPositive = if (goodInfo.type == GoodType.IPhGoodSet) {
                (goodInfo.goodSet?.price ?: 0.0) > 0.0
            } else {
                val nutrient = goodInfo.levels
                    ?.flatMap { it.itemInfos.orEmpty() }
                    ?.firstOrNull { it.id == dName }
                (nutrient?.price ?: 0.0) > 0.0
            }
            return isPositive
        }


        /**
         * Description goes first and name second, the same order as toPairFromItem. Null parts
         * become "" without calling fq2.S.
         */
        fun toPairFromGroup(grp: ItemLevel): or8 =
            or8(grp.levelDescription?.let { fq2.S(it) } ?: "", grp.levelName?.let { fq2.S(it) } ?: "")

        /**
         * Same shape as toPairFromGroup, so groups and items produce interchangeable or8 pairs.
         */
        fun toPairFromItem(nutr: NamedEntry): or8 =
            or8(nutr.description?.let { fq2.S(it) } ?: "", nutr.name?.let { fq2.S(it) } ?: "")
    }
}
