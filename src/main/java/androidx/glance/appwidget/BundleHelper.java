/*
 * Bundles several small media and widget callbacks into one class. It turns a
 * SubtitleConfiguration into a Bundle and a Bundle back into a Tracks.Group, matches ID3 frame
 * ids, finds the MIDI extractor constructor by reflection, and checks that a controller task runs
 * on the application Looper. It also builds strings and layout pairs. The only instance state is
 * the final type field, written once by a constructor. The static helpers work on their arguments
 * alone.
 */
package androidx.glance.appwidget;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.FlagSet;
import androidx.media3.extractor.Extractor;
import androidx.media3.common.Tracks;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaControllerImplBase;
import androidx.media3.session.MediaControllerStub;
import androidx.media3.common.Player;
import androidx.media3.common.MediaItem;

import V1.B2_2;
import androidx.media3.session.SessionResult;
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

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.text.CuesWithTiming;

/**
 * Multi-interface callback. The int type set at construction selects the branch in onRender,
 * onAction and apply.
 */
public final class BundleHelper
        implements Id3Decoder.FramePredicate, com.google.common.base.Function, TextInputLayout.f_2, MediaControllerStub.ControllerTask, SessionHandler.RemoteControllerTask, SessionDispatcher.SessionTask, ValueConsumer, ListenerGroup.Event, ListenerGroup.IterationFinishedEvent, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
{
    /**
     * Final, so an instance keeps the same branch for its whole life; evaluate, accept, run and
     * getConstructor never read it.
     */
    public final int type;

    public BundleHelper( int type )
    {
        this.type = type;
    }

    /**
     * Keeps none of its arguments and fixes type at 20, which onAction handles as a null check on
     * an AnalyticsListener.
     */
    public BundleHelper( int typeTunneling, AnalyticsListener.EventTime eventTime, boolean transferListenerSet )
    {
        this( 20 );
    }

    /**
     * Only pcmEncoding survives, stored as type; eventTime and sampleRate are not kept.
     */
    public BundleHelper( AnalyticsListener.EventTime eventTime, int sampleRate, int pcmEncoding )
    {
        this( pcmEncoding );
    }

    /**
     * ioIndex becomes type; delegate and config are not kept.
     */
    public BundleHelper( Object delegate, int ioIndex, Object config )
    {
        this( ioIndex );
    }

    /**
     * Fixes type at 22 and keeps no arguments.
     */
    public BundleHelper( AnalyticsListener.EventTime eventTime, long singlePresentationTimeUs )
    {
        this( 22 );
    }

    /**
     * Fixes type at 18 and keeps no arguments.
     */
    public BundleHelper( AnalyticsListener.EventTime eventTime, String invalidationType, long targetCount, long maxCount )
    {
        this( 18 );
    }

    /**
     * Fixes type at 7, which reaches the default branch of every switch; neither renderId nor
     * format is kept.
     */
    public BundleHelper( int renderId, B2_2 format )
    {
        this( 7 );
    }

    /**
     * Fixes type at 24 and keeps no arguments.
     */
    public BundleHelper( AnalyticsListener.EventTime eventTime, float scale )
    {
        this( 24 );
    }

    /**
     * numLoadingThreads is stored as type; clock is not kept.
     */
    public BundleHelper( int numLoadingThreads, Object clock )
    {
        this( numLoadingThreads );
    }

    /**
     * Multiplies before dividing, so the int division truncates only once. For example, distance
     * 3, size 10, available 4 and stretch 1 give 30 / 4 = 7, plus 1 is 8. An available of 0 throws
     * ArithmeticException, and a product beyond int range wraps before the division.
     */
    public static final int scaleAndOffset( int distance, int size, int available, int stretch )
    {
        return distance * size / available + stretch;
    }

    /**
     * Mutates the caller's builder and returns its whole content, not just the appended part: a
     * builder holding "w=" with 5 and ';' yields "w=5;".
     */
    public static String appendIntAndChar( StringBuilder builder, int value, char ch )
    {
        builder.append( value );
        builder.append( ch );

        return builder.toString();
    }

    /**
     * Works like appendIntAndChar but takes a String suffix; "n=" with 3 and "px" yields "n=3px".
     */
    public static String appendIntAndString( StringBuilder builder, int value, String suffix )
    {
        builder.append( value );
        builder.append( suffix );

        return builder.toString();
    }

    /**
     * Puts the selector first and a new LayoutInfo for layoutId second, the shape a Kotlin map
     * entry keyed by selector needs.
     */
    public static kotlin.Pair toLayoutInfoPair( final int layoutId, final RowColumnChildSelector selector )
    {
        return kotlin.TuplesKt.to( selector, new LayoutInfo( layoutId ) );
    }

    // Matches the ids "COMM" and "MLLT"; for major version 2 the fourth character is not compared
    @Override
    public final boolean evaluate( int majorVersion, int first, int second, int third, int fourth )
    {
        // && binds tighter than ||, so the version-2 relaxation applies inside each id's own group
        // and never lets one id's first three characters pair with the other's fourth.
        return first == 67 && second == 79 && third == 77 && ( fourth == 77 || majorVersion == 2 )
                || first == 77 && second == 76 && third == 76 && ( fourth == 84 || majorVersion == 2 );
    }

    /**
     * Casts and calls T(); an argument that is not a PlayerWrapper throws ClassCastException.
     */
    @Override
    public final void accept( Object metadata )
    {
        ( (PlayerWrapper) metadata ).T();
    }

    /**
     * Only the cast runs: a listener of another type throws ClassCastException, while null passes
     * through; flags is not read.
     */
    @Override
    public final void onIterationFinished( Object listener, FlagSet flags )
    {
        final AnalyticsListener info = (AnalyticsListener) listener;
    }

    /**
     * Type 9 returns session.u(controller). Types 10 and 12 never return normally after calling B.
     * Every other type calls B and returns Futures.immediateFuture of a SessionResult built with -6.
     */
    @Override
    public final Object onRender( SessionHandler session, SessionContext.ControllerEntry controller, int sequence )
    {
        // Types 10 and 12 need a LibrarySessionHandler; any other session there throws
        // ClassCastException before B runs.
        switch ( type )
        {
            case 9:
                return session.u( controller );

            case 10:
                ( (LibrarySessionHandler) session ).B( controller );

                throw null;

            case 12:
                ( (LibrarySessionHandler) session ).B( controller );

                throw null;

            default:
                session.B( controller );

                // getClass acts as a null check: a null sessionCallback throws
                // NullPointerException after B has already run.
                session.sessionCallback.getClass();

                return com.google.common.util.concurrent.Futures.immediateFuture( new SessionResult( -6 ) );
        }
    }

    @Override
    public final void onAction( Object metadata )
    {
        // Every branch except 14 casts to AnalyticsListener, so a value of another type throws
        // ClassCastException there.
        switch ( type )
        {
            default:
                ( (AnalyticsListener) metadata ).getClass();

                break;

            // Type 14 expects a Player.Listener and reports a release timeout to it through
            // onPlayerError. All other types only null-check the argument.
            case 14:
                final Player.Listener tracks = (Player.Listener) metadata;

                // The timeout becomes the cause of the ExoPlaybackException passed to
                // onPlayerError, so the listener receives one error object that carries the
                // message.
                final ExoTimeoutException error = new ExoTimeoutException( "Player release timed out." );

                ( tracks ).onPlayerError( new ExoPlaybackException( 2, 1003, error ) );

                break;

            case 15:
                ( (AnalyticsListener) metadata ).getClass();

                break;

            case 16:
                ( (AnalyticsListener) metadata ).getClass();

                break;

            case 18:
                ( (AnalyticsListener) metadata ).getClass();

                break;

            case 19:
                ( (AnalyticsListener) metadata ).getClass();

                break;

            case 20:
                ( (AnalyticsListener) metadata ).getClass();

                break;

            case 21:
                ( (AnalyticsListener) metadata ).getClass();

                break;

            case 22:
                ( (AnalyticsListener) metadata ).getClass();

                break;

            case 23:
                ( (AnalyticsListener) metadata ).getClass();

                break;
        }
    }

    @Override
    public final Constructor getConstructor()
            throws ClassNotFoundException, NoSuchMethodException
    {
        // Looks the class up by name at run time, and ClassNotFoundException propagates if it is
        // absent. asSubclass throws ClassCastException if the class is not an Extractor. The
        // returned constructor takes no arguments.
        return Class.forName( "androidx.media3.decoder.midi.MidiExtractor" ).asSubclass( Extractor.class ).getConstructor();
    }

    @Override
    public final void run( MediaControllerImplBase controllerImpl )
    {
        // Runs only when the controller is connected. It compares the current thread's Looper with the
        // Looper of the controller's application handler.
        if ( controllerImpl.isConnected() )
        {
            final MediaController instance = controllerImpl.getInstance();

            instance.getClass();

            // Passes only when the calling thread's Looper is the application handler's Looper; a
            // call from any other thread fails this check.
            app.media.internal.ArgumentChecks.checkState( Looper.myLooper() == instance.applicationHandler.getLooper() );

            instance.listener.getClass();
        }
    }

    @Override
    public final void h( SessionContext.ControllerCb callback, int sequence )
            throws RemoteException
    {
        // Forwards the sequence number to the callback; a RemoteException from it reaches the
        // caller unchanged.
        callback.a( sequence );
    }

    @Override
    public final Object apply( Object playerError )
    {
        switch ( type )
        {
            // Serialises a SubtitleConfiguration. uri is always written. mimeType, language, label
            // and id are written only when non-null, and selectionFlags and roleFlags only when
            // non-zero, so a reader must treat a missing key as null or 0.
            case 4:
                final MediaItem.SubtitleConfiguration item = (MediaItem.SubtitleConfiguration) playerError;

                item.getClass();

                final Bundle bundle = new Bundle();

                // Written even when uri is null, so the FIELD_URI key is always present in the
                // result.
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

            case 5:
                // Reverses the Tracks.Group serialisation: the nested track group is required, and
                // the other keys fall back to defaults.
                final Bundle bundle2 = (Bundle) playerError;
                final Bundle groupBundle = bundle2.getBundle( Tracks.Group.FIELD_TRACK_GROUP );

                // A bundle without FIELD_TRACK_GROUP throws NullPointerException here.
                groupBundle.getClass();

                final TrackGroup group = TrackGroup.fromBundle( groupBundle );
                final int[] reshape = bundle2.getIntArray( Tracks.Group.FIELD_TRACK_SUPPORT );
                final int count = group.length;

                // When FIELD_TRACK_SUPPORT is missing, support defaults to one zero per track, so
                // a group of 3 tracks yields [0, 0, 0]; a stored array is used as it is.
                int[] indices = new int[count];

                if ( reshape != null )
                {
                    indices = reshape;
                }

                final boolean[] reshapeSelected = bundle2.getBooleanArray( Tracks.Group.FIELD_TRACK_SELECTED );

                // Likewise, missing selection flags become one false per track.
                boolean[] selected = new boolean[count];

                if ( reshapeSelected != null )
                {
                    selected = reshapeSelected;
                }

                // adaptiveSupported is false when the key is absent.
                final boolean supported = bundle2.getBoolean( Tracks.Group.FIELD_ADAPTIVE_SUPPORTED, false );

                return new Tracks.Group( group, supported, indices, selected );

            default:
                // Types other than 4 and 5 read startTimeUs from a CuesWithTiming and return it
                // boxed as a Long.
                return ( (CuesWithTiming) playerError ).startTimeUs;
        }
    }
}
