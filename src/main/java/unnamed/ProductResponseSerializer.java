/*
 * Encodes and decodes ProductResponse objects element by element against a fixed 51-element
 * descriptor, which the static initializer builds once. serialize walks the elements in index
 * order and writes each one when output.f(desc) returns true or its value is not null; element 42
 * is also dropped when it equals 0. deserialize takes elements in whatever order the decoder
 * yields them, records each one it sees as a bit in two int masks, and passes the masks and every
 * collected value to the ProductResponse constructor. The addElement order, the childSerializers
 * array, the switch cases and the constructor argument order must all keep the same element
 * indices.
 */
package unnamed;

import java.util.List;

/**
 * Holds no per-call state, since both fields are static, so the single INSTANCE can be shared.
 */
public final class ProductResponseSerializer implements GeneratedSerializer
{
	/**
	 * Assigned first in the static block because the descriptor constructor below takes it as an
	 * argument; swapping the two steps would pass null there.
	 */
	public static final ProductResponseSerializer INSTANCE;
	/**
	 * Describes the 51 elements; element i here is the element written and read with index i in
	 * serialize, childSerializers and deserialize.
	 */
	private static final SerialDescriptor descriptor;

	static
	{
		// The singleton must exist before the descriptor is built, because the descriptor
		// constructor takes it.
		INSTANCE = new ProductResponseSerializer();

		// The last argument, 51, is the element count and equals the number of addElement calls
		// that follow, indices 0 to 50.
		final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.data.model.ProductResponse", INSTANCE, 51);
		// Each addElement call takes the next index in sequence, so minPrice is 0 and hasFlexSet
		// is 50; the true argument, given for all 51, marks the element as optional, so a decoded
		// payload may leave out any of them.
		serialDesc.addElement("minPrice", true);
		serialDesc.addElement("lastMinPrice", true);
		serialDesc.addElement("profit", true);
		serialDesc.addElement("noDiscPrice", true);
		serialDesc.addElement("vitaminsToBeCredited", true);
		serialDesc.addElement("discountPercent", true);
		serialDesc.addElement("hasProgressiveDiscount", true);
		serialDesc.addElement("noApplyDiscSelf", true);
		serialDesc.addElement("itemGroupType", true);
		serialDesc.addElement("type", true);
		serialDesc.addElement("typeKey", true);
		serialDesc.addElement("notGeneric", true);
		serialDesc.addElement("prescriptionDrug", true);
		serialDesc.addElement("recipeInPh", true);
		serialDesc.addElement("photos", true);
		serialDesc.addElement("humanableUrl", true);
		serialDesc.addElement("id", true);
		serialDesc.addElement("interNames", true);
		serialDesc.addElement("itemsCount", true);
		serialDesc.addElement("uniqueItemInfo", true);
		serialDesc.addElement("itemVariantsInfo", true);
		serialDesc.addElement("incoming", true);
		serialDesc.addElement("incomingString", true);
		serialDesc.addElement("humanReadableName", true);
		serialDesc.addElement("tradeName", true);
		serialDesc.addElement("vendor", true);
		serialDesc.addElement("maxPromoVits", true);
		serialDesc.addElement("brand", true);
		serialDesc.addElement("line", true);
		serialDesc.addElement("fileInsts", true);
		serialDesc.addElement("itemsInCart", true);
		// Element 31, fund, is the last element whose presence bit sits in mask0 during
		// deserialize; from element 32, eDrug, the bits go into mask1.
		serialDesc.addElement("fund", true);
		serialDesc.addElement("eDrug", true);
		serialDesc.addElement("isCourse", true);
		serialDesc.addElement("buyRating", true);
		serialDesc.addElement("viewRating", true);
		serialDesc.addElement("thermoLab", true);
		serialDesc.addElement("isInFavorites", true);
		serialDesc.addElement("restrictionQuantity", true);
		serialDesc.addElement("videoUrl", true);
		serialDesc.addElement("videoPreview", true);
		serialDesc.addElement("patentType", true);
		serialDesc.addElement("promoVitsForFeedback", true);
		serialDesc.addElement("discount", true);
		serialDesc.addElement("disclaimer", true);
		serialDesc.addElement("indexType", true);
		serialDesc.addElement("groupRating", true);
		serialDesc.addElement("media", true);
		serialDesc.addElement("adInfo", true);
		serialDesc.addElement("newAru", true);
		serialDesc.addElement("hasFlexSet", true);

		// The field is set only after all 51 elements are added, so getDescriptor never returns a
		// partly built descriptor.
		descriptor = serialDesc;
	}

