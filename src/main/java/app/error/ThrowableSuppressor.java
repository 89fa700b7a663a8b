/*
 * Attaches one throwable to another as suppressed, and picks how from the Android SDK level read
 * once at class load. Below level 19 it defers to the superclass implementation. At 19 or above,
 * or when no level could be read, it calls Throwable.addSuppressed directly. The level is read by
 * reflection into a static holder so the lookup happens only once.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

public class ThrowableSuppressor extends kotlin.internal.PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer sdkInt = SdkIntHolder.sdkInt;
        // A null level takes the direct path, the same as 19 and above.
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }

    public static final class SdkIntHolder {
        // Android SDK level read by reflection; null when not available.
        public static final Integer sdkInt;

        static {
            Integer value = null;
            try {
                // Any failure from the class lookup, field lookup or read leaves value null rather
                // than propagating.
                Class versionClass = Class.forName("android.os.Build$VERSION");
                Field field = versionClass.getField("SDK_INT");
                Object sdkValue = field.get(null);
                boolean isInt = sdkValue instanceof Integer;
                if (isInt) {
                    value = (Integer) sdkValue;
                }
            } catch (Throwable e) {
                value = null;
            }
            // A zero or negative reading is handled like a failed read, so only a positive level
            // is kept.
            if (value != null && value > 0) {
                sdkInt = value;
            } else {
                sdkInt = null;
            }
        }
    }
}
