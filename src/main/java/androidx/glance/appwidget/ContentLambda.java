/*
 * Composable lambda that renders SizeBox with the size, size mode and content captured at
 * construction. It passes the stored flags with bit 0 set. The changed argument is only unboxed,
 * and each call returns Unit.
 */
package androidx.glance.appwidget;

public final class ContentLambda
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function2
{
    public final SizeMode sizeMode;
    public final long size;
    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> content;
    public final int flags;

    public ContentLambda( int flags, long size, SizeMode sizeMode, kotlin.jvm.functions.Function2 content )
    {
        super( 2 );
        this.sizeMode = sizeMode;
        this.size = size;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke( Object composer, Object changed )
    {
        // A composer of another type throws ClassCastException before SizeBox runs.
        final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;

        ( (Number) changed ).intValue();

        SizeBoxKt.SizeBox( this.flags | 1, size, sizeMode, content, composer2 );

        return kotlin.Unit.INSTANCE;
    }
}
