// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads;

import java.util.List;

public final class ColumnSpec {
    public final List<String> keys;
    public final List<Double> values, weights;

    public ColumnSpec(List<String> keys, List<Double> values, List<Double> weights) {
        this.keys = keys;
        this.values = values;
        this.weights = weights;
    }
}
