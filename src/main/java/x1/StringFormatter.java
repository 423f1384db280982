package x1;

/**
 * The string helper the shrunk build outlined from the states' toString methods.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String appendAndBuild(StringBuilder sb, String s, char c) {
        return sb.append(s).append(c).toString();
    }
}
