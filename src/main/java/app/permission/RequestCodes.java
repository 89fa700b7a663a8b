/*
 * Holds the request code used by default, which is zero.
 */
package app.permission;

public final class RequestCodes {

    public static final int DEFAULT_REQUEST_CODE = 0x0;
}
