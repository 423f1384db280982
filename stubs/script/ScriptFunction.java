// Stand-in for a script runtime's callable value.
package script;

import java.util.List;

import ads.Evaluator;

public abstract class ScriptFunction extends ScriptValue {
    public ScriptFunction() {
        super("function");
    }

    public abstract ScriptValue call(Evaluator context, List<ScriptValue> args);
}
