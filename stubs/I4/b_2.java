// Stand-in for filedownloader's FileDownloadHelper; c_2 is its OutputStreamCreator (no members called).
package I4;

public final class b_2 {
    public interface c_2 {
    }
}
