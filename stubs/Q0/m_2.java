// Stand-in for androidx.media3 FlagSet.
package Q0;

public final class m_2 {
}
