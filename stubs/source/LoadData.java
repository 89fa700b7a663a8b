// Stand-in for androidx.media3 MediaLoadData.
package source;

public final class LoadData {
}
