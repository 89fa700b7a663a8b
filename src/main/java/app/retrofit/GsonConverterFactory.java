/*
 * Retrofit converter factory backed by one Gson instance. Request bodies are always written with
 * the Gson adapter for the declared type. Response bodies declared as ApiResponse<T> go to
 * ApiResponseConverter with T as the data type, and every other type is read with a plain Gson
 * adapter.
 */
package app.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import api.ApiResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {

    public final boolean lenient;
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
        // Lenient parsing is always on for factories made through this constructor.
        this.lenient = true;
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[/*Unused*/] annotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit
    ) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[/*Unused*/] annotations,
            Retrofit retrofit
    ) {
        if (type instanceof ParameterizedType) {
            final Type raw = ((ParameterizedType) type).getRawType();
            // Only a parameterized ApiResponse with exactly one type argument is unwrapped, so a
            // raw ApiResponse falls through to the plain adapter; for ApiResponse<List<String>>
            // the data type passed on is List<String>.
            if (raw == ApiResponse.class && ((ParameterizedType) type).getActualTypeArguments().length == 1) {
                // Get actual data type
                final Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                Type dataType = types[0];
                return new ApiResponseConverter(gson, dataType, lenient);
            }
        }

        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter, lenient);
    }
}
