// Stand-in for a script runtime's argument check: the call must get exactly the given number of
// arguments.
package checks;

import java.util.List;

public final class ArgChecks {
    public static void requireCount(int count, String name, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %d parameters found %d",
                    name, count, args.size()));
        }
    }
}
