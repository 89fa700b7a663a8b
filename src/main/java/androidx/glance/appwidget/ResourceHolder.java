/*
 * Collects media helpers that turn track objects into Bundles, list a MediaPeriod's track types,
 * locate the FLAC extractor and the decoders, hand a start position to a session player, and
 * forward transition events. Its only state is the final type, fixed by a constructor, which
 * decides what apply and onAction do. accept, f, h, getDecoderInfos, getConstructor and
 * notifyListener ignore it. The type-23 branch of apply builds a type-24 holder to map each track
 * group, so those two branches work as a pair.
 */
package androidx.glance.appwidget;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.extractor.Extractor;
import androidx.media3.common.Tracks;
import androidx.media3.common.MediaItem;
import android.os.BaseBundle;
import android.os.Bundle;

import B0.q_2;

import app.media.internal.ListenerGroup;
import app.media.internal.ValueConsumer;
import session.SessionContext;
import session.SessionDispatcher;
import session.SessionHandler;
import androidx.media3.session.MediaUtils;
import androidx.media3.session.PlayerWrapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.transition.Transition;

/**
 * Multi-interface callback. The int type set at construction selects the branch in onAction and apply.
 */
public final class ResourceHolder
        implements com.google.common.base.Function, J0.D_2, SessionHandler.RemoteControllerTask, ValueConsumer, SessionDispatcher.MediaItemsWithStartPositionPlayerTask, ListenerGroup.Event, a1.g_2.b_2, c0.d_2.a_2, MediaCodecSelector, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Transition.TransitionNotification
{
    /**
     * Set once; every constructor except ResourceHolder(int) and the one taking channels fixes it
     * to a constant.
     */
    public final int type;

    public ResourceHolder( int type )
    {
        this.type = type;
    }

    public ResourceHolder( AnalyticsListener.EventTime eventTime, Format textTrack, X0.f_2 error )
    {
        this( 14 );
    }

    public ResourceHolder( AnalyticsListener.EventTime eventTime, int replayGainDb )
    {
        this( 15 );
    }

    public ResourceHolder( AnalyticsListener.EventTime eventTime, boolean isSeamlessAdaptationAllowed )
    {
        this( 17 );
    }

    public ResourceHolder( int startTimeUs, long endTimeUs, AnalyticsListener.EventTime eventTime )
    {
        this( 13 );
    }

    /**
     * channels becomes type; eventTime and replayGainDb are not kept.
     */
    public ResourceHolder( AnalyticsListener.EventTime eventTime, Object replayGainDb, int channels )
    {
        this( channels );
    }

    public ResourceHolder( AnalyticsListener.EventTime eventTime, String mimeType, long duration, long size )
    {
        this( 10 );
    }

    public ResourceHolder( AnalyticsListener.EventTime eventTime, MediaItem unused, int unused2 )
    {
        this( 18 );
    }

    /**
     * Fixes type at 7, which falls to the default branch of apply, where the argument is read as a
     * TrackGroupArray.
     */
    public ResourceHolder( TrackSelectionParameters parameters )
    {
        this( 7 );
    }

    /**
     * Returns the element fromEnd places from the end. With size 5 and fromEnd 1 this is index 4,
     * the last. A fromEnd of 0, or one larger than the size, throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd( int fromEnd, ArrayList list )
    {
        return list.get( list.size() - fromEnd );
    }

    /**
     * Mutates the caller's builder and returns all of its content: "t=" plus 5 and "us" gives
     * "t=5us".
     */
    public static String appendLongAndString( StringBuilder builder, long value, String suffix )
    {
        builder.append( value );
        builder.append( suffix );

        return builder.toString();
    }

    public static String appendTwoStrings( StringBuilder builder, String first, String second )
    {
        builder.append( first );
        builder.append( second );

        return builder.toString();
    }

    /**
     * Returns the new builder, not a String, so more text can follow.
     */
    public static StringBuilder newBuilderConcat( String first, String second )
    {
        return new StringBuilder().append( first ).append( second );
    }

    /**
     * Pairs the q_2 selector, first, with a new LayoutInfo for layoutId, second.
     */
    public static kotlin.Pair toLayoutInfoPair( final int layoutId, final q_2 selector )
    {
        return kotlin.TuplesKt.to( selector, new LayoutInfo( layoutId ) );
    }

    @Override
    public final void a()
    {
    }

    /**
     * Casts to PlayerWrapper and calls B(); any other argument type throws ClassCastException.
     */
    @Override
    public final void accept( Object metadata )
    {
        ( (PlayerWrapper) metadata ).B();
    }

    @Override
    public final void onAction( Object listener )
    {
        // The cast runs before the switch, so a non-AnalyticsListener throws ClassCastException
        // for any type; each branch then only null-checks.
        final AnalyticsListener info = (AnalyticsListener) listener;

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
        // Hands the player and the items with their start position to MediaUtils unchanged.
        MediaUtils.setMediaItemsWithStartIndexAndPosition( playerError, sessionError );
    }

    @Override
    public final void h( SessionContext.ControllerCb callback, int sequence )
    {
        // Null-checks the callback; sequence is not read.
        callback.getClass();
    }

    @Override
    public final Object apply( Object maxSignedValue )
    {
        switch ( type )
        {
            case 1:
                // Returns its argument unchanged after a cast that throws ClassCastException for
                // other types.
                return (F1.m_2) maxSignedValue;

            case 23:
                final MediaPeriod period = (MediaPeriod) maxSignedValue;
                // Lists.transform is a lazy view that re-applies the function on every read;
                // ImmutableList.copyOf runs it once per group and keeps only the results.
                final com.google.common.collect.ImmutableList groups = period.getTrackGroups().trackGroups;

                // Maps every group of the period's getTrackGroups() with a type-24 holder, which extracts
                // each group's c field.
                return com.google.common.collect.ImmutableList.copyOf( com.google.common.collect.Lists.transform( groups, new ResourceHolder( 24 ) ) );

            case 24:
                // Returns the group's type boxed as an Integer; type 23 uses this branch as its
                // per-group mapper.
                return ( (TrackGroup) maxSignedValue ).type;

            case 6:
                // Writes all four Tracks.Group keys every time, so BundleHelper type 5 never needs
                // its fallbacks for a bundle made here.
                final Tracks.Group holder = (Tracks.Group) maxSignedValue;

                holder.getClass();

                final Bundle bundle1 = new Bundle();
                final Bundle b = holder.mediaTrackGroup.toBundle();

                bundle1.putBundle( Tracks.Group.FIELD_TRACK_GROUP, b );
                bundle1.putIntArray( Tracks.Group.FIELD_TRACK_SUPPORT, holder.trackSupport );
                bundle1.putBooleanArray( Tracks.Group.FIELD_TRACK_SELECTED, holder.trackSelected );
                bundle1.putBoolean( Tracks.Group.FIELD_ADAPTIVE_SUPPORTED, holder.adaptiveSupported );

                return bundle1;

            case 5:
                final Q0.E_2 size = (Q0.E_2) maxSignedValue;

                size.getClass();

                final BaseBundle bundle2 = new Bundle();
                // m, n and o are each written only when non-zero, under the keys p, q and r. With
                // m 0, n 3 and o 0, the bundle holds one entry: 3 under q.
                int value = size.m;

                if ( value != 0 )
                {
                    bundle2.putInt( Q0.E_2.p, value );
                }

                value = size.n;

                if ( value != 0 )
                {
                    bundle2.putInt( Q0.E_2.q, value );
                }

                value = size.o;

                if ( value != 0 )
                {
                    bundle2.putInt( Q0.E_2.r, value );
                }

                return bundle2;

            // Converts every entry of trackGroups with d() into a list stored under
            // FIELD_TRACK_GROUPS. The list is pre-sized to the number of entries.
            default:
                final TrackGroupArray groupArray = (TrackGroupArray) maxSignedValue;

                groupArray.getClass();

                final Bundle bundle = new Bundle();
                final com.google.common.collect.ImmutableList entries = groupArray.trackGroups;
                // Pre-sized to the entry count. The loop adds one bundle per group in list order,
                // so positions in the stored list match the source.
                final ArrayList list = new ArrayList<>( entries.size() );
                final com.google.common.collect.UnmodifiableListIterator iterator = entries.listIterator( 0 );

                while ( iterator.hasNext() )
                {
                    final TrackGroup group = (TrackGroup) iterator.next();

                    list.add( group.toBundle() );
                }

                bundle.putParcelableArrayList( TrackGroupArray.FIELD_TRACK_GROUPS, list );

                return bundle;
        }
    }

    @Override
    public final List getDecoderInfos( String mimeType, boolean secure, boolean tunneling )
            throws androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException
    {
        // Delegates straight to MediaCodecUtil; a DecoderQueryException reaches the caller.
        return androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getDecoderInfos( mimeType, secure, tunneling );
    }

    @Override
    public final Constructor getConstructor()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // isAvailable is resolved by name and invoked with a null receiver, as a static method; a
        // missing class or method throws.
        final Method method = Class.forName( "androidx.media3.decoder.flac.FlacLibrary" ).getMethod( "isAvailable" );

        // Boolean.TRUE.equals is false for a null or non-Boolean result, so only an explicit true
        // selects the extractor.
        if ( Boolean.TRUE.equals( method.invoke( (Object) null ) ) )
        {
            // Integer.TYPE is the primitive int, so this is the extractor constructor that takes
            // one int argument.
            return Class.forName( "androidx.media3.decoder.flac.FlacExtractor" ).asSubclass( Extractor.class ).getConstructor( Integer.TYPE );
        }
        else
        {
            // When the library reports unavailable, the caller gets null rather than an exception.
            return null;
        }
    }

    @Override
    public final void notifyListener( Transition.TransitionListener listener, Transition transition, boolean isReverse )
    {
        // Forwards the transition to listener.h; isReverse is not passed on.
        listener.h( transition );
    }
}
