package app.util;

/**
 * Ends the text of the states' toString methods: appends the value and the closing character.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Both values are appended to sb itself, which keeps them after the call.
     */
    public static String appendAndBuild(StringBuilder sb, String s, char c) {
        return sb.append(s).append(c).toString();
    }
}
