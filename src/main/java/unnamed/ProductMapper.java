package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.reflect.KTypeProjection;

public abstract class ProductMapper {
   /**
    * Built once in the static initializer from a lambda body and a fixed key; no method in this
    * class reads it.
    */
   public static final ComposableLambdaHolder CONTENT;

   static {
      ComposableLambdaBody body = new ComposableLambdaBody(11);
      CONTENT = new ComposableLambdaHolder(body, false, 2020415175);
   }

   /**
    * Takes the first type argument of the wrapped type and pairs its classifier with that
    * argument's type. A type with no arguments makes get(0) throw, and a classifier that is not a
    * KClassRef makes the cast throw.
    */
   public static final TypeInfoPair elementTypeInfo(TypeInfoPair typeInfo) {
      TypeReference type = typeInfo.kotlinType;
      TypeReference elementType = ((KTypeProjection) type.getArguments().get(0)).b;
      TypeClassifier classifier = elementType.getClassifier();
      KClassRef elementClass = (KClassRef) classifier;
      return new TypeInfoPair(elementClass, elementType);
   }

   /**
    * Empty text always gets the paragraph direction. Otherwise an offset that shares its line with
    * neither neighbour also falls back to the paragraph direction. At offset 0 the check against
    * offset-1 is skipped, and at the text length the check against offset+1 is skipped, so the
    * ends of the text compare against one side only.
    */
   public static final ResolvedDirection directionAt(TextLayoutData layout, int offset) {
      LayoutInput input = layout.input;
      ParagraphLayout paragraphs = layout.paragraphs;
      if (input.annotatedText.text.length() != 0) {
         int line = paragraphs.getLineForOffset(offset);
         // an offset sharing its line with a neighbouring offset uses the run direction
         if (offset != 0 && line == paragraphs.getLineForOffset(offset - 1)
               || offset != input.annotatedText.text.length() && line == paragraphs.getLineForOffset(offset + 1)) {
            return layout.runDirectionAt(offset);
         }
      }

      return layout.paragraphDirectionAt(offset);
   }

