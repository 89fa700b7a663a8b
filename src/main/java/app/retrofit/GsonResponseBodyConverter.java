/*
 * Parses a response body into a JSON tree through GsonTreeConverter, passing the lenient flag
 * along, and then reads the target type from that tree with the type adapter.
 */
package app.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.JsonTreeReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import json.GsonTreeConverter;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter {

    public final TypeAdapter<T> adapter;
    public final Gson gson;
    public final boolean lenient;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, boolean lenient) {
        this.gson = gson;
        this.adapter = adapter;
        this.lenient = lenient;
    }

    @Override
    public final Object convert(Object o) {
        ResponseBody value = (ResponseBody) o;
        JsonElement jsonValue
                = GsonTreeConverter.parse(value, gson, lenient);
        try {
            return adapter.read(
                    new JsonTreeReader(jsonValue)
            );
        } catch (IOException e) {
            // The tree reader's checked IOException is rethrown unchecked as JsonIOException,
            // because convert declares no checked exceptions.
            throw new JsonIOException(e);
        }
    }
}
