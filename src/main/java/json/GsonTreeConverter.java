/*
 * Builds the reader through gson so its reader settings apply, sets leniency for each call, and
 * parses the whole stream into one JsonElement. The finally block closes the body even when
 * parsing throws.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import okhttp3.ResponseBody;

/**
 * Reads a whole response body into a Gson tree and closes the body.
 */
public final class GsonTreeConverter {
    private GsonTreeConverter() {
    }

    public static JsonElement parse(ResponseBody body, Gson gson, boolean lenient) {
        try {
            JsonReader reader = gson.newJsonReader(body.charStream());
            reader.setLenient(lenient);
            return JsonParser.parseReader(reader);
        } finally {
            body.close();
        }
    }
}
