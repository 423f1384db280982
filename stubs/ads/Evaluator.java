// Stand-in for a script runtime's evaluator that CustomTabsHelper.callObjectMethod passes on and
// asks to evaluate an argument.
package ads;

import script.ScriptValue;

public interface Evaluator {
    ScriptValue evaluate(ScriptValue value);
}
