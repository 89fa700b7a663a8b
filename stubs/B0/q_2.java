// Stand-in for a key of Glance's generated layout maps that goes with a LayoutInfo (BoxChildSelector or SizeSelector).
package B0;

public final class q_2 {
}
