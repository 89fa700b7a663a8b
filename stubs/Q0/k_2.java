// Stand-in for androidx.media3 DeviceInfo.
package Q0;

public final class k_2 {
}
