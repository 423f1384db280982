/*
 * Copies a ColumnSpec's key, value and weight lists into parallel arrays, with a zeroed hits array
 * and the cursor at 0.
 */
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

    public ColumnData(final ColumnSpec input) {
        // n is the value count; it sizes both the keys array hint and hits, so keys and values
        // line up by index.
        int n = ((List) input.values).size();
        this.keys = (String[]) ((List) input.keys).toArray(new String[n]);
        List valueList = (List) input.values;
        int valueCount = valueList.size();
        double[] valueArray = new double[valueCount];
        for (int i = 0; i < valueCount; i++) {
            // Each element is unboxed, so a null entry throws NullPointerException.
            valueArray[i] = (Double) valueList.get(i);
        }
        this.values = valueArray;
        List weightList = (List) input.weights;
        int weightCount = weightList.size();
        double[] weightArray = new double[weightCount];
        for (int i = 0; i < weightCount; i++) {
            weightArray[i] = (Double) weightList.get(i);
        }
        this.weights = weightArray;
        this.hits = new int[n];
        this.cursor = 0;
    }
}
