// Stand-in for an androidx.media3 extractor class.
package F1;

public final class m_2 {
}