	/**
	 * serialize and deserialize fetch the shared descriptor through this method, not the field.
	 */
	@Override
	public final SerialDescriptor getDescriptor()
	{
		return descriptor;
	}

	/**
	 * The value argument must be a ProductResponse; any other type fails the cast with
	 * ClassCastException before anything is written.
	 */
	@Override
	public final void serialize(final Encoder encoder, final Object value)
	{
		final ProductResponse response = (ProductResponse) value;
		// Fetched once and reused for every element call and for endStructure, so all of them
		// refer to the same descriptor.
		final SerialDescriptor desc = getDescriptor();
		// Every element write below goes through this composite encoder, and endStructure at the
		// end of the method closes the structure opened here.
		final CompositeEncoder output = encoder.beginStructure(desc);

		// Holds lazily created serializers for the elements that have no built-in serializer;
		// getValue is called only at indices 8, 9, 14, 17, 20, 29, 30, 41 and 47, which equal the
		// element indices.
		final Lazy[] serializers = ProductResponse.serializers;

		// Each element follows the same rule: when output.f(desc) is false, a null value is
		// skipped entirely, so the decoder later sees no entry for it, and a non-null value is
		// written, except that element 42 also skips 0. For example, a null minPrice gives no
		// element 0, while a minPrice of 9.5 writes element 0 as 9.5.
		if (output.f(desc) || response.minPrice != null)
		{
			// Index 0 must match the position of minPrice in the descriptor; a wrong index here
			// would make deserialize put the value into a different field.
			output.encodeNullableSerializableElement(desc, 0, DoubleSerializer.INSTANCE, response.minPrice);
		}

		if (output.f(desc) || response.lastMinPrice != null)
		{
			output.encodeNullableSerializableElement(desc, 1, DoubleSerializer.INSTANCE, response.lastMinPrice);
		}

		if (output.f(desc) || response.profit != null)
		{
			output.encodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, response.profit);
		}

