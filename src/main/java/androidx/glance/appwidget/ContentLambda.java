package androidx.glance.appwidget;

import B0.Y0_2;
import B0.Z0_2;

public final class ContentLambda
        extends N5.l_2
        implements M5.p_2
{
    public final Z0_2 content;
    public final long key;
    public final M5.p_2<t.g_2, Integer, y5.n_2> contentBlock;
    public final int flags;

    public ContentLambda( int flags, long key, Z0_2 content, M5.p_2 contentBlock )
    {
        this.content = content;
        this.key = key;
        this.contentBlock = contentBlock;
        this.flags = flags;

        super( 2 );
    }

    /**
     * changed is unboxed but not used. flags is passed on with bit 0 set, so flags 4 becomes 5.
     */
    @Override
    public final Object i( Object composer, Object changed )
    {
        final t.g_2 composer2 = (t.g_2) composer;

        ( (Number) changed ).intValue();

        final int flags = this.flags | 1;

        Y0_2.a( flags, key, content, contentBlock, composer2 );

        return y5.n_2.a;
    }
}
