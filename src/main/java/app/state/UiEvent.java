package app.state;

/**
 * Each event type has one shared instance, so events can be compared by identity.
 */
public abstract class UiEvent {

    public static final class LoadEvent extends UiEvent {
        public static final LoadEvent instance = new LoadEvent();
    }

    public static final class CloseEvent extends UiEvent {
        public static final CloseEvent instance = new CloseEvent();
    }

    public static final class ScrollEvent extends UiEvent {
        public static final ScrollEvent instance = new ScrollEvent();
    }

    public static final class ClickEvent extends UiEvent {
        public static final ClickEvent instance = new ClickEvent();
    }
}
