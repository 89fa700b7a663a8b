/*
 * Gson fills the header object from the reply. When the reply has no header key, the preset Header
 * stays, which gives code 0 and an empty message.
 */
package playlist;

import com.google.gson.annotations.SerializedName;

/** The outcome of adding or removing songs of a playlist (api/playlist/tracks): its header's code and message. */
public final class TrackOperationResult {
    @SerializedName("header")
    private Header header = new Header();

    public Header header() {
        return header;
    }

    public static final class Header {
        @SerializedName("code")
        private int code;
        @SerializedName("message")
        private String message = "";

        public int code() {
            return code;
        }

        public String message() {
            return message;
        }
    }
}
