/*
 * Turns a product's vendor data into display items: one usage-info item for each non-empty
 * property, then an optional video thumbnail block. buildItems gets the property map from
 * DrugLabelMapper, keeping its key order. For each key it looks up an accessor in keyFunctions,
 * applies it to the user's fold settings, and marks the item to open when the result equals
 * UnFold. The video description text picks a thumbnail address by host. hasItems answers from the
 * same property map without building any items.
 */
package unnamed

class VideoDescriptionMapper : BlockProvider {
	/**
	 * Accessor for each property key, applied to the fold settings. A key missing here makes the
	 * lookup yield null, which never equals UnFold, so that section stays folded.
	 */
	val keyFunctions = MapsHelper.mapOfPairs(
		ProductPropertyKey.CAUTIONS to CautionsFoldProperty,
		ProductPropertyKey.PHARM_ACT to PharmActFoldProperty,
		ProductPropertyKey.PHARM_KIN to PharmKinFoldProperty,
		ProductPropertyKey.PHARM_DYN to PharmDynFoldProperty,
		ProductPropertyKey.STRUCT to StructFoldProperty,
		ProductPropertyKey.SIDE_EFFECT to SideEffectFoldProperty,
		ProductPropertyKey.GOOD_KIT to GoodKitFoldProperty,
		ProductPropertyKey.CONTRA_INDIC to ContraIndicFoldProperty,
		ProductPropertyKey.DRUG_INTER to DrugInterFoldProperty,
		ProductPropertyKey.DOSAGE to DosageFoldProperty,
		ProductPropertyKey.KEEP_SPECIAL to KeepSpecialFoldProperty,
		ProductPropertyKey.SHORT_DESCRIPTION to ShortDescriptionFoldProperty,
		ProductPropertyKey.INDIC to IndicFoldProperty,
		ProductPropertyKey.OVERDOSE to OverdoseFoldProperty,
		ProductPropertyKey.TEMPERATURE to IndexedFoldProperty(13),
		ProductPropertyKey.DOS_DESC to DosDescFoldProperty,
		ProductPropertyKey.PHARM_GROUP_NAME to IndexedFoldProperty(14),
		ProductPropertyKey.RELEASE to ReleaseFoldProperty,
		ProductPropertyKey.VIDEO_DESC to VideoDescProperty.videoDescProperty,
		ProductPropertyKey.PREGNANCY to PregnancyFoldProperty,
		ProductPropertyKey.ABILITY_TO_DRIVE to AbilityToDriveFoldProperty,
		ProductPropertyKey.GCD_STRUCT to GcdStructFoldProperty,
		ProductPropertyKey.GCD_DOS_DESC to GcdDosDescFoldProperty,
		ProductPropertyKey.GCD_INDIC to GcdIndicFoldProperty,
		ProductPropertyKey.GCD_DOSAGE to GcdDosageFoldProperty,
		ProductPropertyKey.GCD_UN_INDIC to GcdUnIndicFoldProperty,
		ProductPropertyKey.GCD_CAUTION to GcdCautionFoldProperty,
		ProductPropertyKey.GCD_DRG_INTR to GcdDrgIntrFoldProperty,
		ProductPropertyKey.GCD_PREGNAN to GcdPregnanFoldProperty,
		ProductPropertyKey.GCD_DRIVE to GcdDriveFoldProperty,
		ProductPropertyKey.GCD_SIDE_EFF to GcdSideEffFoldProperty,
		ProductPropertyKey.GCD_OVERDOS to GcdOverdosFoldProperty,
		ProductPropertyKey.GCD_PHRM_DYN to GcdPhrmDynFoldProperty,
		ProductPropertyKey.GCD_PHRM_KIN to GcdPhrmKinFoldProperty,
		ProductPropertyKey.GCD_EXCIPTS to GcdExciptsFoldProperty,
		ProductPropertyKey.GCD_INCOMP to GcdIncompFoldProperty,
		ProductPropertyKey.GCD_STORAGE to GcdStorageFoldProperty,
		ProductPropertyKey.GCD_PCK_DESC to GcdPckDescFoldProperty,
		ProductPropertyKey.GCD_UTILIZE to GcdUtilizeFoldProperty,
		ProductPropertyKey.LI_PHARM_ACT to LiPharmActFoldProperty,
		ProductPropertyKey.LI_INDIC to LiIndicFoldProperty,
		ProductPropertyKey.LI_UN_INDIC to LiUnIndicFoldProperty,
		ProductPropertyKey.LI_CAUTION to LiCautionFoldProperty,
		ProductPropertyKey.LI_CHILD to LiChildFoldProperty,
		ProductPropertyKey.LI_DRG_INTER to LiDrgInterFoldProperty,
		ProductPropertyKey.LI_FOOD to LiFoodFoldProperty,
		ProductPropertyKey.LI_PREGNAN to LiPregnanFoldProperty,
		ProductPropertyKey.LI_DRIVE to LiDriveFoldProperty,
		ProductPropertyKey.LI_CONTENT to LiContentFoldProperty,
		ProductPropertyKey.LI_DOSAGE to LiDosageFoldProperty,
		ProductPropertyKey.LI_SIDE_EFF to LiSideEffFoldProperty,
		ProductPropertyKey.LI_STORAGE to LiStorageFoldProperty,
		ProductPropertyKey.LI_STRUCT to LiStructFoldProperty,
		ProductPropertyKey.LI_DOS_DESC to LiDosDescFoldProperty,
		ProductPropertyKey.SPECIAL_PROPERTIES to IndexedFoldProperty(15),
	)

