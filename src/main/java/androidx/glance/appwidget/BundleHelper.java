package androidx.glance.appwidget;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.FlagSet;
import androidx.media3.extractor.Extractor;
import androidx.media3.common.Tracks;
import androidx.media3.session.MediaController;
import androidx.media3.common.Player;
import androidx.media3.common.MediaItem;
import B0.j0_2;

import V1.B2_2;
import V1.D2_2;
import app.media.internal.ListenerGroup;
import app.media.internal.ValueConsumer;
import session.LibrarySessionHandler;
import session.SessionContext;
import session.SessionDispatcher;
import session.SessionHandler;
import androidx.media3.session.PlayerWrapper;

import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Constructor;

/**
 * Multi-interface callback. The int type set at construction selects the branch in c, d and apply.
 */
public final class BundleHelper
        implements z1.g_2.a_2, com.google.common.base.Function, TextInputLayout.f_2, V1.S0_2.a_2, SessionHandler.RemoteControllerTask, SessionDispatcher.SessionTask, ValueConsumer, ListenerGroup.Event, ListenerGroup.IterationFinishedEvent, l1.j_2.a_2.a_3
{
    public final int type;

    public BundleHelper( int type )
    {
        this.type = type;
    }

    /**
     * Arguments are ignored. Only the fixed type 20 is stored.
     */
    public BundleHelper( int typeTunneling, Y0.b_2.a_2 hasDrmForTimeline, boolean transferListenerSet )
    {
        this( 20 );
    }

    /**
     * pcmEncoding becomes the type, and the other arguments are discarded.
     */
    public BundleHelper( Y0.b_2.a_2 channels, int sampleRate, int pcmEncoding )
    {
        this( pcmEncoding );
    }

    public BundleHelper( Object delegate, int ioIndex, Object config )
    {
        this( ioIndex );
    }

    public BundleHelper( Y0.b_2.a_2 yuvLayout, long singlePresentationTimeUs )
    {
        this( 22 );
    }

    public BundleHelper( Y0.b_2.a_2 error, String invalidationType, long targetCount, long maxCount )
    {
        this( 18 );
    }

    public BundleHelper( int renderId, B2_2 format )
    {
        this( 7 );
    }

    public BundleHelper( Y0.b_2.a_2 minimumLoadableRetryCount, float scale )
    {
        this( 24 );
    }

    /**
     * numLoadingThreads becomes the type, and clock is discarded.
     */
    public BundleHelper( int numLoadingThreads, Object clock )
    {
        this( numLoadingThreads );
    }

    /**
     * Multiplies before dividing so integer division truncates only once. For example, 3 * 10 / 4
     * + 1 = 30 / 4 + 1 = 8. Large products can overflow int, and an available of 0 throws
     * ArithmeticException.
     */
    public static final int scaleAndOffset( int distance, int size, int available, int stretch )
    {
        return distance * size / available + stretch;
    }

    public static String appendIntAndChar( StringBuilder flags, int chunkIndex, char ch )
    {
        flags.append( chunkIndex );
        flags.append( ch );

        return flags.toString();
    }

    public static String appendIntAndString( StringBuilder builder, int startPosition, String endPosition )
    {
        builder.append( startPosition );
        builder.append( endPosition );

        return builder.toString();
    }

    public static kotlin.Pair toFlowStateFromRoot( final int numEmptyBuckets, final RowColumnChildSelector root )
    {
        return kotlin.TuplesKt.to( root, new j0_2( numEmptyBuckets ) );
    }

    // Matches the ids "COMM" and "MLLT"; for variant 2 the fourth character is not compared
    @Override
    public final boolean a( int variant, int first, int second, int third, int fourth )
    {
        return first == 67 && second == 79 && third == 77 && ( fourth == 77 || variant == 2 )
                || first == 77 && second == 76 && third == 76 && ( fourth == 84 || variant == 2 );
    }

    @Override
    public final void accept( Object metadata )
    {
        ( (PlayerWrapper) metadata ).T();
    }

    @Override
    public final void onIterationFinished( Object metadata, FlagSet playerError )
    {
        final Y0.b_2 info = (Y0.b_2) metadata;
    }

    /**
     * Type 9 returns session.u(request). Types 10 and 12 never return normally after calling B.
     * Every other type calls B and returns b4.i.g applied to a D2_2 built with -6.
     */
    @Override
    public final Object onRender( SessionHandler session, SessionContext.ControllerEntry request, int sequence )
    {
        switch ( type )
        {
            case 9:
                return session.u( request );

            case 10:
                ( (LibrarySessionHandler) session ).B( request );

                throw null;

            case 12:
                ( (LibrarySessionHandler) session ).B( request );

                throw null;

            default:
                session.B( request );

                ( (V1.j1_2) session.e ).getClass();

                return com.google.common.util.concurrent.Futures.immediateFuture( new D2_2( -6 ) );
        }
    }

    @Override
    public final void onAction( Object metadata )
    {
        switch ( type )
        {
            default:
                ( (Y0.b_2) metadata ).getClass();

                break;

            // Type 14 expects a Player.Listener and reports a release timeout to it through
            // onPlayerError. All other types only null-check the argument.
            case 14:
                final Player.Listener tracks = (Player.Listener) metadata;

                final X0.B_2 error = new X0.B_2( "Player release timed out." );

                ( tracks ).onPlayerError( new X0.j_2( 2, 1003, error ) );

                break;

            case 15:
                ( (Y0.b_2) metadata ).getClass();

                break;

            case 16:
                ( (Y0.b_2) metadata ).getClass();

                break;

            case 18:
                ( (Y0.b_2) metadata ).getClass();

                break;

            case 19:
                ( (Y0.b_2) metadata ).getClass();

                break;

            case 20:
                ( (Y0.b_2) metadata ).getClass();

                break;

            case 21:
                ( (Y0.b_2) metadata ).getClass();

                break;

            case 22:
                ( (Y0.b_2) metadata ).getClass();

                break;

            case 23:
                ( (Y0.b_2) metadata ).getClass();

                break;
        }
    }

    @Override
    public final Constructor e()
            throws ClassNotFoundException, NoSuchMethodException
    {
        // Uses the no-argument constructor. ClassNotFoundException propagates when the MIDI
        // extractor class is absent.
        return Class.forName( "androidx.media3.decoder.midi.MidiExtractor" ).asSubclass( Extractor.class ).getConstructor();
    }

    @Override
    public final void f( V1.D0_2 player )
    {
        // Runs only when J0() holds. It compares the current thread's Looper with the Looper of
        // looper.e.
        if ( player.J0() )
        {
            final MediaController looper = player.Z0();

            looper.getClass();

            app.media.internal.ArgumentChecks.checkState( Looper.myLooper() == looper.applicationHandler.getLooper() );

            looper.listener.getClass();
        }
    }

    @Override
    public final void h( SessionContext.ControllerCb playerError, int error )
            throws RemoteException
    {
        playerError.a( error );
    }

    @Override
    public final Object apply( Object playerError )
    {
        switch ( type )
        {
            // a is always written. Strings are written only when non-null and ints only when
            // nonzero, so a missing key means null or 0.
            case 4:
                final MediaItem.SubtitleConfiguration item = (MediaItem.SubtitleConfiguration) playerError;

                item.getClass();

                final Bundle bundle = new Bundle();

                bundle.putParcelable( MediaItem.SubtitleConfiguration.FIELD_URI, item.uri );

                String value = item.mimeType;

                if ( value != null )
                {
                    bundle.putString( MediaItem.SubtitleConfiguration.FIELD_MIME_TYPE, value );
                }

                value = item.language;

                if ( value != null )
                {
                    bundle.putString( MediaItem.SubtitleConfiguration.FIELD_LANGUAGE, value );
                }

                final int itemsByPriority = item.selectionFlags;

                if ( itemsByPriority != 0 )
                {
                    bundle.putInt( MediaItem.SubtitleConfiguration.FIELD_SELECTION_FLAGS, itemsByPriority );
                }

                final int vectorIndexHint = item.roleFlags;

                if ( vectorIndexHint != 0 )
                {
                    bundle.putInt( MediaItem.SubtitleConfiguration.FIELD_ROLE_FLAGS, vectorIndexHint );
                }

                value = item.label;

                if ( value != null )
                {
                    bundle.putString( MediaItem.SubtitleConfiguration.FIELD_LABEL, value );
                }

                value = item.id;

                if ( value != null )
                {
                    bundle.putString( MediaItem.SubtitleConfiguration.FIELD_ID, value );
                }

                return bundle;

            // Reverses ResourceHolder type 6. Missing arrays default to length group.a filled with
            // 0 or false, and a missing flag defaults to false. Arrays that are present are used
            // without any length check against group.a.
            case 5:
                final Bundle bundle2 = (Bundle) playerError;
                final Bundle groupBundle = bundle2.getBundle( Tracks.Group.FIELD_TRACK_GROUP );

                // A missing group bundle throws here, because the group cannot be rebuilt without
                // it.
                groupBundle.getClass();

                final TrackGroup group = TrackGroup.fromBundle( groupBundle );
                final int[] reshape = bundle2.getIntArray( Tracks.Group.FIELD_TRACK_SUPPORT );
                final int count = group.length;

                int[] indices = new int[count];

                if ( reshape != null )
                {
                    indices = reshape;
                }

                final boolean[] reshapeSelected = bundle2.getBooleanArray( Tracks.Group.FIELD_TRACK_SELECTED );

                boolean[] selected = new boolean[count];

                if ( reshapeSelected != null )
                {
                    selected = reshapeSelected;
                }

                final boolean supported = bundle2.getBoolean( Tracks.Group.FIELD_ADAPTIVE_SUPPORTED, false );

                return new Tracks.Group( group, supported, indices, selected );

            default:
                return ( (I1.c_2) playerError ).b;
        }
    }
}
