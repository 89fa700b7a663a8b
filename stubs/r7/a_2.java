// Stand-in for an unidentified generic router-library class (obfuscated r7.a_2; only its no-arg constructor is used).
package r7;

public final class a_2<T> {
}
