package androidx.glance.appwidget;

import B0.u_2;
import B0.v_2;

import app.media.internal.ListenerGroup;
import app.media.internal.ValueConsumer;
import session.LibrarySessionHandler;
import session.SessionContext;
import session.SessionDispatcher;
import session.SessionHandler;
import androidx.media3.session.PlayerWrapper;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * One class serves many callback interfaces. The int type chosen at construction selects the
 * branch taken in b and d.
 */
public final class MultiTypeCallback
        implements com.google.common.base.Function, V1.k_2.c_2, SessionHandler.RemoteControllerTask, ValueConsumer, SessionDispatcher.SessionTask, ListenerGroup.Event, c0.d_2.b_2, c1.m_2.b_2, p2.f_2.g_2
{
    public final int type;

    public MultiTypeCallback( int type )
    {
        this.type = type;
    }

    /**
     * All arguments are ignored. Only the fixed type 9 is stored.
     */
    public MultiTypeCallback( String videoMimeType, int width, int height, V1.T0_2 videoSize )
    {
        this( 9 );
    }

    public MultiTypeCallback( int cueGroup, int flags, Y0.b_2.a_2 textStyle, boolean isTextHeightInexact )
    {
        this( 11 );
    }

    /**
     * owner is ignored. Only type is kept.
     */
    public MultiTypeCallback( int type, Object owner )
    {
        this( type );
    }

    public MultiTypeCallback( Y0.b_2.a_2 equalizerBandIndex, long gainMb )
    {
        this( 16 );
    }

    /**
     * channels becomes the type, and the other two arguments are discarded.
     */
    public MultiTypeCallback( Y0.b_2.a_2 tunnelingEnabled, Object replayGainDb, int channels )
    {
        this( channels );
    }

    public MultiTypeCallback( Y0.b_2.a_2 stereoMode, e1.o_2 disabledTextTrackSelectionFlags, e1.r_2 selectionFlags )
    {
        this( 14 );
    }

    public MultiTypeCallback( Y0.b_2.a_2 trackLanguage, e1.o_2 parserName, e1.r_2 assetsPathPrefix, int positionMs )
    {
        this( 12 );
    }

    public MultiTypeCallback( Y0.b_2.a_2 scrubbingModeSupported, int position )
    {
        this( 18 );
    }

    public MultiTypeCallback( Y0.b_2.a_2 hasMetadata, boolean trackFormatSwitchEnabled )
    {
        this( 10 );
    }

    /**
     * Passes data[0, size) to reader with a callback that fills collector. The gathered result is
     * then wrapped in an I1.e_2.
     */
    public static I1.e_2 collectBytes( I1.p_2 reader, byte[] data, int size )
    {
        final com.google.common.collect.ImmutableList kind = com.google.common.collect.ImmutableList.of();
        final com.google.common.collect.ImmutableList.Builder collector = new com.google.common.collect.ImmutableList.Builder<>();

        reader.b( data, 0, size, I1.p_2.b_2.c, new I1.o_2( 0, collector ) );

        return new I1.e_2( collector.build() );
    }

    /**
     * Returns str followed by value in decimal. For example, appendLong(5, "n=") gives "n=5".
     */
    public static String appendLong( long value, String str )
    {
        final StringBuilder builder = new StringBuilder( str );

        builder.append( value );

        return builder.toString();
    }

    /**
     * Mutates the caller's builder, then returns the builder's whole text, not just the label.
     */
    public static String appendExceptionLabel( RecyclerView view, StringBuilder builder )
    {
        builder.append( view.exceptionLabel() );

        return builder.toString();
    }

    /**
     * The fragment is inserted through its toString between s and s2.
     */
    public static String concatWithFragment( String s, androidx.fragment.app.Fragment fragmentOrOwner, String s2 )
    {
        final StringBuilder builder = new StringBuilder( s );

        builder.append( fragmentOrOwner );
        builder.append( s2 );

        return builder.toString();
    }

    public static String concatTwo( String a, String b )
    {
        final StringBuilder builder = new StringBuilder( a );

        builder.append( b );

        return builder.toString();
    }

    public static StringBuilder newBuilderWithThree( String a, String b, String c )
    {
        final StringBuilder builder = new StringBuilder( a );

        builder.append( b );

        return builder.append( c );
    }

    public static kotlin.Pair toFlowState( final int code, final v_2 callback )
    {
        return kotlin.TuplesKt.to( callback, new u_2( code ) );
    }

    /**
     * If groupsKey equals countKey, the second put overwrites the first and only totalSize
     * remains.
     */
    public static void putTwoEntries( int trackCount, HashMap groups, String groupsKey, int totalSize, String countKey )
    {
        groups.put( groupsKey, trackCount );
        groups.put( countKey, totalSize );
    }

    @Override
    public final void g( p2.f_2.f_3 binder, p2.f_2 invalidateCallback, boolean count )
    {
        binder.f( invalidateCallback );
    }

    @Override
    public final void h( SessionContext.ControllerCb playerError, int error )
    {
        playerError.getClass();
    }

    @Override
    public final void accept( Object playbackParameters )
    {
        // Type 8 expects a PlayerWrapper. Every other type expects an e1.D_2.b_2, so a mismatched argument
        // throws ClassCastException.
        switch ( type )
        {
            case 8:
                ( (PlayerWrapper) playbackParameters ).D0();
                break;

            default:
                ( (e1.D_2.b_2) playbackParameters ).b.a();
                break;
        }
    }

    @Override
    public final Object onRender( SessionHandler playerError, SessionContext.ControllerEntry error, int metadata )
    {
        final LibrarySessionHandler playerError2 = (LibrarySessionHandler) playerError;

        ( playerError2 ).B( error );

        throw null;
    }

    @Override
    public final void onAction( Object metadata )
    {
        final Y0.b_2 info = (Y0.b_2) metadata;

        // Every branch does the same null check on info, so type does not change the outcome. A
        // null metadata throws NullPointerException.
        switch ( type )
        {
            default:
                info.getClass();
                break;

            case 11:
                info.getClass();
                break;

            case 12:
                info.getClass();

                break;

            case 13:
                info.getClass();
                break;

            case 14:
                info.getClass();
                break;

            case 15:
                info.getClass();
                break;

            case 16:
                info.getClass();
                break;

            case 17:
                info.getClass();
                break;

            case 10:
                info.getClass();
                break;
        }
    }

    @Override
    public final Object apply( Object state )
    {
        // Writes a's bundle under key c and the int array made from b under key d. A null state
        // throws at getClass.
        final Q0.I_2 sessionState = (Q0.I_2) state;

        sessionState.getClass();

        final Bundle bundle = new Bundle();
        final Bundle state2 = sessionState.a.toBundle();

        bundle.putBundle( Q0.I_2.c, state2 );

        final int[] tracks = com.google.common.primitives.Ints.toArray( sessionState.b );

        bundle.putIntArray( Q0.I_2.d, tracks );

        return bundle;
    }
}
