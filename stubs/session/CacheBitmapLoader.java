// Stand-in for androidx.media3 CacheBitmapLoader.
package session;

import datasource.DataSourceBitmapLoader;

/**
 * Only holds the loader; unlike media3, it neither loads nor caches bitmaps.
 */
public final class CacheBitmapLoader {
    public final DataSourceBitmapLoader loader;

    public CacheBitmapLoader(DataSourceBitmapLoader loader) {
        this.loader = loader;
    }
}
