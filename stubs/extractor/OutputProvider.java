// Stand-in for a media3 extractor interface (origin unknown) whose instances callers only hand on.
package extractor;

public interface OutputProvider {
}
