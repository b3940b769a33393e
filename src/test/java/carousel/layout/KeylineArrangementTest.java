/*
 * Checks how KeylineArrangement.findBestArrangement chooses among candidate counts, how the cost
 * marks unusable size orders, and the toString format.
 */
package carousel.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class KeylineArrangementTest {
    /**
     * Only the medium counts, large size and small counts vary between tests; the other arguments
     * stay fixed.
     */
    private static KeylineArrangement best(int[] mediumCounts, float largeSize, int[] smallCounts) {
        return KeylineArrangement.findBestArrangement(100f, 10f, 10f, 10f, smallCounts, 20f,
                mediumCounts, largeSize, new int[] {1});
    }

    @Test
    public void keepsLowestCost() {
        // The class comment's example fits large 50 and medium 30, then moves 10% of the medium
        // size (3) back toward the requested large 40; priority 2 doubles its drift of 7.
        KeylineArrangement example = best(new int[] {0, 1, 0}, 40f, new int[] {2});
        assertEquals(2, example.priority);
        assertEquals(47f, example.largeSize, 1e-4f);
        assertEquals(33f, example.mediumSize, 1e-4f);
        assertEquals(14f, example.cost, 1e-4f);
    }

    @Test
    public void sizesNotGrowingFromSmallToLargeCostMaxValue() {
        // Each of these arrangements is expected to get Float.MAX_VALUE as its cost, so a search
        // keeping the lowest cost never prefers it.
        assertEquals(Float.MAX_VALUE, new KeylineArrangement(1, 40f, 40f, 40f, 2, 20f, 0, 10f, 1, 100f).cost, 0f);
        assertEquals(Float.MAX_VALUE, new KeylineArrangement(1, 30f, 30f, 30f, 2, 20f, 1, 10f, 1, 100f).cost, 0f);
    }

    @Test
    public void zeroCostReturnsAndEmptyCountsGiveNull() {
        // Large 50 and medium 30 fit exactly here, so the cost is zero and the arrangement found
        // at priority 2 is returned.
        KeylineArrangement exact = best(new int[] {0, 1, 1}, 50f, new int[] {2});
        assertEquals(2, exact.priority);
        assertEquals(50f, exact.largeSize, 0f);
        assertEquals(30f, exact.mediumSize, 0f);
        // With no small counts there is nothing to combine, so the result is null.
        assertNull(best(new int[] {1}, 50f, new int[0]));
    }

    @Test
    public void toStringListsFields() {
        assertEquals("Arrangement [priority=1, smallCount=2, smallSize=10.0, mediumCount=1, mediumSize=30.0,"
                + " largeCount=1, largeSize=50.0, cost=0.0]", best(new int[] {1}, 50f, new int[] {2}).toString());
    }
}