   /**
    * Flattens one cart line into a CartProductModel. Several outputs come from the same raw field:
    * amount feeds the amount, availableAmount and isMaxAmount, and cartPrice feeds both price and
    * hasPrice.
    */
   public static final CartProductModel toCartProductModel(CartProductModelResponse response) {
      String itemId = response.itemId;
      Integer restrictionQuantity = response.restrictionQuantity;
      PriceType type = response.type;
      ItemType itemType = response.itemType;
      Double cartPrice = response.cartPrice;
      Integer amountValue = response.amount;
      String id = itemId == null ? "" : itemId;
      String itemName = response.itemName;
      String name = itemName == null ? "" : itemName;
      List fileInst = response.fileInst;
      String image = null;
      // Scans the attached files in order and keeps the URL from the first entry that yields one;
      // later entries are ignored.
      if (fileInst != null) {
         Iterator iterator = ((Iterable) fileInst).iterator();

         while (iterator.hasNext()) {
            Photo photo = ((LinkWrapper) iterator.next()).photo;
            String url;
            // Prefers the medium WebP URL and falls back to the original WebP URL only when the
            // medium one is null. An entry with no photo yields no URL.
            if (photo == null || (url = photo.mediumWebp) == null) {
               if (photo != null) {
                  url = photo.originalWebp;
               } else {
                  url = null;
               }
            }

            if (url != null) {
               image = url;
               break;
            }
         }
      }

      if (image == null) {
         image = "";
      }

      DiscountType discountType = ResultUtils.toDiscountType(response.discountPercent);
      Boolean prescriptionDrugValue = response.prescriptionDrug;
      boolean prescriptionDrug = prescriptionDrugValue != null ? prescriptionDrugValue : false;
      Boolean recipeInPhValue = response.recipeInPh;
      boolean recipeInPh = recipeInPhValue != null ? recipeInPhValue : false;
      Boolean notifyAppearanceValue = response.notifyAppearance;
      boolean notifyAppearance = notifyAppearanceValue != null ? notifyAppearanceValue : false;
      Boolean deferredValue = response.deferred;
      boolean deferred = deferredValue != null ? deferredValue : false;
      // A missing price counts as 0.0, so hasPrice is false both for null and for a zero price.
      boolean hasPrice = (cartPrice != null ? cartPrice : 0.0D) > 0.0D;
      int amountForCheck = amountValue != null ? amountValue : 0;
      // A quantity of exactly 1 gives false here; the quantity must be at least 2.
      boolean availableAmount = amountForCheck > 1;
      Double noDiscPrice = response.noDiscPrice;
      double discountPrice = noDiscPrice != null ? noDiscPrice : 0.0D;
      int amount = amountValue != null ? amountValue : 0;
      String incomingString = response.incomingString;
      if (incomingString == null) {
         incomingString = "";
      }

      // appearDate and isPhItemSet use the same test, so the two flags are always equal.
      boolean appearDate = itemType == ItemType.IPhGoodSet;
      PriceType priceType = type == null ? PriceType.Base : type;
      // A missing, zero or negative restriction caps the quantity at 99. For example, a
      // restriction of 5 gives 5, and a null restriction gives 99.
      int maxAmount = restrictionQuantity != null ? restrictionQuantity : 0;
      if (maxAmount <= 0) {
         maxAmount = 99;
      }

      int restriction = restrictionQuantity != null ? restrictionQuantity : 0;
      // Repeats the same cap rule inline: an amount of 99 with no restriction gives true, and an
      // amount of 3 with a restriction of 5 gives false.
      boolean isMaxAmount = (amountValue != null ? amountValue : 0) >= (restriction <= 0 ? 99 : restriction);
      double price = cartPrice != null ? cartPrice : 0.0D;
      // Unlike the other strings, the position is passed through as given and may be null.
      String position = response.typeKey;
      Boolean noApplyDiscSelfValue = response.noApplyDiscSelf;
      boolean noApplyDiscSelf = noApplyDiscSelfValue != null ? noApplyDiscSelfValue : false;
      String subtypeValue = response.subtype;
      String subtype = subtypeValue == null ? "" : subtypeValue;
      PatentType patentTypeValue = response.patentType;
      PatentType patentType = patentTypeValue == null ? PatentType.None : patentTypeValue;
      // Checks the raw subtype and not the defaulted one, so it is true only for a Discount price
      // whose subtype is present and non-empty.
      boolean isPatentType = type == PriceType.Discount && subtypeValue != null && subtypeValue.length() != 0;
      Boolean inFavoritesValue = response.inFavorites;
      boolean isInFavorites = inFavoritesValue != null ? inFavoritesValue : false;
      boolean isPhItemSet = itemType == ItemType.IPhGoodSet;
      String vendor = response.vendor;
      if (vendor == null) {
         vendor = "";
      }

      ProgressiveDiscount pd = response.progressiveDiscount;
      ProgressiveDiscountModel progressiveDiscount;
      // Each missing bound of the progressive discount becomes 0. Note that the constructor
      // receives the values in a different order from the one they are read in.
      if (pd != null) {
         DiscountKind discountKind = DiscountUtils.toDiscountKind(pd);
         Integer minAmountValue = pd.minAmount;
         int minAmount = minAmountValue != null ? minAmountValue : 0;
         Integer maxAmountValue = pd.maxAmount;
         int pdMaxAmount = maxAmountValue != null ? maxAmountValue : 0;
         Integer stepAmountValue = pd.stepAmount;
         int stepAmount = stepAmountValue != null ? stepAmountValue : 0;
         Double minDiscountValue = pd.minDiscount;
         double minDiscount = minDiscountValue != null ? minDiscountValue : 0.0D;
         Double maxDiscountValue = pd.maxDiscount;
         double maxDiscount = maxDiscountValue != null ? maxDiscountValue : 0.0D;
         Integer stepDiscountValue = pd.stepDiscount;
         int stepDiscount = stepDiscountValue != null ? stepDiscountValue : 0;
         Double minPercentValue = pd.minPercent;
         double minPercent = minPercentValue != null ? minPercentValue : 0.0D;
         Double maxPercentValue = pd.maxPercent;
         double maxPercent = maxPercentValue != null ? maxPercentValue : 0.0D;
         progressiveDiscount = new ProgressiveDiscountModel(discountKind, minDiscount, maxDiscount, minPercent, maxPercent,
               stepDiscount, minAmount, stepAmount, pdMaxAmount);
      } else {
         progressiveDiscount = null;
      }

      FlexSet flexSet = response.flexSet;
      FlexSetItem flexSetItem;
      // A present flex set with no name or price still yields an item, with empty text or 0.0.
      if (flexSet != null) {
         String flexSetName = flexSet.name;
         Double flexSetPrice = flexSet.price;
         flexSetItem = new FlexSetItem(flexSetName != null ? flexSetName : "",
               flexSetPrice != null ? flexSetPrice : 0.0D);
      } else {
         flexSetItem = null;
      }

      return new CartProductModel(id, name, image, discountType, prescriptionDrug, recipeInPh, notifyAppearance, deferred,
            hasPrice, price, availableAmount, discountPrice, amount, incomingString, appearDate, priceType, position,
            maxAmount, isMaxAmount, progressiveDiscount, flexSetItem, noApplyDiscSelf, subtype, patentType, isPatentType,
            isInFavorites, isPhItemSet, vendor);
   }