	override val order = 140

	override fun buildItems(data: Any): List<Any> {
		val input = data as BlockInput
		val detail = input.productDetail
		val prefs = input.userPreferences
		// With no vendor nothing is shown; hasItems returns false in the same case.
		val vendor = detail.goodVendor ?: return emptyList()
		val properties = DrugLabelMapper.buildPropertyMap(vendor)
		val goodId = vendor.id.orEmpty()
		// The last key is taken before empty values are filtered out, so if the final property is
		// empty, no item gets the space label.
		val lastKey = properties.keys.lastOrNull()
		val nonEmptyProperties = properties.filter { it.value.isNotEmpty() }
		// The space label goes only on the last key's item, and only when the vendor has no video
		// description.
		val items = nonEmptyProperties.map { (key, value) ->
			ProductUsageInfo(
				goodId = goodId,
				propertyKey = key,
				propertyValue = value,
				showSpaceLabel = key === lastKey && vendor.videoDesc.isNullOrEmpty(),
				needToUnFold = prefs?.foldSettings?.let { keyFunctions[key]?.invoke(it) } == NullableString.UnFold,
				hasHighlightParams = value.hasHighlightParams(),
			)
		}
		val videoDesc = vendor.videoDesc.orEmpty()
		// Checks run in order, youtu.be before youtube.com. Rutube takes the segment after video/
		// up to the next slash, youtu.be takes the last path segment before any ?, and youtube.com
		// takes the v= value up to &. When a delimiter is absent, the whole text is used as the
		// id. Any other host gives an empty address.
		val thumbnailUrl = if (videoDesc.contains("rutube.ru")) {
			"https://rutube.ru/api/video/" + videoDesc.substringAfter("video/", videoDesc).substringBefore("/") + "/thumbnail/?redirect=1"
		} else if (videoDesc.contains("youtu.be")) {
			"https://i.ytimg.com/vi/" + videoDesc.substringAfterLast("/", videoDesc).substringBefore("?") + "/hqdefault.jpg"
		} else if (videoDesc.contains("youtube.com")) {
			"https://i.ytimg.com/vi/" + videoDesc.substringAfter("v=", videoDesc).substringBefore("&") + "/hqdefault.jpg"
		} else {
			""
		}
		// No video block is built for an empty address or for a detail that isGoodSetItem flags.
		val videoImageBlock = if (thumbnailUrl.isEmpty() || PhotoScreenComponents.isGoodSetItem(detail)) {
			null
		} else {
			// Uses the VIDEO_DESC accessor, the same one a VIDEO_DESC property item would use.
			val fold = prefs?.foldSettings?.let { keyFunctions[ProductPropertyKey.VIDEO_DESC]?.invoke(it) } == NullableString.UnFold
			VideoImageBlock(goodId, thumbnailUrl, fold)
		}
		// The video block, when present, comes after all property items.
		return items + ListIndexes.ofNullable(videoImageBlock)
	}

	override fun hasItems(data: Any): Boolean {
		val detail = (data as BlockInput).productDetail
		// Checks the unfiltered map, so properties whose values are empty still count as items
		// here.
		return DrugLabelMapper.buildPropertyMap(detail.goodVendor ?: return false).isNotEmpty()
	}
}
