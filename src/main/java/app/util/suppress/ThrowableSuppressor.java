/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection, with the method looked up once when the nested holder class initializes. If no such
 * method is found, suppress does nothing. Any failure from the reflective call, including an
 * InvocationTargetException wrapping an error from addSuppressed, is rethrown unchecked.
 */
package app.util.suppress;

import java.lang.reflect.Method;

import strategy.DefaultSuppressStrategy;
import strategy.SuppressStrategy;

public class ThrowableSuppressor {
    public void suppress(Throwable cause, Throwable exception) {
        try {
            // The first read of this field runs the holder's static search.
            Method addSuppressedMethod = SuppressedMethodHolder.addSuppressedMethod;
            if (addSuppressedMethod == null) {
                return;
            }
            addSuppressedMethod.invoke(cause, exception);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SuppressStrategy newStrategy() {
        return new DefaultSuppressStrategy();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            boolean matches;
            Method found;
            Method[] throwableMethods = Throwable.class.getMethods();
            int length = throwableMethods.length;
            int i = 0;
            while (true) {
                matches = true;
                if (i >= length) {
                    // Running past the end of the array ends the search with null, which suppress
                    // treats as nothing to do.
                    found = null;
                    break;
                }
                found = throwableMethods[i];
                if ("addSuppressed".equals(found.getName())) {
                    Class<?>[] parameterTypes = found.getParameterTypes();
                    // A method counts only if it is named addSuppressed and takes exactly one
                    // parameter of type Throwable; any other signature is skipped.
                    if (!Throwable.class.equals(parameterTypes.length == 1 ? parameterTypes[0] : null)) {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
                if (matches) {
                    break;
                } else {
                    i++;
                }
            }
            addSuppressedMethod = found;
            // Also searches for getSuppressed; the result is not kept.
            int methodCount = throwableMethods.length;
            for (int j = 0; j < methodCount && !"getSuppressed".equals(throwableMethods[j].getName()); j++) {
            }
        }
    }
}
