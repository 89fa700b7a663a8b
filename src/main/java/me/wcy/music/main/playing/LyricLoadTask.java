package me.wcy.music.main.playing;

import Q0.s_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the lyrics of an online song into the playing screen. No lyric source is joined yet, so it
 * reports that the song has no lyrics.
 */
public final class LyricLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final s_2 song;
    public final PlayingActivity activity;

    public LyricLoadTask(s_2 song, PlayingActivity activity, Continuation $completion) {
        super(2, (Continuation) $completion);
        this.song = song;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new LyricLoadTask(this.song, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((LyricLoadTask) (Continuation) create(scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        activity.C().lyricsView.setLabel("暂无歌词");
        return Unit.INSTANCE;
    }
}
