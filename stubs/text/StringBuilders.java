// Stand-in for a compiler-made helper: a new StringBuilder holding the two texts.
package text;

public final class StringBuilders {
    public static StringBuilder of(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }
}
