// Stand-in for a library page that reports to its host when it is ready (origin unknown).
package pages;

public class Page {
    public boolean finished;
    public PageHost.Callback callback;
}
