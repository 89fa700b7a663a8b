package app.search;

/**
 * Retrofit service of the search screen, made by ServiceFactory(3) on the shared client and server address.
 */
public interface SearchApi {
}
