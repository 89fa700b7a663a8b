// Stand-in for the insets last applied by R7.InsetsPadding.
package R7;

public class AppliedInsets {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
