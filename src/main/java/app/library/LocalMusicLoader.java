package app.library;

/**
 * Loader of the songs stored on the device, for the Mine tab's local music page; made by ServiceFactory(1).
 */
public final class LocalMusicLoader {
}
