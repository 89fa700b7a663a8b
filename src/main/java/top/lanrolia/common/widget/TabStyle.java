/*
 * Holds a tab's display settings as suppliers. Builder starts every supplier at a shared default
 * lambda, and the TabStyle constructor copies the builder's current fields into final ones.
 * showIndicator, indicatorColor, textColor and enabled can be reassigned on a builder before
 * construction. selectedTextColor, unselectedBackground and selectedBackground are final there and
 * always carry their defaults. The defaults return fixed integer constants or true each time they
 * are invoked.
 */
package top.lanrolia.common.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabStyle {
    public final Function0<Boolean> showIndicator;
    public final Function0<Integer> indicatorColor;
    public final Builder.DefaultSelectedTextColor selectedTextColor;
    public final Function0<Integer> textColor;
    public final Builder.DefaultUnselectedBackground unselectedBackground;
    public final Builder.DefaultSelectedBackground selectedBackground;
    public final boolean enabled;

    /**
     * Copies references only, and no supplier is invoked here. Later changes to the builder do not
     * reach an existing TabStyle, but a shared supplier object is the same one in both.
     */
    public TabStyle(Builder builder) {
        this.showIndicator = builder.showIndicator;
        this.indicatorColor = builder.indicatorColor;
        this.selectedTextColor = builder.selectedTextColor;
        this.textColor = builder.textColor;
        this.unselectedBackground = builder.unselectedBackground;
        this.selectedBackground = builder.selectedBackground;
        this.enabled = builder.enabled;
    }

    public static final class Builder {
        /**
         * A reassigned supplier replaces the default for styles built afterwards.
         */
        public Function0<Boolean> showIndicator = DefaultShowIndicator.INSTANCE;
        public Function0<Integer> indicatorColor = DefaultIndicatorColor.INSTANCE;
        /**
         * Final and typed to the default class, so no other supplier can be set here.
         */
        public final DefaultSelectedTextColor selectedTextColor = DefaultSelectedTextColor.INSTANCE;
        public Function0<Integer> textColor = DefaultTextColor.INSTANCE;
        public final DefaultUnselectedBackground unselectedBackground = DefaultUnselectedBackground.INSTANCE;
        public final DefaultSelectedBackground selectedBackground = DefaultSelectedBackground.INSTANCE;
        /**
         * Tabs are enabled unless the builder is changed before construction.
         */
        public boolean enabled = true;

        /**
         * Each default is a stateless singleton, and 0 is the arity for a no-argument lambda.
         */
        public static final class DefaultUnselectedBackground extends Lambda implements Function0 {
            public static final DefaultUnselectedBackground INSTANCE = new DefaultUnselectedBackground(0);

            public DefaultUnselectedBackground(int arity) {
                super(arity);
            }

            @Override // Function0
            public final Object invoke() {
                // Raw Function0 makes invoke return Object, so the constant is boxed.
                return Integer.valueOf(2131230910);
            }
        }

        public static final class DefaultSelectedBackground extends Lambda implements Function0 {
            public static final DefaultSelectedBackground INSTANCE = new DefaultSelectedBackground(0);

            public DefaultSelectedBackground(int arity) {
                super(arity);
            }

            @Override // Function0
            public final Object invoke() {
                return Integer.valueOf(2131230911);
            }
        }

        public static final class DefaultShowIndicator extends Lambda implements Function0 {
            public static final DefaultShowIndicator INSTANCE = new DefaultShowIndicator(0);

            public DefaultShowIndicator(int arity) {
                super(arity);
            }

            @Override // Function0
            public final Object invoke() {
                // The indicator is shown by default.
                return Boolean.TRUE;
            }
        }

        public static final class DefaultTextColor extends Lambda implements Function0 {
            public static final DefaultTextColor INSTANCE = new DefaultTextColor(0);

            public DefaultTextColor(int arity) {
                super(arity);
            }

            @Override // Function0
            public final Object invoke() {
                // Same constant as DefaultIndicatorColor, so both default to the same value.
                return Integer.valueOf(2131099712);
            }
        }

        public static final class DefaultIndicatorColor extends Lambda implements Function0 {
            public static final DefaultIndicatorColor INSTANCE = new DefaultIndicatorColor(0);

            public DefaultIndicatorColor(int arity) {
                super(arity);
            }

            @Override // Function0
            public final Object invoke() {
                return Integer.valueOf(2131099712);
            }
        }

        public static final class DefaultSelectedTextColor extends Lambda implements Function0 {
            public static final DefaultSelectedTextColor INSTANCE = new DefaultSelectedTextColor(0);

            public DefaultSelectedTextColor(int arity) {
                super(arity);
            }

            @Override // Function0
            public final Object invoke() {
                // A different constant from DefaultTextColor, so selected text differs from plain
                // text by default.
                return Integer.valueOf(2131100709);
            }
        }
    }
}
