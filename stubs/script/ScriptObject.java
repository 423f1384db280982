// Stand-in for a script runtime's object value: named properties.
package script;

import java.util.Map;

public class ScriptObject extends ScriptValue {
    private final Map<String, ScriptValue> properties;

    public ScriptObject(Map<String, ScriptValue> properties) {
        super("[object Object]");
        this.properties = properties;
    }

    public boolean has(String name) {
        return properties.containsKey(name);
    }

    public ScriptValue get(String name) {
        return properties.get(name);
    }
}
