// Stand-in for androidx.media3 DeviceInfo.
package androidx.media3.common;

public final class DeviceInfo {
}
