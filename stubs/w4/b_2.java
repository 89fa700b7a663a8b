// Stand-in for the logging interceptor library's Level enum.
package w4;

public enum b_2 {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
