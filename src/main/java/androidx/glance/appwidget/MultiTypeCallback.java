/*
 * Groups small helpers used around media sessions, subtitles and widgets. collectBytes runs a
 * SubtitleParser over a byte range and wraps the cues it yields, and apply turns a
 * TrackSelectionOverride into a Bundle. notifyListener and the session callbacks forward to their
 * targets, while the static string, pair and map helpers build values from their arguments. type,
 * fixed by a constructor, is the only instance state, and the static helpers never touch it.
 */
package androidx.glance.appwidget;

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

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.transition.Transition;

/**
 * One class serves many callback interfaces. The int type chosen at construction selects the
 * branch taken in accept and onAction.
 */
public final class MultiTypeCallback
        implements com.google.common.base.Function, V1.k_2.c_2, SessionHandler.RemoteControllerTask, ValueConsumer, SessionDispatcher.SessionTask, ListenerGroup.Event, c0.d_2.b_2, c1.m_2.b_2, Transition.TransitionNotification
{
    /**
     * Set once; most constructors discard their arguments and pick a fixed value.
     */
    public final int type;

    public MultiTypeCallback( int type )
    {
        this.type = type;
    }

    public MultiTypeCallback( String videoMimeType, int width, int height, V1.T0_2 videoSize )
    {
        this( 9 );
    }

    public MultiTypeCallback( int cueGroup, int flags, AnalyticsListener.EventTime eventTime, boolean isTextHeightInexact )
    {
        this( 11 );
    }

    /**
     * owner is not kept; only type is stored.
     */
    public MultiTypeCallback( int type, Object owner )
    {
        this( type );
    }

    public MultiTypeCallback( AnalyticsListener.EventTime eventTime, long gainMb )
    {
        this( 16 );
    }

    /**
     * channels, not a fixed number, becomes type; eventTime and replayGainDb are not kept.
     */
    public MultiTypeCallback( AnalyticsListener.EventTime eventTime, Object replayGainDb, int channels )
    {
        this( channels );
    }

    public MultiTypeCallback( AnalyticsListener.EventTime eventTime, LoadEventInfo disabledTextTrackSelectionFlags, MediaLoadData selectionFlags )
    {
        this( 14 );
    }

    public MultiTypeCallback( AnalyticsListener.EventTime eventTime, LoadEventInfo parserName, MediaLoadData assetsPathPrefix, int positionMs )
    {
        this( 12 );
    }

    public MultiTypeCallback( AnalyticsListener.EventTime eventTime, int position )
    {
        this( 18 );
    }

    public MultiTypeCallback( AnalyticsListener.EventTime eventTime, boolean trackFormatSwitchEnabled )
    {
        this( 10 );
    }

    /**
     * Passes data[0, size) to parser with a callback that fills collector. The gathered result is
     * then wrapped in a CuesWithTimingSubtitle.
     */
    public static CuesWithTimingSubtitle collectBytes( SubtitleParser parser, byte[] data, int size )
    {
        final com.google.common.collect.ImmutableList.Builder collector = new com.google.common.collect.ImmutableList.Builder<>();

        // The parser sees only data[0, size); OutputOptions.ALL asks for every cue rather than a
        // time-bounded subset.
        parser.parse( data, 0, size, SubtitleParser.OutputOptions.ALL, new I1.o_2( 0, collector ) );

        // build() runs after parse returns, so only cues handed over during the parse call end up
        // in the subtitle.
        return new CuesWithTimingSubtitle( collector.build() );
    }

    /**
     * The number follows the text: str "pos=" and 42 give "pos=42".
     */
    public static String appendLong( long value, String str )
    {
        final StringBuilder builder = new StringBuilder( str );

        builder.append( value );

        return builder.toString();
    }

    /**
     * Appends to the caller's builder and returns all of its content, including what was there
     * before.
     */
    public static String appendExceptionLabel( RecyclerView view, StringBuilder builder )
    {
        builder.append( view.exceptionLabel() );

        return builder.toString();
    }

    /**
     * The fragment is appended through String.valueOf, so null becomes the text null.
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

    /**
     * Returns the builder itself rather than a String, so the caller can keep appending.
     */
    public static StringBuilder newBuilderWithThree( String a, String b, String c )
    {
        final StringBuilder builder = new StringBuilder( a );

        builder.append( b );

        return builder.append( c );
    }

    /**
     * Pairs the selector, first, with a new ContainerInfo for layoutId, second.
     */
    public static kotlin.Pair toContainerInfoPair( final int layoutId, final ContainerSelector selector )
    {
        return kotlin.TuplesKt.to( selector, new ContainerInfo( layoutId ) );
    }

    public static void putTwoEntries( int trackCount, HashMap groups, String groupsKey, int totalSize, String countKey )
    {
        // Both ints are boxed to Integer. If countKey equals groupsKey, the second put overwrites
        // the first and only totalSize remains.
        groups.put( groupsKey, trackCount );
        groups.put( countKey, totalSize );
    }

    @Override
    public final void notifyListener( Transition.TransitionListener listener, Transition transition, boolean isReverse )
    {
        // Only the transition reaches the listener, through f; isReverse is not passed on.
        listener.f( transition );
    }

    @Override
    public final void h( SessionContext.ControllerCb callback, int sequence )
    {
        // Null-checks the callback and does nothing else; sequence is not read.
        callback.getClass();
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

    /**
     * Casts session to LibrarySessionHandler, so any other handler throws ClassCastException, then
     * runs B; the method never returns a value.
     */
    @Override
    public final Object onRender( SessionHandler session, SessionContext.ControllerEntry controller, int sequence )
    {
        ( (LibrarySessionHandler) session ).B( controller );

        throw null;
    }

    @Override
    public final void onAction( Object listener )
    {
        // The cast runs before the switch, so a non-AnalyticsListener throws ClassCastException
        // whatever type is.
        final AnalyticsListener info = (AnalyticsListener) listener;

        // Every branch does the same null check on info, so type does not change the outcome. A
        // null listener throws NullPointerException.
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
        // Writes mediaTrackGroup's bundle under FIELD_TRACK_GROUP and the int array made from
        // trackIndices under FIELD_TRACKS. A null state throws at getClass.
        final TrackSelectionOverride selectionOverride = (TrackSelectionOverride) state;

        selectionOverride.getClass();

        final Bundle bundle = new Bundle();
        bundle.putBundle( TrackSelectionOverride.FIELD_TRACK_GROUP, selectionOverride.mediaTrackGroup.toBundle() );
        // Ints.toArray unboxes the index list into an int[]; a null element throws
        // NullPointerException.
        bundle.putIntArray( TrackSelectionOverride.FIELD_TRACKS, com.google.common.primitives.Ints.toArray( selectionOverride.trackIndices ) );

        return bundle;
    }
}
