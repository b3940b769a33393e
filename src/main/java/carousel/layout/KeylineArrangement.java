/*
 * Sizes one mix of small, medium and large carousel items for a container and scores it;
 * findBestArrangement tries every mix of the given counts and keeps the cheapest. The constructor
 * spreads spare or missing space over the small items, solves for large with medium as the mean of
 * small and large, then moves part of any change back from medium to large.
 */
package carousel.layout;

import androidx.activity.b_2;

import d4.ue0;

public final class KeylineArrangement {

    /**
     * Lower is better; 0 means the requested large size was kept, and Float.MAX_VALUE marks sizes
     * that do not rise from small to large.
     */
    public final float cost;
    public final int largeCount;
    public float largeSize;
    public int mediumCount;
    public float mediumSize;
    public final int priority;
    public int smallCount;
    public float smallSize;

    public KeylineArrangement(int priority, float smallSize, float smallSizeMin, float smallSizeMax, int smallCount, float mediumSize, int mediumCount, float largeSize, int largeCount, float containerSize) {
        this.priority = priority;
        float clampedSmallSize = ue0.c(smallSize, smallSizeMin, smallSizeMax);
        this.smallSize = clampedSmallSize;
        this.smallCount = smallCount;
        this.mediumSize = mediumSize;
        this.mediumCount = mediumCount;
        this.largeSize = largeSize;
        this.largeCount = largeCount;
        float remainingSpace = containerSize - ((smallCount * clampedSmallSize) + ((mediumSize * mediumCount) + (largeSize * largeCount)));
        // Example: with container 140, a small size of 10 from ue0.c with bounds 5 to 20, two
        // small items, two large items of 40 and no medium items, 40 is left over, and each small
        // item gains min(20, 10), ending at 20.
        if (smallCount > 0 && remainingSpace > 0.0f) {
            // Leftover space is spread evenly over the small items, but each grows by at most
            // smallSizeMax - clampedSmallSize. In the example each small item could take 10.
            this.smallSize += Math.min(remainingSpace / smallCount, smallSizeMax - clampedSmallSize);
        } else if (smallCount > 0 && remainingSpace < 0.0f) {
            // Small items shrink by their share of the overflow, but never below smallSizeMin.
            this.smallSize += Math.max(remainingSpace / smallCount, smallSizeMin - clampedSmallSize);
        }
        this.smallSize = this.smallCount > 0 ? this.smallSize : 0.0f;
        // Because medium is the mean of small and large, each medium item counts as half a small
        // and half a large; in the example, 140 minus 2 × 20 leaves 100, so large becomes 100 / 2
        // = 50.
        float largeSizePx = containerSize - ((this.smallCount + (this.mediumCount / 2.0f)) * (this.smallCount > 0 ? this.smallSize : 0.0f));
        float newLargeSize = largeSizePx / (largeCount + (this.mediumCount / 2.0f));
        this.largeSize = newLargeSize;
        float averageSize = (this.smallSize + newLargeSize) / 2.0f;
        this.mediumSize = averageSize;
        if (this.mediumCount > 0 && newLargeSize != largeSize) {
            // With one item of each kind, requested sizes 10, 30 and 50 and a container of 100,
            // small grows to 20 and large solves to about 46.67, with medium at 33.33. The 3.33
            // moved is capped at a tenth of 33.33 per medium item, so medium returns to 30 and
            // large to 50.
            float totalAmountMovedFromMedium = (largeSize - newLargeSize) * largeCount;
            float maxDelta = Math.min(Math.abs(totalAmountMovedFromMedium), (averageSize * 0.1f) * this.mediumCount);
            if (totalAmountMovedFromMedium > 0.0f) {
                this.mediumSize -= maxDelta / this.mediumCount;
                this.largeSize += maxDelta / largeCount;
            } else {
                this.mediumSize += maxDelta / this.mediumCount;
                this.largeSize -= maxDelta / largeCount;
            }
        }
        // Sizes must grow strictly from small to medium to large for the arrangement to be usable
        boolean isValid = true;
        // With no small items or no large items, every arrangement passes.
        if (largeCount > 0 && this.smallCount > 0 && this.mediumCount > 0) {
            isValid = this.largeSize > this.mediumSize && this.mediumSize > this.smallSize;
        } else if (largeCount > 0 && this.smallCount > 0) {
            isValid = this.largeSize > this.smallSize;
        }
        // The earlier example costs priority × |40 − 50|, which is 30 at priority 3.
        this.cost = isValid ? priority * Math.abs(largeSize - this.largeSize) : Float.MAX_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = b_2.b("Arrangement [");
        sb.append("priority=");
        sb.append(this.priority);
        sb.append(", smallCount=");
        sb.append(this.smallCount);
        sb.append(", smallSize=");
        sb.append(this.smallSize);
        sb.append(", mediumCount=");
        sb.append(this.mediumCount);
        sb.append(", mediumSize=");
        sb.append(this.mediumSize);
        sb.append(", largeCount=");
        sb.append(this.largeCount);
        sb.append(", largeSize=");
        sb.append(this.largeSize);
        sb.append(", cost=");
        sb.append(this.cost);
        sb.append("]");
        return sb.toString();
    }

    public static KeylineArrangement findBestArrangement(float containerSize, float smallItemSize, float smallItemSizeMin, float smallItemSizeMax, int[] smallCounts, float mediumItemSize, int[] mediumCounts, float largeItemSize, int[] largeCounts) {
        KeylineArrangement bestArrangement = null;
        int priority = 1;
        // priority starts at 1 and rises with each combination in large, medium, small order, so
        // later combinations pay more for the same gap; on a tie the earlier one is kept.
        for (int largeCount : largeCounts) {
            for (int mediumCount : mediumCounts) {
                for (int smallCount : smallCounts) {
                    KeylineArrangement currentArrangement = new KeylineArrangement(priority, smallItemSize, smallItemSizeMin, smallItemSizeMax, smallCount, mediumItemSize, mediumCount, largeItemSize, largeCount, containerSize);
                    if (bestArrangement == null || currentArrangement.cost < bestArrangement.cost) {
                        // Nothing can beat a zero cost, so the search stops there.
                        if (!(currentArrangement.cost == 0.0f)) {
                            bestArrangement = currentArrangement;
                        } else {
                            return currentArrangement;
                        }
                    }
                    priority++;
                }
            }
        }
        // This is null when any count array is empty; if every candidate is rejected, the first
        // one is returned with cost Float.MAX_VALUE.
        return bestArrangement;
    }
}
