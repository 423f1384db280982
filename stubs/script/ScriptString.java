// Stand-in for a script runtime's string value.
package script;

public class ScriptString extends ScriptValue {
    public final String value;

    public ScriptString(String value) {
        super(value);
        this.value = value;
    }
}
