/*
 * The entry point for injection: the Hilt component is cast to this type and handed the fragment
 * to fill.
 */
package app.hilt;

// 作为注入的入口
public interface FragmentInjector {

    void inject(MineFragment fragment);
}
