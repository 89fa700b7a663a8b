/*
 * Base for payloads tagged with an integer kind that subclasses pass in. Kind 1 prints as the
 * string of getValue(), and any other kind uses Object's default string.
 */
package app.tls;

import java.util.List;

public abstract class AbstractPayload {
    public static Object sharedInstance;
    public final int kind;

    public AbstractPayload(int kind) {
        this.kind = kind;
    }

    public abstract Object getValue();

    public abstract void write(byte[] buffer, int offset, int length);

    public abstract List resolve(String str, List list);

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 1:
                // getValue() must not return null for kind 1, or toString throws.
                return getValue().toString();
            default:
                return super.toString();
        }
    }
}