   /**
    * Missing totals become 0.0 or 0, and missing lists become the shared empty list, so the
    * resulting lists are never null. The price texts are formatted from the raw nullable values
    * and not from the defaulted ones.
    */
   public static final CartModel toDomainModel(CartResponse response) {
      Double totalSumValue = response.totalSum;
      Double minQuerySumValue = response.minQuerySum;
      VitaminsInfoResponse vi = response.vitaminsInfo;
      Double totalNoDiscSumValue = response.totalNoDiscSum;
      Double totalProfitValue = response.totalProfit;
      double totalSum = totalSumValue != null ? totalSumValue : 0.0D;
      double totalProfit = totalProfitValue != null ? totalProfitValue : 0.0D;
      double totalNoDiscSum = totalNoDiscSumValue != null ? totalNoDiscSumValue : 0.0D;
      Integer totalPositionsValue = response.totalPositions;
      int totalPositions = totalPositionsValue != null ? totalPositionsValue : 0;

      List items = response.items;
      List itemModels;
      // Each cart item goes through toCartProductModel, and the order of the response is kept.
      if (items != null) {
         Iterable iterable = (Iterable) items;
         ArrayList mapped = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterable, 10));
         itemModels = mapped;
         for (CartProductModelResponse item : (Iterable<CartProductModelResponse>) iterable) {
            mapped.add(toCartProductModel(item));
         }
      } else {
         itemModels = null;
      }

      if (itemModels == null) {
         itemModels = EmptyCollections.LIST;
      }

      List promoCodes = response.promoCode;
      List promoCodeModels;
      // Each promo code gets empty text for a missing code or hint and false for missing flags.
      if (promoCodes != null) {
         Iterable iterable = (Iterable) promoCodes;
         ArrayList mapped = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterable, 10));
         promoCodeModels = mapped;
         for (CartPromoCodeResponse promo : (Iterable<CartPromoCodeResponse>) iterable) {
            String promoCode = promo.promoCode;
            if (promoCode == null) {
               promoCode = "";
            }

            Boolean hasErrorValue = promo.hasError;
            boolean hasError = hasErrorValue != null ? hasErrorValue : false;
            Boolean isUsedValue = promo.isUsed;
            boolean isUsed = isUsedValue != null ? isUsedValue : false;
            String hint = promo.hint;
            if (hint == null) {
               hint = "";
            }

            mapped.add(new PromoCodeModel(promoCode, hint, hasError, isUsed));
         }
      } else {
         promoCodeModels = null;
      }

      if (promoCodeModels == null) {
         promoCodeModels = EmptyCollections.LIST;
      }

      VitaminsInfoModel vitaminsInfo;
      if (vi != null) {
         Integer from = vi.from;
         Integer perUnit = vi.perUnit;
         Integer bonus = vi.bonus;
         Integer available = vi.available;
         Integer offset = vi.offset;
         Integer total = vi.total;
         Integer baseSum = vi.baseSum;
         Integer bonusSum = vi.bonusSum;
         List pages;
         // Builds the list of selectable pages from the vitamin counters, with 10 per unit when
         // perUnit is null. For example, perUnit 10, available 45, from 2, total 8, offset 0 and
         // bonus 0 give last 4 and displayTotal 8, so pages are 2, 3 and 4.
         try {
            int unit = perUnit != null ? perUnit : 10;
            int last = (available != null ? available : 0) / unit;
            int first = from != null ? from : 0;
            int totalCount = (vi.total != null ? vi.total : 0) - (offset != null ? offset : 0);
            int bonusItems;
            if ((bonus != null ? bonus : 0) == 0) {
               bonusItems = 0;
            } else {
               bonusItems = (bonus != null ? bonus : 0) / (perUnit != null ? perUnit : 10);
            }

            int displayTotal = totalCount + bonusItems;
            // When the offset is larger than the bonus units, the range restarts at 1. With offset
            // 3 in the example above, first becomes 1 and pages are 1 to 4.
            if ((offset != null ? offset : 0) - bonusItems > 0) {
               first = 1;
            }

            // The upper end never goes past total minus offset plus bonus units.
            if (last >= displayTotal) {
               last = displayTotal;
            }

            if (first > last) {
               pages = EmptyCollections.LIST;
            } else {
               ArrayList range = new ArrayList<>();
               if (last >= first) {
                  Object rangeCompanion = IntRange.e;
                  MutableCollectionUtils.addAll(range, new IntRange(first, last, 1));
               }

               pages = range;
            }
         } catch (Exception e) {
            pages = EmptyCollections.LIST;
         }

         Integer currentOffset = vi.offset;
         boolean enoughForNext;
         // With no positive bonus, the check asks whether the available amount covers at least one
         // unit, or from minus offset units when that is larger. For example, from 3, offset 1 and
         // perUnit 10 need at least 20 available. Any positive bonus gives false.
         if ((bonus != null ? bonus : 0) <= 0) {
            int diff = (from != null ? from : 0) - (currentOffset != null ? currentOffset : 0);
            int needed = diff <= 1 ? 1 : diff;
            enoughForNext = (available != null ? available : 0) >= needed * (perUnit != null ? perUnit : 10);
         } else {
            enoughForNext = false;
         }

         int bonusUnits;
         try {
            if ((bonus != null ? bonus : 0) != 0) {
               // As above, a null perUnit counts as 10 here. A perUnit of 0 still divides by
               // zero, and the catch yields 0 bonus units.
               bonusUnits = (bonus != null ? bonus : 0) / (perUnit != null ? perUnit : 10);
            } else {
               bonusUnits = 0;
            }
         } catch (Exception e) {
            bonusUnits = 0;
         }

         vitaminsInfo = new VitaminsInfoModel(from, offset, total, perUnit, baseSum, bonusSum, bonus, available, pages,
               enoughForNext, bonusUnits);
      } else {
         vitaminsInfo = null;
      }

      double minQuerySum = minQuerySumValue != null ? minQuerySumValue : 0.0D;
      List totalAppliedDiscounts = response.totalAppliedDiscounts;
      // A missing discount list is iterated as empty, so discountModels is always a new list and
      // never null.
      Iterable discountsIterable = (Iterable) (totalAppliedDiscounts == null ? EmptyCollections.LIST : totalAppliedDiscounts);
      ArrayList discountModels = new ArrayList<>(IterableUtils.collectionSizeOrDefault(discountsIterable, 10));
      for (TotalAppliedDiscountResponse discount : (Iterable<TotalAppliedDiscountResponse>) discountsIterable) {
         discountModels.add(TotalAppliedDiscountMapper.map(discount));
      }

      DeliveryDateResponse deliveryDateResponse = response.deliveryDate;
      DeliveryDateModel deliveryDate;
      if (deliveryDateResponse != null) {
         String shipTimeEnd = deliveryDateResponse.shipTimeEnd;
         String date = shipTimeEnd != null ? shipTimeEnd : "";
         // Only the shipping end time is carried over, and it is stored in the date field after
         // construction.
         deliveryDate = new DeliveryDateModel(0);
         deliveryDate.date = date;
      } else {
         deliveryDate = null;
      }

      String totalNoDiscSumText = FormatUtils.formatNullableNumber(totalNoDiscSumValue);
      String totalSumText = FormatUtils.formatNullableNumber(totalSumValue);
      String totalProfitText = FormatUtils.formatNullableNumber(totalProfitValue);
      String minQuerySumText = FormatUtils.formatNullableNumber(minQuerySumValue);
      Integer vitaminsBaseSum = vi != null ? vi.baseSum : null;
      Integer vitaminsBonusSum = vi != null ? vi.bonusSum : null;
      // Missing vitamin info, or missing sums inside it, count as 0 in this total.
      int vitaminsSum = (vitaminsBaseSum != null ? vitaminsBaseSum : 0) + (vitaminsBonusSum != null ? vitaminsBonusSum : 0);
      // True only when both sums are present and the minimum order sum exceeds the cart total. For
      // example, a total of 400 with a minimum of 500 gives true.
      boolean isBelowMinimum = totalSumValue != null && minQuerySumValue != null && minQuerySumValue > totalSumValue
            && totalSumValue - minQuerySumValue <= 0.0D;
      double profit = totalProfitValue != null ? totalProfitValue : 0.0D;
      PriceCartModel priceCart = new PriceCartModel(totalNoDiscSumText, totalSumText, totalProfitText, minQuerySumText,
            vitaminsSum, isBelowMinimum, profit);

      List flexSetsDomain = null;
      List flexSets = response.flexSets;
      // Each flex set goes through the shared domain converter; a null list ends up as the empty
      // list.
      if (flexSets != null) {
         Iterable iterable = (Iterable) flexSets;
         ArrayList mapped = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterable, 10));
         for (FlexSetResponse flexSet : (Iterable<FlexSetResponse>) iterable) {
            mapped.add(ComposableHelpers.toDomainModel(flexSet));
         }

         flexSetsDomain = mapped;
      }

      List flexSetModels = flexSetsDomain == null ? EmptyCollections.LIST : flexSetsDomain;
      return new CartModel(totalSum, totalProfit, totalNoDiscSum, totalPositions, itemModels, promoCodeModels,
            vitaminsInfo, minQuerySum, discountModels, deliveryDate, priceCart, flexSetModels);
   }
}
