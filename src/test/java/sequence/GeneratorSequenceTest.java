/*
 * Checks that GeneratorSequence yields the seed, then each step's result until a step returns
 * null, runs each step only when the next item is needed, and restarts from the seed for a fresh
 * iterator.
 */
package sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class GeneratorSequenceTest {
    @Test
    public void seedThenLazyStepsUntilNull() {
        List<Integer> steps = new ArrayList<>();
        GeneratorSequence<Integer> counting = new GeneratorSequence<>(() -> 1, x -> {
            steps.add(x);
            // The step returns null once x reaches 4, so the items are 1, 2, 3, 4.
            return x < 4 ? x + 1 : null;
        });
        Iterator<Integer> it = counting.iterator();
        assertEquals(1, (int) it.next());
        assertEquals(2, (int) it.next());
        // the step for the item after 2 runs only when asked for
        assertEquals(List.of(1), steps);
        List<Integer> rest = new ArrayList<>();
        // Drains 3 and 4 by calling the step on 2, 3 and 4.
        it.forEachRemaining(rest::add);
        assertEquals(List.of(3, 4), rest);
        assertFalse(it.hasNext());
        // Once exhausted, next must throw NoSuchElementException, and fail catches a return
        // instead.
        try {
            it.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
        // each iterator starts again from the seed; a null seed gives nothing
        assertEquals(1, (int) counting.iterator().next());
        assertFalse(new GeneratorSequence<Integer>(() -> null, x -> x).iterator().hasNext());
    }
}
