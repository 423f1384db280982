// Stand-in for a library's flag holder that CustomTabsHelper.getAppInstanceId reads: no flag
// service here, the flag reads false.
package script;

public final class FlagHolder {
    public static final FlagHolder INSTANCE = new FlagHolder();

    public FlagHolder get() {
        return this;
    }

    public Object readValue() {
        return Boolean.FALSE;
    }
}
