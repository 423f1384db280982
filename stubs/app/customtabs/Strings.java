// Stand-in for a compiler-made helper: the two texts joined.
package app.customtabs;

public final class Strings {
    public static String concat(String first, String second) {
        return first + second;
    }
}
