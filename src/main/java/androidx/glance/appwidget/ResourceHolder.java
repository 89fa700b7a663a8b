package androidx.glance.appwidget;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.extractor.Extractor;
import androidx.media3.common.Tracks;
import androidx.media3.common.MediaItem;
import android.os.BaseBundle;
import android.os.Bundle;

import B0.j0_2;
import B0.q_2;

import app.media.internal.ListenerGroup;
import app.media.internal.ValueConsumer;
import session.SessionContext;
import session.SessionDispatcher;
import session.SessionHandler;
import V1.u2_2;
import androidx.media3.session.PlayerWrapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Multi-interface callback. The int type set at construction selects the branch in d and apply.
 */
public final class ResourceHolder
        implements com.google.common.base.Function, J0.D_2, SessionHandler.RemoteControllerTask, ValueConsumer, SessionDispatcher.MediaItemsWithStartPositionPlayerTask, ListenerGroup.Event, a1.g_2.b_2, c0.d_2.a_2, c1.t_2, l1.j_2.a_2.a_3, p2.f_2.g_2
{
    public final int type;

    public ResourceHolder( int type )
    {
        this.type = type;
    }

    /**
     * Arguments are ignored. Only the fixed type 14 is stored.
     */
    public ResourceHolder( Y0.b_2.a_2 stereoMode, Q0.n_2 textTrack, X0.f_2 error )
    {
        this( 14 );
    }

    public ResourceHolder( Y0.b_2.a_2 tunnelingEnabled, int replayGainDb )
    {
        this( 15 );
    }

    public ResourceHolder( Y0.b_2.a_2 startTimeUs, boolean isSeamlessAdaptationAllowed )
    {
        this( 17 );
    }

    public ResourceHolder( int startTimeUs, long endTimeUs, Y0.b_2.a_2 allowedCapturePolicy )
    {
        this( 13 );
    }

    /**
     * channels becomes the type, and the other two arguments are discarded.
     */
    public ResourceHolder( Y0.b_2.a_2 tunnelingEnabled, Object replayGainDb, int channels )
    {
        this( channels );
    }

    public ResourceHolder( Y0.b_2.a_2 trimmingAllowed, String mimeType, long duration, long size )
    {
        this( 10 );
    }

    /**
     * Arguments are ignored. Only the fixed type 18 is stored.
     */
    public ResourceHolder( Y0.b_2.a_2 maxInputSize, MediaItem unused, int unused2 )
    {
        this( 18 );
    }

    public ResourceHolder( TrackSelectionParameters h )
    {
        this( 7 );
    }

    /**
     * Returns the element filterCount places from the end. With size 5 and filterCount 1 this is
     * index 4, the last. A filterCount of 0, or one larger than the size, throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd( int filterCount, ArrayList totalPendingCount )
    {
        return totalPendingCount.get( totalPendingCount.size() - filterCount );
    }

    /**
     * Mutates the caller's builder and returns its entire text.
     */
    public static String appendLongAndString( StringBuilder bucket, long groupStartNs, String resetStream )
    {
        bucket.append( groupStartNs );
        bucket.append( resetStream );

        return bucket.toString();
    }

    public static String appendTwoStrings( StringBuilder label, String environment, String pageLocation )
    {
        label.append( environment );
        label.append( pageLocation );

        return label.toString();
    }

    public static StringBuilder newBuilderConcat( String labelName, String label )
    {
        return new StringBuilder().append( labelName ).append( label );
    }

    public static kotlin.Pair toFlowStateFrom( final int state, final q_2 callback )
    {
        return kotlin.TuplesKt.to( callback, new j0_2( state ) );
    }

    @Override
    public final void a()
    {
    }

    @Override
    public final void accept( Object metadata )
    {
        ( (PlayerWrapper) metadata ).B();
    }

    @Override
    public final void onAction( Object metadata )
    {
        final Y0.b_2 info = (Y0.b_2) metadata;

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
    public final void f( PlayerWrapper playerError, SessionContext.MediaItemsWithStartPosition sessionError )
    {
        u2_2.f( playerError, sessionError );
    }

    @Override
    public final void h( SessionContext.ControllerCb playerError, int error )
    {
        playerError.getClass();
    }

    @Override
    public final Object apply( Object maxSignedValue )
    {
        // The type chosen at construction decides how the argument is cast. A mismatched argument
        // throws ClassCastException.
        switch ( type )
        {
            // Returns the argument unchanged once the cast to F1.m_2 succeeds.
            case 1:
                final F1.m_2 item = (F1.m_2) maxSignedValue;

                return item;

            case 23:
                final e1.s_2 player = (e1.s_2) maxSignedValue;
                final com.google.common.collect.ImmutableList groups = player.j().b;

                // Maps every group of the player's j().b with a type-24 holder, which extracts
                // each group's c field.
                return com.google.common.collect.ImmutableList.copyOf( com.google.common.collect.Lists.transform( groups, new ResourceHolder( 24 ) ) );

            case 24:
                return ( (TrackGroup) maxSignedValue ).type;

            // Writes the four fields under keys f, g, h and i. BundleHelper type 5 reads these
            // same keys back, so both sides must change together.
            case 6:
                final Tracks.Group holder = (Tracks.Group) maxSignedValue;

                holder.getClass();

                final Bundle bundle1 = new Bundle();
                final Bundle b = holder.mediaTrackGroup.toBundle();

                bundle1.putBundle( Tracks.Group.FIELD_TRACK_GROUP, b );
                bundle1.putIntArray( Tracks.Group.FIELD_TRACK_SUPPORT, holder.trackSupport );
                bundle1.putBooleanArray( Tracks.Group.FIELD_TRACK_SELECTED, holder.trackSelected );
                bundle1.putBoolean( Tracks.Group.FIELD_ADAPTIVE_SUPPORTED, holder.adaptiveSupported );

                return bundle1;

            // Only nonzero fields are written, so a reader must treat a missing key as 0.
            case 5:
                final Q0.E_2 size = (Q0.E_2) maxSignedValue;

                size.getClass();

                final BaseBundle sessionError2 = new Bundle();
                int m1 = size.m;

                if ( m1 != 0 )
                {
                    sessionError2.putInt( Q0.E_2.p, m1 );
                }

                m1 = size.n;

                if ( m1 != 0 )
                {
                    sessionError2.putInt( Q0.E_2.q, m1 );
                }

                m1 = size.o;

                if ( m1 != 0 )
                {
                    sessionError2.putInt( Q0.E_2.r, m1 );
                }

                return sessionError2;

            // Converts every entry of b with d() into a list stored under key e. The list is
            // pre-sized to entries.p.
            default:
                final e1.N_2 playlistError = (e1.N_2) maxSignedValue;

                playlistError.getClass();

                final Bundle bundle = new Bundle();
                final com.google.common.collect.ImmutableList entries = playlistError.b;
                final ArrayList list = new ArrayList<>( entries.size() );
                final com.google.common.collect.UnmodifiableListIterator iterator = entries.listIterator( 0 );

                while ( iterator.hasNext() )
                {
                    final TrackGroup group = (TrackGroup) iterator.next();

                    list.add( group.toBundle() );
                }

                bundle.putParcelableArrayList( e1.N_2.e, list );

                return bundle;
        }
    }

    @Override
    public final List c( String mimeType, boolean sessionError, boolean playerError )
            throws c1.v_2.b_2
    {
        return c1.v_2.d( mimeType, sessionError, playerError );
    }

    @Override
    public final Constructor e()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // The FLAC extractor constructor is returned only when the library reports isAvailable as
        // true, otherwise null. A missing class surfaces as ClassNotFoundException.
        final Method method = Class.forName( "androidx.media3.decoder.flac.FlacLibrary" ).getMethod( "isAvailable" );

        if ( Boolean.TRUE.equals( method.invoke( (Object) null ) ) )
        {
            // Looks up the constructor that takes a single int.
            return Class.forName( "androidx.media3.decoder.flac.FlacExtractor" ).asSubclass( Extractor.class ).getConstructor( Integer.TYPE );
        }
        else
        {
            return null;
        }
    }

    @Override
    public final void g( p2.f_2.f_3 stereoMode, p2.f_2 invalidateCallback, boolean count )
    {
        stereoMode.h( invalidateCallback );
    }
}
