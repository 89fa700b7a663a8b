// Stand-in for androidx.media3 Extractor.
package l1;

public interface m_2 {
}
