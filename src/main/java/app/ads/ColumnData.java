package app.ads;

import java.util.List;

/**
 * Columnar representation of {@link ColumnSpec} stored in parallel arrays.
 */
public final class ColumnData {

    public final String[] keys;
    public final double[] values;
    public final double[] weights;
    public final int[] hits;
    public int cursor;

    /**
     * Lists are copied in order, so index i matches across keys, values and weights. A null number
     * in values or weights throws when unboxed.
     */
    public ColumnData(final ColumnSpec input) {
        int n = ((List) input.values).size();
        this.keys = (String[]) ((List) input.keys).toArray(new String[n]);
        List val = (List) input.values;
        int j = val.size();
        double[] curve = new double[j];
        for (int i = 0; i < j; i++) {
            curve[i] = (Double) val.get(i);
        }
        this.values = curve;
        List wei = (List) input.weights;
        int k = wei.size();
        double[] curve1 = new double[k];
        for (int i = 0; i < k; i++) {
            curve1[i] = (Double) wei.get(i);
        }
        this.weights = curve1;
        // There is one hit counter per value, all starting at zero, and the cursor starts at the
        // first entry.
        this.hits = new int[n];
        this.cursor = 0;
    }
}
