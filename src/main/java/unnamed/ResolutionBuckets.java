/*
 * Groups sizes into buckets keyed by resolution tier and aspect-ratio id. The constructor first
 * creates empty lists for each tier, under id -1 and under each ratio id, and puts each tier's
 * default size in its -1 list. It then files each entry by height tier and first matching ratio.
 * Finally, it sorts every bucket whose tier has a default, using that default's area.
 */
package unnamed;

import android.util.Range;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ResolutionBuckets {
    /**
     * Inclusive height ranges with gaps: heights up to 240, from 1440 to 2159, and above 4319
     * belong to no tier.
     */
    public static final HashMap<ResolutionTier, Range<Integer>> heightRanges = new HashMap();
    public static final HashMap<Integer, Rational> aspectRatios = new HashMap();
    /**
     * Filled once by the constructor. There is one list per tier and ratio id, and id -1 holds
     * only the defaults.
     */
    public final HashMap<BucketKey, java.util.List<Size>> buckets = new HashMap();

    static {
        heightRanges.put(ResolutionTier.UHD, new Range(2160, 4319));
        heightRanges.put(ResolutionTier.FHD, new Range(1080, 1439));
        heightRanges.put(ResolutionTier.HD, new Range(720, 1079));
        heightRanges.put(ResolutionTier.SD, new Range(241, 719));
        aspectRatios.put(0, AspectRatios.RATIO_NARROW);
        aspectRatios.put(1, AspectRatios.RATIO_WIDE);
    }

    public ResolutionBuckets(List<Size> entries, HashMap<ResolutionTier, Size> defaults) {
        Iterator it = heightRanges.keySet().iterator();

        while(it.hasNext()) {
            ResolutionTier tier = (ResolutionTier)it.next();
            this.buckets.put(new BucketKey(tier, -1), new ArrayList());
            Iterator ratioKeys = aspectRatios.keySet().iterator();

            while(ratioKeys.hasNext()) {
                int i = (Integer)ratioKeys.next();
                this.buckets.put(new BucketKey(tier, i), new ArrayList());
            }
        }

        Iterator entryIterator = defaults.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry<ResolutionTier, Size> entry = (Map.Entry)entryIterator.next();
            ((List) Objects.requireNonNull((java.util.List)this.buckets.get(new BucketKey((ResolutionTier)entry.getKey(), -1)))).add(entry.getValue());
        }

        entryIterator = entries.iterator();

        while(true) {
            while(true) {
                while(entryIterator.hasNext()) {
                    Size size = (Size)entryIterator.next();
                    ResolutionTier tier = null;
                    Iterator rangeIterator = heightRanges.entrySet().iterator();

                    while(rangeIterator.hasNext()) {
                        Map.Entry<ResolutionTier, Range<Integer>> entry = (Map.Entry)rangeIterator.next();
                        // The ranges do not overlap, so at most one tier matches. For example,
                        // height 1080 lands in FHD, while 1440 matches none and the size is
                        // skipped.
                        if (((Range)entry.getValue()).contains(size.getHeight())) {
                            tier = (ResolutionTier)entry.getKey();
                            break;
                        }
                    }

                    if (tier != null) {
                        Integer ratioType = null;
                        Iterator ratioIterator = aspectRatios.entrySet().iterator();

                        while(ratioIterator.hasNext()) {
                            Map.Entry<Integer, Rational> entry = (Map.Entry)ratioIterator.next();
                            // The first ratio that AspectRatios.matches accepts wins; a size that
                            // matches no ratio is dropped, even inside a valid tier.
                            if (AspectRatios.matches(size, (Rational)entry.getValue(), SizeConstants.MATCH_SIZE)) {
                                ratioType = (Integer)entry.getKey();
                                break;
                            }
                        }

                        if (ratioType != null) {
                            ((List) Objects.requireNonNull((java.util.List)this.buckets.get(new BucketKey(tier, ratioType)))).add(size);
                        }
                    }
                }

                // entryIterator is reused for the bucket entries. Only buckets whose tier has a
                // default get sorted; the others keep insertion order.
                entryIterator = this.buckets.entrySet().iterator();

                while(entryIterator.hasNext()) {
                    Map.Entry<BucketKey, java.util.List<Size>> entry = (Map.Entry)entryIterator.next();
                    Size defaultSize = (Size)defaults.get(((BucketKey)entry.getKey()).tier);
                    if (defaultSize != null) {
                        Size baseSize = SizeConstants.BASE_SIZE;
                        int targetArea = defaultSize.getHeight() * defaultSize.getWidth();
                        // The AreaComparator is built from the default's area; for example, a
                        // 1920x1080 default gives 2073600.
                        Collections.sort((java.util.List)entry.getValue(), new AreaComparator(targetArea));
                    }
                }

                // The surrounding while(true) loops run once, because this return ends the
                // constructor after the single sort pass.
                return;
            }
        }
    }
}