		if (output.f(desc) || response.noDiscPrice != null)
		{
			output.encodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, response.noDiscPrice);
		}

		if (output.f(desc) || response.vitaminsToBeCredited != null)
		{
			// Integer elements go through IntSerializer; as with the Double and Boolean elements
			// above, a null Integer is skipped unless output.f(desc) is true.
			output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, response.vitaminsToBeCredited);
		}

		if (output.f(desc) || response.discountPercent != null)
		{
			output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, response.discountPercent);
		}

		if (output.f(desc) || response.hasProgressiveDiscount != null)
		{
			output.encodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, response.hasProgressiveDiscount);
		}

		if (output.f(desc) || response.noApplyDiscSelf != null)
		{
			output.encodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, response.noApplyDiscSelf);
		}

		if (output.f(desc) || response.itemGroupType != null)
		{
			// getValue resolves the Lazy at array index 8 to its KSerializer, which is cast to
			// KSerializer before use.
			output.encodeNullableSerializableElement(
				desc,
				8,
				(KSerializer) serializers[8].getValue(),
				response.itemGroupType);
		}

		// Element 9 writes the field named type, which deserialize decodes as a PriceType.
		if (output.f(desc) || response.type != null)
		{
			output.encodeNullableSerializableElement(
				desc,
				9,
				(KSerializer) serializers[9].getValue(),
				response.type);
		}

		if (output.f(desc) || response.typeKey != null)
		{
			output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, response.typeKey);
		}

		if (output.f(desc) || response.notGeneric != null)
		{
			output.encodeNullableSerializableElement(desc, 11, BooleanSerializer.INSTANCE, response.notGeneric);
		}

		if (output.f(desc) || response.prescriptionDrug != null)
		{
			output.encodeNullableSerializableElement(desc, 12, BooleanSerializer.INSTANCE, response.prescriptionDrug);
		}

		if (output.f(desc) || response.recipeInPh != null)
		{
			output.encodeNullableSerializableElement(desc, 13, BooleanSerializer.INSTANCE, response.recipeInPh);
		}

		if (output.f(desc) || response.photos != null)
		{
			output.encodeNullableSerializableElement(
				desc,
				14,
				(KSerializer) serializers[14].getValue(),
				response.photos);
		}

		if (output.f(desc) || response.humanableUrl != null)
		{
			output.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, response.humanableUrl);
		}

		// id is a nullable String like the other string elements, so a response with no id is
		// written without element 16 unless output.f(desc) is true.
		if (output.f(desc) || response.id != null)
		{
			output.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, response.id);
		}

		if (output.f(desc) || response.interNames != null)
		{
			output.encodeNullableSerializableElement(
				desc,
				17,
				(KSerializer) serializers[17].getValue(),
				response.interNames);
		}

		if (output.f(desc) || response.itemsCount != null)
		{
			output.encodeNullableSerializableElement(desc, 18, IntSerializer.INSTANCE, response.itemsCount);
		}

		if (output.f(desc) || response.uniqueItemInfo != null)
		{
			// Elements 19, 27, 28 and 48 use the INSTANCE of their own serializer classes rather
			// than the lazy array.
			output.encodeNullableSerializableElement(desc, 19, UniqueItemInfoSerializer.INSTANCE, response.uniqueItemInfo);
		}

		if (output.f(desc) || response.itemVariantsInfo != null)
		{
			output.encodeNullableSerializableElement(
				desc,
				20,
				(KSerializer) serializers[20].getValue(),
				response.itemVariantsInfo);
		}

		if (output.f(desc) || response.incoming != null)
		{
			output.encodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, response.incoming);
		}

		if (output.f(desc) || response.incomingString != null)
		{
			output.encodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, response.incomingString);
		}

		if (output.f(desc) || response.humanReadableName != null)
		{
			output.encodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, response.humanReadableName);
		}

		if (output.f(desc) || response.tradeName != null)
		{
			output.encodeNullableSerializableElement(desc, 24, StringSerializer.INSTANCE, response.tradeName);
		}

		if (output.f(desc) || response.vendor != null)
		{
			output.encodeNullableSerializableElement(desc, 25, StringSerializer.INSTANCE, response.vendor);
		}

		if (output.f(desc) || response.maxPromoVits != null)
		{
			output.encodeNullableSerializableElement(desc, 26, IntSerializer.INSTANCE, response.maxPromoVits);
		}

		// brand and line, at 27 and 28, are nested objects written through BrandSerializer and
		// LineSerializer.
		if (output.f(desc) || response.brand != null)
		{
			output.encodeNullableSerializableElement(desc, 27, BrandSerializer.INSTANCE, response.brand);
		}

		if (output.f(desc) || response.line != null)
		{
			output.encodeNullableSerializableElement(desc, 28, LineSerializer.INSTANCE, response.line);
		}

		if (output.f(desc) || response.fileInsts != null)
		{
			output.encodeNullableSerializableElement(
				desc,
				29,
				(KSerializer) serializers[29].getValue(),
				response.fileInsts);
		}

		if (output.f(desc) || response.itemsInCart != null)
		{
			output.encodeNullableSerializableElement(
				desc,
				30,
				(KSerializer) serializers[30].getValue(),
				response.itemsInCart);
		}

		// Indices pass 31 from here on; the encoder takes plain indices, and only deserialize
		// splits them across two masks.
		if (output.f(desc) || response.fund != null)
		{
			output.encodeNullableSerializableElement(desc, 31, BooleanSerializer.INSTANCE, response.fund);
		}

		if (output.f(desc) || response.eDrug != null)
		{
			output.encodeNullableSerializableElement(desc, 32, BooleanSerializer.INSTANCE, response.eDrug);
		}

		if (output.f(desc) || response.isCourse != null)
		{
			output.encodeNullableSerializableElement(desc, 33, BooleanSerializer.INSTANCE, response.isCourse);
		}

		if (output.f(desc) || response.buyRating != null)
		{
			output.encodeNullableSerializableElement(desc, 34, IntSerializer.INSTANCE, response.buyRating);
		}

		if (output.f(desc) || response.viewRating != null)
		{
			output.encodeNullableSerializableElement(desc, 35, IntSerializer.INSTANCE, response.viewRating);
		}

		if (output.f(desc) || response.thermoLab != null)
		{
			output.encodeNullableSerializableElement(desc, 36, BooleanSerializer.INSTANCE, response.thermoLab);
		}

		if (output.f(desc) || response.isInFavorites != null)
		{
			output.encodeNullableSerializableElement(desc, 37, BooleanSerializer.INSTANCE, response.isInFavorites);
		}

		if (output.f(desc) || response.restrictionQuantity != null)
		{
			output.encodeNullableSerializableElement(desc, 38, IntSerializer.INSTANCE, response.restrictionQuantity);
		}

		if (output.f(desc) || response.videoUrl != null)
		{
			output.encodeNullableSerializableElement(desc, 39, StringSerializer.INSTANCE, response.videoUrl);
		}

		if (output.f(desc) || response.videoPreview != null)
		{
			output.encodeNullableSerializableElement(desc, 40, StringSerializer.INSTANCE, response.videoPreview);
		}

		if (output.f(desc) || response.patentType != null)
		{
			output.encodeNullableSerializableElement(
				desc,
				41,
				(KSerializer) serializers[41].getValue(),
				response.patentType);
		}

		// Left out only when it holds its default value of 0
		if (output.f(desc) || response.promoVitsForFeedback == null || response.promoVitsForFeedback != 0)
		{
			// The null test comes before the != 0 test, so a null promoVitsForFeedback is never
			// unboxed, and a null is written as an explicit null element. Traced: null writes
			// null, 0 is skipped unless output.f(desc) is true, and 7 writes 7.
			output.encodeNullableSerializableElement(desc, 42, IntSerializer.INSTANCE, response.promoVitsForFeedback);
		}

		if (output.f(desc) || response.discount != null)
		{
			output.encodeNullableSerializableElement(desc, 43, BooleanSerializer.INSTANCE, response.discount);
		}

		if (output.f(desc) || response.disclaimer != null)
		{
			output.encodeNullableSerializableElement(desc, 44, StringSerializer.INSTANCE, response.disclaimer);
		}

		if (output.f(desc) || response.indexType != null)
		{
			output.encodeNullableSerializableElement(desc, 45, StringSerializer.INSTANCE, response.indexType);
		}

		if (output.f(desc) || response.groupRating != null)
		{
			output.encodeNullableSerializableElement(desc, 46, DoubleSerializer.INSTANCE, response.groupRating);
		}

		// media at 47 is the last element whose serializer comes from the lazy array.
		if (output.f(desc) || response.media != null)
		{
			output.encodeNullableSerializableElement(
				desc,
				47,
				(KSerializer) serializers[47].getValue(),
				response.media);
		}

		if (output.f(desc) || response.adInfo != null)
		{
			output.encodeNullableSerializableElement(desc, 48, AdInfoSerializer.INSTANCE, response.adInfo);
		}

		if (output.f(desc) || response.newAru != null)
		{
			output.encodeNullableSerializableElement(desc, 49, BooleanSerializer.INSTANCE, response.newAru);
		}

		// hasFlexSet at index 50 is the last element; nothing else is written before the structure
		// is closed.
		if (output.f(desc) || response.hasFlexSet != null)
		{
			output.encodeNullableSerializableElement(desc, 50, BooleanSerializer.INSTANCE, response.hasFlexSet);
		}

		// Closes the structure opened by beginStructure; it must run after the last element write.
		output.endStructure(desc);
	}

	/**
	 * Returns one serializer per element in index order, each wrapped by
	 * BuiltinSerializers.nullable to match the nullable fields; the array must stay 51 long, and
	 * position i must match element i.
	 */
	@Override
	public final KSerializer[] childSerializers()
	{
		// Lazy entries are resolved here with getValue at the same nine indices that serialize
		// uses.
		final Lazy[] serializers = ProductResponse.serializers;

		return new KSerializer[]{
			BuiltinSerializers.nullable(DoubleSerializer.INSTANCE),
			BuiltinSerializers.nullable(DoubleSerializer.INSTANCE),
			BuiltinSerializers.nullable(DoubleSerializer.INSTANCE),
			BuiltinSerializers.nullable(DoubleSerializer.INSTANCE),
			BuiltinSerializers.nullable(IntSerializer.INSTANCE),
			BuiltinSerializers.nullable(IntSerializer.INSTANCE),
			BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
			BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
			BuiltinSerializers.nullable((KSerializer) serializers[8].getValue()),
			BuiltinSerializers.nullable((KSerializer) serializers[9].getValue()),
			BuiltinSerializers.nullable(StringSerializer.INSTANCE),
			BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
			BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
			BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
			BuiltinSerializers.nullable((KSerializer) serializers[14].getValue()),
			BuiltinSerializers.nullable(StringSerializer.INSTANCE),
			BuiltinSerializers.nullable(StringSerializer.INSTANCE),
			BuiltinSerializers.nullable((KSerializer) serializers[17].getValue()),
			BuiltinSerializers.nullable(IntSerializer.INSTANCE),
			BuiltinSerializers.nullable(UniqueItemInfoSerializer.INSTANCE),
			BuiltinSerializers.nullable((KSerializer) serializers[20].getValue()),
			BuiltinSerializers.nullable(StringSerializer.INSTANCE),
			BuiltinSerializers.nullable(StringSerializer.INSTANCE),
			BuiltinSerializers.nullable(StringSerializer.INSTANCE),
			BuiltinSerializers.nullable(StringSerializer.INSTANCE),
			BuiltinSerializers.nullable(StringSerializer.INSTANCE),
			BuiltinSerializers.nullable(IntSerializer.INSTANCE),
			BuiltinSerializers.nullable(BrandSerializer.INSTANCE),
			BuiltinSerializers.nullable(LineSerializer.INSTANCE),
			BuiltinSerializers.nullable((KSerializer) serializers[29].getValue()),
			BuiltinSerializers.nullable((KSerializer) serializers[30].getValue()),
			BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
			BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
			BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
			BuiltinSerializers.nullable(IntSerializer.INSTANCE),
			BuiltinSerializers.nullable(IntSerializer.INSTANCE),
			BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
			BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
			BuiltinSerializers.nullable(IntSerializer.INSTANCE),
			BuiltinSerializers.nullable(StringSerializer.INSTANCE),
			BuiltinSerializers.nullable(StringSerializer.INSTANCE),
			BuiltinSerializers.nullable((KSerializer) serializers[41].getValue()),
			BuiltinSerializers.nullable(IntSerializer.INSTANCE),
			BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
			BuiltinSerializers.nullable(StringSerializer.INSTANCE),
			BuiltinSerializers.nullable(StringSerializer.INSTANCE),
			BuiltinSerializers.nullable(DoubleSerializer.INSTANCE),
			BuiltinSerializers.nullable((KSerializer) serializers[47].getValue()),
			BuiltinSerializers.nullable(AdInfoSerializer.INSTANCE),
			BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
			BuiltinSerializers.nullable(BooleanSerializer.INSTANCE)
		};
	}

	/**
	 * Rebuilds a ProductResponse from whatever subset of the 51 elements the decoder supplies, in
	 * any order; an element that never arrives keeps its null starting value.
	 */
	@Override
	public final Object deserialize(final Decoder decoder)
	{
		final SerialDescriptor desc = getDescriptor();
		// All element reads go through this composite decoder, which must be closed with
		// endStructure after the loop.
		final CompositeDecoder input = decoder.beginStructure(desc);

		// The same lazy serializer array that serialize uses, read here at the same indices.
		final Lazy[] serializers = ProductResponse.serializers;

		// Only the -1 index sets this to false, which ends the element loop.
		boolean reading = true;
		// Bit masks of the elements that were present, for elements 0-31 and 32-50
		int mask0 = 0;
		// Bit k of mask1 stands for element 32 + k, so element 42 sets 1 << 10 = 1024 and element
		// 50 sets 1 << 18 = 262144.
		int mask1 = 0;
		// Every local starts as null and is passed back as the previous-value argument on each
		// decode of its element, so a repeated index hands the earlier result to the decoder
		// again.
		Double minPrice = null;
		Double lastMinPrice = null;
		Double profit = null;
		Double noDiscPrice = null;
		Integer vitaminsToBeCredited = null;
		Integer discountPercent = null;
		Boolean hasProgressiveDiscount = null;
		Boolean noApplyDiscSelf = null;
		ItemGroupType itemGroupType = null;
		PriceType type = null;
		String typeKey = null;
		Boolean notGeneric = null;
		Boolean prescriptionDrug = null;
		Boolean recipeInPh = null;
		List photos = null;
		String humanableUrl = null;
		String id = null;
		List interNames = null;
		Integer itemsCount = null;
		UniqueItemInfo uniqueItemInfo = null;
		List itemVariantsInfo = null;
		String incoming = null;
		String incomingString = null;
		String humanReadableName = null;
		String tradeName = null;
		String vendor = null;
		Integer maxPromoVits = null;
		Brand brand = null;
		Line line = null;
		List fileInsts = null;
		List itemsInCart = null;
		Boolean fund = null;
		Boolean eDrug = null;
		Boolean isCourse = null;
		Integer buyRating = null;
		Integer viewRating = null;
		Boolean thermoLab = null;
		Boolean isInFavorites = null;
		Integer restrictionQuantity = null;
		String videoUrl = null;
		String videoPreview = null;
		PatentType patentType = null;
		Integer promoVitsForFeedback = null;
		Boolean discount = null;
		String disclaimer = null;
		String indexType = null;
		Double groupRating = null;
		List media = null;
		AdInfo adInfo = null;
		Boolean newAru = null;
		Boolean hasFlexSet = null;

		// Runs until decodeElementIndex returns -1; each pass handles exactly one element.
		while (reading)
		{
			// The decoder chooses the order, so indices can arrive in any sequence and any element
			// can be absent.
			final int index = input.decodeElementIndex(desc);

			switch (index)
			{
				// -1 ends the loop without touching either mask.
				case -1:
					reading = false;
					break;
				case 0:
					// Each case decodes with the serializer that serialize uses for the same
					// index, then sets that element's bit; element 0 sets 1 << 0 = 1.
					minPrice = (Double) input.decodeNullableSerializableElement(desc, 0, DoubleSerializer.INSTANCE, minPrice);
					mask0 |= 1;
					break;
				case 1:
					lastMinPrice = (Double) input.decodeNullableSerializableElement(desc, 1, DoubleSerializer.INSTANCE, lastMinPrice);
					mask0 |= 2;
					break;
				case 2:
					profit = (Double) input.decodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, profit);
					mask0 |= 4;
					break;
				case 3:
					noDiscPrice = (Double) input.decodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, noDiscPrice);
					mask0 |= 8;
					break;
				case 4:
					vitaminsToBeCredited = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, vitaminsToBeCredited);
					// In mask0 the bit for element i is 1 << i, so element 4 sets 16 and element 5
					// sets 32.
					mask0 |= 16;
					break;
				case 5:
					discountPercent = (Integer) input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, discountPercent);
					mask0 |= 32;
					break;
				case 6:
					hasProgressiveDiscount = (Boolean) input.decodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, hasProgressiveDiscount);
					mask0 |= 64;
					break;
				case 7:
					noApplyDiscSelf = (Boolean) input.decodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, noApplyDiscSelf);
					mask0 |= 128;
					break;
				case 8:
					// Cases 8, 9, 14, 17, 20, 29, 30, 41 and 47 resolve their Lazy serializer on
					// each decode, and the result is cast to the field's type.
					itemGroupType = (ItemGroupType) input.decodeNullableSerializableElement(desc, 8, (KSerializer) serializers[8].getValue(), itemGroupType);
					mask0 |= 256;
					break;
				case 9:
					type = (PriceType) input.decodeNullableSerializableElement(desc, 9, (KSerializer) serializers[9].getValue(), type);
					mask0 |= 512;
					break;
				case 10:
					typeKey = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, typeKey);
					mask0 |= 1024;
					break;
				case 11:
					notGeneric = (Boolean) input.decodeNullableSerializableElement(desc, 11, BooleanSerializer.INSTANCE, notGeneric);
					mask0 |= 2048;
					break;
				case 12:
					prescriptionDrug = (Boolean) input.decodeNullableSerializableElement(desc, 12, BooleanSerializer.INSTANCE, prescriptionDrug);
					mask0 |= 4096;
					break;
				case 13:
					recipeInPh = (Boolean) input.decodeNullableSerializableElement(desc, 13, BooleanSerializer.INSTANCE, recipeInPh);
					mask0 |= 8192;
					break;
				case 14:
					photos = (List) input.decodeNullableSerializableElement(desc, 14, (KSerializer) serializers[14].getValue(), photos);
					// Element 14 sets 16384, which is 1 << 14; the decoded value is cast to a raw
					// List.
					mask0 |= 16384;
					break;
				case 15:
					humanableUrl = (String) input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, humanableUrl);
					mask0 |= 32768;
					break;
				case 16:
					id = (String) input.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, id);
					mask0 |= 65536;
					break;
				case 17:
					interNames = (List) input.decodeNullableSerializableElement(desc, 17, (KSerializer) serializers[17].getValue(), interNames);
					mask0 |= 131072;
					break;
				case 18:
					itemsCount = (Integer) input.decodeNullableSerializableElement(desc, 18, IntSerializer.INSTANCE, itemsCount);
					mask0 |= 262144;
					break;
				case 19:
					// Nested objects, such as uniqueItemInfo here and brand, line and adInfo
					// below, are decoded with the same serializer INSTANCE that serialize writes
					// them with.
					uniqueItemInfo = (UniqueItemInfo) input.decodeNullableSerializableElement(desc, 19, UniqueItemInfoSerializer.INSTANCE, uniqueItemInfo);
					mask0 |= 524288;
					break;
				case 20:
					itemVariantsInfo = (List) input.decodeNullableSerializableElement(desc, 20, (KSerializer) serializers[20].getValue(), itemVariantsInfo);
					mask0 |= 1048576;
					break;
				case 21:
					incoming = (String) input.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, incoming);
					mask0 |= 2097152;
					break;
				case 22:
					incomingString = (String) input.decodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, incomingString);
					mask0 |= 4194304;
					break;
				case 23:
					humanReadableName = (String) input.decodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, humanReadableName);
					mask0 |= 8388608;
					break;
				case 24:
					tradeName = (String) input.decodeNullableSerializableElement(desc, 24, StringSerializer.INSTANCE, tradeName);
					mask0 |= 16777216;
					break;
				case 25:
					vendor = (String) input.decodeNullableSerializableElement(desc, 25, StringSerializer.INSTANCE, vendor);
					mask0 |= 33554432;
					break;
				case 26:
					maxPromoVits = (Integer) input.decodeNullableSerializableElement(desc, 26, IntSerializer.INSTANCE, maxPromoVits);
					mask0 |= 67108864;
					break;
				case 27:
					brand = (Brand) input.decodeNullableSerializableElement(desc, 27, BrandSerializer.INSTANCE, brand);
					mask0 |= 134217728;
					break;
				case 28:
					line = (Line) input.decodeNullableSerializableElement(desc, 28, LineSerializer.INSTANCE, line);
					mask0 |= 268435456;
					break;
				case 29:
					fileInsts = (List) input.decodeNullableSerializableElement(desc, 29, (KSerializer) serializers[29].getValue(), fileInsts);
					mask0 |= 536870912;
					break;
				case 30:
					itemsInCart = (List) input.decodeNullableSerializableElement(desc, 30, (KSerializer) serializers[30].getValue(), itemsInCart);
					// Element 30 sets 1 << 30 = 1073741824, the highest positive single bit of an
					// int.
					mask0 |= 1073741824;
					break;
				case 31:
					fund = (Boolean) input.decodeNullableSerializableElement(desc, 31, BooleanSerializer.INSTANCE, fund);
					// Element 31 takes the sign bit, 1 << 31, which as an int is
					// Integer.MIN_VALUE, so mask0 is negative whenever fund was present.
					mask0 |= Integer.MIN_VALUE;
					break;
				case 32:
					eDrug = (Boolean) input.decodeNullableSerializableElement(desc, 32, BooleanSerializer.INSTANCE, eDrug);
					// From element 32 on, the bits start again at 1 in mask1, because an int holds
					// only 32 bits.
					mask1 |= 1;
					break;
				case 33:
					isCourse = (Boolean) input.decodeNullableSerializableElement(desc, 33, BooleanSerializer.INSTANCE, isCourse);
					mask1 |= 2;
					break;
				case 34:
					buyRating = (Integer) input.decodeNullableSerializableElement(desc, 34, IntSerializer.INSTANCE, buyRating);
					mask1 |= 4;
					break;
				case 35:
					viewRating = (Integer) input.decodeNullableSerializableElement(desc, 35, IntSerializer.INSTANCE, viewRating);
					mask1 |= 8;
					break;
				case 36:
					thermoLab = (Boolean) input.decodeNullableSerializableElement(desc, 36, BooleanSerializer.INSTANCE, thermoLab);
					mask1 |= 16;
					break;
				case 37:
					isInFavorites = (Boolean) input.decodeNullableSerializableElement(desc, 37, BooleanSerializer.INSTANCE, isInFavorites);
					mask1 |= 32;
					break;
				case 38:
					restrictionQuantity = (Integer) input.decodeNullableSerializableElement(desc, 38, IntSerializer.INSTANCE, restrictionQuantity);
					mask1 |= 64;
					break;
				case 39:
					videoUrl = (String) input.decodeNullableSerializableElement(desc, 39, StringSerializer.INSTANCE, videoUrl);
					mask1 |= 128;
					break;
				case 40:
					videoPreview = (String) input.decodeNullableSerializableElement(desc, 40, StringSerializer.INSTANCE, videoPreview);
					mask1 |= 256;
					break;
				case 41:
					patentType = (PatentType) input.decodeNullableSerializableElement(desc, 41, (KSerializer) serializers[41].getValue(), patentType);
					mask1 |= 512;
					break;
				case 42:
					promoVitsForFeedback = (Integer) input.decodeNullableSerializableElement(desc, 42, IntSerializer.INSTANCE, promoVitsForFeedback);
					// Element 42 is bit 10 of mask1, 1024; this bit is set even when the decoded
					// value is null or 0.
					mask1 |= 1024;
					break;
				case 43:
					discount = (Boolean) input.decodeNullableSerializableElement(desc, 43, BooleanSerializer.INSTANCE, discount);
					mask1 |= 2048;
					break;
				case 44:
					disclaimer = (String) input.decodeNullableSerializableElement(desc, 44, StringSerializer.INSTANCE, disclaimer);
					mask1 |= 4096;
					break;
				case 45:
					indexType = (String) input.decodeNullableSerializableElement(desc, 45, StringSerializer.INSTANCE, indexType);
					mask1 |= 8192;
					break;
				case 46:
					groupRating = (Double) input.decodeNullableSerializableElement(desc, 46, DoubleSerializer.INSTANCE, groupRating);
					// groupRating, a Double at element 46, is bit 14 of mask1, 16384.
					mask1 |= 16384;
					break;
				case 47:
					media = (List) input.decodeNullableSerializableElement(desc, 47, (KSerializer) serializers[47].getValue(), media);
					mask1 |= 32768;
					break;
				case 48:
					adInfo = (AdInfo) input.decodeNullableSerializableElement(desc, 48, AdInfoSerializer.INSTANCE, adInfo);
					mask1 |= 65536;
					break;
				case 49:
					newAru = (Boolean) input.decodeNullableSerializableElement(desc, 49, BooleanSerializer.INSTANCE, newAru);
					mask1 |= 131072;
					break;
				case 50:
					hasFlexSet = (Boolean) input.decodeNullableSerializableElement(desc, 50, BooleanSerializer.INSTANCE, hasFlexSet);
					// Element 50 sets the highest bit used in mask1, 1 << 18, so bits 19 to 31 of
					// mask1 are never set.
					mask1 |= 262144;
					break;
				default:
					// Any index outside -1 to 50 is passed to ThrowHelper.throwInvalidIndex.
					ThrowHelper.throwInvalidIndex(index);
					// Reached only if throwInvalidIndex returns; the method then returns null
					// without calling endStructure.
					return null;
			}
		}

		// Called once, after the loop ends on -1, to close the structure opened above.
		input.endStructure(desc);

		// The two masks come first, followed by the 51 values in descriptor index order; the
		// constructor receives null for each element whose bit is 0.
		return new ProductResponse(
			mask0,
			mask1,
			minPrice,
			lastMinPrice,
			profit,
			noDiscPrice,
			vitaminsToBeCredited,
			discountPercent,
			hasProgressiveDiscount,
			noApplyDiscSelf,
			itemGroupType,
			type,
			typeKey,
			notGeneric,
			prescriptionDrug,
			recipeInPh,
			photos,
			humanableUrl,
			id,
			interNames,
			itemsCount,
			uniqueItemInfo,
			itemVariantsInfo,
			incoming,
			incomingString,
			humanReadableName,
			tradeName,
			vendor,
			maxPromoVits,
			brand,
			line,
			fileInsts,
			itemsInCart,
			fund,
			eDrug,
			isCourse,
			buyRating,
			viewRating,
			thermoLab,
			isInFavorites,
			restrictionQuantity,
			videoUrl,
			videoPreview,
			patentType,
			promoVitsForFeedback,
			discount,
			disclaimer,
			indexType,
			groupRating,
			media,
			adInfo,
			newAru,
			hasFlexSet);
	}
}
