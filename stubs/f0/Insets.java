// Stand-in for androidx.core's Insets read through its shrunk fields: left, top, right, bottom.
package f0;

public class Insets {
    public int a;
    public int b;
    public int c;
    public int d;
}
