// Stand-in for the host of a library page (origin unknown).
package pages;

public class PageHost {
    public interface Callback {
        void onPageReady(Page page);
    }
}
