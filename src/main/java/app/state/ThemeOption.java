package app.state;

/**
 * Fixed theme choices, each a shared instance pairing a position index with a title string
 * resource. Indices are Light 0, Dark 1, System 2, independent of declaration order.
 */
public abstract class ThemeOption {
    public final int index;
    public final int titleRes;

    public ThemeOption(int index, int titleRes) {
        this.index = index;
        this.titleRes = titleRes;
    }

    public static final class DarkTheme extends ThemeOption {
        // string resource for the option title
        public static final DarkTheme instance = new DarkTheme(1, 2131886402);

        public DarkTheme(int index, int titleRes) {
            super(index, titleRes);
        }
    }

    public static final class LightTheme extends ThemeOption {
        public static final LightTheme instance = new LightTheme(0, 2131886401);

        public LightTheme(int index, int titleRes) {
            super(index, titleRes);
        }
    }

    public static final class SystemTheme extends ThemeOption {
        public static final SystemTheme instance = new SystemTheme(2, 2131886403);

        public SystemTheme(int index, int titleRes) {
            super(index, titleRes);
        }
    }
}
