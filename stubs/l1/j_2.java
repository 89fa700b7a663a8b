// Stand-in for androidx.media3 DefaultExtractorsFactory (a_2.a_3 = ExtensionLoader.ConstructorSupplier).
package l1;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class j_2 {
    public static final class a_2 {
        public interface a_3 {
            Constructor e() throws InvocationTargetException, IllegalAccessException, NoSuchMethodException, ClassNotFoundException;
        }
    }
}
