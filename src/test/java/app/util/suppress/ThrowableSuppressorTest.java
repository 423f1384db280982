/*
 * Checks that ThrowableSuppressor adds a suppressed exception through reflection, and that
 * failures of that reflective call reach the caller unchanged.
 */
package app.util.suppress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;

import org.junit.Test;

public class ThrowableSuppressorTest {
    @Test
    public void suppressAddsThroughReflectionAndRethrowsItsFailures() {
        ThrowableSuppressor suppressor = new ThrowableSuppressor();
        Exception cause = new Exception("cause");
        Exception extra = new Exception("extra");
        suppressor.suppress(cause, extra);
        assertArrayEquals(new Throwable[] {extra}, cause.getSuppressed());
        // a failure of the reflective call itself is rethrown as it is, even a checked one
        try {
            // Throwable.addSuppressed rejects suppressing itself with IllegalArgumentException;
            // through reflection that arrives wrapped in InvocationTargetException, which comes
            // out without being unwrapped.
            suppressor.suppress(cause, cause);
            fail();
        } catch (Throwable t) {
            assertTrue(t instanceof InvocationTargetException);
            assertTrue(t.getCause() instanceof IllegalArgumentException);
        }
        try {
            // A null target fails with NullPointerException.
            suppressor.suppress(null, extra);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
