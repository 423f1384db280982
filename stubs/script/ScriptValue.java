// Stand-in for a script runtime's value type: a value with a string form; TRUE and FALSE.
package script;

public class ScriptValue {
    public static final ScriptValue TRUE = new ScriptValue("true");
    public static final ScriptValue FALSE = new ScriptValue("false");

    private final String text;

    public ScriptValue(String text) {
        this.text = text;
    }

    public String asString() {
        return text;
    }
}
