// Stand-in for androidx.media3 MediaLibraryService.LibraryParams.
package session;

public final class LibraryRequestParams {
}
